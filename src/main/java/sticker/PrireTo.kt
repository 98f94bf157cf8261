/*
 * Holds a sticker's transform in one Matrix, while subclasses supply the untransformed width and
 * height. Scale and rotation are read back from the matrix values. Hit testing maps the corners
 * through the matrix, rotates them and the point back, and then tests an axis-aligned bounding
 * rect.
 */
package sticker

import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.RectF
import app.utils.MatrixUtils
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt

abstract class PrireTo {

    val matrix = Matrix()

    private val matrixValues = FloatArray(9)
    private val corners = FloatArray(8)
    private val mappedCorners = FloatArray(8)
    private val mappedPoint = FloatArray(2)
    private val transformedCorners = FloatArray(8)
    private val displayRect = RectF()

    abstract val width: Int

    abstract val height: Int

    val scaledWidth: Float
        get() = width * computeScale(matrix)

    val scaledHeight: Float
        get() = height * computeScale(matrix)

    private val rotation: Float
        get() = computeRotation(matrix)

    // Undoes the rotation of both the corners and the point so the hit test runs on an axis-aligned rect
    fun containsPoint(point: FloatArray): Boolean {
        val inverseMatrix = Matrix()
        inverseMatrix.setRotate(-rotation)

        fillCorners(corners)
        mapPoints(transformedCorners, corners)
        inverseMatrix.mapPoints(mappedCorners, transformedCorners)
        inverseMatrix.mapPoints(mappedPoint, point)
        MatrixUtils.computeBounds(displayRect, mappedCorners)

        return displayRect.contains(mappedPoint[0], mappedPoint[1])
    }

    fun mapCenter(dst: PointF, mappedPoints: FloatArray, src: FloatArray) {
        computeCenter(dst)
        src[0] = dst.x
        src[1] = dst.y
        // dst ends as the mapped center: a 100 by 50 sticker translated by (10, 20) gives (60,
        // 45). src and mappedPoints need at least two entries.
        mapPoints(mappedPoints, src)
        dst.set(mappedPoints[0], mappedPoints[1])
    }

    fun translate(dx: Float, dy: Float) {
        // postTranslate applies after the existing transform, so dx and dy are in the coordinates
        // the matrix maps into, whatever the rotation or scale.
        matrix.postTranslate(dx, dy)
    }

    private fun computeRotation(matrix: Matrix): Float {
        val scaleX = getMatrixValue(matrix, Matrix.MSCALE_X).toDouble()
        val skewX = getMatrixValue(matrix, Matrix.MSKEW_X).toDouble()
        // For a pure rotation by 30 degrees, scaleX is cos 30 and skewX is -sin 30, so
        // -atan2(-0.5, 0.866) gives 30.
        val rad = -atan2(skewX, scaleX)
        return Math.toDegrees(rad).toFloat()
    }

    private fun computeScale(matrix: Matrix): Float {
        val mScaleX = getMatrixValue(matrix, Matrix.MSCALE_X)
        // For uniform scale s with rotation t, scaleX is s cos t and skewY is s sin t, so the root
        // gives s. Scale 2 at 90 degrees gives sqrt(0 + 4) = 2.
        val mScaleY = Math.pow(getMatrixValue(matrix, Matrix.MSKEW_Y).toDouble(), 2.0)
        return sqrt(mScaleX.toDouble().pow(2) + mScaleY).toFloat()
    }

    private fun getMatrixValue(matrix: Matrix, valueIndex: Int): Float {
        matrix.getValues(matrixValues)
        return matrixValues[valueIndex]
    }

    fun fillCorners(points: FloatArray) {
        // Corners are stored as x,y pairs in the order top-left, top-right, bottom-left,
        // bottom-right.
        points[0] = 0f
        points[1] = 0f
        points[2] = width.toFloat()
        points[3] = 0f
        points[4] = 0f
        points[5] = height.toFloat()
        points[6] = width.toFloat()
        points[7] = height.toFloat()
    }

    private fun computeCenter(center: PointF) {
        center.set(width * 1f / 2, height * 1f / 2)
    }

    fun mapPoints(dst: FloatArray, src: FloatArray) {
        matrix.mapPoints(dst, src)
    }

    fun setMatrix(matrix: Matrix) {
        this.matrix.set(matrix)
    }
}
