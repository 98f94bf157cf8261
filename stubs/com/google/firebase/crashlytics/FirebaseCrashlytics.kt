// A stand-in for Firebase Crashlytics: the served client needs a Firebase project and its server, so a
// non-fatal report is written to the log instead.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance() = instance
    }

    fun recordException(throwable: Throwable) {
        Log.e("Crashlytics", "non-fatal", throwable)
    }
}
