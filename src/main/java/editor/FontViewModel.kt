/*
 * Handles the position panel's taps by updating FrameViewModel's state and the creator's current
 * sticker.
 */
package editor

import android.graphics.Matrix
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel

/** Click listener of the position panel: picks a mode card and resets the current sticker's rotation. */
class FontViewModel(private val frame: FrameViewModel, private val creator: CreatorViewModel) {
    fun onOptionSelected(id: Int) {
        if (frame.hardStart.get() != id) frame.hardStart.post(id)
    }

    fun onPreviewClick() {
        val sticker = creator.currentSticker.get() ?: return
        val values = FloatArray(9).also { sticker.matrix.getValues(it) }
        // For rotation θ the matrix holds MSCALE_X = cosθ and MSKEW_X = −sinθ, so this recovers θ;
        // rotating by −θ about the bound's centre straightens the sticker in place.
        val angle = Math.toDegrees(-Math.atan2(values[Matrix.MSKEW_X].toDouble(), values[Matrix.MSCALE_X].toDouble())).toFloat()
        val bound = sticker.mappedBound
        sticker.matrix.postRotate(-angle, bound.centerX(), bound.centerY())
        frame.rotation.post(180)
        creator.requestRefresh()
    }
}
