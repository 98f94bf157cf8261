/*
 * Exercises the background helpers directly, with no screen. BorderRenderer, BlurBackgroundUseCase
 * and UriCopier each get a solid red bitmap or a small file built here, and their results are read
 * back through blockingGet or blockingFirst. Native graphics mode makes the pixels real, so
 * getPixel reads what was actually drawn.
 */
package app.background

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.calnodor.art.dorreto.free.base.App
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class BackgroundEffectsTest {

    /**
     * The App instance Robolectric created for this test, used as the context and for its cache
     * directory.
     */
    private val context = RuntimeEnvironment.getApplication()

    /**
     * A width by height ARGB_8888 bitmap filled with opaque red, so any other colour in a result
     * came from the code under test.
     */
    private fun red(width: Int, height: Int) =
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }

    @Test
    fun borderOutlinesTheBitmapInItsColourAndReusesAFittingBitmap() {
        val renderer = BorderRenderer()
        val source = red(10, 10)
        // A null second argument means there is no bitmap to reuse; the border is size 5 and blue.
        val first = renderer.createBorder(source, null, 5, Color.BLUE).blockingGet()
        // For a 10x10 source at size 5 the result is 50 pixels wide, pixel (29, 25) is blue
        // border, and the corner (0, 0) stays transparent.
        with(first.borderBitmap) {
            assertEquals(50, width)
            assertEquals(Color.BLUE, getPixel(29, 25))
            assertEquals(Color.TRANSPARENT, getPixel(0, 0))
        }
        // Passing the first border bitmap back in, now at size 2 and green, must reuse that same
        // instance and repaint it, so (25, 25) turns green.
        val second = renderer.createBorder(source, first.borderBitmap, 2, Color.GREEN).blockingGet()
        assertSame(first.borderBitmap, second.borderBitmap)
        assertEquals(Color.GREEN, second.borderBitmap.getPixel(25, 25))
    }

    @Test
    fun blurLeavesLevelZeroAloneAndOtherwiseWorksOnASmallerCopy() {
        // RenderScript does nothing under Robolectric, so only the 40% working copy shows here.
        val source = red(100, 50)
        val useCase = BlurBackgroundUseCase()
        // Level 0 hands back the very source bitmap, not a copy.
        assertSame(source, useCase.blur(context, source, 0).blockingFirst())
        // A 100x50 source comes back as 40x20, with both sides scaled alike.
        with(useCase.blur(context, source, 40).blockingFirst()) {
            assertEquals(40, width)
            assertEquals(20, height)
        }
    }

    @Test
    fun uriIsCopiedIntoTheBeforeCropFile() {
        // Three known bytes in a cache file, given to copyUri as a file Uri.
        val source = File(context.cacheDir, "picked.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val copy = UriCopier.copyUri(Uri.fromFile(source)).blockingFirst()
        // The returned Uri points at a file whose bytes equal the source's; a null path throws
        // here.
        assertArrayEquals(byteArrayOf(1, 2, 3), File(copy.path!!).readBytes())
    }
}
