// Stand-in for the collage layout library's piece parser (not served): a piece's shape is SVG path data in a 0..1 box,
// scaled into the layout's bounds; its area is the bounds of the scaled shape.
package arealayout

import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import androidx.core.graphics.PathParser

class PieceTransform(private val bounds: RectF) {
    private var shape = Path()
    private val transform = Matrix()
    private val clip = Path()
    private val area = RectF()

    fun parse(data: String) = apply { shape = PathParser.createPathFromPathData(data) }

    fun build() = apply {
        transform.setRectToRect(RectF(0f, 0f, 1f, 1f), bounds, Matrix.ScaleToFit.FILL)
        shape.transform(transform, clip)
        clip.computeBounds(area, true)
    }

    fun getArea() = area

    fun getTransform() = transform

    fun getClip() = clip
}
