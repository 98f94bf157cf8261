/*
 * Opens CollageActivity with a red and a blue PNG passed in the image extras, waits until both
 * collage cells have a drawable, then saves. The exported file named in the SaveActivity intent is
 * decoded to check that red fills the left half and blue the right.
 */
package com.calnodor.art.dorreto.free.base.ui.collage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import app.transition.SaveTransitionData
import collage.Collage
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.save.SaveActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.calnodor.art.dorreto.free.base.ui.settle
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import selectdata.SelectImagesData
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageActivityTest {


    /**
     * Writes a 40x40 PNG of one colour into the files directory and returns its absolute path for
     * the image extras.
     */
    private fun image(name: String, color: Int): String {
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }

    @Test
    fun twoImagesAreLaidSideBySideAndTheCollageIsExported() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CollageActivity::class.java)
            .putExtra("extrasImages", SelectImagesData(listOf(image("red.png", Color.RED), image("blue.png", Color.BLUE))))
        val activity = Robolectric.buildActivity(CollageActivity::class.java, intent).setup().get()
        val collageView = activity.findViewById<com.calnodor.art.dorreto.free.base.view.CollageView>(R.id.collageView)
        // The Collage is the first child of collage_frame; the wait ends only when both grids have
        // drawables, meaning both images are loaded.
        settle { (collageView.findViewById<android.widget.FrameLayout>(R.id.collage_frame).getChildAt(0) as? Collage)
            ?.collageGrids?.count { it.drawable != null } == 2 }

        activity.onSaveClick()
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SaveActivity::class.java.name, started.component!!.className)
        val saved = File(started.getParcelableExtra<SaveTransitionData>("extrasData")!!.generatedImageFilePath).inputStream().use(BitmapFactory::decodeStream)
        // Sampling at a quarter and three quarters of the width hits the middle of each half; for
        // an 800-pixel-wide export that is x = 200 and x = 600.
        assertEquals(Color.RED, saved.getPixel(saved.width / 4, saved.height / 2))
        assertEquals(Color.BLUE, saved.getPixel(saved.width * 3 / 4, saved.height / 2))
    }
}
