/*
 * Presents the text-editing tool menu of the creator screen, where each click handler swaps the
 * creator's active feature through creatorViewModel.changeFeature and several also log an
 * analytics event. onViewReady sizes the root scroll view to the sticker view, starts observing
 * the selected sticker, and marks ad-gated items. The shadow, resize and opacity tools open only
 * through CreatorActivity.showFeatureAds. Each of those uses the same session key string that
 * decides whether its ad label is shown, so renaming a key must be done in both places. The
 * observer keeps the shadow and neon items' color indicators in step with the selected text
 * sticker's effect.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text

import android.os.Bundle
import android.widget.ScrollView
import androidx.annotation.ColorInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.base.helper.session.SessionHelper
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.utils.ViewSizeHelper
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.state.entities.NeonTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.ShadowTextEffect
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.ui.creator.feature.color.ColorFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.position.PositionFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.align.AlignFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.TextBackgroundFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border.BorderFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.color_palette.template.TemplateColorPaletteFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.curved.CurveTextFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.gradient.TextColorGradientFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.neon.NeonColorFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.opacity.OpacityFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.resize.ResizeTextFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.shadow.ShadowColorFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.TextStyleFragment
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.calnodor.art.dorreto.free.base.view.ItemView
import com.xiaopo.flying.sticker.Sticker

class TextEditorFragment : BindCreatorFeatureFragment<TextEditorViewModel>(R.layout.fragment_creator_text_editor, TextEditorViewModel::class.java), TextFeature {

    /**
     * Takes no arguments, so the fragment carries no bundle state of its own.
     */
    companion object {
        fun newInstance() = TextEditorFragment()
    }

    // Shows the shadow or neon color of the selected text sticker on its menu item
    private fun doObserve() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed,
        // which matters because the body reads from view. A non-text sticker, or a text effect
        // that is neither shadow nor neon, leaves both indicators as they were.
        creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer<Sticker> {
            if (it is ITextSticker) {
                val stateTextEffect = it.stateSticker.stateTextEffect
                when (stateTextEffect) {
                    is ShadowTextEffect -> {
                        // Passing 0 to the other item clears it, so at most one of shadow and neon
                        // shows a color; e.g. a shadow colored opaque red shows red on itemShadow
                        // and hides the neon indicator.
                        setItemViewColorSelected(view!!.findViewById(R.id.itemShadow), stateTextEffect.color)
                        setItemViewColorSelected(view!!.findViewById(R.id.itemNeon), 0)
                    }


                    is NeonTextEffect -> {
                        setItemViewColorSelected(view!!.findViewById(R.id.itemShadow), 0)
                        setItemViewColorSelected(view!!.findViewById(R.id.itemNeon), stateTextEffect.color)
                    }
                }
            }
        })
    }

    /**
     * Labels are added only when canShowAds() holds. Each session flag defaults to true when
     * unset, so a fresh session labels all three items. The keys match those passed to
     * showFeatureAds in the click handlers.
     */
    private fun initLabelAds() {
        if (canShowAds()) {
            if (SessionHelper.getNotNull("showAdsTextColorShadow", true)) {
                view!!.findViewById<ItemView>(R.id.itemShadow).showIconLeft(R.drawable.ic_label_ads)
            }

            if (SessionHelper.getNotNull("showAdsTextResize", true)) {
                view!!.findViewById<ItemView>(R.id.itemResize).showIconLeft(R.drawable.ic_label_ads)
            }

            if (SessionHelper.getNotNull("showAdsTextOpacity", true)) {
                view!!.findViewById<ItemView>(R.id.itemOpacity).showIconLeft(R.drawable.ic_label_ads)
            }


        }
    }

    // A color of 0 hides the color indicator
    private fun setItemViewColorSelected(itemView: ItemView, @ColorInt colorInt: Int) {
        // A color whose int value is exactly 0, fully transparent black, is therefore displayed
        // the same as no selection.
        if (colorInt != 0) {
            itemView.setColorSelected(colorInt)
        } else {
            itemView.hideColorSelected()
        }
    }


    /**
     * Handlers without a logSimpleEvent call, like this one, switch features without recording
     * analytics.
     */
    fun onAlignClicked() {
        creatorViewModel.changeFeature(AlignFragment.newInstance())
    }

    fun onBackgroundClicked() {
        creatorViewModel.changeFeature(TextBackgroundFragment.newInstance())
        logSimpleEvent("click_create_text_background")
    }

    fun onColorPaletteClicked() {
        creatorViewModel.changeFeature(TemplateColorPaletteFragment.newInstance())
    }

    fun onCurveTextClicked() {
        creatorViewModel.changeFeature(CurveTextFragment.newInstance())
    }

    fun onNeonClicked() {
        creatorViewModel.changeFeature(NeonColorFragment.newInstance())
    }

    /**
     * The opacity editor opens only if showFeatureAds runs the callback; outside a CreatorActivity
     * nothing opens. The click event is logged in either case.
     */
    fun onOpacityClicked() {
        if (requireActivity() is CreatorActivity) {
            (requireActivity() as CreatorActivity).showFeatureAds("showAdsTextOpacity") {
                creatorViewModel.changeFeature(OpacityFragment.newInstance())
            }
        }
        logSimpleEvent("click_change_text_opacity")
    }

    fun onPositionClicked() {
        creatorViewModel.changeFeature(PositionFragment.newInstance())
        logSimpleEvent("click_change_position")
    }

    /**
     * Gated by the same session key that initLabelAds checks for itemShadow; unlike opacity, no
     * event is logged.
     */
    fun onShadowClicked() {
        if (requireActivity() is CreatorActivity) {
            (requireActivity() as CreatorActivity).showFeatureAds("showAdsTextColorShadow") {
                creatorViewModel.changeFeature(ShadowColorFragment.newInstance())
            }
        }
    }

    fun onTextBorderClicked() {
        creatorViewModel.changeFeature(BorderFragment.newInstance())
        logSimpleEvent("click_change_text_border")
    }

    fun onTextColorClicked() {
        // ColorType.TEXT puts the shared ColorFragment into text-color mode.
        creatorViewModel.changeFeature(ColorFragment.newInstance(ColorType.TEXT))
        logSimpleEvent("click_change_text_color")
    }

    fun onTextColorGradientClicked() {
        creatorViewModel.changeFeature(TextColorGradientFragment.newInstance())
        logSimpleEvent("click_change_text_gradient")
    }

    /**
     * Gated by showAdsTextResize, the key behind itemResize's label; no event is logged.
     */
    fun onTextResizeClicked() {
        if (requireActivity() is CreatorActivity) {
            (requireActivity() as CreatorActivity).showFeatureAds("showAdsTextResize") {
                creatorViewModel.changeFeature(ResizeTextFragment.newInstance())
            }
        }
    }

    fun onTextStyleClicked() {
        creatorViewModel.changeFeature(TextStyleFragment.newInstance())
    }

    /**
     * The root view is sized before the observer and ad labels touch child items; all three steps
     * need the view to exist, which this callback provides.
     */
    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        ViewSizeHelper.setViewSize(view!!.findViewById<ScrollView>(R.id.llRootView), creatorViewModel.stickerViewSize, true)
        doObserve()
        initLabelAds()
    }
}
