/*
 * Animates a Matrix toward a zoomed or target state over 300 ms, rewriting the receiver on each
 * frame and calling onUpdate so the caller can redraw. Small getters read single entries through
 * one shared nine-value buffer.
 */
package photo.crop

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Matrix
import android.view.animation.AccelerateDecelerateInterpolator

/**
 * Scratch array shared by copy and by every getter. Each call fills it and reads it at once, so no
 * value carries over between calls.
 */
private val valuesBuffer = FloatArray(9)

fun Matrix.animateScale(
    nextScale: Float,
    pivotX: Float,
    pivotY: Float,
    onUpdate: () -> Unit
) {
    // The target is the current matrix followed by a scale about the pivot. For example, scale 1
    // at translate 0 with nextScale 2 around (50, 50) ends at scale 2 with translate (-50, -50).
    val finalMatrix = copy()

    val scaleMatrix = Matrix()
    scaleMatrix.setScale(nextScale, nextScale, pivotX, pivotY)
    finalMatrix.postConcat(scaleMatrix)

    animateMatrix(finalMatrix, onUpdate)
}

fun Matrix.copy(): Matrix {
    getValues(valuesBuffer)
    val matrix = Matrix()
    matrix.setValues(valuesBuffer)
    return matrix
}

fun Matrix.animateMatrix(targetMatrix: Matrix, onUpdate: () -> Unit) {
    val matrixScaleX = ValueAnimator.ofFloat(getScaleX(), targetMatrix.getScaleX())
    val matrixTranslateX = ValueAnimator.ofFloat(getTranslateX(), targetMatrix.getTranslateX())
    val matrixTranslateY = ValueAnimator.ofFloat(getTranslateY(), targetMatrix.getTranslateY())

    val updateListener = ValueAnimator.AnimatorUpdateListener {
        applyAnimatedMatrix(this@animateMatrix, matrixScaleX, matrixTranslateX, matrixTranslateY, onUpdate, it)
    }

    // The three animators share one duration and interpolator, so a single listener on the last
    // one is enough to rebuild the matrix each frame.
    matrixTranslateY.addUpdateListener(updateListener)

    val animatorSet = AnimatorSet()
    animatorSet.playTogether(matrixScaleX, matrixTranslateX, matrixTranslateY)
    animatorSet.interpolator = AccelerateDecelerateInterpolator()
    animatorSet.duration = 300
    animatorSet.start()
}

private fun applyAnimatedMatrix(
    currentMatrix: Matrix,
    matrixScaleX: ValueAnimator,
    matrixTranslateX: ValueAnimator,
    matrixTranslateY: ValueAnimator,
    onUpdate: () -> Unit,
    it: ValueAnimator
) {
    val scale = matrixScaleX.animatedValue as Float
    // The matrix is rebuilt from nothing as a uniform scale, taken from the X scale animator, plus
    // translation, so no other entries of the starting matrix are kept.
    currentMatrix.reset()
    val scaleAnimatedValue: Float = matrixScaleX.animatedValue as Float
    currentMatrix.preScale(scale, scaleAnimatedValue)

    val translateX: Float = matrixTranslateX.animatedValue as Float
    val translateY: Float = matrixTranslateY.animatedValue as Float
    currentMatrix.postTranslate(translateX, translateY)

    onUpdate()
}

fun Matrix.getScaleX(): Float {
    getValues(valuesBuffer)
    return valuesBuffer[Matrix.MSCALE_X]
}

fun Matrix.getScaleY(): Float {
    getValues(valuesBuffer)
    return valuesBuffer[Matrix.MSCALE_Y]
}

fun Matrix.getTranslateX(): Float {
    getValues(valuesBuffer)
    return valuesBuffer[Matrix.MTRANS_X]
}

fun Matrix.getTranslateY(): Float {
    getValues(valuesBuffer)
    return valuesBuffer[Matrix.MTRANS_Y]
}
