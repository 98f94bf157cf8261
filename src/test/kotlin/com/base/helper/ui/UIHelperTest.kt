/*
 * Queues work through runDelay and runMain, cancels one delayed task with UIHelper.remove, then
 * advances the main looper's clock by 150 ms and checks the run order.
 */
package com.base.helper.ui

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.calnodor.art.dorreto.free.base.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UIHelperTest {

    @Test
    fun delayedTaskRunsOnTheMainLooperUnlessRemoved() {
        val ran = mutableListOf<String>()
        runDelay({ ran += "kept" }, 100)
        // remove takes the handle that runDelay returns, so this task is dropped before its 100 ms
        // pass.
        UIHelper.remove(runDelay({ ran += "removed" }, 100))
        runMain({ ran += "first" }, { ran += "second" })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
        // runMain's two blocks run in the order given, ahead of the kept task, which runs once the
        // clock passes 100 ms.
        assertEquals(listOf("first", "second", "kept"), ran)
        assertEquals("Photo Text Editor",
            RuntimeEnvironment.getApplication().getString(R.string.app_name))
    }
}
