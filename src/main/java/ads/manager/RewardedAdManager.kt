package ads.manager

import android.app.Application
import ads.policy.AdPolicy
import ads.policy.AdPolicyFactory
import app.config.RemoteConfig
import app.logging.Logger
import app.scope.PhScope

/**
 *  A class to manage rewarded ad providers and policies.
 */
class RewardedAdManager(
    private val phScope: PhScope,
    private val application: Application,
    private val configuration: RemoteConfig,
    private val preferences: com.telriro.premiumhelper.d_2,
    private val analytics: com.telriro.premiumhelper.a_2
) : RewardedManagerCallbacks {

    private val adManagerFactory: AdManagerFactory = AdManagerFactory(phScope, analytics)
    private val policyFactory: AdPolicyFactory = AdPolicyFactory()
    /**
     * Built from the configuration as it stands at construction. onConfigurationReady replaces
     * both.
     */
    private var currentAd: AdManager<*> = adManagerFactory.createAdManager(configuration)
    private var currentPolicy: AdPolicy = policyFactory.createPolicy(configuration)

    /**
     * Called when the ads provider has been initialized.
     */
    fun onProviderInitCompleted() {
        Logger.instance.debug("[RewardedManager] onAdsProviderInitCompleted")
    }

    /**
     * Called when the configuration is ready; recreates the ad manager and policy.
     */
    fun onConfigurationReady() {
        Logger.instance.debug("[RewardedManager] onConfigurationReady")

        // Rebuilt so values loaded later take effect. The previous manager and policy are dropped
        // without any teardown here.
        currentAd = adManagerFactory.createAdManager(configuration)
        currentPolicy = policyFactory.createPolicy(configuration)
    }
}
