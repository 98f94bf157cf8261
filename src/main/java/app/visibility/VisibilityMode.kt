package app.visibility

/** How BindingAdapters.applyStateStyle marks a selected item's view. */
enum class VisibilityMode { NONE, ZOOM, BACKGROUND, HIGH_LIGHT, CHANGE_VISIBLE, ACTIVATED, BORDER }
