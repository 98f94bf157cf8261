package app.prireto

/** Marks the stickers whose content is laid out from a saved state (text, hand drawing). */
interface StickerContent
