/*
 * Lets the user set how rounded the selected text sticker's background corners are, using one
 * slider. Whenever the shared creator view model reports a new selection, the sticker's stored
 * background round-corner percent is posted to roundCornerProgress. User drags and the reset
 * action write the value to the sticker and then post true to isValidateStickerView. Selections
 * that are not ITextSticker are ignored on both paths.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.round_corner

import android.os.Bundle
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker
import kotlinx.android.synthetic.main.fragment_text_background_round_corner.*

class TextBackgroundRoundCornerFragment : BindCreatorFeatureFragment<TextBackgroundRoundCornerViewModel>(R.layout.fragment_text_background_round_corner, TextBackgroundRoundCornerViewModel::class.java), TextFeature {

    companion object {
        fun newInstance(): TextBackgroundRoundCornerFragment {
            return TextBackgroundRoundCornerFragment()
        }
    }

    // Observers are registered before the slider listener is attached.
    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        doObserve()
        doListenerView()
    }

    private fun doListenerView() {
        skRoundCorner.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set in code, such as from a posted roundCornerProgress, arrives with
                // fromUser false, so it is never written back to the sticker.
                if (fromUser) {
                    applyRoundCorner(progress)
                }
            }
        })
    }

    private fun doObserve() {
        creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer<Sticker> { sticker ->
            (sticker as? ITextSticker)?.let {
                val stateBackground = it.stateSticker.stateBackground
                viewModel.roundCornerProgress.post(stateBackground.roundCornerPercent)
            }
        })
    }

    fun onResetClicked() {
        // The slider listener only acts on user changes, so posting 0 alone would not update the
        // sticker, and the next line applies it directly.
        viewModel.roundCornerProgress.post(0)
        applyRoundCorner(0)
    }

    private fun applyRoundCorner(progress: Int) {
        // Reads the selection at call time, so a null or non-text selection does nothing.
        val sticker = creatorViewModel.currentSelectedSticker.get()
        if (sticker is ITextSticker) {
            sticker.setRoundCornerPercent2(progress)
            creatorViewModel.isValidateStickerView.post(true)
        }
    }
}
