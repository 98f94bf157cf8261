package app.color

/**
 * What a colour panel edits; panels pass it to each other as its ordinal.
 */
enum class ColorType {
    TEXT, TEXT_BACKGROUND, SHADOW, BORDER, NEON, COLOR_PALETTE, COLOR_WORD, TEXT_TEMPLATE, COLLAGE, LAYER,
    ORNAMENT, STICKER, HAND_DRAW
}
