// Stand-in for the collage grid-layout library (not served): the steps a stored layout applies to its area at position.
package lines

import com.telvivo.grid.QueShotLine.Direction

abstract class LineInfo(var position: Int = 0)

class CrossLineInfo(var firstRatio: Float = .5f, var secondRatio: Float = .5f, var thirdRatio: Float = .5f, var fourthRatio: Float = .5f) : LineInfo()

class CutAreaLineInfo(var horizontalSize: Int = 1, var verticalSize: Int = 1) : LineInfo()

class CutAreaEqualPartLineInfo(var horizontalSize: Int = 1, var verticalSize: Int = 1) : LineInfo()

class CutAreaEqualDirectionPartLineInfo(var part: Int = 2, var direction: Direction = Direction.HORIZONTAL) : LineInfo()

class SlantLineInfo(var direction: Direction = Direction.HORIZONTAL, var startRatio: Float = .5f, var endRatio: Float = .5f) : LineInfo()

class StraightLineInfo(var direction: Direction = Direction.HORIZONTAL, var ratio: Float = .5f) : LineInfo()
