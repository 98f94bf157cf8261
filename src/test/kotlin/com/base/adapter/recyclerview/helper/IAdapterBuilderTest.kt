/*
 * Builds ISelectionAdapter instances with IAdapterBuilder, attaches them to no RecyclerView, and
 * calls their selection methods directly. One test compares the single and multi selection modes.
 * The other checks that, with click-to-selection on, the selection already reflects a click when
 * the item listener runs.
 */
package com.base.adapter.recyclerview.helper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.base.BaseTestApp
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.listener.OnItemRecyclerViewListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseTestApp::class)
class IAdapterBuilderTest {
    /**
     * attachTo(null) returns the adapter with no RecyclerView, and the cast expects a selection
     * adapter over the four preview strings.
     */
    private fun adapter(mode: ModeSelection) = IAdapterBuilder()
        .setModeSelection(mode)
        .addPreviewNormalData(listOf("a", "b", "c", "d"))
        .attachTo(null) as ISelectionAdapter<String>

    @Test
    fun singleModeKeepsOnePositionAndMultiModeToggles() {
        val single = adapter(ModeSelection.SINGLE)
        // In SINGLE mode, selecting 3 after 1 replaces it, leaving only [3].
        single.changeSelect(1)
        single.changeSelect(3)
        assertEquals(listOf(3), single.getSelectedPosition())
        single.clearAllSelection()
        assertEquals(emptyList<Int>(), single.getSelectedPosition())

        val multi = adapter(ModeSelection.MULTI)
        // In MULTI mode, selecting 1, 3 and then 1 again toggles 1 off, leaving [3], while the
        // item count stays at the four preview entries.
        listOf(1, 3, 1).forEach { multi.changeSelect(it) }
        assertEquals(listOf(3), multi.getSelectedPosition())
        assertEquals(4, multi.itemCount)
    }

    @Test
    fun clickToSelectionSelectsBeforeTheListenerHears() {
        val heard = mutableListOf<List<Int>>()
        // lateinit lets the listener read the adapter that the builder is still producing.
        lateinit var adapter: ISelectionAdapter<String>
        adapter = IAdapterBuilder()
            .addItemListener(object : OnItemRecyclerViewListener {
                override fun onItemClick(v: RecyclerView.ViewHolder, position: Int) {
                    heard += adapter.getSelectedPosition()
                }
            })
            .enableClickToSelection()
            .addPreviewNormalData(listOf("a", "b", "c"))
            .attachTo(null) as ISelectionAdapter<String>
        val holder = object : RecyclerView.ViewHolder(View(RuntimeEnvironment.getApplication())) {}
        // Invokes the adapter's mOnItemListener at position 2 and then 0, so the user listener is
        // expected to hear [2] and then [0].
        adapter.mOnItemListener!!.onItemClick(holder, 2)
        adapter.mOnItemListener!!.onItemClick(holder, 0)
        assertEquals(listOf(listOf(2), listOf(0)), heard)
    }
}
