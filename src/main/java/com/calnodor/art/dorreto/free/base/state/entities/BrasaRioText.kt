/*
 * Span-based text color state; the cursor fields below skip serialization and equality.
 */
package com.calnodor.art.dorreto.free.base.state.entities

data class BrasaRioText(
    var spansInfo: List<SpanInfo> = listOf(),
) : StateTextColor() {
    /**
     * Defaults span every possible index, so the range starts unbounded.
     */
    @Transient
    var cursorStartIndex: Int = Int.MIN_VALUE
    @Transient
    var cursorEndIndex: Int = Int.MAX_VALUE
}
