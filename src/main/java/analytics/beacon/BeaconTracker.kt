/*
 * Hands each beacon straight to a BeaconSender owned by this tracker, passing true as addBeacon's
 * last argument on every send.
 */
package analytics.beacon

import android.content.Context
import android.net.Uri
import org.json.JSONObject

class BeaconTracker internal constructor(context: Context, configuration: BeaconConfiguration) {
    private val sender: BeaconSender = BeaconSender(context, configuration)

    fun send(url: Uri, headers: Map<String, String>, payload: JSONObject?) {
        sender.addBeacon(url, headers, payload, true)
    }

    private companion object
}
