package com.calnodor.art.dorreto.free.base.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Only the data payload is inspected; notification fields are ignored.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        // Any Throwable from the key check is swallowed, so this callback never throws.
        try {
            // Checks for an uninstall-tracking payload; the result is not used
            message.data.containsKey("af-uinstall-tracking")
        } catch (ignored: Throwable) {
        }
    }
}
