/*
 * Sets up process-wide state when the application starts. It stores itself in a static field,
 * applies the saved language, initialises PREMIUM_HELPER_WRAPPER, registers state layouts with
 * StateBuilder and installs an error listener on CropLauncher.
 */
package com.calnodor.art.dorreto.free.base

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import com.base.BaseApp
import com.base.helper.pref.SharePreferencesHelper
import com.base.view.stateview.StateBuilder
import app.crashreport.CrashReporter
import dradavex.CropLauncher
import app.bitmap.PREMIUM_HELPER_WRAPPER

class App : BaseApp() {

    companion object {

        /**
         * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException;
         * RoomDB depends on it being set.
         */
        lateinit var instance: Application
    }

    private fun applySavedLanguage() {
        // Falls back to "en" when no language has been saved.
        val calligraphyLanguage =
                SharePreferencesHelper.pref.getString("prefSelectedLanguage", "en") ?: ""
        val languageLocale = LocaleListCompat.forLanguageTags(calligraphyLanguage)
        AppCompatDelegate.setApplicationLocales(languageLocale)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        applySavedLanguage()

        PREMIUM_HELPER_WRAPPER.initPremiumHelper(this)

        // Maps each state name to its layout and makes "stateMain" the default state.
        StateBuilder.instance
            .addState("stateLoad", R.layout.state_loading)
            .addState("stateError", R.layout.state_error)
            .addState("stateEmpty", R.layout.state_empty)
            .defaultState("stateMain")

        CropLauncher.errorListener = ErrorHandler()
    }

    /**
     * Sends crop errors to CrashReporter; onCreate installs it as CropLauncher.errorListener.
     */
    internal class ErrorHandler : CropLauncher.CropErrorListener {

        override fun onError(throwable: Throwable) {
            try {
                CrashReporter.recordException(throwable)
            } catch (e: Throwable) {
                // a failing crash report must not crash the app
            }
        }
    }
}
