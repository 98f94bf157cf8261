package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import app.editor.render.StickerMatrixFactory
import com.xiaopo.flying.sticker.Sticker

/** The layer list's thumbnail: draws one sticker centred and scaled to fit the view. */
class StickerPreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var sticker: Sticker? = null

    fun setSticker(sticker: Sticker) {
        this.sticker = sticker
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val sticker = sticker ?: return
        canvas.save()
        canvas.concat(StickerMatrixFactory.createStickerMatrix(sticker, width, height))
        sticker.draw(canvas, false)
        canvas.restore()
    }
}
