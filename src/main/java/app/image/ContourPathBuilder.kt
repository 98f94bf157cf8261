/*
 * Builds an offset outline of a closed polygon whose points are relative to a bounding rectangle.
 * buildPath scales the points into the rectangle and traces them as a contour. It then swaps each
 * vertex for the point where lines parallel to its two edges, shifted by the offset, cross inside
 * that contour. Path boolean ops decide which crossing is inside.
 */
package app.image

import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.sqrt

object ContourPathBuilder {

	/**
	 * Line a*x + b*y + c = 0; IntersectMetaData keeps the two lines behind a point so
	 * findTangentPoint can compare them.
	 */
	data class LineFormula(val a: Float, val b: Float, val c: Float)
	data class IntersectMetaData(
		val intersectPoint: PointF, val line1: LineFormula, val line2: LineFormula
	)

	private fun intersectLines(firstLine: LineFormula, secondLine: LineFormula): IntersectMetaData {
		val linePoint = intersectPoint(firstLine, secondLine)
		return IntersectMetaData(linePoint, firstLine, secondLine)
	}

	/**
	 * When the first line has b == 0 it is vertical, x = -c/a, and y is solved from the second
	 * line; otherwise x comes from eliminating y, then y from the first line.
	 */
	private fun intersectPoint(firstLine: LineFormula, secondLine: LineFormula): PointF {
		return if (firstLine.b == 0f) {
			val x0 = -firstLine.c / firstLine.a
			val y0 = (secondLine.a * firstLine.c - firstLine.a * secondLine.c) / (firstLine.a * secondLine.b)
			PointF(x0, y0)
		} else {
			val x0 = (secondLine.b * firstLine.c - firstLine.b * secondLine.c) /
					(secondLine.a * firstLine.b - secondLine.b * firstLine.a)
			val y0 = (-firstLine.a * x0 - firstLine.c) / firstLine.b
			PointF(x0, y0)
		}
	}

	private fun tangentLines(
		precedingCornerPoint: PointF,
		center: PointF,
		offsetDistance: Float
	): List<LineFormula> {
		// (a, b) is normal to the edge, so both lines run parallel to it at offsetDistance on
		// either side. E.g. preceding (0,0), center (10,0), offset 2: a=0, b=-10, distance 10,
		// giving y=2 and y=-2.
		val a = center.y - precedingCornerPoint.y
		val b = precedingCornerPoint.x - center.x

		// distance between two points in plane
		val distance = sqrt(a * a + b * b)

		val x1 = offsetDistance * distance - center.x * a - center.y * b
		val x2 = -offsetDistance * distance - center.x * a - center.y * b

		return listOf(
			LineFormula(a, b, x1),
			LineFormula(a, b, x2)
		)
	}

	private fun findTangentPoint(
		index: Int,
		points: List<ContourPoint>,
		path: Path,
		offset: Float
	): Pair<Float, Float> {
		val center = points[index].toPointF()
		// Neighbours wrap, so vertex 0 pairs with the last point and the last vertex with the
		// first.
		val previous = points.getOrElse(index - 1) { points.last() }.toPointF()
		val next = points[(index + 1) % points.size].toPointF()

		val firstTangentLines = tangentLines(previous, center, offset)
		val secondTangentLines = tangentLines(next, center, offset)

		val intersectPoints = listOf(
			intersectLines(firstTangentLines[0], secondTangentLines[0]),
			intersectLines(firstTangentLines[0], secondTangentLines[1]),
			intersectLines(firstTangentLines[1], secondTangentLines[0]),
			intersectLines(firstTangentLines[1], secondTangentLines[1])
		)

		val insidePoints = intersectPoints.filter { data -> isPointInside(path, data.intersectPoint) }

		// One inside candidate is used directly; with three inside, the one sharing no line with
		// the outside candidate is kept; any other count, or no such point, falls back to the
		// vertex itself.
		return when (insidePoints.size) {
			1 -> insidePoints[0].intersectPoint.toPairOfFloats()
			3 -> {
				val outsidePair = intersectPoints.firstOrNull { !insidePoints.contains(it) }
				val valid = insidePoints.firstOrNull {
					it.line1 != outsidePair?.line1
							&& it.line2 != outsidePair?.line1
							&& it.line1 != outsidePair?.line2
							&& it.line2 != outsidePair?.line2
				}
				valid?.intersectPoint?.toPairOfFloats() ?: center.toPairOfFloats()
			}
			else -> center.toPairOfFloats()
		}
	}

	/**
	 * A 0.2-unit square around the point minus the contour is empty only when the square lies
	 * wholly within the contour.
	 */
	private fun isPointInside(path: Path, point: PointF): Boolean {
		val pointPath = Path()
		pointPath.moveTo(point.x, point.y)
		pointPath.addRect(
			RectF(point.x - 0.1f, point.y - 0.1f, point.x + 0.1f, point.y + 0.1f),
			Path.Direction.CW
		)
		pointPath.op(path, Path.Op.DIFFERENCE)
		return pointPath.isEmpty
	}

	private fun PointF.toPairOfFloats(): Pair<Float, Float> =
		x to y

	private fun ContourPoint.toPointF(): PointF = PointF(x, y)

	@JvmStatic
	fun buildPath(path: Path, points: List<ContourPoint>, bound: RectF, offset: Float) {

		//Scale relative points into the bound
		val boundWidth = bound.width()
		val boundHeight = bound.height()
		// Relative coordinates map into bound, e.g. x=0.5 with left 10 and width 100 gives 60.
		// points must hold at least one entry, since index 0 is read.
		val extendedPoints = points.map {
			ContourPoint(bound.left + (it.x * boundWidth), bound.top + (it.y * boundHeight))
		}


		//Find tangent points and draw path
		val contourPath = Path()

		contourPath.moveTo(extendedPoints[0].x, extendedPoints[0].y)
		for (index in 1 until extendedPoints.size) contourPath.lineTo(
			extendedPoints[index].x, extendedPoints[index].y)
		contourPath.close()

		path.reset()

		val firstTangentPoint = findTangentPoint(0, extendedPoints, contourPath, offset)
		path.moveTo(firstTangentPoint.first, firstTangentPoint.second)

		for (index in 1 until extendedPoints.size) {
			val tangentPoint = findTangentPoint(index, extendedPoints, contourPath, offset)
			path.lineTo(tangentPoint.first, tangentPoint.second)
		}
		path.lineTo(firstTangentPoint.first, firstTangentPoint.second)


		//Finish path
		path.close()
	}

}
