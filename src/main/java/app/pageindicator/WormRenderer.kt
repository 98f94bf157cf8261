/*
 * Computes the stretching worm rectangle in a page indicator. Position, scale factor and spacing
 * must be set before computeRect, which makes one edge run ahead during the first half of a move
 * and the other edge catch up during the second. One RectF is reused, so each call overwrites the
 * last result.
 */
package app.pageindicator

import android.graphics.RectF

class WormRenderer(private val styleParams: IndicatorStyleParams) : IndicatorRenderer {

    private val rect: RectF = RectF()

    // A bordered item grows by its border width on both axes
    private val coordinates: IndicatorCoordinates = when (val itemStyle = styleParams.itemStyle) {
        is IndicatorItemStyle.Plain -> itemStyle.coordinates
        is IndicatorItemStyle.Bordered -> itemStyle.coordinates.copy(
            itemStyle.coordinates.itemWidth + itemStyle.borderWidth,
            itemStyle.coordinates.itemHeight + itemStyle.borderWidth
        )
    }

    /**
     * Zero means no spacing was set, and computeRect then uses the style's width.
     */
    private var spacing = 0f

    private var position = 0f

    private var scaleFactor = 0f

    override fun getCoordinates(index: Int): IndicatorCoordinates {
        return coordinates
    }

    override fun getItemSize(index: Int): Int {
        return styleParams.itemStyle.itemSize
    }

    override fun setPosition(index: Int, value: Float) {
        position = value
    }

    override fun setScaleFactor(value: Float) {
        scaleFactor = value
    }

    override fun computeRect(x: Float, y: Float, maxX: Float, reverse: Boolean): RectF {
        var spacing = spacing
        if (spacing == 0f) {
            spacing = styleParams.sizes.coordinates.width
        }
        rect.top = y - styleParams.sizes.coordinates.height / 2f
        if (reverse) {
            // The leading edge moves twice as fast up to scaleFactor while the trailing edge waits
            // until position 0.5. Example, not reversed, with scaleFactor 20, x 100, spacing 10:
            // position 0.25 gives 95 to 115, 0.5 gives 95 to 125, and 0.75 gives 105 to 125.
            rect.right = x - (scaleFactor * (position - .5f) * 2f).coerceAtLeast(0f) + spacing / 2
            rect.left = x - (position * scaleFactor * 2f).coerceAtMost(scaleFactor) - spacing / 2
        } else {
            rect.right = (position * scaleFactor * 2f).coerceAtMost(scaleFactor) + x + spacing / 2
            rect.left = x + (scaleFactor * (position - .5f) * 2f).coerceAtLeast(0f) - spacing / 2
        }
        rect.bottom = y + styleParams.sizes.coordinates.height / 2f
        // Keeps the rectangle inside 0 to maxX; the right edge check runs last, so it wins if the
        // rectangle is wider than maxX.
        if (rect.left < 0) {
            rect.offset(-rect.left, 0f)
        }
        if (rect.right > maxX) {
            rect.offset(-(rect.right - maxX), 0f)
        }
        return rect
    }

    override fun setSpacing(value: Float) {
        spacing = value
    }

    override fun getItemSpacing(index: Int): Int {
        return styleParams.itemStyle.itemSpacing
    }

    override fun getRadius(index: Int): Float {
        return styleParams.itemStyle.radius
    }
}
