package colorpicker

/** The bitmap border panel's click side, as its binding (fragment_bitmap_border) holds it; the binding calls nothing on it. */
interface PanelActions
