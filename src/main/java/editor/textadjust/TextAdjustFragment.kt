/*
 * Binds an adjustment panel's five seek bars to the text sticker currently selected in the shared
 * creator view model. Dragging a bar writes the converted value straight into the sticker, posts
 * the sticker's state back into this panel's view model, and requests a redraw; releasing the bar
 * reports a content change. Selection changes observed on currentSticker resync the panel the same
 * way. Once the view is ready, the canvas size from the host activity is posted.
 */
package editor.textadjust

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.bitmap.RangeUtils
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.AdjustmentPanelBinding
import app.fragment.FragmentFactory
import app.listener.SeekBarListenerAdapter
import app.text.sticker.TextSticker
import app.text.sticker.TextStickerRenderer
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.xiaopo.flying.sticker.Sticker
import kotlin.math.roundToInt

class TextAdjustFragment :
    BaseCreatorFragment<AdjustViewModel, AdjustmentPanelBinding>(AdjustViewModel::class.java),
    ViewReadyListener {

    companion object {

        /**
         * The returned factory builds a new fragment each time createFragment is called.
         */
        fun createProvider(): FragmentFactory = TextAdjustFragmentProvider()

        fun create() = TextAdjustFragment()

    }

    class TextAdjustFragmentProvider : FragmentFactory {

        override fun createFragment(): Fragment {
            return TextAdjustFragment.create()
        }

    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AdjustmentPanelBinding {
        return AdjustmentPanelBinding.inflateView(inflater, container, false)
    }

    /**
     * Observation and listeners are set up before the activity check, so they still work when the
     * host is not a CreatorActivity; in that case only the canvas size is skipped.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        observeState()
        bindSeekBars()

        val activity = activity as? CreatorActivity ?: return
        val size = activity.getCanvasSize()
        viewModel.canvasWidth().post(size.width)
        viewModel.canvasHeight().post(size.height)
    }

    /**
     * Text size uses the renderer's min and max bounds. The reverse conversion uses the same
     * bounds and rounds to the nearest position, so a value read back can differ slightly from the
     * one set.
     */
    private fun progressToTextSize(progress: Int): Float {
        return RangeUtils.progressToValue(progress, min = TextStickerRenderer.minTextSize, max = TextStickerRenderer.maxTextSize)
    }

    private fun textSizeToProgress(textSize: Float): Int {
        return RangeUtils.valueToProgress(
            value = textSize,
            min = TextStickerRenderer.minTextSize,
            max = TextStickerRenderer.maxTextSize
        ).roundToInt()
    }

    /**
     * Line spacing spans -200 to 200, and both directions must use the same bounds so that the bar
     * position read back matches what was written.
     */
    private fun progressToLineSpacing(progress: Int): Float {
        return RangeUtils.progressToValue(progress, -200f, 200f)
    }

    private fun lineSpacingToProgress(lineSpacing: Float): Int {
        return RangeUtils.valueToProgress(lineSpacing, -200f, 200f).roundToInt()
    }

    /**
     * Letter spacing spans -0.1 to 1, with the same bounds in both directions.
     */
    private fun progressToLetterSpacing(progress: Int): Float {
        return RangeUtils.progressToValue(progress, -0.1f, 1f)
    }

    private fun letterSpacingToProgress(letterSpacing: Float): Int {
        return RangeUtils.valueToProgress(letterSpacing, -0.1f, 1f).roundToInt()
    }

    /**
     * Called only when a drag ends, so notifyContentChanged fires once per gesture rather than on
     * every progress tick.
     */
    private fun commitChanges() {
        creatorViewModel.notifyContentChanged()
    }

    /**
     * Does nothing unless the current sticker is a TextSticker. The resize sizes are posted as raw
     * values, while text size, line spacing and letter spacing are turned back into bar positions.
     */
    private fun syncFromModel() {
        val sticker = creatorViewModel.currentSticker.get() as? TextSticker ?: return
        viewModel.resizeWidth().post(sticker.getState().resizeWidth)
        viewModel.resizeHeight().post(sticker.getState().resizeHeight)
        viewModel.textSizeProgress().post(textSizeToProgress(sticker.getState().textSize))
        viewModel.lineSpacingProgress().post(lineSpacingToProgress(sticker.getState().lineSpacing))
        viewModel.letterSpacingProgress().post(letterSpacingToProgress(sticker.getState().letterSpacing))
    }

    private fun observeState() {
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { sticker ->
            onStateChanged(sticker)
        }
    }

    /**
     * A null or non-text sticker leaves the panel showing its last values.
     */
    private fun onStateChanged(sticker: Sticker?) {
        if (sticker is TextSticker) {
            syncFromModel()
        }
    }

    /**
     * seekBar1 and seekBar2 set the resize width and height, seekBar5 the text size, seekBar4 the
     * line spacing and seekBar3 the letter spacing.
     */
    private fun bindSeekBars() {
        binding.seekBar1.setOnSeekBarChangeListener(ShadowOffsetListener(true))
        binding.seekBar2.setOnSeekBarChangeListener(ShadowOffsetListener(false))
        binding.seekBar5.setOnSeekBarChangeListener(TextSizeListener())
        binding.seekBar4.setOnSeekBarChangeListener(LineSpacingListener())
        binding.seekBar3.setOnSeekBarChangeListener(LetterSpacingListener())
    }

    inner class TextSizeListener: SeekBarListenerAdapter() {

        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            // Skips progress changes not made by the user, so setting a bar from code does not
            // write back into the sticker.
            if (!fromUser) {
                return
            }

            val sticker = creatorViewModel.currentSticker.get() as? TextSticker ?: return
            // syncFromModel reads the state back after this write, so the panel shows what the
            // sticker stores. requestRefresh redraws during the drag, while the commit waits for
            // release.
            sticker.setTextSize(progressToTextSize(progress))
            syncFromModel()
            creatorViewModel.requestRefresh()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            super.onStopTrackingTouch(seekBar)
            commitChanges()
        }

    }

    inner class LineSpacingListener: SeekBarListenerAdapter() {

        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            if (!fromUser) {
                return
            }

            val sticker = creatorViewModel.currentSticker.get() as? TextSticker ?: return
            sticker.setLineSpacing(progressToLineSpacing(progress))
            syncFromModel()
            creatorViewModel.requestRefresh()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            super.onStopTrackingTouch(seekBar)
            commitChanges()
        }

    }

    inner class LetterSpacingListener: SeekBarListenerAdapter() {

        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            if (!fromUser) {
                return
            }

            val sticker = creatorViewModel.currentSticker.get() as? TextSticker ?: return
            sticker.setLetterSpacing(progressToLetterSpacing(progress))
            syncFromModel()
            creatorViewModel.requestRefresh()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            super.onStopTrackingTouch(seekBar)
            commitChanges()
        }

    }

    inner class ShadowOffsetListener(private val isHorizontal: Boolean): SeekBarListenerAdapter() {

        override fun onProgressChanged(
            seekBar: SeekBar?,
            progress: Int,
            fromUser: Boolean
        ) {
            if (!fromUser) {
                return
            }

            val sticker = creatorViewModel.currentSticker.get() as? TextSticker ?: return

            // The raw progress goes in without conversion, and each call names only one dimension.
            if (isHorizontal) {
                sticker.setResizeSize(resizeWidth = progress)
            } else {
                sticker.setResizeSize(resizeHeight = progress)
            }

            syncFromModel()
            creatorViewModel.requestRefresh()
        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            super.onStopTrackingTouch(seekBar)
            commitChanges()
        }

    }

}
