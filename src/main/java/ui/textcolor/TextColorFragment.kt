/*
 * A panel whose seek bar sets the opacity of the sticker selected in the creator. onViewReady
 * takes colorType from the fragment arguments, observes the current sticker so each new selection
 * re-syncs colorType and the posted progress, and then wires the seek bar. colorType is shared
 * state: syncSeekBarWithState may change it to suit the sticker's kind, and applyColorProgress
 * reads it to decide which opacity to write.
 */
package ui.textcolor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.color.ColorType
import app.creator.BaseCreatorFragment
import app.creator.ViewModelOwner
import app.creator.ViewReadyListener
import app.creator.ViewReadyListener2
import app.databinding.FitCardPanelBinding
import app.fragment.FragmentFactory
import app.alnoza.AlnoZaSticker
import app.listener.SeekBarListenerAdapter
import app.sticker.BitmapSticker
import com.xiaopo.flying.sticker.Sticker
import app.text.sticker.TextSticker

/**
 * 文本/贴纸/手绘透明度的调节面板。
 */
class TextColorFragment : BaseCreatorFragment<CardPanelState, FitCardPanelBinding>(CardPanelState::class.java), ViewReadyListener, ViewReadyListener2, ViewModelOwner{

    /**
     * Holds TEXT until onViewReady reads the argument.
     */
    private var colorType = ColorType.TEXT

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FitCardPanelBinding =
        FitCardPanelBinding.inflate(inflater, parent, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The ordinal written by newInstance is read back here, and a missing value falls back to
        // index 0. An ordinal outside values() throws.
        colorType = ColorType.values()[arguments?.getInt(EXTRAS_COLOR_TYPE) ?: 0]
        observeColorState()
        setupSeekBar()
    }

    companion object {

        private const val EXTRAS_COLOR_TYPE = "extrasColorType"

        /**
         * resetProgressToMax posts and applies this value.
         */
        private const val MAX_PROGRESS = 255

        fun newInstance(colorType: ColorType): TextColorFragment {
            return TextColorFragment().apply {
                val bundle = Bundle()
                bundle.putInt(EXTRAS_COLOR_TYPE, colorType.ordinal)
                arguments = bundle
            }
        }

        fun createProvider(type: ColorType = ColorType.TEXT): FragmentFactory {
            return ColorFragmentProvider(type)
        }

        private class ColorFragmentProvider(private val type: ColorType) : FragmentFactory {

            override fun createFragment(): Fragment {
                return newInstance(type)
            }

        }
    }

    /**
     * 将透明度重置为最大值并提交。
     */
    fun resetProgressToMax() {
        // The same apply-then-commit order as a seek-bar drag followed by release.
        viewModel.progress().post(MAX_PROGRESS)
        applyColorProgress(MAX_PROGRESS)
        commitChanges()
    }

    /**
     * 将进度应用到当前选中的贴纸上。
     *
     * @param progress 进度
     */
    private fun applyColorProgress(progress: Int) {
        // When no sticker is selected, nothing is written and no refresh is requested.
        creatorViewModel.currentSticker.get()?.let { selected ->
            when (selected) {
                is TextSticker -> when (colorType) {
                    ColorType.TEXT -> selected.setOpacity(progress)
                    // A TextSticker under any other colorType keeps its opacity, but a refresh is
                    // still requested below.
                    ColorType.TEXT_BACKGROUND -> selected.setBackgroundOpacity(progress)
                    else -> Unit
                }
                is BitmapSticker -> selected.changeAlpha(progress)
                is AlnoZaSticker -> selected.setOpacity(progress)
            }
            // The refresh is requested for any selected sticker, including kinds that match no
            // branch above.
            creatorViewModel.requestRefresh()
        }
    }

    /**
     * 绑定滑动条：用户拖动时实时应用，松手时提交。
     */
    private fun setupSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags write to the sticker, so a progress value set from code is never
                // applied back to it.
                if (fromUser) {
                    applyColorProgress(progress)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                super.onStopTrackingTouch(seekBar)
                // Commits once, when the thumb is released, instead of on every step.
                commitChanges()
            }
        })
    }

    /**
     * 观察当前选中的贴纸。
     */
    private fun observeColorState() {
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { sticker ->
            syncSeekBarWithState(sticker)
        }
    }

    /**
     * 根据选中的贴纸同步颜色类型与进度。
     *
     * @param sticker 贴纸
     */
    private fun syncSeekBarWithState(sticker: Sticker?) {
        // For example, selecting a BitmapSticker while colorType is TEXT switches colorType to
        // STICKER and yields its alpha. A null or unmatched sticker yields the seek bar's max.
        val progress = when (val selected = sticker) {
            is TextSticker -> when (colorType) {
                ColorType.TEXT -> selected.getTextOpacity()
                ColorType.TEXT_BACKGROUND -> selected.getBackgroundOpacity()
                else -> {
                    // A TextSticker seen under a non-text type resets colorType to TEXT.
                    colorType = ColorType.TEXT
                    selected.getTextOpacity()
                }
            }
            is BitmapSticker -> {
                colorType = ColorType.STICKER
                selected.alpha
            }
            is AlnoZaSticker -> {
                colorType = ColorType.HAND_DRAW
                selected.getOpacity2()
            }
            else -> binding.seekBar.max
        }
        // The progress is posted even when nothing is selected.
        viewModel.progress().post(progress)
    }

    /**
     * 提交贴纸的更改。
     */
    private fun commitChanges() {
        creatorViewModel.notifyContentChanged()
    }

}
