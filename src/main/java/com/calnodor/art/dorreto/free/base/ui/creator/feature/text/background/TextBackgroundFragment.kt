/*
 * Builds the text-background menu inside the creator screen and sends each tap to a sub-editor
 * through creatorViewModel.changeFeature, logging a click event each time. While the fragment's
 * view is alive, it watches the selected sticker and keeps the background-color swatch in step
 * with it. A single session key links the ad label drawn on the round-corner item to the ad gate
 * that runs before that editor opens.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background

import android.os.Bundle

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.base.helper.session.SessionHelper
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.extensions.setViewSize
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.ui.creator.feature.color.ColorFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.padding.TextBackgroundPaddingFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.round_corner.TextBackgroundRoundCornerFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.border.BorderFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.gradient.TextColorGradientFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.opacity.OpacityFragment
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import kotlinx.android.synthetic.main.fragment_text_background.*

class TextBackgroundFragment : BindCreatorFeatureFragment<TextBackgroundViewModel>(
	R.layout.fragment_text_background,
	TextBackgroundViewModel::class.java
), TextFeature {
	// Sizes the root layout to the sticker view size in expanded form, then sets up the ad label
	// and starts observing.
	override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
		llRootView.setViewSize(
			creatorViewModel.stickerViewSize,
			isExpand = true
		)
		initLabelAds()
		doObserve()
	}

	private fun doObserve() {
		// Stickers that are not ITextSticker leave the swatch as it is.
		creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer { sticker ->
			if (sticker is ITextSticker) {
				val color = sticker.stateSticker.stateBackground.backgroundColor

				// Only a ColorText background marks a swatch as selected. Any other background
				// color value clears the selection.
				if (color is ColorText) {
					itemViewBackgroundColor.setColorSelected(
						color = color.color
					)
				} else {
					itemViewBackgroundColor.hideColorSelected()
				}
			}
		})
	}

	// Shows the ad icon on the round-corner item only when canShowAds() is true and the session
	// flag under TEXT_ROUND_CORNER_FIELD reads true.
	private fun initLabelAds() {
		if (canShowAds() && SessionHelper.getNotNull(
				TEXT_ROUND_CORNER_FIELD,
				true
			)
		) {
			itemRoundConner.showIconLeft(R.drawable.ic_label_ads)
		}
	}

	fun onBackgroundColorClicked() {
		// The shared color, gradient, border and opacity screens all receive
		// ColorType.TEXT_BACKGROUND as their color target.
		creatorViewModel.changeFeature(ColorFragment.newInstance(ColorType.TEXT_BACKGROUND))
		logSimpleEvent("click_create_text_background_color")
	}

	fun onBackgroundGradientClicked() {
		creatorViewModel.changeFeature(TextColorGradientFragment.newInstance(ColorType.TEXT_BACKGROUND))
		logSimpleEvent("click_create_text_background_color_gradient")
	}

	fun onBorderClicked() {
		creatorViewModel.changeFeature(BorderFragment.newInstance(ColorType.TEXT_BACKGROUND))
		logSimpleEvent("click_create_text_background_border")
	}

	fun onOpacityClicked() {
		creatorViewModel.changeFeature(OpacityFragment.newInstance(ColorType.TEXT_BACKGROUND))
		logSimpleEvent("click_create_text_background_opacity")
	}

	fun onPaddingClicked() {
		creatorViewModel.changeFeature(TextBackgroundPaddingFragment.newInstance())
		logSimpleEvent("click_create_text_background_padding")
	}

	// If the host is not a CreatorActivity, the tap does nothing.
	fun onRoundCornerClicked() {
		if (requireActivity() is CreatorActivity) {
			(requireActivity() as CreatorActivity).showFeatureAds(TEXT_ROUND_CORNER_FIELD) {
				creatorViewModel.changeFeature(TextBackgroundRoundCornerFragment.newInstance())
				logSimpleEvent("click_create_text_background_round_corner")
			}
		}
	}

	companion object {
		/**
		 * The same key is read by initLabelAds and passed to showFeatureAds.
		 */
		private const val TEXT_ROUND_CORNER_FIELD = "showAdsTextRoundConner"

		fun newInstance() = TextBackgroundFragment()
	}
}
