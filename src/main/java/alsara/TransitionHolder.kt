package alsara

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.transition.Transition
import app.div.core.DivView

open class TransitionHolder(
    private val div2View: DivView,
) {
    private val transitions = ArrayList<Transition>()
    /**
     * Keeps this holder from registering more than one listener at a time.
     */
    private var listening = false


    open fun addTransition(transition: Transition) {
        transitions.add(transition)
        ensureListening()
    }


    open fun clearTransitions() {
        transitions.clear()
    }

    private fun ensureListening() {
        if (!listening) {
            val cict = TransitionClearTask(div2View, this)
            // The listener removes itself after the first pre-draw, or when the view detaches.
            OneShotPreDrawListener.add(div2View, cict)
            listening = true
        }
    }

    // Drops the collected transitions right before the next draw of the view
    private class TransitionClearTask(
        private val view: View,
        private val holder: TransitionHolder,
    ) : Runnable {
        override fun run() {
            holder.listening = false
            holder.clearTransitions()
        }
    }
}
