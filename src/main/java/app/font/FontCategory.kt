package app.font

/** A filter of the font list by subset; an empty value lists every font. previewName titles its store page, textPreview is drawn in each font. */
enum class FontCategory(val value: String, val previewName: String, val textPreview: String) {
    ALL("", "All", "Aa Bb Cc"), LATIN("latin", "Latin", "Aa Bb Cc"), VIETNAMESE("vietnamese", "Vietnamese", "Ăă Ơơ Ưư")
}
