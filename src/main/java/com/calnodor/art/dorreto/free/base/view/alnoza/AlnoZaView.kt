package com.calnodor.art.dorreto.free.base.view.alnoza

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.brush.BrushEntity
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.state.entities.newBrush

/** The hand-draw canvas: each touch stroke becomes a new brush of the current BrushData, with undo and redo. */
class AlnoZaView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnStepListener {
        fun onStep(canUndo: Boolean, canRedo: Boolean)
    }

    val listBrush: MutableList<BrushEntity> = mutableListOf()
    private val redoList = mutableListOf<BrushEntity>()
    private var brushData: BrushData? = null
    private var stroke: BrushEntity? = null
    private var stepListener: OnStepListener? = null

    fun setOnStepListener(listener: OnStepListener) {
        stepListener = listener
    }

    fun setBrushData(brushData: BrushData?) {
        this.brushData = brushData
    }

    fun setListBrush(brushList: List<BrushEntity>) {
        listBrush.clear()
        listBrush.addAll(brushList)
        redoList.clear()
        onStep()
    }

    fun undo() {
        if (listBrush.isEmpty()) return
        redoList.add(listBrush.removeAt(listBrush.size - 1))
        onStep()
    }

    fun redo() {
        if (redoList.isEmpty()) return
        listBrush.add(redoList.removeAt(redoList.size - 1))
        onStep()
    }

    private fun onStep() {
        stepListener?.onStep(listBrush.isNotEmpty(), redoList.isNotEmpty())
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                stroke = brushData?.newBrush()?.also { it.startStroke(event.x, event.y) } ?: return false
            }
            MotionEvent.ACTION_MOVE -> stroke?.addPoint(event.x, event.y)
            MotionEvent.ACTION_UP -> stroke?.let {
                it.endStroke(event.x, event.y)
                listBrush.add(it)
                redoList.clear()
                stroke = null
                onStep()
            }
            MotionEvent.ACTION_CANCEL -> stroke = null
        }
        invalidate()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        // Erase strokes clear what lies under them in this layer only, not the background behind the view.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        listBrush.forEach { it.draw(canvas) }
        stroke?.draw(canvas)
        canvas.restoreToCount(layer)
    }
}
