/*
 * Image view for an overlay layer. It shows the layer's drawable with its 0–100 opacity mapped to
 * view alpha, and a null layer clears both the image and the alpha.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer

class LayerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private fun clearLayer() {
        setImageDrawable(null)
        // Alpha goes back to fully opaque, so the cleared view keeps no fading from the previous
        // layer.
        alpha = 1f
    }

    fun setLayer(layer: StateBackgroundLayer?) {
        if (layer == null) {
            clearLayer()
            return
        }
        setImageDrawable(layer.drawable)
        // An opacity of 50 becomes alpha 0.5, and 100 becomes 1.0.
        alpha = layer.opacity / 100f
    }
}
