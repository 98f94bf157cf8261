/*
 * Drives the screen shown after saving: it shows a banner ad, sets up in-app purchase of ad
 * removal and schedules showRateApp once the view is ready. A counter kept in shared preferences
 * is bumped on each home click, and an interstitial ad shows whenever the new value is a multiple
 * of SHOW_ADS_TIME. The ad and billing helpers are set up in onViewReady and released in
 * onDestroyView.
 */
package com.calnodor.art.dorreto.free.base.ui.save.congratulation

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import c.b.a.g
import com.base.extensions.gone
import com.base.helper.eventbus.EventHelper
import com.base.helper.pref.SharePreferencesHelper
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.event.OnPurchaseEvent
import com.calnodor.art.dorreto.free.base.helper.BillingProcessHelper
import com.calnodor.art.dorreto.free.base.state.SaveStateFactory
import com.calnodor.art.dorreto.free.base.ui.base.IBindingFragment
import com.calnodor.art.dorreto.free.base.ui.folder.FolderActivity
import com.calnodor.art.dorreto.free.base.ui.main.MainActivity
import com.ads.helper.AdSize
import com.ads.helper.AdsType
import com.ads.helper.CombinedAdsHelper
import kotlinx.android.synthetic.main.fragment_congratulation.view.*

class CongratulationFragment : IBindingFragment<CongratulationViewModel>(R.layout.fragment_congratulation, CongratulationViewModel::class.java) {
    companion object {
        const val SHOW_ADS_TIME = 3
        const val MAX_TO_RESET = 1000
        const val PREF_KEY_SHOW_ADS_TIME = "CongratulationFragment.PREF_KEY_SHOW_ADS_TIME"

        fun newInstance(): CongratulationFragment {
            return CongratulationFragment()
        }
    }

    private val combinedAdsHelper: CombinedAdsHelper = CombinedAdsHelper(::canShowAds, AdsType.ADMOB)
    private var billingProcessHelper: BillingProcessHelper? = null

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        initAds()
        initBillingProcess()
        showRateApp()
    }

    // Stored counter wraps back to 0 once it passes MAX_TO_RESET
    private fun increaseShowAdsCount(): Int {
        // Example: with no stored value the default 1 becomes 2, so the first home click shows no
        // interstitial and the second, at 3, does; a stored 1000 turns into 0 on the next click,
        // and since 0 % 3 is 0 that click shows one too.
        val timeShowAds = (SharePreferencesHelper.pref.getString(PREF_KEY_SHOW_ADS_TIME, 1.toString()) ?: "").toInt() + 1
        val timeShowAdsNew = if (timeShowAds > MAX_TO_RESET) 0 else timeShowAds
        val editor = SharePreferencesHelper.pref.edit()
        editor.putString(PREF_KEY_SHOW_ADS_TIME, timeShowAdsNew.toString())
        editor.apply()
        return timeShowAdsNew
    }

    private fun initAds() {
        combinedAdsHelper.showBanner(requireView().llBanner, AdSize.SMART_BANNER, true)
        // Called at view creation, before any showInterstitial from onHomeClicked.
        combinedAdsHelper.load(requireContext(), true)
    }

    private fun initBillingProcess() {
        billingProcessHelper = BillingProcessHelper(requireContext(), iapHelper, object : BillingProcessHelper.CallBack {
            override fun onIapItemPurchase(purchaseProductId: String) {
                // Posts the purchase on the event bus for other screens, then hides this screen's
                // banner.
                EventHelper.post(OnPurchaseEvent(purchaseProductId))
                requireView().llBanner.gone()
                logSimpleEvent("buy_remove_ads_success")
            }
        })
    }

    private fun showRateApp() {
        // view.post defers the work to a later main-thread message, does nothing if the view is
        // null, and the isFinishing check skips it once the activity is closing.
        view?.post {
            activity?.let { activity ->
                if (!activity.isFinishing) {
                    val builder = g.c(activity)
                    builder.a(3.0f)
                    builder.a(5)
                    builder.a { }
                    builder.a().show()
                }
            }
        }
    }

    override fun onDestroyView() {
        // The helpers are released before the base class tears the view down.
        combinedAdsHelper.onDestroy()
        billingProcessHelper?.onDestroy()
        super.onDestroyView()
    }

    fun onHomeClicked() {
        // The auto-save state is cleared first, then this activity finishes and MainActivity
        // starts; the counter is bumped on every home click whether or not an ad shows.
        SaveStateFactory.deleteAutoSaveState()
        requireActivity().finish()
        MainActivity.start(requireContext())
        if (increaseShowAdsCount() % SHOW_ADS_TIME == 0) {
            combinedAdsHelper.showInterstitial()
        }
        logSimpleEvent("click_congrat_home")
    }

    fun onRemoveAdsClicked() {
        billingProcessHelper?.purchase(requireActivity(), "com.textart.dorreto.remove_ads")
        logSimpleEvent("click_congrat_remove_ads")
    }

    fun onYourImageClicked() {
        FolderActivity.start(requireContext())
        logSimpleEvent("click_congrat_your_image")
    }
}
