/*
 * Lets the user bend the selected text sticker with a seek bar and shows the bend as a percent.
 * When the shared selected sticker changes, the bar and the percent are set from the sticker's
 * curve. When the user drags, the curve is set from the bar and isValidateStickerView is posted.
 * Only ITextSticker stickers are changed. The reset action sets the curve to 0 and the bar to its
 * middle.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.curved

import android.os.Bundle
import android.widget.SeekBar

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker

import kotlinx.android.synthetic.main.fragment_text_curve.*

import kotlin.math.roundToInt

class CurveTextFragment : BindCreatorFeatureFragment<CurveTextViewModel>(R.layout.fragment_text_curve, CurveTextViewModel::class.java),TextFeature {

    companion object {
        fun newInstance(): CurveTextFragment {
            return CurveTextFragment()
        }
    }

    /**
     * Does nothing when no sticker is selected or the sticker is not a text sticker.
     */
    fun onResetCurveClicked() {
        (creatorViewModel.currentSelectedSticker.get() as? Sticker)?.let { sticker ->
            if (sticker !is ITextSticker) {
                return
            }

            sticker.setCurve(0f)
            // 50 is what getProgress gives for a curve of 0: (0 + 360) * 100 / 720 = 50.
            skCurve.progress = 50
            viewModel.currentCurvePercent.post("0")
            creatorViewModel.isValidateStickerView.post(true)
        }
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer { sticker ->
            if (sticker !is ITextSticker) {
                return@Observer
            }
            skCurve.progress = getProgress(sticker.getCurve())
            viewModel.currentCurvePercent.post(getPercent(sticker.getCurve()))
        })

        skCurve.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Skips progress set from code, such as by the observer above, so syncing the bar
                // never writes the curve back.
                if (!fromUser) return

                val currentSelectSticker = creatorViewModel.currentSelectedSticker.get() as? Sticker ?: return

                if (currentSelectSticker !is ITextSticker) {
                    return
                }

                val newValueAngle = getAngle()
                currentSelectSticker.setCurve(newValueAngle)

                viewModel.currentCurvePercent.post(getPercent(newValueAngle))
                creatorViewModel.isValidateStickerView.post(true)

            }
        })

        // Logged once each time the view is set up, not on each drag.
        logSimpleEvent("click_change_text_curve")
    }

    /**
     * The percent is taken of a full turn and rounded: 180 gives 50, and -360 gives -100.
     */
    private fun getPercent(value: Float): String {
        return (value / 360 * 100).roundToInt().toString()
    }

    // Seek bar progress 0..100 maps to a curve angle of -360..360 degrees.
    private fun getAngle(): Float {
        return skCurve.progress * (360 * 2) / 100f - 360
    }

    /**
     * Reverses getAngle but truncates. A curve of 90 gives 62.5, stored as 62, which getAngle
     * turns back into 86.4.
     */
    private fun getProgress(value: Float): Int {
        return ((value + 360) * 100f / (360 * 2)).toInt()
    }
}
