// Stand-in for the collage grid-layout library (not served): a stored grid layout as its list of line steps.
package com.telvivo.grid.lineInfo

import layouts.CollageLayoutInfo
import lines.LineInfo

class QueShotInfo(
    var id: String = "",
    var color: Int = 0,
    var layoutType: LayoutType = LayoutType.STRAIGHT,
    var areaInfo: List<LineInfo> = emptyList(),
) : CollageLayoutInfo {
    enum class LayoutType { STRAIGHT, SLANT }
}
