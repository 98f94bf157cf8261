package com.calnodor.art.dorreto.free.base.state.entities

import android.graphics.PointF
import app.brush.BloomBrush
import app.brush.BrushEntity
import app.brush.MelmeDor
import app.brush.EraseBrush
import app.brush.LineColorBrush
import app.brush.LineImageBrush
import brush.LanleTor
import brushpath.BrushPath

/**
 * Concatenates every stroke's points into a new list, in list order; an empty list gives an empty
 * list.
 */
fun List<BrushData>.getAllPoints(): List<PointF> = ArrayList<PointF>().also { points ->
    forEach {
        points.addAll(it.getPoints())
    }
}

/**
 * This when has no else branch, so adding a BrushData subtype needs a branch here and in the
 * functions below.
 */
fun BrushData.getBrushSize(): Float = when (this) {
    is BrushData.LineColor -> brushSize
    is BrushData.LineImage -> brushSize
    is BrushData.Dash -> brushSize
    is BrushData.Neon -> brushSize
    is BrushData.Bloom -> brushSize
    is BrushData.Erase -> brushSize
}

/**
 * Largest brush size in the list, or 0f when the list is empty; sizes 4f and 12f give 12f.
 */
fun List<BrushData>.getMaxBrushSize(): Float = map { it.getBrushSize() }.maxOrNull() ?: 0f

fun BrushData.getPoints(): List<PointF> = when (this) {
    is BrushData.LineColor -> points
    is BrushData.LineImage -> points
    is BrushData.Dash -> points
    is BrushData.Neon -> points
    is BrushData.Bloom -> points
    is BrushData.Erase -> points
}

/**
 * Builds a fresh brush from the stored data. Bloom gets the raw point list while the others get it
 * wrapped in BrushPath.
 */
fun BrushData.newBrush(): BrushEntity = when (this) {
        is BrushData.LineColor -> LineColorBrush.FACTORY.create(brushColor, brushSize, BrushPath.create(points))
        is BrushData.LineImage -> LineImageBrush.FACTORY.create(imagePath, brushSize, BrushPath.create(points))
        is BrushData.Dash -> MelmeDor.FACTORY.create(brushColor, brushSize, dashWidth, dashSpace, BrushPath.create(points))
        is BrushData.Neon -> LanleTor.FACTORY.create(brushColor, brushSize, blurRadius, BrushPath.create(points))
        is BrushData.Bloom -> BloomBrush.FACTORY.create(imagePath, brushSize, space, points)
        is BrushData.Erase -> EraseBrush.FACTORY.create(brushSize, BrushPath.create(points))
    }

/**
 * Replaces the stored list reference; the previous list is left as it was.
 */
fun BrushData.setPoints(points: List<PointF>) {
    when (this) {
        is BrushData.LineColor -> this.points = points
        is BrushData.LineImage -> this.points = points
        is BrushData.Dash -> this.points = points
        is BrushData.Neon -> this.points = points
        is BrushData.Bloom -> this.points = points
        is BrushData.Erase -> this.points = points
    }
}
