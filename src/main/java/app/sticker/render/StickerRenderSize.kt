package app.sticker.render

import com.base.utils.display

/** The largest on-screen sizes of the editor's sticker canvas and of a background preview. */
object StickerRenderSize {
    /** The sticker canvas fits in a square as wide as the screen. */
    fun fitMaxSize(): Int = display.widthPixels

    /** A background preview fits in the screen's shorter side. */
    fun imageMaxSize(): Int = minOf(display.widthPixels, display.heightPixels)
}
