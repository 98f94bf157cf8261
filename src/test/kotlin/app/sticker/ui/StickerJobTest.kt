/*
 * Drives the editor against a local HTTP server that answers every path with the same small PNG,
 * with the base_url system property pointing at that server. Between steps the test settles the
 * main looper, then it checks the canvas and the fragment left in the textBottom container.
 */
package app.sticker.ui

import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import android.graphics.Bitmap
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.creator.source.CreatorSource
import app.sticker.BitmapSticker
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress

/** The feature grid's sticker item opens the sticker panel; a sticker of its first page, served by the base URL, goes on the canvas and opens the bitmap-sticker editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerJobTest {

    @Test
    fun aPickedStickerGoesOnTheCanvasAsABitmapSticker() {
        // An 8 by 8 ARGB bitmap is encoded to PNG in memory, and its byte count is also sent as
        // the length of every response.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        // Port 0 lets the system choose a free port, which is read back from server.address.port
        // to build the URL; a backlog of 0 leaves the system default.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange -> exchange.sendResponseHeaders(200, png.size.toLong()); exchange.responseBody.use { it.write(png) } }
            start()
        }
        // Set before the activity is built, so anything read during setup already sees this
        // server's address.
        System.setProperty("base_url", "http://127.0.0.1:${server.address.port}/")
        try {
            val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
            // A lambda rather than a value, because the fragment in textBottom changes from the
            // feature grid to the sticker panel and then to a CreatorSource.
            val panel = { activity.supportFragmentManager.findFragmentById(R.id.textBottom) }
            activity.tapFeature(4)
            // The panel's view must exist before its ViewPager2 can be looked up.
            settle { panel() is StickerFragment && panel()!!.view != null }
            // ViewPager2 keeps its pages in an internal RecyclerView, its first child, and each
            // page holds its own recyclerView of stickers.
            val pages = panel()!!.requireView().findViewById<ViewPager2>(R.id.viewPager).getChildAt(0) as RecyclerView
            val page = { pages.getChildAt(0)?.findViewById<RecyclerView>(R.id.recyclerView) }
            // Waits until the first page has bound at least one sticker item before clicking it.
            settle { (page()?.childCount ?: 0) > 0 }
            page()!!.getChildAt(0).performClick()
            val stickers = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)
            // Both conditions are waited on together: the sticker reaches the canvas and the
            // bottom container switches to a CreatorSource.
            settle { stickers.stickers.isNotEmpty() && panel() is CreatorSource }
            // single() also fails if the click added more than one sticker.
            assertTrue(stickers.stickers.single() is BitmapSticker)
            assertTrue(panel() is CreatorSource)
        } finally {
            // The property is cleared and the server stopped in finally, so a failed assertion
            // still frees both for later tests.
            System.clearProperty("base_url")
            server.stop(0)
        }
    }
}
