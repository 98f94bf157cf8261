package app.alignment

/**
 * Receives the alignment chosen on the relative-position panel.
 */
interface AlignmentListener {
    fun onAlignmentSelected(alignment: Alignment)
}
