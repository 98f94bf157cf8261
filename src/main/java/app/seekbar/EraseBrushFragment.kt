/*
 * Sets the eraser size for the drawing screen with a seek bar mapped onto the shared brush size
 * range. Opening the panel takes the stored eraser data, or stores a default at once, makes it the
 * active brush and shows its size as progress. During a drag only the live size is posted. When
 * the finger lifts, a new eraser data is built from the final progress, kept in the per-type map
 * and made active, so the next opening starts from it.
 */
package app.seekbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import alnoza.BaseAlnoZaFragment
import app.bitmap.RangeUtils
import app.databinding.SeekBarPanelBinding11
import app.listener.SeekBarListenerAdapter
import com.base.utils.getDimenResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.BrushType
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import kotlin.math.roundToInt

/** The erase brush panel: one seek bar for the eraser size. */
class EraseBrushFragment : BaseAlnoZaFragment<SeekBarViewModel, SeekBarPanelBinding11>(SeekBarViewModel::class.java) {

    companion object {
        // The hand-draw brush size range and default, shared with the line brush
        private val minSize = getDimenResource(R.dimen.brush_size_min)
        private val maxSize = getDimenResource(R.dimen.brush_size_max)
        private val defaultSize = getDimenResource(R.dimen.brush_size_default)

        fun create() = EraseBrushFragment()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SeekBarPanelBinding11 =
        SeekBarPanelBinding11.inflate(inflater, parent, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        // getOrPut saves the default on the first opening. The cast relies on this panel only ever
        // storing Erase data under the ERASE key.
        val erase = alnoZaViewModel.brushDataMap.getOrPut(BrushType.ERASE) { BrushData.Erase(defaultSize) } as BrushData.Erase
        alnoZaViewModel.brushData.post(erase)
        viewModel.progress.post(RangeUtils.valueToProgress(erase.brushSize, minSize, maxSize).roundToInt())
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser) alnoZaViewModel.brushSize.post(RangeUtils.progressToValue(progress, minSize, maxSize))
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Reads the bar's own progress and maps it with the same bounds as the drag, so
                // the stored size matches the last live size.
                val data = BrushData.Erase(RangeUtils.progressToValue(binding.seekBar.progress, minSize, maxSize))
                alnoZaViewModel.brushDataMap[BrushType.ERASE] = data
                alnoZaViewModel.brushData.post(data)
            }
        })
    }
}
