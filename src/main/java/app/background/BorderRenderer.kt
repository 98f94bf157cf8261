/*
 * Builds an outline image for a bitmap by stamping tinted copies of it onto a larger transparent
 * canvas. It emits the result as a Single together with the width and color used. Callers can pass
 * the previous border bitmap back in to avoid a new allocation.
 */
package app.background

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import app.bitmap.recycleSafely
import kotlin.math.cos
import kotlin.math.sin

class BorderRenderer {

    fun createBorder(originalBitmap: Bitmap, border: Bitmap?, width: Int, color: Int): Single<Result> {
        return Single.create { emitter ->
            drawBorder(originalBitmap, border, width, color, emitter)
        }
    }

    // Draws the tinted bitmap 36 times around a circle of radius width to build the outline,
    // reusing the given border bitmap when its size still fits.
    private fun drawBorder(
        bitmap: Bitmap,
        border: Bitmap?,
        width: Int,
        color: Int,
        emitter: SingleEmitter<Result>
    ) {
        // The 40 extra pixels give a 20-pixel margin on each side, which matches the offset of 20
        // added to every copy.
        val newWidth = bitmap.width + 40
        val newHeight = bitmap.height + 40
        val borderBitmap: Bitmap =
            if ((border == null) || border.isRecycled || border.width != newWidth || border.height != newHeight) {
                Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
            } else {
                border
            }
        val paint = Paint().apply {
            isAntiAlias = true
            // SRC_ATOP keeps each copy's alpha but replaces its colours with the border color.
            colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        val canvas = Canvas(borderBitmap).apply {
            // Clearing is needed because a reused bitmap still holds the previous outline.
            drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        }

        repeat(36) { index ->
            if (emitter.isDisposed) {
                // On cancellation only a bitmap created here is recycled, and the caller's bitmap
                // is left intact.
                if (borderBitmap != border)
                    borderBitmap.recycleSafely()
                return
            }

            // The angle moves in 10-degree steps. For index 9 the angle is π/2, so x is 0 and y is
            // width, and the copy lands at (20, 20 + width).
            val angle = index * 2 * Math.PI / 36
            val y = width.toDouble() * sin(angle)
            val x = width.toDouble() * cos(angle)

            canvas.drawBitmap(
                bitmap,
                (x + 20).toFloat(),
                (y + 20).toFloat(),
                paint
            )

        }

        emitter.onSuccess(Result(width, color, borderBitmap))
    }

    data class Result(
        val borderWidth: Int,
        val borderColor: Int,
        val borderBitmap: Bitmap
    )

}
