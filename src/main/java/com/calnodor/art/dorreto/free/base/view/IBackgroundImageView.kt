/*
 * Shows a background, either a solid color or a bitmap, in a child image view and passes the
 * resulting image matrix and bitmap to a mask child. The image is stretched to the view bounds
 * and, for bitmaps only, warped afterwards by a four-corner perspective transform driven by
 * setShift. Size changes, shift changes and new background data all rebuild the state in the same
 * order: base matrix, poly matrix, combined matrix, then mask. The mask step reads combinedMatrix,
 * so it has to come last. Frame and layer overlays are only forwarded to their own child views.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.databinding.LayerFrameBinding
import com.base.extensions.gone
import com.base.extensions.visible
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.MaskImageType
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundFrame
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer
import kotlin.math.abs

class IBackgroundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = LayerFrameBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * baseMatrix maps drawable bounds to view bounds, polyMatrix maps the view rectangle to the
     * skewed polygon, and combinedMatrix is the product actually set on the image view.
     */
    private val baseMatrix = Matrix()
    private val polyMatrix = Matrix()
    private val combinedMatrix = Matrix()

    /**
     * Skew offsets from setShift. When both are 0, polyMatrix stays identity.
     */
    private var shiftX = 0f
    private var shiftY = 0f

    /**
     * Size for which the matrices were last rebuilt, compared in onSizeChanged.
     */
    private var lastWidth = 0
    private var lastHeight = 0

    private var background: StateBackground? = null

    var onLoadBackgroundComplete: (() -> Unit)? = null

    /**
     * postConcat applies polyMatrix after baseMatrix, so points are first stretched to the view
     * and then skewed in view space. Color backgrounds get only the stretch.
     */
    private fun applyMatrix() {
        combinedMatrix.set(baseMatrix)
        if (background is ImageBackground) {
            combinedMatrix.postConcat(polyMatrix)
        }
        binding.imageViewBackground.imageMatrix = combinedMatrix
    }

    /**
     * A bitmap is handed to the mask only when the background is an ImageBackground and its
     * drawable is a BitmapDrawable. Otherwise the mask gets null and layerView is hidden.
     */
    private fun updateMask() {
        val bitmap = if (background is ImageBackground) {
            (binding.imageViewBackground.drawable as? BitmapDrawable)?.bitmap
        } else {
            null
        }

        binding.mask.applyMask(bitmap, combinedMatrix)
        if (bitmap == null) binding.layerView.gone() else binding.layerView.visible()
    }

    // Destination corners of the view rectangle after skewing it by the given offsets.
    private fun buildPolygon(dx: Float, dy: Float, w: Float, h: Float): FloatArray {
        // Returns four x,y pairs in the same corner order as src in updatePolyMatrix: top-left,
        // top-right, bottom-right, bottom-left. Each branch covers one sign combination. For
        // example, dx=10, dy=0 takes the third branch and gives (0,0), (w,0), (w+10,h+10),
        // (-10,h+10), so the bottom edge moves down 10 and widens by 10 on each side. With
        // dx=dy=0, the first branch yields the unchanged rectangle. The else branch is reached
        // only when a NaN makes every comparison false.
        return when {
            dx <= 0f && dy <= 0f -> floatArrayOf(
                dx + dy, dx + dy,
                w + abs(dx), dx,
                w, h,
                dy, h + abs(dy)
            )

            dx <= 0f && dy > 0f -> floatArrayOf(
                dx, dx,
                w + abs(dx) + dy, dx - dy,
                w + dy, h + dy,
                0f, h
            )

            dx > 0f && dy <= 0f -> floatArrayOf(
                dy, dy,
                w, 0f,
                w + dx, h + dx,
                dy - dx, h + abs(dy) + dx
            )

            dx > 0f && dy > 0f -> floatArrayOf(
                0f, 0f,
                w + dy, -dy,
                w + dx + dy, h + dx + dy,
                -dx, h + dx
            )

            else -> floatArrayOf(0f, 0f, w, 0f, w, h, 0f, h)
        }
    }

    /**
     * With no drawable yet, the previous baseMatrix is left as it was. ScaleToFit.FILL scales x
     * and y independently, so the aspect ratio is not kept. For example, a 200x100 image in a
     * 400x400 view is scaled by 2 horizontally and 4 vertically.
     */
    private fun updateBaseMatrix() {
        val drawable = binding.imageViewBackground.drawable ?: return
        val imageWidth = drawable.intrinsicWidth
        val imageHeight = drawable.intrinsicHeight

        baseMatrix.reset()
        val src = RectF(0f, 0f, imageWidth.toFloat(), imageHeight.toFloat())
        val dst = RectF(0f, 0f, width.toFloat(), height.toFloat())

        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL)
    }

    private fun updatePolyMatrix() {
        // Before layout, polyMatrix is left untouched. onSizeChanged runs this again once a size
        // exists.
        if (width == 0 || height == 0) return
        if (shiftX == 0f && shiftY == 0f) {
            polyMatrix.reset()
            return
        }

        val w = width.toFloat()
        val h = height.toFloat()

        polyMatrix.reset()

        val src = floatArrayOf(0f, 0f, w, 0f, w, h, 0f, h)
        val dst = buildPolygon(shiftX, shiftY, w, h)

        // With four point pairs, setPolyToPoly produces a perspective matrix that moves each view
        // corner onto the matching polygon corner.
        polyMatrix.setPolyToPoly(src, 0, dst, 0, 4)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Rebuilds only when the size really differs from the last rebuilt size.
        if (lastWidth != width || lastHeight != height) {
            lastWidth = width
            lastHeight = height

            updateBaseMatrix()
            updatePolyMatrix()
            applyMatrix()
            updateMask()
        }
    }

    fun setImageVisible(show: Boolean) {
        if (show) binding.imageViewBackground.visible() else binding.imageViewBackground.gone()
    }

    /**
     * Only the skew changed here, so baseMatrix is reused and the rebuild starts at polyMatrix.
     */
    fun setShift(dx: Float, dy: Float) {
        shiftX = dx
        shiftY = dy
        updatePolyMatrix()
        applyMatrix()
        updateMask()
    }

    fun setSkipMaskUpdate(skipMaskUpdate: Boolean) {
        binding.mask.setSkipUpdateMask(skipMaskUpdate)
    }

    fun setBackgroundData(stateBackground: StateBackground) {
        this.background = stateBackground

        when (stateBackground) {
            is ColorBackground -> {
                // Color 0 (fully transparent ARGB) shows the transparent-pattern drawable instead
                // of an empty ColorDrawable.
                if (stateBackground.color == 0) {
                    binding.imageViewBackground.setImageResource(R.drawable.bg_color_transparent)
                } else {
                    binding.imageViewBackground.setImageDrawable(ColorDrawable(stateBackground.color))
                }
            }

            is ImageBackground -> {
                // If the bitmap is null, the method returns at once. background has already been
                // replaced, but no matrix or mask work runs and the callback does not fire.
                binding.imageViewBackground.setImageBitmap(stateBackground.currentBitmap ?: return)
            }
        }

        updateBaseMatrix()
        updatePolyMatrix()
        applyMatrix()
        updateMask()

        // Fires only after the matrices and mask reflect the new background.
        onLoadBackgroundComplete?.invoke()
    }

    fun setFrame(frame: StateBackgroundFrame?) {
        binding.frame.setFrameDrawable(frame?.drawable)
    }

    fun setLayer(layer: StateBackgroundLayer?) {
        binding.layerView.setLayer(layer)
    }

    /**
     * Unlike updateMask, this takes the drawable's bitmap whatever the background type, and passes
     * the mask type explicitly.
     */
    fun setMask(type: MaskImageType) {
        val bitmap = (binding.imageViewBackground.drawable as? BitmapDrawable)?.bitmap
        binding.mask.applyMask(bitmap, combinedMatrix, type)
    }
}
