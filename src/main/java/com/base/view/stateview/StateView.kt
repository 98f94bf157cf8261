/*
 * Flips between named child views, one for each state in the shared StateBuilder instance. The
 * constructor inflates each state and tags it with the state name before appending it. A state
 * uses either its custom layout or the generated layout, which is styled by the builder's title,
 * description, global and button settings. displayState then shows the first child whose tag
 * matches the name, ignoring case, while the default state maps to the first untagged child.
 * Clicks on a state_button view are forwarded to the registered StateListener along with the
 * current state name.
 */
package com.base.view.stateview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import com.base.R
import com.base.databinding.StateCustomBinding
import com.base.entities.state.StateGlobalEntity
import com.base.entities.state.StateTextEntity
import com.base.extensions.gone
import com.base.extensions.inflate
import com.base.extensions.visible
import com.base.listener.StateListener
import com.base.utils.getColorResource
import com.base.utils.getDimenPixelOffsetResource
import com.base.utils.getDimenResource
import com.base.utils.getFontResource
import com.base.utils.getStringResource
import com.base.utils.hasResource
import com.base.utils.log

class StateView : ViewFlipper {
    /**
     * The builder is read only during construction, so changes made to it afterwards are not
     * applied to this view.
     */
    private var mStateBuilder: StateBuilder = StateBuilder.Companion.instance
    private var mListener: StateListener? = null
    /**
     * Reassigned for every generated state, so it holds only the last one's binding; it is cleared
     * on detach.
     */
    private var binding: StateCustomBinding? = null
    /**
     * Starts empty, so displayState with an empty name returns at once until another state has
     * been shown.
     */
    private var currentState = ""
    private var defaultState = ""

    constructor(context: Context?) : super(context) {
        applyState()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        applyState()
    }

    private fun addClickStateButton(tempView: View) {
        // The lambda reads currentState at click time, so the listener receives the state shown
        // then; a view with no state_button child gets no listener.
        tempView.findViewById<View>(R.id.state_button)?.setOnClickListener { mListener?.onStateClicked(tempView, currentState) }
    }

    private fun applyButtonStyle(tempView: View, btStateBtn: Button) {
        val stateButton = mStateBuilder.stateButton
        if (hasResource(stateButton.backgroundColor)) {
            btStateBtn.setBackgroundColor(getColorResource(stateButton.backgroundColor))
        }

        if (hasResource(stateButton.backgroundResource)) {
            btStateBtn.setBackgroundResource(stateButton.backgroundResource)
        }

        if (hasResource(stateButton.textColor)) {
            btStateBtn.setTextColor(getColorResource(stateButton.textColor))
        }

        if (hasResource(stateButton.textSize)) {
            btStateBtn.textSize = getDimenResource(stateButton.textSize)
        }

        if (hasResource(stateButton.fontFamily)) {
            btStateBtn.typeface = getFontResource(stateButton.fontFamily)
        }

        // When textAllCase is true, the layout's default transformation is kept.
        if (!stateButton.textAllCase) {
            btStateBtn.transformationMethod = null
        }
    }

    private fun applyGlobal(tempView: View, ivImage: ImageView, stateGlobal: StateGlobalEntity) {
        if (hasResource(stateGlobal.backgroundColor)) {
            tempView.setBackgroundColor(getColorResource(stateGlobal.backgroundColor))
        }

        // This runs after the color, so when both are configured the drawable replaces the color.
        if (hasResource(stateGlobal.background)) {
            tempView.setBackgroundResource(stateGlobal.background)
        }

        // A null iconSize leaves the icon's layout size unchanged; the dimension ids are resolved
        // to pixel offsets before they are assigned.
        stateGlobal.iconSize?.let {
            ivImage.layoutParams.width = getDimenPixelOffsetResource(it.first)
            ivImage.layoutParams.height = getDimenPixelOffsetResource(it.second)
        }
    }

    private fun applyState() {
        mStateBuilder.states.forEach {
            if (it.isCustom) {
                // InflateLayout
                val tempView = this inflate it.layoutResId
                tempView.tag = it.tag
                addClickStateButton(tempView);
                // Appending at childCount keeps the children in the same order as the builder's
                // states list.
                addView(tempView, childCount)
            } else {
                // InflateLayout
                val tempView = this inflate R.layout.state_custom
                // Each generated state inflates its own copy of state_custom, so styling touches
                // only that copy.
                binding = StateCustomBinding.bind(tempView)
                tempView.tag = it.tag
                binding?.let {
                    // Text
                    applyText(it.stateTitle, mStateBuilder.stateTitle)
                    applyText(it.stateDescription, mStateBuilder.stateDesc)

                    // Global
                    applyGlobal(tempView, it.stateIcon, mStateBuilder.stateGlobal)

                    // Button
                    applyButtonStyle(tempView, it.stateButton)

                    // Click Button in State
                    addClickStateButton(tempView)
                }

                // add View to root
                addView(tempView, childCount)
            }
        }

        // show default state
        defaultState = mStateBuilder.defaultState
        showDefaultState()
    }

    @SuppressLint("WrongConstant")
    private fun applyText(tvView: TextView, stateText: StateTextEntity) {
        if (hasResource(stateText.text)) {
            tvView.visible()
            if (hasResource(stateText.textColor)) {
                tvView.setTextColor(getColorResource(stateText.textColor))
            }

            if (hasResource(stateText.textSize)) {
                tvView.textSize = getDimenResource(stateText.textSize)
            }

            // -1 marks an unset style; a font family applied next replaces the styled typeface.
            if (stateText.style != -1) {
                tvView.setTypeface(tvView.typeface, stateText.style)
            }

            if (hasResource(stateText.fontFamily)) {
                tvView.typeface = getFontResource(stateText.fontFamily)
            }

            tvView.text = getStringResource(stateText.text)
        } else {
            // A TextView without configured text is hidden completely.
            tvView.gone()
        }
    }

    fun displayState(state: String) {
        // The comparison ignores case, so displayState("Error") after "error" does nothing.
        if (state.equals(currentState, true)) {
            return
        }
        log("StateView: display state---> $state")
        // The state is recorded before the search, so an unknown name still becomes current and is
        // passed to the click listener, even though the displayed child does not change.
        this.currentState = state

        // The default state is matched by name and shown through the untagged child, not through a
        // tag search.
        if (state.equals(defaultState, true)) {
            showDefaultState()
        } else {
            for (i in 0 until childCount) {
                val tempView = getChildAt(i)
                if (tempView.tag != null && tempView.tag.toString().equals(state, true)) {
                    displayedChild = i
                    break
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    fun setStateClickListener(listener: StateListener) {
        this.mListener = listener
    }

    fun showDefaultState() {
        // With no default configured, nothing changes.
        if (defaultState.isNotEmpty()) {
            for (i in 0 until childCount) {
                val tempView = getChildAt(i)
                // Children added by applyState always carry a non-null tag, so this matches only
                // views added some other way, such as views declared inside this view in XML.
                if (tempView.tag == null) {
                    log("show default state")
                    displayedChild = i
                    break
                }
            }
        }
    }

}
