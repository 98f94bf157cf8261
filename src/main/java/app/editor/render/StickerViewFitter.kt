/*
 * Rescales all stickers of a ZoomStickerView when the view size differs from the content size they
 * were laid out in. The group's combined bounds are first aspect-fitted inside the content size,
 * and that fitted box is then aspect-fitted inside the view size. Each sticker matrix is mapped
 * from the first box to the second. The same centered aspect-fit helper serves both steps, and it
 * treats zero sizes as ratio 1.
 */
package app.editor.render

import android.graphics.PointF
import android.graphics.RectF
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import kotlin.math.max

/**
 * Calculates and applies fit-to-view transforms for stickers.
 * Computes the bounding box of all stickers in a view and scales them
 * to fit within the given view dimensions.
 */
object StickerViewFitter {

    fun fitStickersToView(
        stickerView: ZoomStickerView,
        viewWidth: Int,
        viewHeight: Int,
        contentWidth: Int,
        contentHeight: Int
    ) {
        val ratioContent = if (contentWidth * contentHeight == 0) {
            1f
        } else {
            viewWidth.toFloat() / contentWidth.toFloat()
        }
        val ratioPerPic = if (contentWidth * contentHeight == 0) {
            1f
        } else {
            viewHeight.toFloat() / contentHeight.toFloat()
        }
        // An exact 1:1 match on both axes means no change is needed.
        if (ratioContent == 1f && ratioPerPic == 1f) return
        try {
            val bound = computeStickersBounds(stickerView)
            val fitBoxSource = computeFitRect(
                contentWidth, contentHeight,
                bound.width().toInt(), bound.height().toInt()
            )
            val fitBoxTarget = computeFitRect(
                viewWidth, viewHeight,
                fitBoxSource.width().toInt(), fitBoxSource.height().toInt()
            )
            // Worked example with content 1000x500, view 500x500, and bounds 200x100 at (100,
            // 100). The source box is (0, 0, 1000, 500) and the target is (0, 125, 500, 375), so s
            // = 0.5. A point at bounds.left/top is moved to (0, 0), scaled, and then shifted to
            // (50, 175).
            for (sticker in stickerView.stickers) {
                val stickerMatrix = sticker.matrix
                // Scale from the source fit box to the target fit box
                val s = fitBoxTarget.width() / fitBoxSource.width()
                stickerMatrix.postTranslate(-bound.left, -bound.top)
                stickerMatrix.postScale(s, s)
                stickerMatrix.postTranslate(
                    fitBoxTarget.left + (bound.left - fitBoxSource.left) * s,
                    fitBoxTarget.top + (bound.top - fitBoxSource.top) * s
                )
            }
        } catch (ex: Exception) {
            // Any exception is only logged. Stickers whose matrices were already updated before
            // the failure keep their new matrices.
            ex.printStackTrace()
        }
    }

    /**
     * Returns the largest rect with the content's aspect ratio that fits in the view, centered in
     * it. Example: content 200x200 in a 1000x500 view gives ratios 5 and 2.5, so the size is
     * 500x500 and the result is (250, 0, 750, 500).
     */
    private fun computeFitRect(viewWidth: Int, viewHeight: Int, contentWidth: Int, contentHeight: Int): RectF {
        val ratioContent = if (contentWidth * contentHeight == 0) {
            1f
        } else {
            viewWidth.toFloat() / contentWidth.toFloat()
        }
        val ratioPerPic = if (contentWidth * contentHeight == 0) {
            1f
        } else {
            viewHeight.toFloat() / contentHeight.toFloat()
        }
        // When the ratios are equal, or the content has a zero dimension, the whole view is used.
        val sizeOnScreen = when {
            ratioContent > ratioPerPic -> PointF(
                contentWidth.toFloat() * ratioPerPic,
                viewHeight.toFloat()
            )
            ratioContent < ratioPerPic -> PointF(
                viewWidth.toFloat(),
                contentHeight.toFloat() * ratioContent
            )
            else -> PointF(viewWidth.toFloat(), viewHeight.toFloat())
        }
        // max clamps the origin so it never goes negative.
        val originXOnScreen = max(0f, (viewWidth.toFloat() - sizeOnScreen.x) / 2)
        val originYOnScreen = max(0f, (viewHeight.toFloat() - sizeOnScreen.y) / 2)
        return RectF(
            originXOnScreen,
            originYOnScreen,
            originXOnScreen + sizeOnScreen.x,
            originYOnScreen + sizeOnScreen.y
        )
    }

    /**
     * Returns the union of every sticker's mapped bounds. With no stickers it returns an empty
     * rect at the origin.
     */
    private fun computeStickersBounds(stickerView: ZoomStickerView): RectF {
        if (stickerView.stickers.isEmpty()) {
            return RectF(0f, 0f, 0f, 0f)
        }
        // Starting from the extreme float values guarantees that the first sticker's bounds
        // replace them.
        var minX = Float.MAX_VALUE
        var minY = Float.MAX_VALUE
        var maxX = -Float.MAX_VALUE
        var maxY = -Float.MAX_VALUE
        for (sticker in stickerView.stickers) {
            val mappedBound = sticker.mappedBound
            minX = minOf(minX, mappedBound.left)
            minY = minOf(minY, mappedBound.top)
            maxX = maxOf(maxX, mappedBound.right)
            maxY = maxOf(maxY, mappedBound.bottom)
        }
        return RectF(minX, minY, maxX, maxY)
    }
}
