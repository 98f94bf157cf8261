package app.editor.render

import kotlin.math.roundToInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.utils.display
import com.base.utils.getDimenPixelOffsetResource

/**
 * Centers a RecyclerView item horizontally.
 *
 * Calculates the scroll offset from display width, item width, and padding,
 * then calls [LinearLayoutManager.scrollToPositionWithOffset].
 */
object RecyclerCenterScroller {

    fun scrollToCenter(
        recyclerView: RecyclerView,
        position: Int,
        itemWidthDimenRes: Int,
        itemPaddingDimenRes: Int
    ) {
        // Half the free screen width minus twice the padding. For example, 1080 px screen, 200 px
        // item and 10 px padding give 440 - 20 = 420. Does nothing for other layout managers.
        val spaceItem = (
            (display.widthPixels - getDimenPixelOffsetResource(itemWidthDimenRes)) / 2f -
                    getDimenPixelOffsetResource(itemPaddingDimenRes) * 2
        ).roundToInt()
        (recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            position,
            spaceItem
        )
    }
}
