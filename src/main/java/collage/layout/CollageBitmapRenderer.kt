/*
 * Renders a collage layout into a square ARGB bitmap of fixed size. The render method sizes the
 * layout to the bitmap, then paints the background, the areas and an outer frame, in that order.
 * Mask layouts get a background color, and each of their areas is drawn from a mask image, a path
 * or a rectangle. Grid layouts get their dividing lines drawn first, with filled areas painted
 * over them. The three paints are built once from the constructor values and reused on every
 * render, and the bounds rectangle made for sizing is the same object later shrunk for the frame.
 */
package collage.layout

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

import app.image.DefaultCollageLayout
import app.image.SvgDrawables

import com.telvivo.grid.GridCollageLayout

import layouts.CollageLayout

/**
 * size is both the width and the height, in pixels, of every rendered bitmap and of the layout
 * bounds.
 */
class CollageBitmapRenderer(
        private val context: Context,
        private val backgroundColor: Int,
        private val fillColor: Int,
        private val strokeColor: Int,
        private val strokeWidth: Int,
        private val size: Int
) {
    /**
     * Square caps extend each line end by half the stroke width past its end point.
     */
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = strokeColor
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.SQUARE
        strokeWidth = this@CollageBitmapRenderer.strokeWidth.toFloat()
    }
    private val fillPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = fillColor
        style = Paint.Style.FILL
    }
    /**
     * Fills with the stroke color, not the fill color, so filled grid areas match the lines and
     * the frame.
     */
    private val clipPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = strokeColor
        style = Paint.Style.FILL
    }

    /**
     * Only the two known layout types receive the square bounds; any other layout is still
     * initialized but gets no bounds here. The returned rectangle is later inset in place by
     * drawFrame.
     */
    private fun createBounds(context: Context?, layout: CollageLayout, size: Int): RectF {
        val rect = RectF(0f, 0f, size.toFloat(), size.toFloat())
        when (layout) {
            is DefaultCollageLayout -> {
                layout.setOuterBounds(rect)
            }
            is GridCollageLayout -> {
                layout.setOuterBounds(rect)
            }
        }
        layout.initialize(context)
        return rect
    }

    /**
     * Grid layouts get no background, so their uncovered pixels stay transparent in the new
     * bitmap.
     */
    private fun drawBackground(canvas: Canvas, layout: CollageLayout?) {
        when (layout) {
            is DefaultCollageLayout -> {
                canvas.drawColor(backgroundColor)
            }
        }
    }

    private fun drawLayout(layout: CollageLayout?, canvas: Canvas) {
        when (layout) {
            is DefaultCollageLayout -> {
                drawMaskAreas(layout, canvas)
            }
            is GridCollageLayout -> {
                drawGridAreas(layout, canvas)
            }
        }
    }

    /**
     * Each area uses the first source it has: a mask drawable scaled into the area rectangle with
     * no outline, else its path, else its rectangle. Paths and rectangles are filled first and
     * then stroked.
     */
    private fun drawMaskAreas(layout: DefaultCollageLayout, canvas: Canvas) {
        for (area in layout.areas) {
            if (area.maskDrawable != null) {
                val drawable = area.maskDrawable
                // The non-null assertion throws if the drawable cannot be converted to a bitmap.
                val bitmap = SvgDrawables.drawableToBitmap(drawable)!!
                canvas.drawBitmap(bitmap, null, area.areaRect, fillPaint)
            } else if (area.path != null) {
                canvas.drawPath(area.path, fillPaint)
                canvas.drawPath(area.path, strokePaint)
            } else {
                canvas.drawRect(area.areaRect, fillPaint)
                canvas.drawRect(area.areaRect, strokePaint)
            }
        }
    }

    private fun drawGridAreas(layout: GridCollageLayout, canvas: Canvas) {
        val lines = layout.lines
        for (line in lines) {
            canvas.drawLine(line.firstPoint.x, line.firstPoint.y, line.secondPoint.x, line.secondPoint.y, strokePaint)
        }
        val size = layout.areaCount
        for (i in 0 until size) {
            val lineArea = layout.getArea(i)
            if (lineArea.isFilled) {
                // Save and restore keep each clip from narrowing the next area and the frame.
                // drawPaint then covers exactly the clipped area path, painting over any line
                // segments inside it.
                canvas.save()
                canvas.clipPath(lineArea.areaPath)
                canvas.drawPaint(clipPaint)
                canvas.restore()
            }
        }
    }

    /**
     * Insetting by half the stroke keeps the centered stroke inside the bitmap. With size 100 and
     * strokeWidth 4, the rect becomes 2..98 and the stroke covers 0..100.
     */
    private fun drawFrame(canvas: Canvas, rect: RectF) {
        val delta = strokeWidth / 2f
        rect.inset(delta, delta)
        canvas.drawRect(rect, strokePaint)
    }

    /**
     * Each call creates a new bitmap, and the frame is drawn last so it lies on top of the areas
     * and lines.
     */
    fun render(layout: CollageLayout): Bitmap {
        val rect = createBounds(context, layout, size)
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        drawBackground(canvas, layout)
        drawLayout(layout, canvas)
        drawFrame(canvas, rect)

        return bitmap
    }

}
