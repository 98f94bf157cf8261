/*
 * Holds the configuration that StateView reads while it inflates: a list of named states, a
 * default state name, and shared styling for the title, description, button and background. Each
 * state is either a custom layout or the built-in generated layout. Every setter changes the one
 * lazily created instance and returns it, so calls can be chained. StateView reads this instance
 * in its constructor, so states and styles must be set before the view is created, and later
 * changes do not reach views that already exist.
 */
package com.base.view.stateview

import com.base.entities.state.StateButtonEntity
import com.base.entities.state.StateGlobalEntity
import com.base.entities.state.StateLayoutEntity
import com.base.entities.state.StateTextEntity

class StateBuilder {

    companion object {
        /**
         * Lazy singleton: every StateView takes its configuration from this one object.
         */
        val instance: StateBuilder by lazy {
            StateBuilder()
        }
    }

    /**
     * StateView appends one child per entry in this order, so a state's list position becomes its
     * child index. Adding the same tag twice adds two children, and displayState picks the first
     * match.
     */
    val states = mutableListOf<StateLayoutEntity>()

    /**
     * These entities are shared by all generated states, so one style applies to every non-custom
     * state.
     */
    val stateButton = StateButtonEntity()
    val stateTitle = StateTextEntity()
    val stateDesc = StateTextEntity()
    val stateGlobal = StateGlobalEntity()

    /**
     * Empty means no default, and StateView.showDefaultState then does nothing.
     */
    var defaultState = ""

    fun addState(tag: String, layout: Int): StateBuilder {
        states.add(StateLayoutEntity(tag, layoutResId = layout, isCustom = true))
        return this
    }

    /**
     * Registers a state that uses the built-in generated layout instead of a custom layout
     * resource.
     */
    fun addState(tag: String, title: Int, description: Int, label: Int, icon: Int): StateBuilder {
        states.add(StateLayoutEntity(tag, title = title, desc = description, buttonTitle = label, icon = icon, isCustom = false))
        return this
    }

    fun defaultState(state: String): StateBuilder {
        this.defaultState = state
        return this
    }

    fun setBackground(drawable: Int): StateBuilder {
        stateGlobal.background = drawable
        return this
    }

    fun setBackgroundColor(color: Int): StateBuilder {
        stateGlobal.backgroundColor = color
        return this
    }

    fun setButtonBackground(drawable: Int): StateBuilder {
        stateButton.backgroundResource = drawable
        return this
    }

    fun setButtonBackgroundColor(color: Int): StateBuilder {
        stateButton.backgroundColor = color
        return this
    }

    /**
     * When this is false, StateView clears the button's transformation method, so the label keeps
     * its own case.
     */
    fun setButtonTextAllCase(isAllCase: Boolean): StateBuilder {
        stateButton.textAllCase = isAllCase
        return this
    }

    fun setButtonTextColor(color: Int): StateBuilder {
        stateButton.textColor = color
        return this
    }

    fun setButtonTextSize(dimen: Int): StateBuilder {
        stateButton.textSize = dimen
        return this
    }

    fun setIconSize(dimen: Int): StateBuilder {
        // A single dimension id sets both sides: setIconSize(d) stores Pair(d, d).
        stateGlobal.iconSize = Pair(dimen, dimen)
        return this
    }

    fun setIconSize(dimenWidth: Int, dimenHeight: Int): StateBuilder {
        stateGlobal.iconSize = Pair(dimenWidth, dimenHeight)
        return this
    }

    /**
     * The setText* methods style the description line and the setTitle* methods style the title
     * line, and both apply to every generated state.
     */
    fun setText(text: Int): StateBuilder {
        stateDesc.text = text
        return this
    }

    fun setTextColor(color: Int): StateBuilder {
        stateDesc.textColor = color
        return this
    }

    fun setTextFont(fontFamily: Int): StateBuilder {
        stateDesc.fontFamily = fontFamily
        return this
    }

    fun setTextSize(dimen: Int): StateBuilder {
        stateDesc.textSize = dimen
        return this
    }

    fun setTextStyle(style: Int): StateBuilder {
        stateDesc.style = style
        return this
    }

    fun setTitleColor(color: Int): StateBuilder {
        stateTitle.textColor = color
        return this
    }

    fun setTitleFont(fontFamily: Int): StateBuilder {
        stateTitle.fontFamily = fontFamily
        return this
    }

    fun setTitleSize(dimen: Int): StateBuilder {
        stateTitle.textSize = dimen
        return this
    }

    fun setTitleStyle(style: Int): StateBuilder {
        stateTitle.style = style
        return this
    }

    fun setTitleText(text: Int): StateBuilder {
        stateTitle.text = text
        return this
    }

}
