/*
 * Drives one opacity seek bar for the selected text sticker, changing either its text alpha or its
 * background alpha based on the ColorType stored in the arguments. A user drag goes through
 * applyOpacity into the sticker, then posts true to isValidateStickerView. When the selected
 * sticker changes, its current value flows back the other way into opacityProgress. onViewReady
 * wires up both directions.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.opacity

import android.os.Bundle
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker

class OpacityFragment : BindCreatorFeatureFragment<OpacityViewModel>(
    R.layout.fragment_text_opacity, OpacityViewModel::class.java
), TextFeature {

    companion object {
        /**
         * The enum is stored by ordinal, so reordering the ColorType constants changes which type
         * a stored argument bundle resolves to.
         */
        fun newInstance(colorType: ColorType = ColorType.TEXT): OpacityFragment = OpacityFragment().apply {
            arguments = Bundle().apply {
                putInt("extrasColorType", colorType.ordinal)
            }
        }
        /**
         * Matches the initial value of OpacityViewModel.opacityProgress and is the value
         * onResetClicked applies.
         */
        const val DEFAULT_OPACITY = 255
    }

    /**
     * Resolved once, on first use. With no arguments or no key, the index is 0, which picks the
     * first ColorType constant.
     */
    private val type: ColorType by lazy {
        val index = arguments?.getInt("extrasColorType") ?: 0
        ColorType.values()[index]
    }

    private fun doListenerView() = with(view!!) {

        findViewById<AppCompatSeekBar>(R.id.skOpacity).setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags write to the sticker, so progress set from code never writes
                // back to it.
                if (fromUser) {
                    applyOpacity(progress)
                }
            }
        })

    }

    private fun applyOpacity(opacity: Int) {
        val sticker = creatorViewModel.currentSelectedSticker.get()
        // Stickers that are not text stickers are ignored and no redraw is posted. For color types
        // other than TEXT and TEXT_BACKGROUND, the value is dropped but a redraw is still posted.
        if (sticker is Sticker && sticker is ITextSticker) {
            when (type) {
                ColorType.TEXT -> sticker.setAlpha(opacity)
                ColorType.TEXT_BACKGROUND -> sticker.backgroundAlpha = opacity
                else -> Unit
            }
            creatorViewModel.isValidateStickerView.post(true)
        }
    }

    private fun doObserve() {

        creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer {
            if (it is Sticker && it is ITextSticker) {

                // For any other color type, the seek bar's max is reported instead of a sticker
                // value.
                val value = when (type) {
                    ColorType.TEXT -> it.opacity2
                    ColorType.TEXT_BACKGROUND -> it.backgroundAlpha
                    else -> {
                        view!!.findViewById<AppCompatSeekBar>(R.id.skOpacity).max
                    }
                }

                viewModel.opacityProgress.post(value)
            }
        })
    }

    fun onResetClicked() {
        // Posts the progress for the screen first, then writes the same value into the sticker,
        // because applyOpacity touches only the sticker.
        viewModel.opacityProgress.post(DEFAULT_OPACITY)
        applyOpacity(DEFAULT_OPACITY)
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The observer is registered before the drag listener, so the bar can show the current
        // sticker's value before any drag.
        doObserve()
        doListenerView()
    }

}
