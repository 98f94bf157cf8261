@file:JvmName("ViewExtensionsKt")
@file:JvmMultifileClass

package com.base.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.text.HtmlCompat
import com.google.android.material.snackbar.Snackbar

/**
 * Shows or hides the view; with anim true the change fades over a short time.
 */
private fun View.changeVisibility(visibility: Int, anim: Boolean) {
    if (anim) animate().cancel()
    if (!anim || this.visibility == visibility && visibility != View.VISIBLE) {
        this.visibility = visibility
    } else if (visibility == View.VISIBLE) {
        if (this.visibility != visibility) alpha = 0f
        this.visibility = visibility
        animate().alpha(1f).start()
    } else {
        animate().alpha(0f).withEndAction { this.visibility = visibility; alpha = 1f }.start()
    }
}

fun View.visible(anim: Boolean = false) = changeVisibility(View.VISIBLE, anim)

fun View.gone(anim: Boolean = false) = changeVisibility(View.GONE, anim)

fun View.invisible(anim: Boolean = false) = changeVisibility(View.INVISIBLE, anim)

/**
 * Binding adapter: a true value shows the view, anything else makes it gone.
 */
fun setVisibilityView(view: View, isVisible: Boolean?, anim: Boolean?) =
    if (isVisible == true) view.visible(anim == true) else view.gone(anim == true)

/**
 * Binding adapter: a true value shows the view, anything else makes it invisible (keeps its space).
 */
fun setInvisibleView(view: View, isVisible: Boolean?, anim: Boolean?) =
    if (isVisible == true) view.visible(anim == true) else view.invisible(anim == true)

infix fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
    LayoutInflater.from(context).inflate(layoutRes, this, false)

/**
 * Draws the view as it is laid out now into a new bitmap of its size.
 */
fun View.toBitmap(): Bitmap =
    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

fun TextView.setTextHtml(html: String) {
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

/**
 * A short snack bar on this view; when actionText is given the bar stays until its action or a swipe.
 */
fun View.showSnackBar(message: String, actionText: String? = null, listener: OnViewClicked? = null) {
    val snackBar = Snackbar.make(this, message, if (actionText == null) Snackbar.LENGTH_SHORT else Snackbar.LENGTH_INDEFINITE)
    if (actionText != null) snackBar.setAction(actionText) { listener?.onViewClicked(it) }
    snackBar.show()
}
