/*
 * The fragment is attached to a bare AppCompatActivity and reached through the CreatorViewModel
 * scoped to that activity. A posted sticker has to reach the fragment's own view model, and the
 * seek bar listener is driven the way a drag would drive it.
 */
package app.roundcorner

import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.text.sticker.TextSticker
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel
import com.calnodor.art.dorreto.free.base.view.ISeekBar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The round-corner panel shows the sticker's corner percent, applies a drag and commits it on release. */
@RunWith(RobolectricTestRunner::class)
class RoundCornerFragmentTest {
    @Test
    fun dragSetsTheCornerPercentAndCommitsOnce() {
        val sticker = TextSticker.createDefault().apply { setRoundCornerPercent(30) }
        var commits = 0
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RoundCornerFragment.createFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The test's post and observer reach the fragment only if the fragment uses this same
        // activity-scoped instance.
        val creator = ViewModelProvider(activity)[CreatorViewModel::class.java]
        creator.notifyEvent.observe(activity) { commits++ }
        creator.currentSticker.post(sticker)
        // Idling the looper runs the work queued by post before the percent is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The seek bar is found by position, as the second child of the root's first child, so a
        // layout change breaks this lookup.
        val seekBar = ((fragment.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1) as ISeekBar
        assertEquals(30, fragment.viewModel.roundCornerPercent.value)

        shadowOf(seekBar).onSeekBarChangeListener.run {
            // fromUser is true, as for a drag. The release comes afterwards to commit the change.
            onProgressChanged(seekBar, 70, true)
            onStopTrackingTouch(seekBar)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(70, sticker.getState().stateBackground.roundCornerPercent)
        // The drag plus the release must give exactly one notification, so notifying on every
        // progress step would fail here.
        assertEquals(1, commits)
    }
}
