/*
 * Sets or clears a Paint's shadow layer to match a text effect.
 */
package app.prireto

import android.graphics.Paint
import com.calnodor.art.dorreto.free.base.state.entities.NeonTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.ShadowTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateTextEffect

abstract class TextEffectPainter {
    fun applyShadow(paint: Paint, effect: StateTextEffect) {
        // A shadow uses its own offset, while neon uses a zero offset so the glow is centered on
        // the glyphs. Any other effect clears a shadow left by an earlier call on the same Paint.
        when (effect) {
            is ShadowTextEffect -> paint.setShadowLayer(
                effect.radius,
                effect.dx,
                effect.dy,
                effect.color
            )
            is NeonTextEffect -> paint.setShadowLayer(
                effect.radius,
                0f,
                0f,
                effect.color
            )
            else -> paint.clearShadowLayer()
        }
    }
}
