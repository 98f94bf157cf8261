/*
 * Panel for editing the selected bitmap sticker. It observes the creator's selected sticker and
 * mirrors its color state. Whether a color filter is in use is posted to its own view model, and
 * the itemColor swatch either shows the solid color or is hidden. Its click handlers switch the
 * creator to the color, gradient or position panel through changeFeature; the color and gradient
 * panels get the ORNAMENT color type.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.bitmap

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BitmapFeature
import com.calnodor.art.dorreto.free.base.ui.creator.feature.color.ColorFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.position.PositionFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.gradient.TextColorGradientFragment
import com.calnodor.art.dorreto.free.base.view.IBitmapSticker
import com.calnodor.art.dorreto.free.base.view.ItemView
import com.xiaopo.flying.sticker.Sticker

class BitmapEditorFragment : BindCreatorFeatureFragment<BitmapEditorViewModel>(R.layout.fragment_creator_bitmap_editor, BitmapEditorViewModel::class.java),
    BitmapFeature {

    companion object {
        fun newInstance(): BitmapEditorFragment {
            return BitmapEditorFragment()
        }
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        doObserve()
    }

    private fun doObserve() {
        creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer<Sticker> { sticker ->
            var isColor = false
            // A null or non-bitmap sticker leaves isUseColor at its last value and falls through
            // to hiding the swatch.
            sticker?.let {
                if (sticker is IBitmapSticker) {
                    val useColorFilter = sticker.state.isUseColorFilter

                    val stateColor = sticker.state.stateColor
                    viewModel.isUseColor.post(useColorFilter)
                    // Only a solid ColorText marks the swatch; a filter with any other color state
                    // hides it.
                    if (useColorFilter && stateColor is ColorText) {
                        isColor = true
                        view!!.findViewById<ItemView>(R.id.itemColor).setColorSelected(stateColor.color)
                    }
                }
            }
            // Runs on every emission, so moving from a colored sticker to one without color clears
            // the old swatch.
            if (!isColor) view!!.findViewById<ItemView>(R.id.itemColor).hideColorSelected()
        })
    }

    fun onChangColorClicked() {
        creatorViewModel.changeFeature(ColorFragment.newInstance(ColorType.ORNAMENT))
        logSimpleEvent("click_change_color_bitmap")
    }

    fun onChangGradientClicked() {
        creatorViewModel.changeFeature(TextColorGradientFragment.newInstance(ColorType.ORNAMENT))
    }

    fun onChangPositionClicked() {
        creatorViewModel.changeFeature(PositionFragment.newInstance())
        logSimpleEvent("click_change_position")
    }
}
