/*
 * Renders a colour gradient into a fixed-size square bitmap on subscription, so the subscriber's
 * scheduler decides the thread.
 */
package app.repository

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import com.calnodor.art.dorreto.free.base.entities.data.ColorGradient
import io.reactivex.Single
import kotlin.math.cos
import kotlin.math.sin

/** Draws a colour gradient, along its angle, into a square fit background. */
class GradientRepository {
    fun loadBitmap(gradient: ColorGradient): Single<Bitmap> = Single.fromCallable {
        val radians = Math.toRadians(gradient.angle.toDouble())
        val half = SIZE / 2f
        val dx = (cos(radians) * half).toFloat()
        val dy = (sin(radians) * half).toFloat()
        val paint = Paint().apply {
            // The gradient line runs through the centre and is SIZE long. Angle 0 goes from
            // (0,256) to (512,256), left to right. Angle 90 runs top to bottom because y grows
            // downward. Null positions spread the colours evenly, and CLAMP repeats the end
            // colours past the ends.
            shader = LinearGradient(half - dx, half - dy, half + dx, half + dy, gradient.colors.toIntArray(), null, Shader.TileMode.CLAMP)
        }
        Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888).also { Canvas(it).drawPaint(paint) }
    }

    private companion object {
        const val SIZE = 512
    }
}
