/*
 * Draws a stroke as a trail of stamps of one bitmap. Each recorded point is the top-left corner of
 * a square as wide as the stroke width, and the whole image is scaled into that square. create
 * loads the image from BitmapCache or by decoding imagePath. While the image is null, the stroke
 * methods record nothing and draw paints nothing.
 */
package app.brush

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import app.bitmap.BitmapLoader
import app.bitmap2.BitmapCache
import com.calnodor.art.dorreto.free.base.state.entities.BrushData

class BloomBrush : BrushEntity {

    private var imagePath: String = ""

    private var image: Bitmap? = null

    /**
     * Stored and written back by toBrushData; drawing never reads it.
     */
    private var bloomRadius: Float = 0f

    private val points: MutableList<PointF> = mutableListOf()

    private var dirtyRect: RectF = RectF()

    private val paint by lazy { createPaint() }

    private fun loadImage() {
        try {
            // If anything here throws, the Throwable is swallowed and image is not assigned, so
            // the brush stays inert.
            var bitmap = BitmapCache.get(imagePath)
            if (bitmap == null) {
                bitmap = BitmapLoader.decodeFile(imagePath)
            }

            if (bitmap != null) {
                BitmapCache.put(imagePath, bitmap)
            }

            image = bitmap
        } catch (ignored: Throwable) {

        }
    }

    private fun applyStrokeWidth(width: Float) {
        paint.strokeWidth = width
    }

    private fun updateDirtyRect(point: PointF) {
        val width = paint.strokeWidth
        val left = point.x + 0
        val top = point.y + 0
        dirtyRect.set(left, top, left + width, top + width)
    }

    /**
     * Shifts a touch up and left by a fifth of the image size, not the stroke width. A 100x50
     * image moves (200, 200) to (180, 190).
     */
    private fun offsetPoint(x: Float, y: Float, width: Int, height: Int): PointF {
        return PointF(x - width / 5f, y - height / 5f)
    }

    override fun addPoint(x: Float, y: Float) {
        image?.let {
            points.add(offsetPoint(x, y, it.width, it.height))
        }
    }

    override fun endStroke(x: Float, y: Float) {

    }

    override fun startStroke(x: Float, y: Float) {
        image?.let {
            points.clear()
            points.add(offsetPoint(x, y, it.width, it.height))
        }
    }

    private fun createPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun draw(canvas: Canvas) {
        image?.let { bitmap ->
            points.forEach {
                updateDirtyRect(it)
                canvas.drawBitmap(bitmap, null, dirtyRect, paint)
            }
        }
    }

    override fun toBrushData(): BrushData.Bloom {
        // toMutableList copies the list, but the PointF objects stay shared with this brush.
        return BrushData.Bloom(imagePath, paint.strokeWidth, bloomRadius, points.toMutableList())
    }

    companion object FACTORY {

        fun create(imagePath: String, width: Float, bloomRadius: Float, points: List<PointF>): BloomBrush {
            return BloomBrush().apply {
                this.imagePath = imagePath
                this.bloomRadius = bloomRadius
                // Saved points are already offset, so they are added as they are rather than
                // passed through offsetPoint again.
                this.points.addAll(points)
                loadImage()
                applyStrokeWidth(width)
            }
        }

    }
}
