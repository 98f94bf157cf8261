package app.screen

import com.base.utils.screenHeight
import com.base.utils.screenWidth

/** The display size in pixels. */
object ScreenSize {
    fun width(): Int = screenWidth()

    fun height(): Int = screenHeight()
}
