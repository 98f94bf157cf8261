/*
 * Hit-testing and animation helpers for a crop rectangle. getCornerAt and getEdgeAt classify a
 * touch point against the rectangle's corners or sides within a sensitivity band. animateRect
 * moves an AnimatableRectF toward a target over 300 ms, and getDiagonal gives the rectangle's
 * diagonal length.
 */
package photo.crop

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.RectF
import android.view.MotionEvent
import android.view.animation.AccelerateDecelerateInterpolator
import com.lyrebirdstudio.croppylib.util.model.AnimatableRectF
import kotlin.math.hypot
import geometry.Corner
import geometry.Side

/**
 * ObjectAnimator sets the named properties by reflection, so AnimatableRectF must expose setters
 * for left, right, top and bottom, and the receiver is changed in place.
 */
fun AnimatableRectF.animateRect(
    target: AnimatableRectF,
    onUpdate: (RectF) -> Unit
) {
    val matrixLeft = ObjectAnimator.ofFloat(this, "left", left, target.left)
    val matrixRight = ObjectAnimator.ofFloat(this, "right", right, target.right)
    val matrixTop = ObjectAnimator.ofFloat(this, "top", top, target.top)
    val matrixBottom = ObjectAnimator.ofFloat(this, "bottom", bottom, target.bottom)

    val listener = ValueAnimator.AnimatorUpdateListener {
        onUpdate.invoke(this@animateRect)
    }

    // All four animators run together with the same timing, so one listener on the last one
    // reports each frame.
    matrixBottom.addUpdateListener(listener)

    val animatorSet = AnimatorSet()
    animatorSet.playTogether(matrixLeft, matrixRight, matrixTop, matrixBottom)
    animatorSet.interpolator = AccelerateDecelerateInterpolator()
    animatorSet.duration = 300
    animatorSet.start()
}

/**
 * A corner matches when the touch lies strictly within sensitivity of both its x and its y line.
 * With left 100, top 100, right 300, bottom 300 and sensitivity 20, a touch at (110, 95) is
 * TOP_LEFT, while (120, 95) is NONE because the bounds are exclusive. A sensitivity of 0 or less
 * always gives NONE.
 */
fun RectF.getCornerAt(touchEvent: MotionEvent, sensitivity: Float): Corner {
    val x = touchEvent.x
    val y = touchEvent.y

    var corner = Corner.NONE

    val cornerHeight = sensitivity

    // the first matching corner wins, in the order top left, top right, bottom left, bottom right
    val isCornerTopLeft = (y < top + cornerHeight) && (y > top - cornerHeight)
            && (x < left + cornerHeight) && (x > left - cornerHeight)

    if (isCornerTopLeft) {
        corner = Corner.TOP_LEFT
    }

    val isCornerTopRight = (y < top + cornerHeight) && (y > top - cornerHeight)
            && (x < right + cornerHeight) && (x > right - cornerHeight)

    // On a rectangle narrower than twice the sensitivity both top corners can match, and the check
    // order decides which one is returned.
    if (corner == Corner.NONE && isCornerTopRight) {
        corner = Corner.TOP_RIGHT
    }

    val isCornerBottomLeft = (y < bottom + cornerHeight) && (y > bottom - cornerHeight)
            && (x < left + cornerHeight) && (x > left - cornerHeight)

    if (corner == Corner.NONE && isCornerBottomLeft) {
        corner = Corner.BOTTOM_LEFT
    }

    val isCornerBottomRight = (y < bottom + cornerHeight) && (y > bottom - cornerHeight)
            && (x < right + cornerHeight) && (x > right - cornerHeight)

    if (corner == Corner.NONE && isCornerBottomRight) {
        corner = Corner.BOTTOM_RIGHT
    }
    return corner
}

/**
 * Left and right need y strictly between top and bottom, while top and bottom need x strictly
 * between left and right, so a touch near a corner but outside the rectangle's span matches no
 * edge. With left 100, top 100, bottom 300 and sensitivity 20, (90, 200) is LEFT and (90, 90) is
 * NONE.
 */
fun RectF.getEdgeAt(touchEvent: MotionEvent, sensitivity: Float): Side {
    val x = touchEvent.x
    val y = touchEvent.y

    var edge = Side.NONE

    val edgeHeight = sensitivity

    // the first matching edge wins, in the order left, right, top, bottom
    val isLeftEdge = (x < left + edgeHeight) && (x > left - edgeHeight) &&
            (y > top) && (y < bottom)

    if (isLeftEdge) {
        edge = Side.LEFT
    }

    val isRightEdge = (x < right + edgeHeight) && (x > right - edgeHeight) &&
            (y > top) && (y < bottom)

    if (edge == Side.NONE && isRightEdge) {
        edge = Side.RIGHT
    }

    val isTopEdge = (x < right) && (x > left) &&
            (y < top + edgeHeight) && (y > top - edgeHeight)

    if (edge == Side.NONE && isTopEdge) {
        edge = Side.TOP
    }

    val isBottomEdge = (x < right) && (x > left) &&
            (y < bottom + edgeHeight) && (y > bottom - edgeHeight)

    if (edge == Side.NONE && isBottomEdge) {
        edge = Side.BOTTOM
    }

    return edge
}

fun RectF.getDiagonal(): Float {
    // For a 30 by 40 rectangle this returns 50.
    return hypot(height().toDouble(), width().toDouble()).toFloat()
}
