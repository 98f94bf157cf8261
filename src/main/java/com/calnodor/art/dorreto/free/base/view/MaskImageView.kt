package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.calnodor.art.dorreto.free.base.entities.type.MaskImageType

/**
 * The black-and-white mask over the editor's background: a grey copy of the background image,
 * drawn through the image's matrix over the half of the view that the mask type names.
 */
class MaskImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }
    private val imageMatrix = Matrix()
    private var bitmap: Bitmap? = null
    private var type = MaskImageType.NONE
    private var skipUpdateMask = false

    /** While set, the image and matrix are kept as they are (e.g. during a gesture); a new type still applies. */
    fun setSkipUpdateMask(skip: Boolean) {
        skipUpdateMask = skip
    }

    fun applyMask(bitmap: Bitmap?, matrix: Matrix, type: MaskImageType = this.type) {
        this.type = type
        if (!skipUpdateMask) {
            this.bitmap = bitmap
            imageMatrix.set(matrix)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val bitmap = bitmap ?: return
        val w = width.toFloat()
        val h = height.toFloat()
        when (type) {
            MaskImageType.NONE -> return
            MaskImageType.LEFT -> canvas.clipRect(0f, 0f, w / 2, h)
            MaskImageType.TOP -> canvas.clipRect(0f, 0f, w, h / 2)
            MaskImageType.RIGHT -> canvas.clipRect(w / 2, 0f, w, h)
            MaskImageType.BOTTOM -> canvas.clipRect(0f, h / 2, w, h)
        }
        canvas.drawBitmap(bitmap, imageMatrix, paint)
    }
}
