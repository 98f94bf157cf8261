/*
 * Applies a ColorSource to an Android Paint. A solid code sets the color, and each gradient kind
 * sets a shader built by GradientShaderFactory for the given width and height.
 */
package colors

import android.graphics.Paint
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientCode
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import app.editor.render.GradientShaderFactory

fun ColorSource.applyToPaint(paint: Paint, width: Float, height: Float) {
    when (this) {
        is ColorSource.ColorCode -> {
            // Clears any shader already on this paint, then sets the color.
            paint.shader = null
            paint.color = code
        }

        is ColorSource.GradientColorImage -> {
            // Gradient branches replace the shader but leave paint.color unchanged.
            paint.shader = GradientShaderFactory.createTextShader(
                ColorGradientText(path), width, height
            )
        }

        is ColorSource.GradientColorCode -> {
            paint.shader = GradientShaderFactory.createCodeShader(
                ColorGradientCode(angle, colors), width, height
            )
        }
    }
}
