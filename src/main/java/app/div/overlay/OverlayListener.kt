/*
 * Overlay lifecycle callbacks, all with empty defaults, so implementers override only what they
 * need.
 */
package app.div.overlay

internal interface OverlayListener : OverlayBase {

    fun onReady() {
    }

    fun onFailure(e: Exception) {
    }

    fun onFinish() {
    }

    fun onDismiss() {
    }
}
