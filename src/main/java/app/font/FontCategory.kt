package app.font

/** A filter of the font list by subset; an empty value lists every font. */
enum class FontCategory(val value: String) {
    ALL(""), LATIN("latin"), VIETNAMESE("vietnamese")
}
