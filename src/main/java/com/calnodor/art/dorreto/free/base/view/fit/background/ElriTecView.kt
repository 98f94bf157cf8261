package com.calnodor.art.dorreto.free.base.view.fit.background

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import kotlin.math.roundToInt

/** Fit screen's background: the chosen background bitmap scaled to cover the view, plain, blurred or pixelated. */
class ElriTecView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    enum class Effect { NONE, BLUR, MOSAIC }

    private var background: Bitmap? = null
    private var effect = Effect.NONE
    private var amount = 0f
    private val paint = Paint(Paint.FILTER_BITMAP_FLAG)

    /** True while a background (plain, blurred or pixelated) is drawn, so the export draws it under the photo. */
    val isGpuImageVisible: Boolean get() = background != null

    fun setEffectBackground(background: Bitmap, effect: Effect) = applyEffect(background, effect, 0f)

    fun applyEffect(background: Bitmap, effect: Effect, amount: Float) {
        this.background = background
        this.effect = effect
        this.amount = amount
        invalidate()
    }

    fun captureBitmap(): Bitmap {
        val bitmap = Bitmap.createBitmap(max(width, 1), max(height, 1), Bitmap.Config.ARGB_8888)
        draw(Canvas(bitmap))
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        val source = background ?: return
        // Blur: shrink by the radius and stretch back smoothly; mosaic: shrink by the cell size and stretch back unfiltered.
        val step = if (effect == Effect.NONE) 1f else max(amount, 1f)
        val small = if (step > 1f) Bitmap.createScaledBitmap(source, max((source.width / step).roundToInt(), 1), max((source.height / step).roundToInt(), 1), true) else source
        val scale = max(width.toFloat() / small.width, height.toFloat() / small.height)
        val matrix = Matrix().apply {
            setScale(scale, scale)
            postTranslate((width - small.width * scale) / 2f, (height - small.height * scale) / 2f)
        }
        paint.isFilterBitmap = effect != Effect.MOSAIC
        canvas.drawBitmap(small, matrix, paint)
    }
}
