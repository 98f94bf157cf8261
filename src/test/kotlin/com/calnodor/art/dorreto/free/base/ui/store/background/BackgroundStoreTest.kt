/*
 * Runs the background store end to end against a local HTTP server that serves one JSON category
 * and two one-colour PNGs. Three tests walk screens by their started intents, each screen's result
 * fed back to the one that started it, and check the outcome by pixel colour, saved file or
 * view-model state. The fourth test binds the preview layout alone. All tests share the
 * companion's server and failing flag, and setup clears a stored preference before each test. The
 * server must be up before any store screen is built, because the client keeps the first base URL
 * it gets.
 */
package com.calnodor.art.dorreto.free.base.ui.store.background

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.background4.BackgroundViewModel
import app.databinding.RecyclerStateBinding
import app.databinding.StateViewBinding
import app.databinding.ToolOptionsBinding
import app.preview.EditorViewModel
import app.preview.PreviewFragment
import com.base.helper.pref.SharePreferencesHelper
import collage.Collage
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity
import com.calnodor.art.dorreto.free.base.ui.collage.CollageActivity
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.main.MainActivity
import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.store.background.list.BGStoreHomeFragment
import com.google.android.material.tabs.TabLayout
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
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
import selectdata.SelectImagesData
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress

/** From the home screen's Create, with a store server on this machine: the store's two lists, a preview, its download, and the download as the editor's background. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class, qualifiers = "w360dp-h720dp-xhdpi")
class BackgroundStoreTest {

    /**
     * Companion state outlives each test instance, so the server and the flag are shared by every
     * test in the class.
     */
    companion object {
        /**
         * The handler reads this on each request. While it is true, every path answers 500 with no
         * body.
         */
        private var failing = false
        /** One server for the class: the store's client keeps the first base URL it is given. */
        private var server: HttpServer? = null

        /**
         * Encodes a 40x20 bitmap filled with one colour as a PNG. PNG is lossless and ignores the
         * quality argument, so every decoded pixel equals the given colour.
         */
        private fun png(color: Int) = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()

        fun startServer() {
            // The list's image and thumbnail paths are relative and point at the two other
            // entries. The full image is red and the thumbnail green, so a red pixel on screen
            // shows that the full image is displayed, not the thumbnail.
            val files = mapOf(
                "/get_background" to """[{"section":"Nature","data":[{"id":"7","image":"n/7.png","thumbnail":"n/7_t.png"}]}]""".toByteArray(),
                "/n/7.png" to png(Color.RED), "/n/7_t.png" to png(Color.GREEN))
            // Port 0 lets the system pick a free port, and a backlog of 0 means the system
            // default.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            // One handler serves every path. Unknown paths and the failing flag both answer 500,
            // and a length of -1 means no response body.
            server!!.createContext("/") { exchange ->
                val body = files[exchange.requestURI.path]
                if (failing || body == null) exchange.sendResponseHeaders(500, -1)
                else { exchange.sendResponseHeaders(200, body.size.toLong()); exchange.responseBody.use { it.write(body) } }
                exchange.close()
            }
            server!!.start()
            // The trailing slash matters: a relative path such as n/7.png then resolves under this
            // server's root.
            System.setProperty("base_url", "http://127.0.0.1:${server!!.address.port}/")
        }
    }

    @Before
    fun forgetTheStoredList() {
        // Started on the first test's setup, before any activity exists, so the first base URL the
        // client sees is this server's.
        if (server == null) startServer()
        // Reset because the failure test ends with the flag still set to true.
        failing = false
        // The preferences helper keeps one preferences object for the whole run: forget an earlier test's stored list.
        SharePreferencesHelper["lastTimeLoadBackgroundStore"] = null
    }

    /** Taps the list's item as a finger does (the store's lists read taps from their touches). */
    private fun tap(list: RecyclerView, position: Int) {
        // A view holder exists only once the list has bound that position, so this waits for the
        // bind before the holder is read.
        settle { list.findViewHolderForAdapterPosition(position) != null }
        val item = list.findViewHolderForAdapterPosition(position)!!.itemView
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Down and up share one timestamp and one point, the item's centre in the list's
            // coordinates, so the list reads a tap with no movement.
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, action, item.left + item.width / 2f, item.top + item.height / 2f, 0))
    }

    /**
     * Collects non-blank texts depth first. isShown is false when the view or any ancestor is
     * hidden, so a hidden subtree adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Home, Create, then the picker's store item: the picker and the store's intent. */
    private fun openStore(): Pair<BackgroundActivity, Intent> {
        // The create button makes the home screen start the picker. nextStartedActivity takes that
        // intent, and the picker is built from it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.createContainer).performClick()
        val picker = Robolectric.buildActivity(BackgroundActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val features = picker.findViewById<RecyclerView>(R.id.recyclerViewFeatures)
        // In this flow the store item is at position 2 of the features list; the collage flow
        // below finds it at position 1.
        settle { features.findViewHolderForAdapterPosition(2) != null }
        features.findViewHolderForAdapterPosition(2)!!.itemView.performClick() // Store
        // The picker is returned too, so a test can deliver the store's result back to it later.
        return picker to shadowOf(picker).nextStartedActivity
    }

    /**
     * The home fragment holds the two tab pages as child fragments. Index 0 is read as the online
     * list and index 1 as the downloaded one.
     */
    private fun BackgroundStoreActivity.page(index: Int): View {
        val home = supportFragmentManager.findFragmentById(R.id.container) as BGStoreHomeFragment
        settle { home.childFragmentManager.fragments.size == 2 }
        return home.childFragmentManager.fragments[index].requireView()
    }

    /**
     * Draws the whole window into a bitmap and reads one pixel at fractions of its size. For
     * example, if the decor view fills the 720x1440 px screen (360x720 dp at xhdpi), (0.5, 0.2)
     * reads pixel (360, 288).
     */
    private fun Activity.pixel(x: Float, y: Float): Int {
        val root = window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        return bitmap.getPixel((root.width * x).toInt(), (root.height * y).toInt())
    }

    @Test
    fun aStoreBackgroundIsPreviewedDownloadedListedAndOpensTheEditor() {
        val (picker, storeIntent) = openStore()
        val store = Robolectric.buildActivity(BackgroundStoreActivity::class.java, storeIntent).setup().get()
        val tabs = store.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Online", "Downloaded"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val online = DataBindingUtil.getBinding<RecyclerStateBinding>(store.page(0))!!
        // The list stays empty until the server's JSON has been fetched and bound.
        settle { online.recyclerView.childCount > 0 }
        assertTrue(texts(online.recyclerView).contains("Nature"))

        tap(online.recyclerView, 0) // the category, then its image
        // After the first tap, the container swaps the home fragment for the category's image
        // list.
        settle { store.supportFragmentManager.findFragmentById(R.id.container) !is BGStoreHomeFragment }
        tap(store.supportFragmentManager.findFragmentById(R.id.container)!!.requireView() as RecyclerView, 0)
        // Loaded is waited for first. The pixel check that follows then waits for the red full
        // image, not the green thumbnail.
        settle { (store.supportFragmentManager.findFragmentById(R.id.container) as? PreviewFragment)?.viewModel?.state?.value == EditorViewModel.EditorState.Loaded }
        val preview = store.supportFragmentManager.findFragmentById(R.id.container) as PreviewFragment
        settle { store.pixel(0.5f, 0.2f) == Color.RED }
        assertEquals(Color.RED, store.pixel(0.5f, 0.2f))

        (preview.requireView() as ViewGroup).getChildAt(3).performClick() // Download
        // Download finishes by starting another screen, and the intent it starts is the crop
        // screen's.
        settle { shadowOf(store).peekNextStartedActivity() != null }
        // The saved file sits under the category's folder, named with IMG_ and the item id 7 and
        // no extension.
        val downloaded = File(store.filesDir, "Background Store/Nature/IMG_7")
        assertEquals(Color.RED, BitmapFactory.decodeFile(downloaded.path).getPixel(0, 0))
        val cropIntent = shadowOf(store).nextStartedActivity
        val crop = Robolectric.buildActivity(CroppyActivity::class.java, cropIntent).create().get()
        // The crop screen is only created, and its result as it stands after create is handed to
        // the store.
        shadowOf(store).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        settle { store.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(store).resultCode)

        // The picker receives the store's own result intent and uses it to start the editor.
        shadowOf(picker).receiveResult(storeIntent, Activity.RESULT_OK, shadowOf(store).resultIntent)
        settle { shadowOf(picker).peekNextStartedActivity() != null }
        val editor = Robolectric.buildActivity(CreatorActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        settle { editor.viewModel.hasImageBackground() }
        settle { editor.pixel(0.5f, 0.33f) == Color.RED }
        assertEquals(Color.RED, editor.pixel(0.5f, 0.33f))

        // A new store built from the same intent, to check that the downloaded tab lists the file
        // saved above.
        val again = Robolectric.buildActivity(BackgroundStoreActivity::class.java, storeIntent).setup().get()
        again.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        val list = DataBindingUtil.getBinding<StateViewBinding>(again.page(1))!!.recyclerView
        // Two children: the Nature header at 0 and its single image at 1. texts() finds only
        // "Nature", so the image row has no text, and the tap goes to position 1.
        settle { list.childCount == 2 }
        assertEquals(listOf("Nature"), texts(list))
        tap(list, 1)
        settle { again.supportFragmentManager.findFragmentById(R.id.container) is PreviewFragment }
        val local = again.supportFragmentManager.findFragmentById(R.id.container) as PreviewFragment
        settle { local.viewModel.state.value is EditorViewModel.EditorState.Ready }
        // For a downloaded image, the Ready state carries the local file's path.
        assertEquals(downloaded.path, (local.viewModel.state.value as EditorViewModel.EditorState.Ready).path)
    }

    @Test
    fun aStoreImageFromACollagePiecesReplaceLandsOnThePiece() {
        // A white photo, so the piece turning red shows that the store image replaced it.
        val photo = File(RuntimeEnvironment.getApplication().filesDir, "w.png").apply { writeBytes(png(Color.WHITE)) }
        val collage = Robolectric.buildActivity(CollageActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CollageActivity::class.java)
            .putExtra("extrasImages", SelectImagesData(listOf(photo.path)))).setup().get()
        val frame = collage.findViewById<ViewGroup>(R.id.collage_frame)
        // Waits until the Collage view's first grid has a drawable, meaning the photo has loaded
        // into the piece.
        settle { (frame.getChildAt(0) as? Collage)?.collageGrids?.firstOrNull()?.drawable != null }
        val now = SystemClock.uptimeMillis()
        // Down and up 50 ms apart at the frame's centre select the piece under it.
        for ((action, time) in listOf(MotionEvent.ACTION_DOWN to now, MotionEvent.ACTION_UP to now + 50)) // the piece
            frame.getChildAt(0).let { it.dispatchTouchEvent(MotionEvent.obtain(now, time, action, it.width / 2f, it.height / 2f, 0)) }
        // Flattens a view tree depth first, each parent before its children.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun tapPanel(word: String) {
            val hasWord = { view: View -> views(view).any { it is TextView && it.text == word } }
            settle { hasWord(collage.findViewById(R.id.frameTwo)) }
            // Because ancestors come before descendants in views(), last picks the deepest
            // clickable view that holds the word.
            views(collage.findViewById(R.id.frameTwo)).last { it.hasOnClickListeners() && hasWord(it) }.performClick()
        }
        tapPanel("Replace")
        tapPanel("Background")
        val pickerIntent = shadowOf(collage).nextStartedActivity
        val picker = Robolectric.buildActivity(BackgroundActivity::class.java, pickerIntent).setup().get()
        val features = picker.findViewById<RecyclerView>(R.id.recyclerViewFeatures)
        settle { features.findViewHolderForAdapterPosition(1) != null }
        // Here the store item is at position 1, not 2 as in the home flow.
        features.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // Store
        val storeIntent = shadowOf(picker).nextStartedActivity

        val store = Robolectric.buildActivity(BackgroundStoreActivity::class.java, storeIntent).setup().get()
        val online = DataBindingUtil.getBinding<RecyclerStateBinding>(store.page(0))!!
        tap(online.recyclerView, 0) // the category, its image, and Download
        settle { store.supportFragmentManager.findFragmentById(R.id.container) !is BGStoreHomeFragment }
        tap(store.supportFragmentManager.findFragmentById(R.id.container)!!.requireView() as RecyclerView, 0)
        settle { (store.supportFragmentManager.findFragmentById(R.id.container) as? PreviewFragment)?.viewModel?.state?.value == EditorViewModel.EditorState.Loaded }
        ((store.supportFragmentManager.findFragmentById(R.id.container) as PreviewFragment).requireView() as ViewGroup).getChildAt(3).performClick()
        settle { shadowOf(store).peekNextStartedActivity() != null }
        val cropIntent = shadowOf(store).nextStartedActivity
        val crop = Robolectric.buildActivity(CroppyActivity::class.java, cropIntent).create().get()
        shadowOf(store).receiveResult(cropIntent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        settle { store.isFinishing }
        // Each result goes down one level, with the code and intent of the screen above: store to
        // picker, then picker to collage.
        shadowOf(picker).receiveResult(storeIntent, shadowOf(store).resultCode, shadowOf(store).resultIntent)
        settle { picker.isFinishing }
        shadowOf(collage).receiveResult(pickerIntent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle { collage.pixel(0.5f, 0.3f) == Color.RED }
        assertEquals(Color.RED, collage.pixel(0.5f, 0.3f))
    }

    @Test
    fun withTheServerFailingTheStoreOffersARetryUnlessAListIsStored() {
        failing = true
        val store = Robolectric.buildActivity(BackgroundStoreActivity::class.java, openStore().second).setup().get()
        val online = DataBindingUtil.getBinding<RecyclerStateBinding>(store.page(0))!!
        // The error view inside the state view is found by its tag.
        val error = online.stateView.findViewWithTag<View>("stateError")
        settle { error.isShown }
        assertTrue(error.isShown)

        failing = false
        // The flag is cleared before the retry, so this reload reaches a server that answers.
        error.findViewById<View>(com.base.R.id.state_button).performClick()
        settle { online.recyclerView.childCount > 0 }
        assertTrue(texts(online.recyclerView).contains("Nature"))

        // Once a list is stored, a failing refresh shows the stored one.
        failing = true
        SharePreferencesHelper["lastTimeLoadBackgroundStore"] = 0L
        // A new view model that no screen is bound to, so load() is run by hand and its state and
        // categories are read directly.
        val reload = BackgroundViewModel().apply { load() }
        // stateMain, with Nature in its categories, shows that the stored list was used while
        // every request failed.
        settle { reload.state.value == "stateMain" }
        assertEquals(listOf("Nature"), reload.categories.value!!.map { it.section })
    }

    @Test
    fun previewOffersTheDownloadOnceTheImageShowsAndARetryWhenItFails() {
        // The detail layout is inflated alone under the app theme, with no fragment or activity.
        val root = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
            .inflate(R.layout.fragment_background_store_detail, null) as ViewGroup
        // The URL's host has no port and its jpg path is not served; only the loadError flag
        // drives what this test checks.
        val preview = EditorViewModel().apply { setPreviewSource("http://127.0.0.1/n/7.jpg", false) }
        // The binding is built on the inflated root with an empty binding component, and vm is the
        // variable the layout reads.
        val binding = ToolOptionsBinding(object : DataBindingComponent {}, root).apply { setVariable(BR.vm, preview) }
        fun show(loadFailed: Boolean) {
            // The post lands only once the main looper runs; the bindings are then re-run so the
            // new flag reaches the views.
            preview.loadError.post(loadFailed)
            shadowOf(Looper.getMainLooper()).idle()
            binding.invalidateAll()
            binding.executePendingBindings()
        }
        show(false)
        // Child 3 is the same index the flows above click for Download: it shows with the card
        // hidden, and the reverse after a failure.
        assertEquals(View.VISIBLE, root.getChildAt(3).visibility)
        assertEquals(View.INVISIBLE, binding.card.visibility)
        show(true)
        assertEquals(View.GONE, root.getChildAt(3).visibility)
        assertEquals(View.VISIBLE, binding.card.visibility)
    }
}
