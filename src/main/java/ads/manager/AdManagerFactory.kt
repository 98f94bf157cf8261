/*
 * Chooses the rewarded-ad implementation from the remote ads-provider setting. The setting is read
 * as a string, upper-cased under Locale.ROOT and matched to an AdProviderType, and the matching
 * class is then built.
 */
package ads.manager

import ads.admob.AdMobRewardedAd
import ads.applovin.AppLovinRewardedAd
import ads.config.AdsConfigKeys
import app.config.RemoteConfig
import app.logging.Logger
import app.scope.PhScope
import java.util.Locale

/**
 * Returns ad manager depending on configuration.
 */
class AdManagerFactory(
    private val phScope: PhScope,
    private val analytics: com.telriro.premiumhelper.a_2
) {

    fun createAdManager(configuration: RemoteConfig): AdManager<*> {
        val adsProviderKey = AdsConfigKeys.PH_ADS_PROVIDER
        val value = configuration.getValue(configuration, adsProviderKey.key, adsProviderKey.defaultValue) as String
        // An unknown remote value falls back to the key's default provider
        val provider: RemoteConfig.AdProviderType = try {
            // valueOf needs an exact constant name, so "admob" matches ADMOB after upper-casing,
            // while an unknown string throws IllegalArgumentException.
            RemoteConfig.AdProviderType.valueOf(value.uppercase(Locale.ROOT))
        } catch (e: IllegalArgumentException) {
            Logger.instance.error(
                "Invalid remote value for for '${adsProviderKey.key}': $value. Returning key's default value."
            )
            // If the key's default also matches no constant, this valueOf throws and the exception
            // leaves the method.
            RemoteConfig.AdProviderType.valueOf((adsProviderKey.defaultValue as String).uppercase(Locale.ROOT))
        }
        // Because this when has no else, each AdProviderType constant needs a branch here.
        return when (provider) {
            // Only the AdMob implementation receives the configuration and analytics.
            RemoteConfig.AdProviderType.ADMOB -> AdMobRewardedAd(phScope, configuration, analytics)
            RemoteConfig.AdProviderType.APPLOVIN -> AppLovinRewardedAd(phScope)
        }
    }
}
