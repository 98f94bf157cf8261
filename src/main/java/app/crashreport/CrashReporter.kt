/*
 * Forwards a throwable to Firebase Crashlytics as a recorded non-fatal exception.
 */
package app.crashreport

import com.google.firebase.crashlytics.FirebaseCrashlytics

object CrashReporter {

    fun recordException(throwable: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable)
    }
}
