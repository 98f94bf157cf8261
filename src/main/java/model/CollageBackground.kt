package model

/** What fills the collage behind its pieces. */
sealed class CollageBackground {
    data class Solid(val color: Int) : CollageBackground()
}
