/*
 * Describes a queued beacon: its target URI, headers, optional JSON payload and the time it was
 * added. Subclasses supply a send policy and a timed form. TimedBeaconItem has no send policy and
 * returns itself from asTimed, so converting it again yields the same object.
 */
package analytics.beacon

import analytics.policy.RequestPolicy
import android.net.Uri
import org.json.JSONObject

abstract class BeaconItem(
        val url: Uri,
        val headers: Map<String, String>,
        val payload: JSONObject?,
        private val addTimestamp: Long
) {
    abstract val sendPolicy: RequestPolicy?
    abstract fun asTimed(): TimedBeaconItem

    class TimedBeaconItem(
            url: Uri, headers: Map<String, String>,
            payload: JSONObject?, addTimestamp: Long, val elapsed: Long
    ) : BeaconItem(url, headers, payload, addTimestamp) {

        override val sendPolicy: RequestPolicy? = null

        override fun asTimed(): TimedBeaconItem = this

    }

    override fun toString(): String {
        return "BeaconItem{" +
                "url=" + url +
                ", headers=" + headers +
                ", addTimestamp=" + addTimestamp
    }
}
