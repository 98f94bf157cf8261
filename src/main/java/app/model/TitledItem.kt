package app.model

/**
 * Export-size presets of ResizeDialog: value is the requested width in pixels for the size
 * calculator, where 0 (AUTO) means the screen width.
 */
enum class TitledItem(val value: Int, val title: String) {
    AUTO(0, "Auto"), SD(480, "SD"), HD(720, "HD"), FULL_HD(1080, "Full HD"), HQ(2160, "HQ")
}
