/*
 * Hosts the active offer variant's layout. When the growth_premium_testing config flag is on, it
 * also overlays a draggable test panel with four editable counters that start from the values
 * stored in the offer test settings. A plus or minus tap changes one counter's text, and
 * saveAndRecreate then stores all four and recreates the activity, so the screen is rebuilt from
 * the new values. Dragging moves the panel by keeping the touch offset in two float holders shared
 * across touch events.
 */
package com.telriro.offerabtest

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telriro.premiumhelper.PremiumHelper
import kotlin.jvm.internal.Ref
import res.GrowthLayouts
import res.ViewIds

class PremiumSuperLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    init {
        // Read once at construction. The flag defaults to off, in which case only the variant
        // layout is added.
        val testEnabled = PremiumHelper.getInstance().configuration().getBoolean("growth_premium_testing", false)
        // The panel is added after the variant content, so in this FrameLayout it is drawn over
        // the content and gets touches first.
        inflateContent()
        setupTest(testEnabled)
    }

    /**
     * Inflates the variant's layout and attaches it to this frame; init does not use the returned
     * view.
     */
    private fun inflateContent(): View = inflate(context, PremiumHelper.getInstance().offerTestSettings().activeVariant().layoutId(), this)

    // Listener helpers
    private fun incrementFirstCounter(textView: TextView?, layout: PremiumSuperLayout, v: View) {
        // Parses the shown text, adds 1 and writes the result back: "3" becomes "4", but text that
        // is not an integer becomes the string "null". The save runs even when textView is null.
        textView?.let { it.text = (it.text.toString().toIntOrNull()?.plus(1)).toString() }
        layout.saveAndRecreate()
    }
    private fun decrementFirstCounter(textView: TextView?, layout: PremiumSuperLayout, v: View) {
        // Mirrors the increment with minus 1, so "0" becomes "-1"; the other counters repeat this
        // same pair.
        textView?.let { it.text = (it.text.toString().toIntOrNull()?.minus(1)).toString() }
        layout.saveAndRecreate()
    }
    private fun incrementSecondCounter(textView: TextView?, layout: PremiumSuperLayout, v: View) {
        textView?.let { it.text = (it.text.toString().toIntOrNull()?.plus(1)).toString() }
        layout.saveAndRecreate()
    }
    private fun decrementSecondCounter(textView: TextView?, layout: PremiumSuperLayout, v: View) {
        textView?.let { it.text = (it.text.toString().toIntOrNull()?.minus(1)).toString() }
        layout.saveAndRecreate()
    }
    private fun incrementThirdCounter(textView: TextView?, layout: PremiumSuperLayout, v: View) {
        textView?.let { it.text = (it.text.toString().toIntOrNull()?.plus(1)).toString() }
        layout.saveAndRecreate()
    }
    private fun decrementThirdCounter(textView: TextView?, layout: PremiumSuperLayout, v: View) {
        textView?.let { it.text = (it.text.toString().toIntOrNull()?.minus(1)).toString() }
        layout.saveAndRecreate()
    }
    private fun incrementFourthCounter(textView: TextView?, layout: PremiumSuperLayout, v: View) {
        textView?.let { it.text = (it.text.toString().toIntOrNull()?.plus(1)).toString() }
        layout.saveAndRecreate()
    }
    private fun decrementFourthCounter(textView: TextView?, layout: PremiumSuperLayout, v: View) {
        textView?.let { it.text = (it.text.toString().toIntOrNull()?.minus(1)).toString() }
        layout.saveAndRecreate()
    }
    /**
     * On ACTION_DOWN it stores the panel position minus the finger position. On ACTION_MOVE it
     * sets the panel to the finger position plus that offset, so the grabbed point stays under the
     * finger. For example, panel x 100 with a touch at 150 gives dX -50, and a move to 200 puts
     * the panel at 150. Returning true keeps the move events coming after the down event.
     */
    private fun handleDrag(dX: Ref.FloatRef, layout: ConstraintLayout, dY: Ref.FloatRef, dragHandle: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                dX.element = layout.x - event.rawX
                dY.element = layout.y - event.rawY
            }
            MotionEvent.ACTION_MOVE -> {
                layout.x = event.rawX + dX.element
                layout.y = event.rawY + dY.element
            }
        }
        return true
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupTest(enabled: Boolean) {
        if (enabled) {
            val premiumHelper = PremiumHelper.getInstance()
            inflate(context, GrowthLayouts.premiumTestPanel, this)

            // Filled from the stored values; saveAndRecreate later reads these same four views
            // back.
            val firstCounter = findViewById<TextView>(ViewIds.firstCounterText)
            firstCounter?.text = premiumHelper.offerTestSettings().firstValue()
            val secondCounter = findViewById<TextView>(ViewIds.secondCounterText)
            secondCounter?.text = premiumHelper.offerTestSettings().secondValue()
            val thirdCounter = findViewById<TextView>(ViewIds.thirdCounterText)
            thirdCounter?.text = premiumHelper.offerTestSettings().thirdValue()
            var fourthCounter = findViewById<TextView>(ViewIds.fourthCounterText)
            fourthCounter?.text = premiumHelper.offerTestSettings().fourthValue()

            val layout = findViewById<ConstraintLayout>(ViewIds.testPanel)
            // Created once per panel, so the offset set on ACTION_DOWN is still there for the
            // ACTION_MOVE calls that follow.
            val dX = Ref.FloatRef()
            val dY = Ref.FloatRef()

            // This lookup has no ?., so the panel layout must contain the drag handle or setup
            // throws.
            findViewById<View>(ViewIds.dragHandle).setOnTouchListener { v, event ->
                handleDrag(dX, layout, dY, v, event)
            }
            findViewById<ImageView>(ViewIds.firstCounterPlus)?.setOnClickListener { v -> incrementFirstCounter(firstCounter, this, v) }
            findViewById<ImageView>(ViewIds.firstCounterMinus)?.setOnClickListener { v -> decrementFirstCounter(firstCounter, this, v) }
            findViewById<ImageView>(ViewIds.secondCounterPlus)?.setOnClickListener { v -> incrementSecondCounter(secondCounter, this, v) }
            findViewById<ImageView>(ViewIds.secondCounterMinus)?.setOnClickListener { v -> decrementSecondCounter(secondCounter, this, v) }
            findViewById<ImageView>(ViewIds.thirdCounterPlus)?.setOnClickListener { v -> incrementThirdCounter(thirdCounter, this, v) }
            findViewById<ImageView>(ViewIds.thirdCounterMinus)?.setOnClickListener { v -> decrementThirdCounter(thirdCounter, this, v) }
            findViewById<ImageView>(ViewIds.fourthCounterPlus)?.setOnClickListener { v -> incrementFourthCounter(fourthCounter, this, v) }
            findViewById<ImageView>(ViewIds.fourthCounterMinus)?.setOnClickListener { v -> decrementFourthCounter(fourthCounter, this, v) }
        }
    }

    private fun saveAndRecreate() {
        val premiumHelper = PremiumHelper.getInstance()
        // A missing counter view is saved as null rather than skipped.
        premiumHelper.offerTestSettings().saveValues(
            findViewById<TextView>(ViewIds.firstCounterText)?.text?.toString(),
            findViewById<TextView>(ViewIds.secondCounterText)?.text?.toString(),
            findViewById<TextView>(ViewIds.thirdCounterText)?.text?.toString(),
            findViewById<TextView>(ViewIds.fourthCounterText)?.text?.toString()
        )
        // Empties this layout before recreating. If the context is not an Activity, nothing is
        // recreated and the layout stays empty.
        removeAllViews()
        if (context is Activity) {
            (context as Activity).recreate()
        }
    }
}
