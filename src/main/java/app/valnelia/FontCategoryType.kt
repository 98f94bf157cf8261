package app.valnelia

/**
 * A font family kind of the store's spinner; value matches the category of the font list (FontInfo.category), ALL lists every font.
 * It lives beside its callers: a package named `fonts` would hide Robolectric's system fonts (a class-path folder fonts/).
 */
enum class FontCategoryType(val value: String, val previewName: String) {
    ALL("", "All"), CAT_SERIF("serif", "Serif"), CAT_SANS_SERIF("sans-serif", "Sans serif"),
    CAT_DISPLAY("display", "Display"), CAT_HANDWRITING("handwriting", "Handwriting"), CAT_MONOSPACE("monospace", "Monospace")
}
