package app.sticker.render

import com.base.utils.getDimenPixelOffsetResource
import com.calnodor.art.dorreto.free.base.R

/** Limits for rendering sticker content. */
object StickerRenderConfig {
    /** The longest side a sticker's content is rendered at. */
    fun maxSize(): Int = getDimenPixelOffsetResource(R.dimen.text_resize_limit)
}
