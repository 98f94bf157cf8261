package app.sticker.render

/** Limits for rendering sticker content. */
object StickerRenderConfig {
    /** The longest side of the hand-draw screen's picture, the space its strokes are recorded in. */
    fun maxSize(): Int = StickerRenderSize.imageMaxSize()
}
