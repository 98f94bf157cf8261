/*
 * Shows five color circles, with one highlighted as selected. Circles given no color show a none
 * indicator, and init starts with all five empty and the first one selected. A click scales the
 * clicked circle to 1.2 and marks it selected, shrinks the previous one back, and then passes the
 * index to the caller's listener.
 */
package com.calnodor.art.dorreto.free.base.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.base.extensions.visible
import com.calnodor.art.dorreto.free.base.entities.data.Color
import app.databinding.CircleViewsBinding

class CreateCustomColorPaletteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: CircleViewsBinding =
        CircleViewsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * -1 means nothing is selected; init moves it to 0.
     */
    private var selectedIndex: Int = -1
    private val colorCircles = mutableListOf<FitCircleView>()

    init {
        colorCircles.run {
            add(binding.circleOne)
            add(binding.circleTwo)
            add(binding.circleThree)
            add(binding.circleFour)
            add(binding.circleFive)
        }
        setColors(listOf())
        selectPosition(0)
    }

    /**
     * Setting this changes the index only; the circles' scale and selected state stay as they
     * were, unlike with selectPosition.
     */
    var currentSelectedPosition: Int
        get() = selectedIndex
        set(position) {
            selectedIndex = position
        }

    private fun selectPosition(position: Int) {
        // Re-selecting the current position does nothing. getOrNull lets an out-of-range index,
        // such as the initial -1, skip that circle instead of throwing.
        if (selectedIndex == position) return
        val previous = colorCircles.getOrNull(selectedIndex)
        val selected = colorCircles.getOrNull(position)

        selectedIndex = position

        previous?.let { circle ->
            circle.animate().scaleX(1f).scaleY(1f).start()
            circle.isSelected = false
        }
        selected?.let { circle ->
            circle.animate().scaleX(1.2f).scaleY(1.2f).start()
            circle.isSelected = true
        }
    }

    /**
     * A null color keeps the circle but shows its none indicator. A color makes the circle visible
     * and fills it, which also hides the indicator.
     */
    private fun bindColor(color: Color?, circleView: FitCircleView) {
        if (color == null) {
            circleView.hideIndicator()
            return
        }
        circleView.visible()
        circleView.setCardBackgroundColor(color.value)
    }

    fun updateSelectedColor(color: Color?) {
        // selectedIndex must be 0 to 4 here, because indexing the list throws otherwise.
        val view = colorCircles[selectedIndex]
        bindColor(color, view)
    }

    private fun setColors(colors: List<Color>) {
        bindColor(colors.getOrNull(0), binding.circleOne)
        bindColor(colors.getOrNull(1), binding.circleTwo)
        bindColor(colors.getOrNull(2), binding.circleThree)
        bindColor(colors.getOrNull(3), binding.circleFour)
        bindColor(colors.getOrNull(4), binding.circleFive)
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        // Each circle's click handler captures its own index, from 0 for circleOne to 4 for
        // circleFive.
        colorCircles.forEachIndexed { index, circle ->
            circle.setOnClickListener {
                notifyItemClicked(index, listener, it)
            }
        }
    }

    private fun notifyItemClicked(position: Int, listener: (Int) -> Unit, view: View) {
        selectPosition(position)
        listener.invoke(position)
    }
}
