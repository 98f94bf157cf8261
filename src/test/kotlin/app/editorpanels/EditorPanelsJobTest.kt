/*
 * Drives the editor the way a user would, under Robolectric with native graphics on a 360 by 720
 * dp xhdpi screen. Each test reaches the creator screen through the home activity's chain of
 * started activities and results. It then taps panels found by their child index in the view tree,
 * and checks the text sticker's state, the undo steps or drawn pixels. idle advances the main
 * looper's clock, and waitFor polls a condition between idles without failing itself, so each wait
 * is followed by its own assertion. Remote packs come from a local HTTP server whose address and
 * pack list are set as system properties for the length of one test.
 */
package app.editorpanels

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.alnoza.AlnoZaSticker
import app.background.frame.BackgroundFrameFragment
import app.background.frame.BackgroundFrameViewModel
import app.background3.BackgroundFragment
import app.colorpalette.ColorPaletteFragment
import app.colorpicker.ColorPickerFragment
import app.creator.source.BitmapBorderFragment
import app.creator.source.CreatorSource
import app.creator.tools.CreatorToolsFragment
import app.dorreto.texture.TextureFragment
import app.fitcard.FitCardHandler
import app.layers.StickerCategoryFragment
import app.presenter.sticker.StickerEditorFragment
import app.sticker.BitmapSticker
import app.text.sticker.TextSticker
import app.text.template.TextTemplateSticker
import app.textedit.TextTemplateFragment
import app.textshadow.TextShadowFragment
import app.textstyle.ColorViewModel
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.helper.typeface.TypefaceHelper
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.Color as PaletteColor
import com.calnodor.art.dorreto.free.base.entities.ui.StickerLayerUI
import com.calnodor.art.dorreto.free.base.state.entities.ColorPaletteText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.ShadowTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer
import com.calnodor.art.dorreto.free.base.state.entities.TextureText
import com.calnodor.art.dorreto.free.base.state.entities.getAllPoints
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextActivity
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.AlnoZaActivity
import com.calnodor.art.dorreto.free.base.ui.main.MainActivity
import com.calnodor.art.dorreto.free.base.view.FitCardView
import com.calnodor.art.dorreto.free.base.view.FitCircleView
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import com.calnodor.art.dorreto.free.base.view.alnoza.AlnoZaView
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import com.sun.net.httpserver.HttpServer
import editor.backgroundlayer.BackgroundLayerFragment
import font.viewmodel.FontPickerFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import textcolor.TextColorFragment
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** Editor panels reached from the home screen (its Gallery card, the crop screen, the editor), worked by touch. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class EditorPanelsJobTest {

    /**
     * Each of the five rounds advances the main looper by 20 ms and then sleeps 5 ms of real time,
     * so both posted work and other threads get turns. One call moves the clock by 100 ms.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(5) }

    /**
     * The return leaves waitFor itself, because repeat is inline, so polling stops as soon as the
     * condition holds. After 150 rounds, about 15 s of looper time, it simply returns, so the
     * caller's own assertion reports the failure.
     */
    private fun waitFor(done: () -> Boolean) = repeat(150) { if (done()) return; idle() }

    /** Touches the view through its window at its middle (or that far across), as a finger does. */
    private fun touch(view: View, across: Float = 0.5f) {
        // A view that has not been laid out yet would be touched at its corner with zero size, so
        // the method waits for a size and then insists on one.
        waitFor { view.width > 0 && view.height > 0 }
        assertTrue("$view has no size", view.width > 0 && view.height > 0)
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        // across is a fraction of the width. For example, a 200 px wide bar at window x 20 with
        // across 0.33 is touched at 20 + 66 = 86.
        val x = xy[0] + view.width * across
        val y = xy[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        // The events go to the root view so that the normal hit testing picks the target, which
        // makes a view covered by another one fail the test. The up event comes 50 ms after the
        // down at the same point, which makes it a tap.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle()
    }

    /**
     * Lists the view and its descendants depth-first, each parent before its children and the
     * children in index order. Tests that take first() or an index such as circles[2] rely on this
     * order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())

    /** Home's Gallery card, a photo, the crop screen: the editor on that photo. */
    private fun editorFromHome(photoHeight: Int = 20): CreatorActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Touching the Gallery card starts a picker activity; the test answers it below with the
        // file Uri, as a picker would.
        touch(home.findViewById(R.id.galleryContainer))
        val photo = File(App.instance.cacheDir, "photo.png")
        // Writes a red PNG that is 40 px wide and photoHeight tall into the cache. Other tests
        // pick this same file again later.
        photo.outputStream().use { Bitmap.createBitmap(40, photoHeight, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idle()
        val crop = shadowOf(home).nextStartedActivity
        // The crop screen is only created, not resumed, and its result code and intent are read
        // from its shadow and handed back to home.
        val cropScreen = Robolectric.buildActivity(CroppyActivity::class.java, crop).create().get()
        shadowOf(home).receiveResult(crop, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)
        idle()
        // The intent home starts after the crop result opens the editor, and the method waits
        // until its view model has the photo as the image background.
        val editor = Robolectric.buildActivity(CreatorActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitFor { editor.viewModel.hasImageBackground() }
        assertTrue(editor.viewModel.hasImageBackground())
        return editor
    }

    /**
     * This is the fragment in the bottom panel container. It is null when nothing is attached
     * there, which the callers' !! and ?. assume.
     */
    private fun CreatorActivity.panel() = supportFragmentManager.findFragmentById(R.id.textBottom)

    /** Taps the editor's feature grid item, then the item of the panel it opens. */
    private fun CreatorActivity.open(feature: Int, panel: Class<*>, item: Int) {
        // The current bottom panel's root is the feature grid. feature is a laid-out child index,
        // not an adapter position, and the touch goes to that cell's first child.
        val grid = panel()!!.requireView() as RecyclerView
        touch((grid.getChildAt(feature) as ViewGroup).getChildAt(0))
        waitFor { panel.isInstance(panel()) && panel()!!.view != null }
        // The wanted panel's item is the child at index item inside its root's first child, so the
        // tool indices used in the tests are positions in that group.
        touch(((panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(item))
    }

    /**
     * An 8 by 8 blue PNG. The server sends these exact bytes, and the tests compare downloaded
     * files with them byte for byte and look for blue pixels.
     */
    private val png = ByteArrayOutputStream().also {
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /** Serves the PNG at every path under the base URL, and the packs in the remote-config key. */
    private fun withServer(configKey: String, packs: String, job: (requests: List<String>) -> Unit) {
        // The handler runs on the server's own threads while the test reads the list, so a
        // thread-safe list holds the request paths.
        val requests = CopyOnWriteArrayList<String>()
        // Port 0 lets the system choose a free port, and the real one is read back from
        // server.address for base_url.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                requests.add(exchange.requestURI.path)
                // Every path gets status 200 with the PNG, and the length is declared up front.
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.use { it.write(png) }
            }
            start()
        }
        // The trailing slash lets paths such as "layers/l1/a.png" be appended directly, which is
        // also how the layer test builds its expected id.
        System.setProperty("base_url", "http://127.0.0.1:${server.address.port}/")
        System.setProperty(configKey, packs)
        try {
            job(requests)
        } finally {
            // The finally block clears both properties and stops the server even when the job
            // fails, so later tests in the same JVM see neither.
            System.clearProperty(configKey)
            System.clearProperty("base_url")
            server.stop(0)
        }
    }

    @Test
    fun theBuiltInFontTouchedInTheFontListBecomesTheTextsFont() {
        val editor = editorFromHome()
        // Feature 1 is the text tools grid, and tool 7 opens the font list.
        editor.open(1, CreatorToolsFragment::class.java, 7)
        waitFor { editor.panel() is FontPickerFragment && editor.panel()!!.view != null }
        val texts = { all(editor.panel()!!.requireView()).filterIsInstance<TextView>() }
        waitFor { texts().any { it.text == "Fetridge" } }
        // The text stands in another font (a copy of the built-in one under another path).
        val other = File(App.instance.filesDir, "other.ttf")
        App.instance.assets.open("fonts/fetridge.ttf").use { input -> other.outputStream().use { input.copyTo(it) } }
        val sticker = (editor.viewModel.currentSticker.get() as TextSticker).setFontPath(other.absolutePath)

        touch(texts().first { it.text == "Fetridge" })
        assertEquals("file:///android_asset/fonts/fetridge.ttf", sticker.getState().fontPath)
        // The typeface helper must be able to load the new path, so the path is usable as well as
        // stored.
        assertNotNull(TypefaceHelper.getOrInitTypeFace(sticker.getState().fontPath))
    }

    @Test
    fun aTouchedColourCircleShadowsTheTextAndAPhotoPickedInTheTexturePanelTexturesItWithItsScaleOnItsBars() {
        val editor = editorFromHome()
        editor.open(1, CreatorToolsFragment::class.java, 2)
        waitFor { editor.panel() is TextShadowFragment && all(editor.panel()!!.requireView()).any { it is MaterialCardView } }
        // The first colour circle in view-tree order. Its card colour is the colour the shadow is
        // expected to take.
        val circle = all(editor.panel()!!.requireView()).filterIsInstance<MaterialCardView>().first()
        touch(circle)
        val shadow = (editor.viewModel.currentSticker.get() as TextSticker).getState().stateTextEffect as ShadowTextEffect
        assertEquals(circle.cardBackgroundColor.defaultColor, shadow.color)

        // Popping the back stack returns to the tools grid, whose child 11 opens the texture
        // panel.
        editor.supportFragmentManager.popBackStackImmediate()
        waitFor { editor.panel() is CreatorToolsFragment && editor.panel()!!.view != null }
        touch(((editor.panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(11))
        waitFor { editor.panel() is TextureFragment && all(editor.panel()!!.requireView()).any { it is TextView && it.text == "From the device" } }
        // The image-read permission is granted first, so that tapping "From the device" starts the
        // picking activity read back as nextStartedActivity.
        shadowOf(App.instance).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        touch(all(editor.panel()!!.requireView()).filterIsInstance<TextView>().first { it.text == "From the device" })
        val pick = shadowOf(editor).nextStartedActivity
        // The picked photo textures the text; its X scale set to a third shows on its own bar when the panel opens again.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(App.instance.cacheDir, "photo.png"))))
        val sticker = editor.viewModel.currentSticker.get() as TextSticker
        waitFor { sticker.getState().stateTextColor is TextureText }
        // Finds the row whose first child is a TextView with the given word, and returns that
        // row's second child as its SeekBar.
        val bar = { word: String -> all(editor.panel()!!.requireView()).filterIsInstance<ViewGroup>().first { it.getChildAt(0).let { w -> w is TextView && w.text == word } }.getChildAt(1) as SeekBar }
        // Touching at a third of the bar's width sets X scale, and padding makes the progress only
        // roughly a third of max.
        touch(bar("X scale"), 0.33f)
        editor.supportFragmentManager.popBackStackImmediate()
        waitFor { editor.panel() is CreatorToolsFragment && editor.panel()!!.view != null }
        touch(((editor.panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(11))
        // After reopening, the test waits for the Y bar to read 100 before checking X, since the
        // bars are filled in only once the panel has its state.
        waitFor { editor.panel() is TextureFragment && editor.panel()!!.view != null && bar("Y scale").progress == 100 }
        assertTrue(bar("X scale").progress < 50)
    }

    @Test
    fun theTextBackgroundsShadowKeepsItsBarsWhenAnotherColourIsTouched() {
        val editor = editorFromHome()
        // Tool 10 opens the text background panel, and its "Shadow" entry opens the shadow panel
        // for the background rather than for the letters.
        editor.open(1, CreatorToolsFragment::class.java, 10)
        waitFor { all(editor.panel()!!.requireView()).any { it is TextView && it.text == "Shadow" } }
        touch(editor.text("Shadow"))
        waitFor { editor.panel() is TextShadowFragment && all(editor.panel()!!.requireView()).count { it is MaterialCardView } > 1 }
        val circles = all(editor.panel()!!.requireView()).filterIsInstance<MaterialCardView>()
        val sticker = editor.viewModel.currentSticker.get() as TextSticker
        touch(circles[0])
        // Touching the first bar near its right end changes the shadow's geometry. The radius and
        // offsets read right after are the values the next colour must leave alone.
        touch(all(editor.panel()!!.requireView()).filterIsInstance<SeekBar>().first(), 0.9f)
        val moved = sticker.getState().stateBackground.effect as ShadowTextEffect
        val kept = Triple(moved.radius, moved.dx, moved.dy)
        touch(circles[1])
        val shadow = sticker.getState().stateBackground.effect as ShadowTextEffect
        assertEquals(circles[1].cardBackgroundColor.defaultColor, shadow.color)
        assertEquals(kept, Triple(shadow.radius, shadow.dx, shadow.dy))
    }

    @Test
    fun theShadowBorderAndTexturePanelsNameEachBarAndTheSwitchAndTheyAndTheSizePanelKeepEachThumbWhole() {
        val editor = editorFromHome()
        editor.open(1, CreatorToolsFragment::class.java, 2)
        // Shadow (2) is already open from the open call, so only the other tools go back to the
        // grid first.
        for (tool in listOf(2, 5, 11, 6)) { // Shadow, Border, Texture, Size (its words stand over its bars)
            if (tool != 2) {
                editor.supportFragmentManager.popBackStackImmediate()
                waitFor { editor.panel() is CreatorToolsFragment && editor.panel()!!.view != null }
                touch(((editor.panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(tool))
            }
            // The check waits until a panel other than the grid shows at least one laid-out
            // SeekBar, because the word and thumb positions are only meaningful after layout.
            waitFor { editor.panel() !is CreatorToolsFragment && editor.panel()?.view?.let { all(it).any { v -> v is SeekBar && v.width > 0 } } == true }
            val views = all(editor.panel()!!.requireView())
            val at = { v: View -> IntArray(2).also { v.getLocationInWindow(it) } }
            // Words are shown, non-blank TextViews. SwitchCompat is itself a TextView, so a switch
            // with its own text counts as its own word.
            val words = views.filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }
            // Each bar and the switch has its word: its own, or one in its row.
            for (control in views.filter { tool != 6 && (it is SeekBar || it is SwitchCompat) }) assertTrue("$control has no word", control in words ||
                words.any { at(it)[1] < at(control)[1] + control.height && at(control)[1] < at(it)[1] + it.height })
            editor.assertThumbsWhole()
        }
    }

    /** Each bar of the open panel shows its whole thumb at 0 and at max. */
    private fun CreatorActivity.assertThumbsWhole() {
        for (bar in all(panel()!!.requireView()).filterIsInstance<SeekBar>()) for (progress in listOf(0, bar.max)) {
            bar.progress = progress
            // The thumb's window x is the bar's x, plus its left padding, minus thumbOffset, plus
            // the thumb's own bounds. For example, x 0, padding 16, offset 16 and bounds.left 0
            // give 0 and pass, while zero padding gives -16 and fails.
            val left = IntArray(2).also { bar.getLocationInWindow(it) }[0] + bar.paddingLeft - bar.thumbOffset + bar.thumb.bounds.left
            assertTrue("$bar's thumb is cut at $progress", left >= 0 && left + bar.thumb.bounds.width() <= window.decorView.width)
        }
    }

    /** The whole canvas shows between the tool bar and the open panel. */
    private fun CreatorActivity.assertCanvasInView() {
        // Layout is settled first so that the positions read below are the ones on screen.
        idle()
        val canvas = findViewById<View>(R.id.stickerPanel)
        val canvasTop = IntArray(2).also { canvas.getLocationInWindow(it) }[1]
        val panelTop = IntArray(2).also { panel()!!.requireView().getLocationInWindow(it) }[1]
        val barBottom = findViewById<View>(R.id.appBar).let { IntArray(2).also { xy -> it.getLocationInWindow(xy) }[1] + it.height }
        // The canvas must start at or below the app bar's bottom edge and end at or above the
        // panel's top edge.
        assertTrue("${panel()} hides the canvas", canvasTop >= barBottom && canvasTop + canvas.height <= panelTop)
    }

    @Test
    fun textPanelsAndTheTemplatePanelLeaveTheCanvasInViewTemplateWordsShowAndItsBarKeepsItsThumbWhole() {
        // The 40 px high photo makes it square.
        var editor = editorFromHome(photoHeight = 40) // a square canvas, as tall as the window is wide
        editor.open(1, CreatorToolsFragment::class.java, 0)
        // Tool 0 is already open from the open call; each later tool is reached again from the
        // grid after popping the back stack.
        for (tool in listOf(0, 6, 7, 8, 12, 13)) { // opacity, size, font, word colour, curve, gradient
            if (tool != 0) {
                editor.supportFragmentManager.popBackStackImmediate()
                waitFor { editor.panel() is CreatorToolsFragment && editor.panel()!!.view != null }
                touch(((editor.panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(tool))
            }
            waitFor { editor.panel() !is CreatorToolsFragment && editor.panel()?.view != null }
            editor.assertCanvasInView()
        }

        editor = editorFromHome(photoHeight = 40)
        // In a fresh editor, the first child of the root grid's child 7 starts the text template
        // activity, which is built and run directly here.
        touch(((editor.panel()!!.requireView() as ViewGroup).getChildAt(7) as ViewGroup).getChildAt(0)) // Text template
        val started = shadowOf(editor).nextStartedActivity
        val addText = Robolectric.buildActivity(AddTextActivity::class.java, started).setup().get()
        // Types the template text and clicks the sibling at index 2 of the text box's parent. The
        // activity's result is then handed back to the editor as the answer to the intent it
        // started.
        addText.findViewById<EditText>(R.id.editText2).apply { setText("HELLO BAR"); (parent as ViewGroup).getChildAt(2).performClick() }
        shadowOf(editor).receiveResult(started, shadowOf(addText).resultCode, shadowOf(addText).resultIntent)
        waitFor { editor.panel() is TextTemplateFragment && all(editor.panel()!!.requireView()).any { it is FitCardView } }
        editor.assertCanvasInView()
        // The previews are drawn in white: their cards are not.
        assertTrue(all(editor.panel()!!.requireView()).filterIsInstance<FitCardView>().all { it.cardBackgroundColor.defaultColor != Color.WHITE })
        // The template's art leaves its first line's words in view (a solid placeholder covered "HELLO").
        val sticker = editor.findViewById<ZoomStickerView>(R.id.stickerPanel).stickers.single() as TextTemplateSticker
        // The template sticker draws itself into a bitmap of its own size.
        val drawn = Bitmap.createBitmap(sticker.width, sticker.height, Bitmap.Config.ARGB_8888).also { sticker.draw(Canvas(it), false) }
        // Samples the top 40 % of rows across the middle three fifths of the width. For a 200 by
        // 100 sticker that is rows 0 to 39 and columns 40 to 159, 4800 pixels, of which fewer than
        // 2400 may be more than half opaque.
        val top = (0 until drawn.height * 4 / 10).flatMap { y -> (drawn.width / 5 until drawn.width * 4 / 5).map { x -> drawn.getPixel(x, y) } }
        assertTrue(top.count { Color.alpha(it) > 128 } < top.size / 2)
        // The line spacing bar is the one checked in the template panel.
        editor.assertThumbsWhole() // Line spacing
    }

    @Test
    fun bendingAPaletteTextGivesItsLastSolidColourNotBlack() {
        // Red is set first, then a green and blue palette. Bending to 180 degrees must leave red,
        // the last solid colour before the palette.
        val sticker = TextSticker.createDefault()
        sticker.setStateTextColor(ColorText(Color.RED))
        sticker.setStateTextColor(ColorPaletteText(listOf(PaletteColor(Color.GREEN), PaletteColor(Color.BLUE))))
        sticker.setCurve(180f)
        assertEquals(ColorText(Color.RED), sticker.getState().stateTextColor)
    }

    /** A Free pack, then a Pro pack (one list: the frame list is loaded once a run). */
    private val framePacks = """[{"id":"f1","name":"Frames","path":"frames/f1/","unlock_type":"free","items":["a.png"]},""" +
        """{"id":"p1","name":"Pro","path":"frames/p1/","unlock_type":"premium","items":["a.png","b.png"]}]"""

    @Test
    fun aServedFrameTouchedInTheFramePanelFramesTheBackground() = withServer("frames", framePacks) { requests ->
        val editor = editorFromHome()
        // Feature 0 is the background grid, and item 1 opens the frame panel.
        editor.open(0, BackgroundFragment::class.java, 1)
        waitFor { editor.panel() is BackgroundFrameFragment && all(editor.panel()!!.requireView()).any { it is FitCardView } }
        touch(all(editor.panel()!!.requireView()).filterIsInstance<FitCardView>().first())
        waitFor { editor.viewModel.frame.get() != null }
        // The frame id joins the pack id and the item name, f1 and a.png, and its file holds
        // exactly the served bytes.
        assertEquals("f1_a.png", editor.viewModel.frame.get()!!.id)
        assertArrayEquals(png, File(editor.viewModel.frame.get()!!.filePath).readBytes())
        assertTrue("/frames/f1/a.png" in requests)
    }

    @Test
    fun theProFramePageShowsItsPicturesAndItsLockCardBelowThemStartsTheUnlock() = withServer("frames", framePacks) { requests ->
        val editor = editorFromHome()
        editor.open(0, BackgroundFragment::class.java, 1)
        waitFor { editor.panel() is BackgroundFrameFragment && all(editor.panel()!!.requireView()).any { it is FitCardView } }
        val panel = editor.panel() as BackgroundFrameFragment
        // Tab 1 is the second pack, the premium one with two items.
        touch(all(panel.requireView()).filterIsInstance<TabLayout>().single().getTabAt(1)!!.view)
        // ViewPager2's first child is its internal RecyclerView, so the page at adapter position 1
        // can be read as an item view.
        val pages = all(panel.requireView()).filterIsInstance<ViewPager2>().single().getChildAt(0) as RecyclerView
        val page = { pages.findViewHolderForAdapterPosition(1)?.itemView }
        // The wait lasts until the page has settled at x 0, shows both of its pictures with a
        // size, and the second item has been requested from the server.
        waitFor { page()?.let { it.left == 0 && all(it).count { v -> v is FitCardView && v.width > 0 } == 2 } == true && "/frames/p1/b.png" in requests }
        // Draws the whole window into a bitmap and samples the centre of each frame card on the
        // page, which checks what actually reaches the screen.
        val drawn = {
            val window = Bitmap.createBitmap(editor.window.decorView.width, editor.window.decorView.height, Bitmap.Config.ARGB_8888)
            editor.window.decorView.draw(Canvas(window))
            all(page()!!).filterIsInstance<FitCardView>().map { frame ->
                val xy = IntArray(2).also { frame.getLocationInWindow(it) }
                window.getPixel(xy[0] + frame.width / 2, xy[1] + frame.height / 2)
            }
        }
        waitFor { drawn() == listOf(Color.BLUE, Color.BLUE) } // the pictures load in the background
        assertEquals(listOf(Color.BLUE, Color.BLUE), drawn())
        // The category's lock card unlocks the whole pack: the premium flow, no frame.
        touch(all(page()!!).single { it is CardView && it !is FitCardView })
        // The pending unlock names pack p1 and its path with no frame. The frame then stays unset,
        // so no premium item is applied.
        assertEquals(BackgroundFrameViewModel.BackUpUnlock("p1", "frames/p1/", null), panel.viewModel.pendingUnlock)
        assertEquals(null, editor.viewModel.frame.get())
    }

    @Test
    fun aServedLayerPackOpensFromItsTileAndItsImageLayersTheBackground() = withServer("background_layers",
        """[{"id":"l1","name":"Layers","path":"layers/l1/","unlock_type":"free","items":["a.png"]}]""") { requests ->
        val editor = editorFromHome()
        editor.open(0, BackgroundFragment::class.java, 2)
        // At least two cards means the built-in colours tile and the served pack's tile are both
        // shown.
        waitFor { editor.panel() is BackgroundLayerFragment && all(editor.panel()!!.requireView()).count { it is CardView } >= 2 }
        // The tiles: the built-in colours, then the pack.
        touch(all(editor.panel()!!.requireView()).filterIsInstance<RecyclerView>().first { it.childCount == 2 }.getChildAt(1))
        waitFor { editor.panel() is StickerCategoryFragment && all(editor.panel()!!.requireView()).filterIsInstance<RecyclerView>().any { it.childCount > 0 } }
        touch(all(editor.panel()!!.requireView()).filterIsInstance<RecyclerView>().first { it.childCount > 0 }.getChildAt(0))
        waitFor { editor.viewModel.layer.get() != null }
        val layer = editor.viewModel.layer.get()!!.layerType as StateBackgroundLayer.LayerType.LayerImage
        // The layer's id is the full URL, base_url followed by the pack path and the item, while
        // its file holds the downloaded bytes.
        assertEquals(System.getProperty("base_url") + "layers/l1/a.png", layer.id)
        assertArrayEquals(png, File(layer.filePath).readBytes())
        assertTrue("/layers/l1/a.png" in requests)
    }

    @Test
    fun aColourThenABendAreTwoUndoStepsAndTheOpenCurvePanelBendsTheTextPutBack() {
        val editor = editorFromHome()
        // Feature 1's tool 15 opens the colour list.
        editor.open(1, CreatorToolsFragment::class.java, 15) // Add text, then the text's Color tool
        waitFor { editor.panel() is ColorPickerFragment && all(editor.panel()!!.requireView()).any { it is MaterialCardView } }
        val text = { editor.findViewById<ZoomStickerView>(R.id.stickerPanel).stickers.single() as TextSticker }
        // Its titles stand in rows of their own, beside no colour circle.
        val cells = (all(editor.panel()!!.requireView()).single { it is RecyclerView } as ViewGroup).let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        val titles = cells.filterIsInstance<TextView>()
        // Each title's vertical span must overlap no circle's span, so a title shares its row with
        // no colour.
        assertTrue(titles.isNotEmpty() && titles.all { t -> cells.none { it is MaterialCardView && it.top < t.bottom && it.bottom > t.top } })
        val before = text().getState().stateTextColor
        // The third circle in view-tree order. Its card colour becomes the expected solid text
        // colour.
        val circle = all(editor.panel()!!.requireView()).filterIsInstance<MaterialCardView>()[2]
        touch(circle)
        val colour = ColorText(circle.cardBackgroundColor.defaultColor)
        assertEquals(colour, text().getState().stateTextColor)
        editor.supportFragmentManager.popBackStackImmediate()
        waitFor { editor.panel() is CreatorToolsFragment && editor.panel()!!.view != null }
        touch(((editor.panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(12)) // Curve
        waitFor { editor.panel() is FitCardHandler && editor.panel()!!.view != null }
        // Tool 12 is Curve. Touching its only bar at three quarters of its width must bend the
        // text.
        touch(all(editor.panel()!!.requireView()).filterIsInstance<SeekBar>().single(), 0.75f)
        assertTrue(text().getCurve() > 0f)

        // Child 5 of the text bar is undo, as in the other tests. Here the first press removes
        // only the bend and the second restores the original colour.
        val undo = editor.findViewById<ViewGroup>(R.id.textLayout).getChildAt(5)
        touch(undo)
        waitFor { text().getCurve() == 0f }
        assertEquals(0f, text().getCurve())
        assertEquals(colour, text().getState().stateTextColor)
        touch(undo)
        waitFor { text().getState().stateTextColor == before }
        assertEquals(before, text().getState().stateTextColor)
        // The Curve panel, still open, bends the text undo put back.
        touch(all(editor.panel()!!.requireView()).filterIsInstance<SeekBar>().single(), 0.75f)
        assertTrue(text().getCurve() > 0f)
    }

    /** The view showing the words, in the editor's window. */
    private fun CreatorActivity.text(words: String) = all(window.decorView).filterIsInstance<TextView>().first { it.text == words }

    /** Presses the view's centre, moves the finger down by dy in steps and holds it there a while, then lifts it. */
    private fun drag(view: View, dy: Float) {
        val xy = IntArray(2).also { view.getLocationInWindow(it) }
        val x = xy[0] + view.width / 2f
        val y = xy[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        for (step in 1..10) {
            // The finger moves in ten steps 20 ms apart. Its offset grows as dy times min(step, 6)
            // / 6, so with dy 120 it is at 60 at step 3 and reaches 120 at step 6, then holds
            // there for steps 7 to 10.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 20L, MotionEvent.ACTION_MOVE, x, y + dy * minOf(step, 6) / 6, 0))
            // Idling after every move lets the drag handling see each step before the next
            // arrives.
            idle()
        }
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, y + dy, 0))
        idle()
    }

    @Test
    fun aLayerRowDraggedOneRowMovesOneRowATappedRowKeepsTheLayerListAndUndoReloadsIt() {
        val editor = editorFromHome()
        val canvas = editor.findViewById<ZoomStickerView>(R.id.stickerPanel)
        // Each round adds one text sticker through Tools and the first child of the root grid's
        // child 1, and waits until the canvas holds one more.
        repeat(3) { count ->
            touch(editor.text("Tools"))
            touch(((editor.panel()!!.requireView() as RecyclerView).getChildAt(1) as ViewGroup).getChildAt(0)) // Add text
            waitFor { canvas.stickers.size > count }
        }
        touch(editor.text("Layers"))
        val rows = { all(editor.panel()!!.requireView()).filterIsInstance<RecyclerView>().single() }
        val row = { position: Int -> rows().findViewHolderForAdapterPosition(position)!!.itemView as ViewGroup }
        // Four rows: three stickers and a footer.
        waitFor { editor.panel() is StickerEditorFragment && rows().childCount == 4 }
        // Child 4 of the top row is its lock.
        touch(row(0).getChildAt(4)) // the top one locked, so the alike texts' new order is an undo step
        // Rows from the top sticker down, then the footer; the top one's handle dragged down one row.
        val before = canvas.stickers.toList()
        // Dragging the top row's handle, child 3, by 1.2 rows moves it one row. The rows list
        // canvas stickers top first, so row 0 is before[2], and it swaps with before[1].
        drag(row(0).getChildAt(3), row(0).height * 1.2f)
        assertEquals(listOf(before[0], before[2], before[1]), canvas.stickers)

        // Row 2 is the bottom sticker, canvas index 0. Tapping it must select that sticker and
        // keep the layer list open.
        touch(row(2))
        assertTrue(editor.panel() is StickerEditorFragment)
        assertEquals(0, canvas.selectedStickerIndex)
        // The tapped row shows its sticker and the selection mark.
        assertTrue(row(2).getChildAt(0).isShown && row(2).getChildAt(0).height > 0 && row(2).getChildAt(1).height > 0)

        // Undo puts the locked one back on top, and the rows list the canvas's stickers, top one first.
        touch(editor.findViewById<ViewGroup>(R.id.textLayout).getChildAt(5))
        val listed = { (rows().adapter as IAdapter<*>).mListPreview.filterIsInstance<StickerLayerUI.Item>().map { it.retriever.sticker } }
        // The rows must list the canvas stickers in reverse order, top sticker first, and the top
        // one must be locked again.
        waitFor { canvas.stickers.last().isLocked && listed() == canvas.stickers.reversed() }
        assertTrue(canvas.stickers.last().isLocked)
        assertEquals(canvas.stickers.reversed(), listed())

        // A shown, unlocked sticker's drag handle, lock and eye are light on the dark panel; a hidden one's eye is not.
        assertTrue((3..5).all { Color.luminance(ink(row(2).getChildAt(it))) > 0.5f })
        val shown = ink(row(2).getChildAt(5))
        touch(row(2).getChildAt(5))
        // Row 2 maps to canvas index 0, so tapping its eye hides stickers[0], and the eye's middle
        // colour must change.
        assertTrue(!canvas.stickers[0].isVisible && ink(row(2).getChildAt(5)) != shown)
    }

    /** The colour a view is drawn in at its middle. */
    private fun ink(view: View) = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }.getPixel(view.width / 2, view.height / 2)

    @Test
    fun theFormatPanelMarksTheTextsStylesAndAlignment() {
        val editor = editorFromHome()
        editor.open(1, CreatorToolsFragment::class.java, 9)
        // ColorViewModel is the class the format panel is checked against, by that name.
        waitFor { editor.panel() is ColorViewModel && editor.panel()!!.view != null }
        // Bold, Italic, Underline, Strike, Left, Center, Right: an item that is on is framed.
        val items = ((editor.panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).let { group -> (0 until 7).map { group.getChildAt(it) } }
        // Reads the pixel 2 px in from the item's right edge at mid-height, where a framed item
        // and an unframed one differ.
        val edge = { item: View -> Bitmap.createBitmap(item.width, item.height, Bitmap.Config.ARGB_8888).also { item.draw(Canvas(it)) }.getPixel(item.width - 2, item.height / 2) }
        // Initially Center and Left differ, and Bold matches Left.
        assertTrue(edge(items[5]) != edge(items[4]) && edge(items[0]) == edge(items[4]))
        touch(items[0])
        touch(items[6])
        // After Bold and Right are touched, Bold differs from Italic and Right differs from
        // Center, while Center now matches Left, so only one alignment is marked.
        assertTrue(edge(items[0]) != edge(items[1]) && edge(items[6]) != edge(items[5]) && edge(items[5]) == edge(items[4]))
    }

    @Test
    fun listTitlesTheMoveStepAndADarkColourCircleShowOnTheDarkPanels() {
        val editor = editorFromHome()
        editor.open(1, CreatorToolsFragment::class.java, 7)
        // light waits until the words show in the open panel, then requires their text colour's
        // luminance to exceed 0.5.
        val light = { words: String -> waitFor { editor.panel()?.view?.let { all(it).any { v -> v is TextView && v.text.toString() == words } } == true }
            Color.luminance(editor.text(words).currentTextColor) > 0.5f }
        assertTrue(light("Imported fonts") && light("Fonts"))
        // Tool 1 must show the "Basic" title and tool 4 the "Move by 10" step, each reached again
        // from the grid.
        for ((tool, words) in listOf(1 to "Basic", 4 to "Move by 10")) {
            editor.supportFragmentManager.popBackStackImmediate()
            waitFor { editor.panel() is CreatorToolsFragment && editor.panel()!!.view != null }
            touch(((editor.panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(tool))
            assertTrue(words, light(words))
        }
        // The neon panel's #212121 circle stands out from the #222222 panel.
        editor.supportFragmentManager.popBackStackImmediate()
        waitFor { editor.panel() is CreatorToolsFragment && editor.panel()!!.view != null }
        touch(((editor.panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(3))
        val dark = { all(editor.panel()!!.requireView()).filterIsInstance<MaterialCardView>().firstOrNull { it.cardBackgroundColor.defaultColor == 0xFF212121.toInt() } }
        waitFor { dark() != null }
        val circle = dark()!!
        // The bitmap is filled with the panel colour first and the circle is drawn over it. Some
        // pixel on the middle row must then be brighter than 0.2 luminance, which neither fill
        // colour is.
        val drawn = Bitmap.createBitmap(circle.width, circle.height, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF222222.toInt()) }.also { circle.draw(Canvas(it)) }
        assertTrue((0 until drawn.width).any { x -> Color.luminance(drawn.getPixel(x, drawn.height / 2)) > 0.2f })
    }

    @Test
    fun thePositionArrowsShowOnTheDarkPanelAndOneUndoTakesBackOnlyAnArrowsMove() {
        val editor = editorFromHome()
        editor.open(1, CreatorToolsFragment::class.java, 4) // Add text, then the text's Position tool
        waitFor { editor.panel()?.javaClass?.simpleName == "StickerPositionFragment" && editor.panel()!!.view != null }
        val arrows = all(editor.panel()!!.requireView()).filterIsInstance<ImageView>()
        // The Position panel shows four arrow images, each drawn light at its middle.
        assertTrue(arrows.size == 4 && arrows.all { Color.luminance(ink(it)) > 0.5f })
        val canvas = editor.findViewById<ZoomStickerView>(R.id.stickerPanel)
        // The sticker's place is the left and top of its mapped bounds. It is null unless exactly
        // one sticker is on the canvas.
        val place = { canvas.stickers.singleOrNull()?.mappedBound?.let { it.left to it.top } }
        val before = place()!!
        // The fourth arrow, right, moves the sticker 10 px along x only.
        touch(arrows[3]) // right
        assertEquals(before.first + 10f to before.second, place())
        touch(editor.findViewById<ViewGroup>(R.id.textLayout).getChildAt(5))
        waitFor { place() == before }
        assertEquals(before, place())
    }

    /** The colours ticked in the open panel's list. */
    private fun CreatorActivity.ticked() = all(panel()!!.requireView()).filterIsInstance<MaterialCardView>()
        .filter { (it.getChildAt(1) as? ImageView)?.visibility == View.VISIBLE }.map { it.cardBackgroundColor.defaultColor }

    @Test
    fun theBorderColoursShowOnePickAfterUndo() {
        val editor = editorFromHome()
        val photo = File(App.instance.cacheDir, "photo.png")
        // Posts the photo as a picked picture and opens the default source panel, so a bitmap
        // sticker is on the canvas.
        editor.viewModel.pickerEvent.post(provider.BitmapProvider(false, false, photo.path, false, android.graphics.BitmapFactory.decodeFile(photo.path)))
        editor.viewModel.openFragment(CreatorSource.defaultPicker()) // as a picked picture opens its panel
        waitFor { editor.panel() is CreatorSource && editor.panel()!!.view != null }
        touch(editor.text("Border"))
        waitFor { editor.panel() is BitmapBorderFragment && all(editor.panel()!!.requireView()).count { it is MaterialCardView } > 8 }
        val circle = { colour: Int -> all(editor.panel()!!.requireView()).filterIsInstance<MaterialCardView>().first { it.cardBackgroundColor.defaultColor == colour } }
        val (purple, red) = 0xFF9C27B0.toInt() to 0xFFE53935.toInt()
        val undo = editor.findViewById<ViewGroup>(R.id.textLayout).getChildAt(5)
        // Purple and then red are picked, so one undo must leave only purple ticked, not both and
        // not neither.
        touch(circle(purple))
        touch(circle(red))
        touch(undo)
        waitFor { editor.ticked() == listOf(purple) }
        assertEquals(listOf(purple), editor.ticked())
        // Undo to no border leaves no pick, so red picked next is the only one.
        touch(undo)
        val picture = { editor.findViewById<ZoomStickerView>(R.id.stickerPanel).stickers.single() as BitmapSticker }
        // The second undo goes back to a transparent border, which is the state with no colour
        // picked.
        waitFor { picture().state.borderColor == Color.TRANSPARENT }
        touch(circle(red))
        assertEquals(listOf(red), editor.ticked())
    }

    @Test
    fun twoWordColoursPickedAfterACurvedTextIsPickedLeaveTheEditorRunning() {
        val editor = editorFromHome()
        editor.open(1, CreatorToolsFragment::class.java, 8) // Add text, then the text's word colours
        waitFor { editor.panel() is app.brasario.TextColorFragment && all(editor.panel()!!.requireView()).count { it is MaterialCardView } > 2 }
        // A curved text picked on the canvas while the panel is open turns its selection off.
        editor.viewModel.currentSticker.post((editor.viewModel.currentSticker.get() as TextSticker).setCurve(30f))
        idle()
        val circles = all(editor.panel()!!.requireView()).filterIsInstance<MaterialCardView>()
        touch(circles[0])
        touch(circles[1])
        // After two taps the same panel must still be open, so neither tap ended the screen.
        assertTrue(editor.panel() is app.brasario.TextColorFragment)
    }

    @Test
    fun theTextColourTickFollowsUndoAndRedo() {
        val editor = editorFromHome()
        editor.open(1, CreatorToolsFragment::class.java, 15) // Add text, then the text's Color tool
        waitFor { editor.panel() is ColorPickerFragment && all(editor.panel()!!.requireView()).count { it is MaterialCardView } > 6 }
        val (yellow, green) = 0xFFFFEB3B.toInt() to 0xFF43A047.toInt()
        val circles = all(editor.panel()!!.requireView()).filterIsInstance<MaterialCardView>()
        // Yellow and then green are picked, by their card colours.
        listOf(yellow, green).forEach { colour -> touch(circles.first { it.cardBackgroundColor.defaultColor == colour }) }
        val bar = editor.findViewById<ViewGroup>(R.id.textLayout)
        touch(bar.getChildAt(5)) // undo
        waitFor { editor.ticked() == listOf(yellow) }
        assertEquals(listOf(yellow), editor.ticked())
        // Child 4 of the text bar is redo, and child 5, tapped just before, is undo.
        touch(bar.getChildAt(4)) // redo
        waitFor { editor.ticked() == listOf(green) }
        assertEquals(listOf(green), editor.ticked())
    }

    @Test
    fun aPaletteMadeOfTwoColoursColoursTheTextAndGoesBackToThePaletteList() {
        val editor = editorFromHome()
        // Tool 1 opens the palette list, whose "Create" opens the colour picker of the imported
        // textcolor package.
        editor.open(1, CreatorToolsFragment::class.java, 1)
        waitFor { editor.panel() is ColorPaletteFragment && all(editor.panel()!!.requireView()).any { it is TextView && it.text == "Create" } }
        touch(editor.text("Create"))
        val circles = { all(all(editor.panel()!!.requireView()).single { it is RecyclerView }).filterIsInstance<MaterialCardView>() }
        waitFor { editor.panel() is TextColorFragment && circles().size > 2 }
        // The two colours expected in the palette are the first two circles' card colours.
        val colours = circles().take(2).map { it.cardBackgroundColor.defaultColor }
        touch(circles()[0])
        // The second FitCircleView selects the palette's second place, so the next circle fills
        // that place.
        touch(all(editor.panel()!!.requireView()).filterIsInstance<FitCircleView>()[1]) // the palette's second place
        touch(circles()[1])
        touch(editor.text("Create"))
        // Tapping "Create" again must leave the picker, and the panel that follows must be the
        // palette list.
        waitFor { editor.panel() !is TextColorFragment && editor.panel()?.view != null }
        idle()
        assertTrue("${editor.panel()}", editor.panel() is ColorPaletteFragment)
        // The text's colour becomes a palette of exactly these two colours, in the order they were
        // placed.
        assertEquals(ColorPaletteText(colours.map { PaletteColor(it) }), (editor.viewModel.currentSticker.get() as TextSticker).getState().stateTextColor)
    }

    @Test
    fun aLineDrawnByHandDarkensTheUndoArrowAndLandsOnTheCanvasWhereAndAsLargeAsItWasDrawn() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The Create card leads to the background activity, where the first colour starts an
        // editor on a plain colour background.
        touch(home.findViewById(R.id.createContainer))
        val picker = Robolectric.buildActivity(BackgroundActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val colours = picker.findViewById<RecyclerView>(R.id.recyclerViewColors)
        waitFor { colours.childCount > 0 }
        touch(colours.getChildAt(0))
        val onColour = Robolectric.buildActivity(CreatorActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        // The same checks run on a 40 by 60 photo and on the colour background.
        for (editor in listOf(editorFromHome(photoHeight = 60), onColour)) {
            waitFor { editor.panel()?.view != null }
            // The first child of the root grid's child 6 starts the hand-drawing activity, which
            // is built and run here.
            touch(((editor.panel()!!.requireView() as RecyclerView).getChildAt(6) as ViewGroup).getChildAt(0)) // Hand draw
            val started = shadowOf(editor).nextStartedActivity
            val draw = Robolectric.buildActivity(AlnoZaActivity::class.java, started).setup().get()
            val view = draw.findViewById<AlnoZaView>(R.id.handDrawView)
            waitFor { view.width > 0 && view.height > 0 }
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            // A level stroke runs from 10 % to 80 % of the width at 60 % of the height. In a 300
            // by 500 view it goes from (30, 300) to (240, 300).
            val line = listOf(view.width * 0.1f, view.height * 0.6f, view.width * 0.8f, view.height * 0.6f)
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to line[0], MotionEvent.ACTION_MOVE to line[2], MotionEvent.ACTION_UP to line[2]))
                // Down, one move and up are sent at window coordinates to the drawing window,
                // which gives a single stroke.
                draw.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + line[1], 0))
            // Its undo arrow, on the white screen, turns dark now that the stroke can be undone.
            idle()
            val undo = draw.findViewById<ViewGroup>(R.id.rootLayout).getChildAt(5)
            val arrow = Bitmap.createBitmap(undo.width, undo.height, Bitmap.Config.ARGB_8888).also { undo.draw(Canvas(it)) }
            // Some pixel of the undo button must be nearly opaque and almost black.
            assertTrue(IntArray(arrow.width * arrow.height).also { arrow.getPixels(it, 0, arrow.width, 0, 0, arrow.width, arrow.height) }.any { Color.alpha(it) > 200 && Color.luminance(it) < 0.1f })
            // Child 4 of the root layout is Done. Once the activity is finishing, its result is
            // handed to the editor.
            touch(draw.findViewById<ViewGroup>(R.id.rootLayout).getChildAt(4)) // Done
            waitFor { draw.isFinishing }
            shadowOf(editor).receiveResult(started, shadowOf(draw).resultCode, shadowOf(draw).resultIntent)
            val stickers = editor.findViewById<ZoomStickerView>(R.id.stickerPanel).stickers
            waitFor { stickers.isNotEmpty() }
            // The stroke's ends, through the drawing's matrix, are where they were drawn on the canvas.
            val drawing = stickers.single() as AlnoZaSticker
            // The first and last brush points are mapped through the sticker's matrix. Each must
            // land within 1 px of where it was drawn in the drawing view.
            val ends = drawing.state.brushData.getAllPoints().let { listOf(it.first(), it.last()) }.flatMap { listOf(it.x, it.y) }.toFloatArray()
            drawing.matrix.mapPoints(ends)
            assertArrayEquals(line.toFloatArray(), ends, 1f)
        }
    }
}
