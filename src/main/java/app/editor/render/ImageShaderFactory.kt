/*
 * Builds a repeating bitmap shader for an image path, reusing BitmapCache the same way the
 * gradient factory does. It then places the pattern by rotating, scaling, and translating it, in
 * that order. It returns null when the file can't be decoded.
 */
package app.editor.render

import android.graphics.BitmapShader
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Shader
import app.bitmap.BitmapLoader
import app.bitmap2.BitmapCache

/**
 * Creates shader objects for image rendering.
 * Loads bitmap from cache, applies rotation/scale/translation via Matrix.
 */
object ImageShaderFactory {

    fun createImageShader(
        imageFilePath: String,
        rotation: Float,
        offset: PointF,
        shaderScale: PointF
    ): Shader? {
        val cachedImage = BitmapCache.get(imageFilePath) ?:
            BitmapLoader.decodeFile(imageFilePath)?.also {
                BitmapCache.put(imageFilePath, it)
            }
        return cachedImage?.let { bitmap ->
            BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT).apply {
                val matrix = Matrix().also { localMatrix ->
                    getLocalMatrix(localMatrix)
                    // setRotate discards the matrix copied just above, so rotation about the
                    // origin comes first. The post-calls then scale and translate in screen axes.
                    // For example, rotation 90, scale (2, 2) and offset (10, 0) send point (1, 0)
                    // to (0, 1), then to (0, 2), then to (10, 2).
                    localMatrix.setRotate(rotation)
                    localMatrix.postScale(shaderScale.x, shaderScale.y)
                    localMatrix.postTranslate(offset.x, offset.y)
                }
                setLocalMatrix(matrix)
            }
        }
    }
}
