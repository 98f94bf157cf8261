/*
 * Exercises the fit view model on its own, observing its LiveData with observeForever and idling
 * the main looper so that posted results reach the observers.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit

import android.os.Looper
import android.util.Size
import app.aspectratio.AspectRatio
import com.calnodor.art.dorreto.free.base.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import processor.AspectRatioResult

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class FitRatioTest {
    @Test
    fun aPickedRatioResizesTheFitCanvasAndTheFreeOneKeepsIt() {
        val fit = CyreDorViewModel()
        val results = mutableListOf<AspectRatioResult>()
        fit.aspectRatioEvent.observeForever { results += it }
        for (ratio in listOf(AspectRatio.ASPECT_INS_4_5, AspectRatio.ASPECT_FREE, AspectRatio.ASPECT_16_9)) {
            val before = results.size
            fit.loadAspectRatio(ratio)
            // Waits for one new result before the next ratio is sent, polling up to 50 times 20 ms
            // apart.
            repeat(50) { if (results.size == before) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        }
        // 4:5 narrows the 1080 square's width to 1080*4/5 = 864, and the free ratio keeps that
        // size. 16:9 keeps the width and gives 1080*9/16 = 607.5, which is expected as 607.
        assertEquals(listOf(Size(864, 1080), Size(864, 1080), Size(1080, 607)), results.map { it.size })
        assertEquals(Size(1080, 1080), results[0].previousSize)
    }

    @Test
    fun aBlurStartedDuringAnImageLoadEndsTheLoadingState() {
        val fit = CyreDorViewModel()
        var loading: Boolean? = null
        fit.loadingEvent.observeForever { loading = it }
        fit.loadImagePath("photo.png")
        fit.applyFitScale(12f)
        // Runs whatever the load and the blur posted, so the observed loading value is the last
        // one sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, loading)
    }
}
