/*
 * Menu of creator features. Each click handler either swaps in another feature fragment through
 * the activity-shared CreatorViewModel or, for text, posts a new default text sticker to it.
 * onViewReady registers the fragment with the event bus and fetches CreatorViewModel, so it has to
 * run before any click handler, and onDestroyView unregisters it. The decorators item gets an ads
 * label when ads may show and the stored flag allows it, and a purchase event removes that label.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.base.helper.eventbus.EventHelper
import com.base.helper.session.SessionHelper
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.event.OnPurchaseEvent
import com.calnodor.art.dorreto.free.base.ui.base.IBindingFragment
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.BackgroundFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.decoration.DecoratorFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.sticker.StickerFragment
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.calnodor.art.dorreto.free.base.view.ItemView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FeatureFragment : IBindingFragment<FeatureViewModel>(R.layout.fragment_creator_feature, FeatureViewModel::class.java) {
    companion object {
        fun newInstance(): FeatureFragment {
            return FeatureFragment()
        }
    }

    lateinit var creatorViewModel: CreatorViewModel

    fun onBackgroundClicked() {
        creatorViewModel.changeFeature(BackgroundFragment.newInstance())
    }

    fun onDecoratorsClicked() {
        // Nothing happens unless the host is a CreatorActivity; the decorator screen opens only
        // from the callback given to showFeatureAds, keyed by the same string as the session flag
        // read in onViewReady.
        if (requireActivity() is CreatorActivity) {
            (requireActivity() as CreatorActivity).showFeatureAds("showAdsDecorators") {
                creatorViewModel.changeFeature(DecoratorFragment.newInstance())
            }
        }
    }

    override fun onDestroyView() {
        // Paired with the register call in onViewReady, so purchase events, which change the view,
        // are received only while the view exists.
        EventHelper.unregister(this)
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread, where the view may be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseEvent(event: OnPurchaseEvent) {
        // The ads label is hidden after any purchase
        if (event.proId == "com.textart.dorreto.premium" || true) {
            view!!.findViewById<ItemView>(R.id.itemDecorators).hideIconLeft()
        }
    }

    fun onStickerClicked() {
        creatorViewModel.changeFeature(StickerFragment.newInstance())
    }

    fun onTextClicked() {
        // Text needs no feature screen: a default text sticker goes straight to the shared model.
        creatorViewModel.onAddNewTextSticker.post(ITextSticker.createDefaultTextSticker())

        logSimpleEvent("click_add_new_text")
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        EventHelper.register(this@FeatureFragment)
        creatorViewModel = ViewModelProviders.of(requireActivity()).get(CreatorViewModel::class.java)
        // The session flag counts as true when no value is stored, so the label shows whenever
        // canShowAds allows it and the flag was never set to false.
        if (canShowAds() && SessionHelper.getNotNull("showAdsDecorators", true)) {
            view!!.findViewById<ItemView>(R.id.itemDecorators).showIconLeft(R.drawable.ic_label_ads)
        }
    }
}
