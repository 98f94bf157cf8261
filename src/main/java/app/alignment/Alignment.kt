package app.alignment

/**
 * Where a sticker is moved: the four manual steps use LEFT, TOP, RIGHT and BOTTOM, the relative
 * buttons all six.
 */
enum class Alignment {
    TOP, CENTER_VERTICAL, BOTTOM, LEFT, CENTER_HORIZONTAL, RIGHT
}
