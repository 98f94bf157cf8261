/*
 * Registers the loading, error and empty layouts on the shared StateBuilder, then uses
 * setDisplayState to switch a StateView between them and its own child view. Each registered state
 * view carries its name as its tag. The error layout's state_button reports its state through the
 * click listener, and the default state name brings back the content view.
 */
package com.base.view.stateview

import android.view.ContextThemeWrapper
import android.view.View
import com.base.BaseTestApp
import com.base.R
import com.base.extensions.setDisplayState
import com.base.listener.StateListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class StateViewTest {
    @Test
    fun switchesBetweenRegisteredStatesAndTheContent() {
        // As App registers them.
        StateBuilder.instance
            .addState("stateLoad", R.layout.state_loading)
            .addState("stateError", R.layout.state_error)
            .addState("stateEmpty", R.layout.state_empty)
            .defaultState("stateMain")
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val stateView = StateView(context)
        // The plain child added to the StateView is what the default state shows.
        val content = View(context).also(stateView::addView)
        var clicked: String? = null
        stateView.setStateClickListener(object : StateListener {
            override fun onStateClicked(view: View, state: String) { clicked = state }
        })

        setDisplayState(stateView, "stateError")
        assertEquals("stateError", stateView.currentView.tag)
        stateView.currentView.findViewById<View>(R.id.state_button).performClick()
        assertEquals("stateError", clicked)

        setDisplayState(stateView, null)
        // After a null state, the default name given in upper case still brings back the content
        // view.
        setDisplayState(stateView, "STATEMAIN")
        assertSame(content, stateView.currentView)
        setDisplayState(stateView, "stateEmpty")
        assertEquals("stateEmpty", stateView.currentView.tag)
    }
}
