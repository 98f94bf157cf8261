// A stand-in for the premium/ads/billing helper SDK (com.telriro.premiumhelper), which is not public.
// The user is never premium, no purchase happens, no ad or paywall is shown, and a remote-config
// value is the system property of that key (a setting of this machine), else the caller's default.
package com.telriro.premiumhelper

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

class PremiumHelper private constructor(val application: Application) {

    companion object {
        private lateinit var instance: PremiumHelper

        @JvmStatic
        fun getInstance(): PremiumHelper = instance

        @JvmStatic
        fun initialize(application: Application, configuration: PremiumHelperConfiguration) {
            instance = PremiumHelper(application)
        }

        /** Before a picker: the next return to the app shows no ad here anyway. */
        @JvmStatic
        fun onImagePick() {}
    }

    /** Remote config: no server, so a key gives the system property of that name, else the default. */
    class RemoteConfig {
        fun j(key: String, defaultValue: String): String = System.getProperty(key, defaultValue)
    }

    /** Support contact: a dialog with the caller's title and message. */
    class Support {
        fun b(activity: Activity, title: String, message: String) {
            AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
        }
    }

    /** Analytics: nothing is sent. */
    class Analytics {
        fun m() {}
        fun d(context: Context) {}
    }

    fun L() = RemoteConfig()
    fun M() = Support()
    fun a0() = Analytics()

    /** Has a subscription been bought: never. */
    fun l0() = false

    /** Is the user premium: never. */
    fun b0() = false

    fun d0() {}
    fun G0(activity: Activity) {}
    fun F0(fragmentManager: FragmentManager) {}
    fun y0(activity: Activity) {}

    /** Paywall: none is shown, so it is closed at once. */
    fun r0(activity: Activity, theme: Int, flags: Int, onClose: (() -> Unit)?) {
        onClose?.invoke()
    }

    /** Purchase flow: billing answers unpaid, so nothing is bought. */
    fun A0(activity: Activity, source: String) {}

    /** Rating: opens the app's store page. */
    fun D0(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
    }
}
