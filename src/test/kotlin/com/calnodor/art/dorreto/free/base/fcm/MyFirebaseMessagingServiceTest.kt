package com.calnodor.art.dorreto.free.base.fcm

import android.content.Intent
import com.google.firebase.messaging.FcmBroadcastProcessor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A push message, handed on as Firebase's receiver does, starts the app's handler (the manifest's
 * MESSAGING_EVENT service), which runs it through to onMessageReceived.
 */
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    @Test
    fun aMessageReachesThePushHandler() {
        val app = RuntimeEnvironment.getApplication()
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
            .putExtra("google.message_id", "m1").putExtra("af-uinstall-tracking", "1")
        FcmBroadcastProcessor(app).process(message)
        val start = shadowOf(app).nextStartedService
        assertEquals(MyFirebaseMessagingService::class.java.name, start.component!!.className)

        // What the service's worker thread runs for the queued message, here on the test's thread.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, start).create().get().handleIntent(message)
    }
}
