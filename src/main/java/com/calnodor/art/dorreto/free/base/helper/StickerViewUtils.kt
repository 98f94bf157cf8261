/*
 * Moves stickers that have drifted almost entirely off the edited bitmap back onto it. For each
 * sticker it takes the bounding box of its points. On each axis it shifts the sticker only when
 * less than a margin of that box remains inside the bitmap.
 */
package com.calnodor.art.dorreto.free.base.helper

import com.base.utils.getDimenPixelOffsetResource
import com.calnodor.art.dorreto.free.base.R
import com.xiaopo.flying.sticker.StickerView

object StickerViewUtils {

    fun relocateOutBoundSticker(stickerView: StickerView, bitmapWidth: Float, bitmapHeight: Float) {
        try {
            stickerView.stickers.forEach { sticker ->
                val stickerPoints = stickerView.getStickerPoints(sticker)
                var minWidth = Float.MAX_VALUE
                var maxWidth = -Float.MAX_VALUE
                var minHeight = Float.MAX_VALUE
                var maxHeight = -Float.MAX_VALUE
                // Points alternate x, y
                stickerPoints.forEachIndexed { index, value ->
                    if (index % 2 == 0) {
                        minWidth = minWidth.coerceAtMost(value)
                        maxWidth = maxWidth.coerceAtLeast(value)
                    } else {
                        minHeight = minHeight.coerceAtMost(value)
                        maxHeight = maxHeight.coerceAtLeast(value)
                    }
                }
                val widthViewRange = maxWidth - minWidth
                val heightViewRange = maxHeight - minHeight
                val std = getDimenPixelOffsetResource(R.dimen.min_sticker_view_relocate_offset).toFloat()
                // The margin is a quarter of the box span, but never less than the dimension
                // resource value.
                val ratioW = if (widthViewRange / 4F < std) std else widthViewRange / 4F
                val ratioH = if (heightViewRange / 4F < std) std else heightViewRange / 4F
                val offsetX = when {
                    maxWidth < ratioW -> -minWidth
                    // Example: bitmapWidth 1000, box 960 to 1160, margin 50: 960 > 950, so offsetX
                    // = 1000 - 200 - 960 = -160 and the box ends exactly at the right edge; the
                    // left case instead moves the left edge to 0.
                    minWidth > bitmapWidth - ratioW -> bitmapWidth - widthViewRange - minWidth
                    else -> 0F
                }
                val offsetY = when {
                    maxHeight < ratioH -> -minHeight
                    minHeight > bitmapHeight - ratioH -> bitmapHeight - heightViewRange - minHeight
                    else -> 0F
                }
                sticker.getMatrix().postTranslate(offsetX, offsetY)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
