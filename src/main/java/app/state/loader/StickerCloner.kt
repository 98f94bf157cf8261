/*
 * Makes a new sticker from an existing one's state when the Single is subscribed. For each
 * supported kind, the state is copied through StateSerializer, given an identity matrix and
 * rebuilt by that kind's factory. Any other kind fails with an error.
 */
package app.state.loader

import io.reactivex.Single
import android.graphics.Matrix
import app.alnoza.AlnoZaSticker
import app.sticker.BitmapSticker
import app.state.migration.StateSerializer
import app.text.template.TextTemplateSticker
import app.text.sticker.TextSticker
import brush.transform.BrushDataEntityConverter
import brush.transform.BrushEntityConverter
import com.xiaopo.flying.sticker.Sticker

class StickerCloner {
    /**
     * The converter is created on first use, and only the AlnoZaSticker branch uses it.
     */
    private val helper: BrushDataEntityConverter by lazy { BrushEntityConverter() }

    // Each copied state gets its matrix reset to identity
    private fun duplicateSticker(sticker: Sticker): Sticker {
        return when (sticker) {
            is TextSticker -> {
                val stickerState = StateSerializer.copyState(sticker.syncState(0))
                // getValues writes the nine identity values into the state's matrix array in
                // place, which is how the reset happens.
                Matrix().getValues(stickerState.matrixArray)
                TextSticker.create(stickerState)
            }

            is BitmapSticker -> {
                val stickerState = StateSerializer.copyState(sticker.syncState(0))
                Matrix().getValues(stickerState.matrixArray)
                // Bitmap clones receive references to the source sticker's bitmap and border
                // bitmap, which are passed alongside the state.
                BitmapSticker.createFrom(
                    stickerState,
                    sticker.bitmap,
                    sticker.borderBitmap
                )
            }

            is AlnoZaSticker -> {
                val stickerState = StateSerializer.copyState(sticker.writeState(0))
                Matrix().getValues(stickerState.matrixArray)
                // Brush data in the state is converted back into brushes, blocking the subscribing
                // thread until the conversion completes.
                val brushes = helper.convert(stickerState.brushData).blockingGet()
                AlnoZaSticker.createFrom(stickerState, brushes)
            }

            is TextTemplateSticker -> {
                val stickerState = StateSerializer.copyState(sticker.toState(0))
                Matrix().getValues(stickerState.matrixArray)
                // Opacity comes from the source sticker and is passed alongside the state.
                TextTemplateSticker.createFrom(stickerState, sticker.opacity)
            }

            else -> throw IllegalStateException("Sticker not supported")
        }
    }

    fun cloneSticker(sticker: Sticker): Single<Sticker> = Single.fromCallable { duplicateSticker(sticker) }
}
