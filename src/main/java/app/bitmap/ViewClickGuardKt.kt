/*
 * Disables the view, then re-enables it through runDelay with a delay of 300.
 */
package app.bitmap

import android.view.View
import com.base.helper.ui.runDelay

fun disableTemporarily(target: View) {
    target.isEnabled = false
    val delay = 300
    runDelay({ target.enableView() }, delay)
}

private fun View.enableView() {
    isEnabled = true
}
