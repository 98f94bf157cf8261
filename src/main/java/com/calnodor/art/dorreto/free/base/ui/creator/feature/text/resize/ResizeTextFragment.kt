/*
 * Edits the selected text sticker's width, height and text scale through three seek bars. User
 * drags go through OnSeekBarChange and OnTextSizeChange into the sticker, each followed by a
 * redraw request on isValidateStickerView. Selection changes and finished zoom gestures flow back
 * as progress values in ResizeTextViewModel. Text scale maps linearly between 0.5..3.0 and a
 * 0..100 progress in both directions. The width and height maxima are the sticker view size minus
 * MIN_SIZE_VALUE.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.resize

import android.os.Bundle
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker

import kotlin.math.roundToInt

class ResizeTextFragment : BindCreatorFeatureFragment<ResizeTextViewModel>(
    R.layout.fragment_resize_text, ResizeTextViewModel::class.java
), TextFeature {

    companion object {

        /**
         * Scale at progress 0 and at progress 100. Both conversion functions read this pair, so
         * the bar and the sticker agree.
         */
        const val MIN_TEXT_SCALE = 0.5f
        const val MAX_TEXT_SCALE = 3.0f

        fun newInstance(): ResizeTextFragment = ResizeTextFragment()
        /**
         * Subtracted from the sticker view's width and height to get the two seek bar maxima.
         */
        const val MIN_SIZE_VALUE: Int = 100
    }

    // Maps a text scale in [MIN_TEXT_SCALE, MAX_TEXT_SCALE] to a 0..100 seek bar progress
    private fun textScaleToSeekBarProgress(textScale: Float): Int {
        // Example: scale 1.0 gives (1.0 - 0.5) * 100 / 2.5 = 20. A scale outside 0.5..3.0 gives a
        // progress below 0 or above 100.
        return ((textScale - MIN_TEXT_SCALE) * 100 / (MAX_TEXT_SCALE - MIN_TEXT_SCALE)).roundToInt()
    }

    private fun doObserve() {
        creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer {
            if (it is Sticker && it is ITextSticker) {
                // Width and height are posted as raw values, with no scaling, because the
                // listeners write raw progress back.
                viewModel.widthProgress.post(it.resizeWidth)

                viewModel.heightProgress.post(it.resizeHeight)

                val textScaleProgress = textScaleToSeekBarProgress(it.textScale)
                viewModel.textScaleProgress.post(textScaleProgress)
            }
        })

        // A finished zoom changes only the scale, so only textScaleProgress is refreshed here.
        creatorViewModel.onStickerZoomFinished.observe(viewLifecycleOwner, Observer {
            if (it is Sticker && it is ITextSticker) {
                val textScaleProgress = textScaleToSeekBarProgress(it.textScale)
                viewModel.textScaleProgress.post(textScaleProgress)
            }
        })
    }

    private fun doViewListener() = with(view!!) {
        findViewById<AppCompatSeekBar>(R.id.skWidth).setOnSeekBarChangeListener(OnSeekBarChange(true))
        findViewById<AppCompatSeekBar>(R.id.skHeight).setOnSeekBarChangeListener(OnSeekBarChange(false))
        findViewById<AppCompatSeekBar>(R.id.skSize).setOnSeekBarChangeListener(OnTextSizeChange())
    }

    /**
     * One class serves both the width bar and the height bar. isWidthChange picks which sticker
     * property receives the raw progress.
     */
    inner class OnSeekBarChange(private val isWidthChange: Boolean) : SimpleSeekBarChangeListener() {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                val sticker = creatorViewModel.currentSelectedSticker.get()
                // A Sticker that is not a text sticker still gets a redraw request, even though
                // nothing on it changed.
                if (sticker is Sticker) {
                    if (sticker is ITextSticker) {
                        if (isWidthChange) sticker.resizeWidth = progress else sticker.resizeHeight = progress
                    }
                    creatorViewModel.isValidateStickerView.post(true)
                }
            }
        }
    }

    inner class OnTextSizeChange : SimpleSeekBarChangeListener() {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (fromUser) {
                val sticker = creatorViewModel.currentSelectedSticker.get()
                if (sticker is Sticker) {
                    if (sticker is ITextSticker) {
                        // The progress is converted back to a scale in the 0.5..3.0 range before
                        // it reaches the sticker.
                        sticker.scaleMatrix(progressToTextScale(progress))
                    }
                    creatorViewModel.isValidateStickerView.post(true)
                }
            }
        }

    }

    private fun progressToTextScale(progress: Int): Float {
        // Inverse of textScaleToSeekBarProgress. Progress 20 gives 20 * 2.5 / 100 + 0.5 = 1.0, and
        // progress 100 gives 3.0.
        return (progress * (MAX_TEXT_SCALE - MIN_TEXT_SCALE) / 100) + MIN_TEXT_SCALE
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        doObserve()
        doViewListener()

        // Example: a sticker view 1080 wide gives a width maximum of 980.
        viewModel.maxWidthProgress.post(creatorViewModel.stickerViewSize.x - MIN_SIZE_VALUE)
        viewModel.maxHeightProgress.post(creatorViewModel.stickerViewSize.y - MIN_SIZE_VALUE)

        // Logged each time this fragment's view becomes ready.
        logSimpleEvent("click_change_text_resize")

    }
}
