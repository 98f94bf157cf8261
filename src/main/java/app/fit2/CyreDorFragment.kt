/*
 * Drives one seek bar that adjusts the strength of the blur or mosaic effect on the current image
 * background. onViewReady installs the seek bar listener, then reads the current effect to seed a
 * label and progress through CyreDorViewModel. User drags post progress to that view model and
 * send preview events to the base class's elriTecViewModel. The host then calls commitProgress,
 * applyCurrentValue or resetToDefault to send applied, canceled or reset events.
 */
package app.fit2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import app.R
import app.bitmap.RangeUtils
import app.databinding.CardSeekBarBinding
import app.listener.SeekBarListenerAdapter
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.BackgroundSource.ImageBackground2
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.BackgroundSource.ImageBackground2.ImageEffect
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.BackgroundSource.ImageBackground2.ImageEffect.BlurEffect
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.BackgroundSource.ImageBackground2.ImageEffect.MosaicEffect
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.CyreDorViewModel.AdjustEvent.AdjustApplied
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.CyreDorViewModel.AdjustEvent.AdjustCanceled
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.CyreDorViewModel.AdjustEvent.AdjustPreviewProgressChanged
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.CyreDorViewModel.AdjustEvent.AdjustReset
import elritec.ElriTecFragment

/**
 * Its own view model is CyreDorViewModel. elriTecViewModel, from the base class, supplies the
 * background data and takes every adjust event.
 */
class CyreDorFragment :
    ElriTecFragment<CyreDorViewModel, CardSeekBarBinding>(
        CyreDorViewModel::class.java
    ) {
    companion object {
        /**
         * No arguments are passed, because onViewReady reads all state from elriTecViewModel.
         */
        fun createFragment(): CyreDorFragment {
            return CyreDorFragment()
        }
    }

    private fun setupSeekBar() {
        (binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Filtering on fromUser keeps progress changes set from code from being sent back
                // as preview events.
                if (fromUser) {
                    viewModel.progressLiveData.post(progress)
                    elriTecViewModel.sendAdjustEvent(AdjustPreviewProgressChanged(progress))
                }
            }
        }))
    }

    /**
     * Returns null when the background is not an ImageBackground2 or has no effect. Callers handle
     * null like any effect that is neither blur nor mosaic.
     */
    private fun getCurrentFitState(): ImageEffect? {
        return (elriTecViewModel.backgroundData.get() as? ImageBackground2)?.effect;
    }

    private fun updateFilterLabel() {
        // Blur strength is clamped to 1–25 and mosaic to 1–100, placed on the seek bar and
        // truncated; for example, blur 13 shows 50. Other sources get an empty label and 0.
        val (label, progress) = when (val fitState = getCurrentFitState()) {
            is BlurEffect -> {
                getString(R.string.stickerly_feature_blur) to RangeUtils.clamp(fitState.blurRadius, 1f, 25f)
                    .toInt()
            }
            is MosaicEffect -> {
                getString(R.string.stickerly_feature_mosaic) to RangeUtils.clamp(fitState.pix, 1f, 100f)
                    .toInt()
            }
            else -> "" to 0
        }
        // This also stores progress as fitValue, which applyCurrentValue later sends.
        viewModel.updateFilter(label, progress)
    }
    /**
     * The listener is set up first, and seeding cannot trigger preview events because it is not a
     * user change.
     */
    override fun onViewReady(bundle: Bundle?) {
        setupSeekBar()
        updateFilterLabel()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): CardSeekBarBinding {
        return CardSeekBarBinding.inflate(inflater, container, false)
    }

    fun commitProgress() {
        // Sends the seek bar's current position, not fitValue. It reads binding, so call it only
        // while the view exists.
        elriTecViewModel.sendAdjustEvent(AdjustApplied(binding.seekBar.progress))
    }

    fun onStopPreview() {
    }

    fun applyCurrentValue() {
        // The cancel event carries the value recorded when the label was last set, not the
        // position the user dragged to.
        elriTecViewModel.sendAdjustEvent(AdjustCanceled(viewModel.fitValue))
    }

    fun resetToDefault() {
        // The defaults are 12 for blur and 40 for mosaic, which are already inside 1–25 and 1–100,
        // so clamp returns them unchanged. Any other effect returns early and sends nothing.
        val value = when (getCurrentFitState()) {
            is BlurEffect ->  RangeUtils.clamp(12f, 1f, 25f)
            is MosaicEffect -> RangeUtils.clamp(40f, 1f, 100f)
            else -> return
        }.toInt()
        // fitValue is not updated here, so a later applyCurrentValue still sends the value from
        // the last updateFilterLabel.
        elriTecViewModel.sendAdjustEvent(AdjustReset(value))
        viewModel.progressLiveData.post(value)
    }


}
