/*
 * Returns a DivOverlay for the two state containers only while Logger is enabled, otherwise an
 * empty Overlay.
 */
package app.div.overlay

import app.div.state.DivStateContainer
import app.div.view.DivView
import app.log.Logger

internal class OverlayFactory(
    private val div2View: DivView
) {

    fun createOverlay(with: DivStateContainer?, on: DivStateContainer?): Overlay {
        return if (Logger.isEnabled()) DivOverlay(div2View, with, on) else Overlay.empty()
    }
}
