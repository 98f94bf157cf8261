/*
 * Hosts PurchaseFragment in a plain AppCompatActivity and checks its column of cards: the second
 * card is visible, and clicking the third starts FolderActivity.
 */
package app.ui.purchase

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.folder.FolderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The congratulation screen after a save: the unpaid user sees the remove-ads card, and the last card opens my images. */
@RunWith(RobolectricTestRunner::class)
class PurchaseFragmentTest {
    @Test
    fun unpaidUserSeesRemoveAdsAndTheFolderCardOpensMyImages() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PurchaseFragment()
        // commitNow attaches the fragment synchronously, and the idle after it runs any work the
        // view posted.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The card container is reached by climbing three parents from firstTitle, so this test
        // depends on that layout nesting.
        val cards = (fragment.requireView().findViewById<View>(R.id.firstTitle).parent.parent.parent as android.view.ViewGroup)
        assertEquals(View.VISIBLE, cards.getChildAt(1).visibility)

        cards.getChildAt(2).performClick()
        // nextStartedActivity reads the intent that Robolectric recorded for the click.
        assertEquals(FolderActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
