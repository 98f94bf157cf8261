package com.calnodor.art.dorreto.free.base.ui.save

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import app.transition.SaveTransitionData
import export.ImageFormat
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SaveActivityTest {

    @Test
    fun openingTheScreenWritesTheRenderedImageToTheGallery() {
        val app = RuntimeEnvironment.getApplication()
        val image = File(app.cacheDir, "rendered.png")
        image.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), written)

        val intent = Intent(app, SaveActivity::class.java).putExtra("extrasData", SaveTransitionData(image.path, exportMimeType = ImageFormat.PNG))
        val activity = Robolectric.buildActivity(SaveActivity::class.java, intent).setup().get()
        repeat(60) { if (activity.viewModel.imageUri.get() == null) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }

        assertEquals("content://media/external/images/media/1", activity.viewModel.imageUri.get().toString())
        assertArrayEquals(image.readBytes(), written.toByteArray())
        assertEquals(true, activity.viewModel.saved.get())
    }
}
