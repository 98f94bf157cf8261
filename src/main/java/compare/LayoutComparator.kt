package compare

import layouts.CollageLayout

object LayoutComparator {
    /** Layouts are the same when they carry the same id. */
    fun isSameLayout(oldLayout: CollageLayout?, newLayout: CollageLayout): Boolean = oldLayout?.id == newLayout.id
}
