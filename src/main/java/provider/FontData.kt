package provider

import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import text.styles.TextType

/** A rendered text and the inputs that drew it, for a new text sticker. */
data class FontData(
    val text: String,
    val seed: Long,
    val color: StateTextColor,
    val type: TextType,
    val isInvert: Boolean,
    val lineSpace: Float,
    val bitmap: Bitmap
)
