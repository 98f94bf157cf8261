/*
 * Runs the fit screen end to end. Input data goes in through a static setter before the activity
 * is built. The first test waits for the view model's background and checks the blur effect and
 * the canvas scale. It then opens the blur panel and the shape tab to check their seek bars.
 * Finally it submits and reads the saved file's path from the result intent. The second test
 * recreates the activity to check that it stays open with its source image.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.CardSeekBarBinding
import app.databinding.SeekBarBinding5
import app.shape.cutout.ShapeCutoutFragment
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
        // The input is set before buildActivity, so it is already in place when setup runs.
        ElriTecActivity.setInputData(ElriTecInputData(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }))
        val activity = Robolectric.buildActivity(ElriTecActivity::class.java).setup().visible().get()
        val viewModel = ViewModelProvider(activity)[CyreDorViewModel::class.java]
        // Local polling helper: up to 100 rounds of sleeping 20 ms and idling the main looper,
        // stopping early once until() is true. It never fails on a timeout; the assertion that
        // follows does.
        fun idle(until: () -> Boolean) = repeat(100) { if (!until()) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        idle { viewModel.backgroundData.get() != null }
        assertEquals(BackgroundSource.ImageBackground2.ImageEffect.BlurEffect(12f), (viewModel.backgroundData.get() as BackgroundSource.ImageBackground2).effect)
        assertTrue(activity.findViewById<com.calnodor.art.dorreto.free.base.view.fit.background.ElriTecView>(R.id.bottomFrame).isGpuImageVisible)
        val canvas = activity.findViewById<android.view.View>(R.id.fragmentTemplate) // 1080 px square, drawn whole in its space
        // Multiplying by scaleX compares the width as drawn, not as laid out.
        assertTrue(canvas.width * canvas.scaleX <= (canvas.parent as android.view.View).width)
        // The Blur panel's bar and the Shape tab's size bar keep their thumbs whole at either end.
        ((activity.supportFragmentManager.findFragmentById(R.id.containerTools)!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // Clicking the first tool puts a fragment into childContainer; its binding holds the blur
        // seek bar.
        idle { activity.supportFragmentManager.findFragmentById(R.id.childContainer)?.view != null }
        val blurBar = DataBindingUtil.getBinding<CardSeekBarBinding>(activity.supportFragmentManager.findFragmentById(R.id.childContainer)!!.requireView())!!.seekBar
        // After onNoneTabClicked, the test waits for containerTools to hold a ShapeCutoutFragment.
        activity.onNoneTabClicked()
        val shapes = { activity.supportFragmentManager.findFragmentById(R.id.containerTools) as? ShapeCutoutFragment }
        idle { shapes()?.view != null }
        // A seek bar thumb is centred on the track's end, so padding of at least thumbOffset on
        // each side keeps it from being clipped.
        for (bar in listOf(blurBar, DataBindingUtil.getBinding<SeekBarBinding5>(shapes()!!.requireView())!!.seekBar)) assertTrue(bar.paddingLeft >= bar.thumbOffset && bar.paddingRight >= bar.thumbOffset)
        activity.submitShapeSelection()
        idle { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result extra is a file path, and a non-empty file shows the image was written before
        // the activity finished.
        assertTrue(File(shadowOf(activity).resultIntent.getStringExtra("extrasDataImage")!!).length() > 0)
    }

    @Test
    fun turningTheDeviceKeepsTheFitScreenOpenOnItsPhoto() {
        ElriTecActivity.setInputData(ElriTecInputData(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)))
        val controller = Robolectric.buildActivity(ElriTecActivity::class.java).setup()
        // recreate() destroys and rebuilds the activity as a configuration change would.
        // Afterwards it must not be finishing and must still hold a source image.
        controller.recreate()
        assertTrue(!controller.get().isFinishing && controller.get().sourceImage != null)
    }
}
