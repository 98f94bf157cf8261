package app.creator

/** A panel that shows a text selection, which the editor can switch off. */
interface SelectionHost {
    fun disableSelection()
}
