/*
 * Strokes a BrushPath with a bitmap instead of a color. The bitmap at imagePath comes from
 * BitmapCache, or is decoded and then cached, and becomes a mirrored BitmapShader on the paint.
 * create sets the path and imagePath before calling applyImageShader, which reads imagePath.
 */
package app.brush

import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import app.bitmap.BitmapLoader
import app.bitmap2.BitmapCache
import app.path.BrushPath
import com.calnodor.art.dorreto.free.base.state.entities.BrushData

class LineImageBrush private constructor() : BrushEntity {

    private val paint by lazy { createPaint() }

    private lateinit var path: BrushPath
    private var imagePath: String = ""

    override fun startStroke(x: Float, y: Float) {
        path.reset()
        path.moveTo(x, y)
    }

    override fun addPoint(x: Float, y: Float) {
        if (path.accepts(x, y)) {
            path.extendTo(x, y)
        }
    }

    override fun endStroke(x: Float, y: Float) {

    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun draw(canvas: Canvas) {
        canvas.drawPath(path, paint)
    }

    private fun createPaint(): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
            isDither = true
            // The shader supplies the pixels, so this white only shows when no bitmap was found.
            // Paint alpha still scales the image.
            color = Color.WHITE
        }
    }

    private fun applyImageShader(width: Float) {
        val bitmap = BitmapCache.get(imagePath) ?: BitmapLoader.decodeFile(imagePath)?.apply {
            BitmapCache.put(imagePath, this)
        } ?: return

        paint.apply {
            strokeWidth = width
            // MIRROR tiles the image by reflection in both directions in canvas coordinates, so
            // the texture does not follow the path.
            shader = BitmapShader(bitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR)
        }
    }

    override fun toBrushData(): BrushData.LineImage {
        return BrushData.LineImage(imagePath, paint.strokeWidth, path.points())
    }

    companion object FACTORY {

        fun create(imagePath: String, width: Float, path: BrushPath): LineImageBrush {
            return LineImageBrush().apply {
                this.path = path
                this.imagePath = imagePath
                applyImageShader(width)
            }
        }

    }
}
