/*
 * Shows a drawable loaded from a resolved storage path as a sticker whose color, flips and matrix
 * are kept in a StateBitmapSticker. A sticker is built either from a path with fresh state or from
 * saved state, which is then reapplied to it. Drawing concatenates the sticker matrix and paints
 * the drawable directly, or, for a gradient color, masks a gradient bitmap to the sticker's shape
 * in an offscreen layer. snapshotState copies the live flips and matrix back into the same state
 * object. Touch events are forwarded to an optional listener.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent

import com.calnodor.art.dorreto.free.base.utils.BitmapFileLoader
import com.calnodor.art.dorreto.free.base.utils.AppStorageHelper
import com.calnodor.art.dorreto.free.base.helper.BitmapPool
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.StateBitmapSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import com.xiaopo.flying.sticker.StickerView
import com.xiaopo.flying.sticker.DrawableSticker
import com.xiaopo.flying.sticker.StickerIconEvent

class IBitmapSticker : DrawableSticker, StickerIconEvent {

    companion object {

        private fun IBitmapSticker.getStickerBounds() = l


        fun createIBitmapSticker(context: Context, path: String, useColorFilter: Boolean): IBitmapSticker {
            return IBitmapSticker(context, path, useColorFilter)
        }

        fun restoreState(context: Context, state: StateBitmapSticker): IBitmapSticker {
            return IBitmapSticker(context, state)
        }
    }

    private var listener: StickerIconEvent? = null
    var state: StateBitmapSticker
        private set

    /**
     * SRC_IN keeps gradient pixels only where the layer already holds sticker alpha, so the
     * gradient takes the sticker's shape.
     */
    private val paint: Paint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }

    /**
     * The unresolved path is what gets stored, so a restored sticker resolves it again when it
     * loads.
     */
    constructor(context: Context, path: String, useColorFilter: Boolean) : super(
        context,
        AppStorageHelper.resolvePath(path)
    ) {
        state = StateBitmapSticker()
        state.path = path
        state.isUseColorFilter = useColorFilter
    }

    /**
     * State is applied only after super has loaded the drawable, because flips and matrix values
     * act on the built sticker.
     */
    constructor(context: Context, state: StateBitmapSticker) : super(
        context,
        AppStorageHelper.resolvePath(state.path)
    ) {
        this.state = StateBitmapSticker()
        this.state = state
        applyState()
    }

    /**
     * Only a solid ColorText tints the drawable; SRC_ATOP colors just its opaque pixels. A
     * gradient is handled in drawContent instead.
     */
    private fun applyColorFilter() {
        val stateColor = state.stateColor
        if (stateColor is ColorText) {
            getDrawable().setColorFilter(stateColor.color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    private fun hasGradientColor(): Boolean {
        return state.stateColor is ColorGradientText
    }

    /**
     * The tint is applied only if the state asks for it. Flips and matrix are applied in every
     * case.
     */
    private fun applyState() {
        if (state.isUseColorFilter) {
            applyColorFilter()
        }
        setFlippedHorizontally(state.isFlippedHorizontally)
        setFlippedVertically(state.isFlippedVertically)
        setMatrixValues(state.matrixArray)
    }

    override fun onActionMove(stickerView: StickerView, event: MotionEvent) {
        listener?.let { listener?.onActionMove(stickerView, event) }
    }

    override fun onActionUp(stickerView: StickerView, event: MotionEvent) {
        listener?.let { listener?.onActionUp(stickerView, event) }
    }

    /**
     * When the sticker is selected and not locked, an extra drawable is painted first in sticker
     * coordinates, so the content lands on top of it. Each block has its own save and restore, so
     * the matrix does not carry into later drawing.
     */
    override fun draw(canvas: Canvas, selected: Boolean, isLocked: Boolean) {
        if (selected && !isLocked) {
            canvas.save()
            canvas.concat(getMatrix())
            val mIcon = k_2
            mIcon.bounds = l
            mIcon.draw(canvas)
            canvas.restore()
        }

        canvas.save()
        canvas.concat(getMatrix())
        drawContent(canvas)
        canvas.restore()
    }

    /**
     * This updates and returns the same state instance rather than a copy, so any holder of it
     * sees the change.
     */
    fun snapshotState(layerPosition: Int): StateBitmapSticker {
        state.isFlippedVertically = isFlippedVertically()
        state.isFlippedHorizontally = isFlippedHorizontally()
        copyMatrixValues(state.matrixArray)
        state.layerPosition = layerPosition
        return state
    }

    override fun onActionDown(stickerView: StickerView, event: MotionEvent) {
        listener?.let { listener?.onActionDown(stickerView, event) }
    }

    private fun drawContent(canvas: Canvas) {
        val drawBitmap: (Canvas) -> Unit = { cv ->
            getDrawable().apply {
                bounds = getStickerBounds()
                draw(cv)
            }
        }
        if (hasGradientColor()) {
            val gradientColor = state.stateColor as ColorGradientText

            // Draw the sticker into an offscreen layer, then paint the gradient over it with SRC_IN
            getStickerBounds().run {
                // The layer isolates the sticker, so SRC_IN masks against it alone and not against
                // what is already on the canvas.
                canvas.saveLayer(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat(), null)
            }

            drawBitmap(canvas)

            // Gradient bitmaps are cached by path. On a miss, the file is loaded and stored in the
            // pool.
            var gradientBitmap = BitmapPool.get(gradientColor.gradientPath)
            if (gradientBitmap == null) {
                gradientBitmap = BitmapFileLoader.loadBitmap(gradientColor.gradientPath) ?: run {
                    // If loading fails, the layer is closed holding only the plain sticker.
                    canvas.restore()
                    return
                }
                BitmapPool.put(gradientColor.gradientPath, gradientBitmap)
                if (gradientBitmap == null) {
                    drawBitmap(canvas)
                    return
                }
            }
            canvas.drawBitmap(gradientBitmap, null, getStickerBounds(), paint)
            canvas.restore()

        } else {
            drawBitmap(canvas)
        }
    }

    /**
     * The tint is applied at once, whatever isUseColorFilter says. A gradient color does not tint
     * here and shows on the next draw.
     */
    fun setTextColor(stateTextColor: StateTextColor) {
        state.stateColor = stateTextColor
        applyColorFilter()
    }
}
