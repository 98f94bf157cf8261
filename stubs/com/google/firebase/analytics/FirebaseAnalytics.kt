// A stand-in for Firebase Analytics: the served client needs a Firebase project and its server, so an
// event is written to the log instead.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }

    fun logEvent(name: String, params: Bundle?) {
        Log.i("Analytics", "$name $params")
    }
}
