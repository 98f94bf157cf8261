/*
 * Drives the font store from the editor against a local server that serves a two-font JSON list
 * and one font file. The main test goes from the text tools to the font picker, Add, the
 * more-fonts dialog, a permission screen, the store and back, then checks the text sticker's font
 * path. The second test forces the store's failure flag and checks the failure text and the look
 * of the Retry card. Setup starts the server once and clears a font-refresh preference before each
 * test.
 */
package com.calnodor.art.dorreto.free.base.ui.store.style

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBinding4
import app.databinding.SpinnerListBinding
import app.databinding.ValneLiaBinding
import app.valnelia.ValneLiaFragment
import app.dialog.MoreFontsDialog
import app.creator.tools.CreatorToolsFragment
import app.data.ProjectFileManager
import app.text.sticker.TextSticker
import com.base.helper.pref.SharePreferencesHelper
import com.base.permission.RequestPermissionActivity
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleUI
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import com.sun.net.httpserver.HttpServer
import font.viewmodel.FontPickerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.InetSocketAddress

/** The editor's font list, Add, "From the font store": the store lists the server's fonts, a previewed font is downloaded, chosen, and then applies to the text. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class ValneLiaActivityTest {

    companion object {
        /** One server for the class: the font client keeps the first base URL it is given. */
        private var server: HttpServer? = null
    }

    @Before
    fun startServer() {
        // Created once and left running for the class. The preference below is still cleared
        // before every test.
        if (server == null) {
            // The served font is the app's own default font, read from its raw resources, so the
            // download is a font that can be loaded.
            val font = RuntimeEnvironment.getApplication().resources.openRawResource(R.font.font_default).use { it.readBytes() }
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                val base = "http://127.0.0.1:${address.port}/"
                // Both fonts' file URLs point at this server, but only hand.ttf is served.
                val list = """{"items":[
                    {"category":"handwriting","family":"Hand One","subsets":["latin"],"version":"v1","lastModified":"x","files":{"regular":"${base}f/hand.ttf"}},
                    {"category":"serif","family":"Serif Two","subsets":["vietnamese"],"version":"v1","lastModified":"x","files":{"regular":"${base}f/serif.ttf"}}]}""".toByteArray()
                createContext("/") { exchange ->
                    val body = when (exchange.requestURI.path) { "/webfonts/v1/webfonts" -> list; "/f/hand.ttf" -> font; else -> null }
                    if (body == null) exchange.sendResponseHeaders(404, -1)
                    else { exchange.sendResponseHeaders(200, body.size.toLong()); exchange.responseBody.use { it.write(body) } }
                    exchange.close()
                }
                start()
                // Set after the server starts, so the property carries the port actually bound.
                System.setProperty("fontApiUrl", base)
            }
        }
        // The preferences helper keeps one preferences object for the whole run: the list counts as never fetched.
        SharePreferencesHelper["timeRefreshedFont"] = null
    }

    @Test
    fun aFontFromTheStoreIsDownloadedChosenAndAppliedToTheText() {
        val editor = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        // A lambda, so each call reads whichever fragment the panel holds now, first the tools and
        // then the font picker.
        val panel = { editor.supportFragmentManager.findFragmentById(R.id.textBottom) }
        editor.tapFeature(1) // Add text: its tools open
        settle { panel() is CreatorToolsFragment && panel()!!.view != null }
        ((panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(7).performClick() // Font
        settle { (panel() as? FontPickerFragment)?.viewModel?.fonts?.get() != null }
        val fonts = panel() as FontPickerFragment
        val list = DataBindingUtil.getBinding<RecyclerBinding4>(fonts.requireView())!!.recyclerView
        fun tapFont(position: Int) {
            settle { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        // Add is found by its index in the view model's font list, not by a fixed position.
        tapFont(fonts.viewModel.fonts.get()!!.indexOf(FontStyleUI.Add))
        val more = (ShadowDialog.getLatestDialog() as MoreFontsDialog).findViewById<RecyclerView>(R.id.recyclerView)!!
        settle { more.childCount == 2 }
        more.getChildAt(0).performClick() // From the font store
        settle { shadowOf(editor).peekNextStartedActivity() != null }
        // The store is reached through a permission screen. The permission is granted to the app
        // and the grant is replayed to that screen, which then goes on and makes the editor start
        // the store.
        val permission = Robolectric.buildActivity(RequestPermissionActivity::class.java, shadowOf(editor).nextStartedActivity).create().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        permission.onRequestPermissionsResult(1, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), intArrayOf(PackageManager.PERMISSION_GRANTED))
        settle { shadowOf(editor).peekNextStartedActivity() != null }
        val storeIntent = shadowOf(editor).nextStartedActivity

        val store = Robolectric.buildActivity(ValneLiaActivity::class.java, storeIntent).setup().get()
        // The first resumed page of the store.
        val all = store.supportFragmentManager.fragments.filterIsInstance<ValneLiaFragment>().first { it.isResumed }
        val rows = DataBindingUtil.getBinding<SpinnerListBinding>(all.requireView())!!.recyclerView
        settle { rows.childCount == 1 } // the server's handwriting font, the family shown first
        assertEquals(1, rows.childCount)
        // The expected name joins the category, the family with its space as an underscore, and
        // the version in braces.
        val downloaded = File(ProjectFileManager.getFontDir(), "handwriting_Hand_One_{v1}.ttf")
        settle { downloaded.length() > 0 } // its preview downloads it
        assertTrue(downloaded.length() > 0)
        // Clicking the row chooses it, and done then returns it as the store's result.
        rows.getChildAt(0).performClick()
        val screen = (store.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        val header = screen.getChildAt(0) as ViewGroup // back, title and done in one row; no Retry with the list loaded
        val (back, done) = header.getChildAt(0) to header.getChildAt(2)
        // Back sits left of done on the same top line, and the header spans the screen's width.
        assertTrue(back.isShown && done.isShown && back.top == done.top && back.right < done.left && header.width == screen.width)
        assertFalse(DataBindingUtil.findBinding<ValneLiaBinding>(header)!!.cardView.isShown)
        done.performClick()
        settle { store.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(store).resultCode)

        shadowOf(editor).receiveResult(storeIntent, Activity.RESULT_OK, shadowOf(store).resultIntent)
        // Once the result arrives, the picker's list gains a Local entry for the downloaded font.
        settle { fonts.viewModel.fonts.get()!!.any { it is FontStyleUI.Local } }
        tapFont(fonts.viewModel.fonts.get()!!.indexOfFirst { it is FontStyleUI.Local })
        settle { (editor.viewModel.currentSticker.get() as TextSticker).getState().fontPath.contains("Hand_One") }
        // The sticker holds the absolute path under the app's files directory.
        assertEquals(File(App.instance.filesDir, "fonts/handwriting_Hand_One_{v1}.ttf").path,
            (editor.viewModel.currentSticker.get() as TextSticker).getState().fontPath)
    }

    @Test
    fun aFailedListSaysSoAboveItsRetry() {
        // The controller is kept so the activity can be taken down after its views are read.
        val controller = Robolectric.buildActivity(ValneLiaActivity::class.java).setup()
        val store = controller.get()
        // Waits for the view model's first load to fill importedFontIds before the failure is
        // faked.
        settle { store.viewModel.importedFontIds.get() != null }
        store.viewModel.loading.post(true) // what the view model reports when the list fails
        val panel = DataBindingUtil.getBinding<ValneLiaBinding>(store.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.cardView.parent as ViewGroup
        settle { panel.isShown }
        // Collects the panel's views whose text matches the failure string.
        val words = ArrayList<View>().also { panel.findViewsWithText(it, store.getString(R.string.font_list_not_loaded), View.FIND_VIEWS_WITH_TEXT) }
        // The result is worked out before teardown, while the views are still laid out. The assert
        // after destroy reads only this boolean.
        val said = words.size == 1 && words[0].isShown && words[0].width > 0
            && DataBindingUtil.findBinding<ValneLiaBinding>(panel)!!.cardView.let { it.cardBackgroundColor.defaultColor != android.graphics.Color.WHITE && it.width < panel.width } // Retry is a filled button
        controller.pause().stop().destroy() // the store's end drops the previews' typefaces
        assertTrue(said)
    }
}
