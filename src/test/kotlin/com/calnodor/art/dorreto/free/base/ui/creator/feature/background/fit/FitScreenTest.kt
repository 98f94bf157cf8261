package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.fit.ElriTecInputData
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FitScreenTest {
    @Test
    fun photoIsFittedOnItsBlurredSelfAndDoneReturnsTheSavedImage() {
        ElriTecActivity.setInputData(ElriTecInputData(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }))
        val activity = Robolectric.buildActivity(ElriTecActivity::class.java).setup().visible().get()
        val viewModel = ViewModelProvider(activity)[CyreDorViewModel::class.java]
        fun idle(until: () -> Boolean) = repeat(100) { if (!until()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        idle { viewModel.backgroundData.get() != null }
        assertEquals(BackgroundSource.ImageBackground2.ImageEffect.BlurEffect(12f), (viewModel.backgroundData.get() as BackgroundSource.ImageBackground2).effect)
        assertTrue(activity.findViewById<com.calnodor.art.dorreto.free.base.view.fit.background.ElriTecView>(R.id.bottomFrame).isGpuImageVisible)
        val canvas = activity.findViewById<android.view.View>(R.id.fragmentTemplate) // 1080 px square, drawn whole in its space
        assertTrue(canvas.width * canvas.scaleX <= (canvas.parent as android.view.View).width)
        activity.submitShapeSelection()
        idle { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(File(shadowOf(activity).resultIntent.getStringExtra("extrasDataImage")!!).length() > 0)
    }
}
