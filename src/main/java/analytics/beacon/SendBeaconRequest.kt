/*
 * Wraps a beacon's URI, headers and optional JSON payload as a value. Its equality and hash depend
 * only on those three fields, so equal requests land in the same hash bucket.
 */
package analytics.beacon

import analytics.policy.RequestPolicy
import android.net.Uri
import org.json.JSONObject

class SendBeaconRequest(
        val url: Uri,
        private val headers: Map<String, String>,
        private val payload: JSONObject?,
        sendPolicy: RequestPolicy?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs an exact class match, so an instance of a subclass never equals a
        // SendBeaconRequest.
        if (javaClass != other?.javaClass) return false

        other as SendBeaconRequest

        if (url != other.url) return false
        if (headers != other.headers) return false
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + (payload?.hashCode() ?: 0)
        // The cookie storage is always null and adds nothing but this factor
        result = 31 * result
        return result
    }

    override fun toString(): String {
        return "SendBeaconRequest(url=$url, headers=$headers, payload=$payload, cookieStorage=${null})"
    }

    companion object {
        /**
         * Copies the item's fields, including its send policy; for a TimedBeaconItem that policy
         * is always null.
         */
        fun fromBeaconItem(beaconItem: BeaconItem): SendBeaconRequest {
            return SendBeaconRequest(beaconItem.url, beaconItem.headers, beaconItem.payload, beaconItem.sendPolicy)
        }
    }
}
