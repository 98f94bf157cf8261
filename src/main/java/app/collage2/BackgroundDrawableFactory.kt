/*
 * Builds a drawable for a collage background inside Single.fromCallable, so the work runs on
 * whichever scheduler subscribes, and wraps it in DrawableResult. A bitmap that fails to decode
 * throws at the !! and fails the Single rather than giving a null drawable.
 */
package app.collage2

import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import app.bitmap.BitmapLoader
import app.collage.state.CollageBackground
import app.editor.render.GradientShaderFactory
import com.calnodor.art.dorreto.free.base.App
import io.reactivex.Single

class BackgroundDrawableFactory {
    /** A colour or gradient fills the canvas; an image (or gradient image) is decoded from its path; a pattern tiles. */
    fun loadBackground(background: CollageBackground): Single<DrawableResult> = Single.fromCallable {
        // Taken from the application on each call, so every BitmapDrawable gets the app's screen
        // density.
        val resources = App.instance.resources
        DrawableResult(
            when (background) {
                is CollageBackground.SolidColor -> ColorDrawable(background.value)
                is CollageBackground.GradientColor -> ShapeDrawable(RectShape()).apply {
                    // No size of its own (-1), so an ImageView stretches it over the canvas rather than skipping it.
                    intrinsicWidth = -1
                    intrinsicHeight = -1
                    shaderFactory = object : ShapeDrawable.ShaderFactory() {
                        // ShapeDrawable calls this whenever its bounds change, so the gradient is
                        // rebuilt to span the current width and height at the stored angle.
                        override fun resize(width: Int, height: Int): Shader? = GradientShaderFactory.createLinearShader(
                            background.value.angle, background.value.colors, width.toFloat(), height.toFloat()
                        )
                    }
                }
                is CollageBackground.GradientImage -> BitmapDrawable(resources, BitmapLoader.loadScreenSized(background.value)!!)
                is CollageBackground.Image -> BitmapDrawable(resources, BitmapLoader.loadScreenSized(background.value)!!)
                is CollageBackground.Pattern -> BitmapDrawable(resources, BitmapLoader.decodeFile(background.value)!!).apply {
                    // Repeats the pattern at its own size in both directions instead of stretching
                    // it over the canvas.
                    setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                }
            }
        )
    }
}
