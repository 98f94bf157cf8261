/*
 * Edits the vertical and horizontal background padding of the selected text sticker. When the
 * current sticker changes, its padding is turned into progress values in the view model. Each drag
 * on either bar recomputes both paddings from the two bars and redraws. Lifting the finger records
 * the change. Progress maps linearly onto 0 to MAX_PADDING_PX.
 */
package app.shape

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.TextSettingsBinding
import app.fragment.FragmentFactory
import app.listener.SeekBarListenerAdapter
import app.settings.PanelViewModel
import app.text.sticker.TextSticker
import com.base.utils.dpToPx
import com.xiaopo.flying.sticker.Sticker
import kotlin.math.roundToInt

/** The text background's padding panel: left seek bar vertical, right seek bar horizontal, 0..100. */
class ShapeToolFragment : BaseCreatorFragment<PanelViewModel, TextSettingsBinding>(PanelViewModel::class.java),
    ViewReadyListener {

    companion object {
        /**
         * The value depends on screen density and is fixed once computed; 80dp is 160px at density
         * 2.
         */
        private val MAX_PADDING_PX = 80f.dpToPx()

        fun createFragmentFactory(): FragmentFactory = object : FragmentFactory {
            override fun create(): Fragment = ShapeToolFragment()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        TextSettingsBinding.inflate(inflater, parent, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { onStickerChanged(it) }
        binding.leftSeekBar?.setOnSeekBarChangeListener(PaddingListener())
        binding.rightSeekBar?.setOnSeekBarChangeListener(PaddingListener())
    }

    private fun onStickerChanged(sticker: Sticker?) {
        // Stickers that are not text, or text without background state, leave the bars where they
        // were.
        val background = (sticker as? TextSticker)?.getState()?.stateBackground ?: return
        viewModel.firstValue.post(getProgress(background.verticalPadding))
        viewModel.secondValue.post(getProgress(background.horizontalPadding))
    }

    /**
     * At density 2, progress 50 gives 50 * 160/100 = 80px.
     */
    private fun getPadding(progress: Int) = progress * (MAX_PADDING_PX / 100)

    /**
     * This is getPadding run backwards, rounded: 80px out of 160 gives 50.
     */
    private fun getProgress(padding: Float) = (padding / MAX_PADDING_PX * 100).roundToInt()

    private inner class PaddingListener : SeekBarListenerAdapter() {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (!fromUser) return
            // Drags with no text sticker selected change nothing, and a missing bar counts as zero
            // padding below.
            val sticker = creatorViewModel.currentSticker.get() as? TextSticker ?: return
            // setBackgroundPadding takes both axes, so the other axis is read from its seek bar.
            sticker.setBackgroundPadding(
                getPadding(binding.leftSeekBar?.progress ?: 0),
                getPadding(binding.rightSeekBar?.progress ?: 0)
            )
            creatorViewModel.requestRefresh()
        }

        // Only the lift notifies, so one drag makes one content change however many progress steps
        // it passed.
        override fun onStopTrackingTouch(seekBar: SeekBar) {
            creatorViewModel.notifyContentChanged()
        }
    }
}
