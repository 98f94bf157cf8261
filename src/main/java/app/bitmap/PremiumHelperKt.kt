/*
 * Wraps the PremiumHelper library in static functions on one companion object, so the app reaches
 * premium state, paywalls, dialogs and remote string values through one place. initPremiumHelper
 * is the only function that calls PremiumHelper.initialize, and it then calls trackAppLaunch.
 * Every other function reaches the instance through PremiumHelper.getInstance, either directly or
 * through another wrapper function, and forwards its arguments.
 */
package app.bitmap

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.calnodor.art.dorreto.free.base.R
import com.telriro.premiumhelper.PremiumHelper
import com.telriro.premiumhelper.configuration.appconfig.PremiumHelperConfiguration

/**
 * The bare class name refers to the companion object, so PREMIUM_HELPER_WRAPPER.isPremiumActive()
 * is the same call as PremiumHelperWrapper.isPremiumActive().
 */
val PREMIUM_HELPER_WRAPPER = PremiumHelperWrapper

class PremiumHelperWrapper {
    companion object {
        fun baseUrl(): String {
            // The fixed address is passed through getRemoteString as the default value for the
            // base_url key.
            return getRemoteString("base_url", "https://assets-storage.example/")
        }

        fun getRemoteString(key: String, defaultValue: String): String {
            return PremiumHelper.getInstance().L().j(key, defaultValue)
        }

        fun hasPurchasedSubscription(): Boolean = PremiumHelper.getInstance().l0()

        fun initPremiumHelper(application: Application) {
            // Built with the application context. trackAppLaunch runs only after PremiumHelper.initialize
            // has received it.
            PremiumHelper.initialize(
                application,
                PremiumHelperConfiguration.Builder(application, false).b(false).build()
            )

            trackAppLaunch()
        }

        @JvmStatic
        fun isPremiumActive(): Boolean = PremiumHelper.getInstance().b0()

        fun refreshPremiumState() {
            PremiumHelper.getInstance().d0()
        }

        /**
         * True only when isPremiumActive is false and hasPurchasedSubscription is true.
         */
        fun shouldShowPaywall(): Boolean = !isPremiumActive() && hasPurchasedSubscription()

        fun showOnboarding(activity: Activity) {
            PremiumHelper.getInstance().G0(activity)
        }

        fun showPaywall(activity: AppCompatActivity, onClose: (() -> Unit)? = null) {
            // -1 and 0 are fixed arguments, and onClose is forwarded as given, null by default.
            PremiumHelper.getInstance().r0(activity, -1, 0, onClose)
        }

        fun showPremiumDialog(fragmentManager: FragmentManager) {
            PremiumHelper.getInstance().F0(fragmentManager)
        }

        fun showRatingScreen(activity: Activity) {
            PremiumHelper.getInstance().D0(activity)
        }

        fun showSpecialOffer(activity: AppCompatActivity?) {
            // A null activity throws NullPointerException here, before anything reaches
            // PremiumHelper.
            PremiumHelper.getInstance().y0(activity!!)
        }

        @JvmStatic
        fun showSupportDialog(activity: Activity) {
            // Both texts are resolved through the activity's resources before the call.
            PremiumHelper.getInstance().M().b(
                activity,
                activity.getString(R.string.we_provide_best_app_ever),
                activity.getString(R.string.get_it_now_and_select_free_provide)
            )
        }

        fun startSubscriptionFlow(activity: Activity, source: String) {
            PremiumHelper.getInstance().A0(activity, source)
        }

        /**
         * initPremiumHelper calls this right after initialize.
         */
        fun trackAppLaunch() {
            PremiumHelper.getInstance().a0().m()
        }

        fun initRemoteConfig(context: Context) {
            PremiumHelper.getInstance().a0().d(context)
        }
    }
}
