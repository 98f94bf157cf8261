/*
 * Runs CollageActivity on a fixed 360x720dp xhdpi screen, so pixel coordinates in the tests are
 * stable, and works its panels by touch: tap picks the nth RecyclerView under a frame, and an item
 * with no click listener gets a synthetic DOWN and UP touch instead. Most tests finish with
 * saved(), which presses save and decodes the exported file named in the started intent; drawn()
 * reads the live collage instead. open() must run before state or collage() are used, since both
 * read the activity it sets.
 */
package com.calnodor.art.dorreto.free.base.ui.collage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import app.catalog.AssetsBackgroundRepository
import app.collage.state.CollageBackground
import app.collage.state.PieceFilter
import app.effects.AdjustFilter
import app.effects.PresetFilter
import app.transition.SaveTransitionData
import collage.Collage
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity
import com.calnodor.art.dorreto.free.base.ui.settle
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import selectdata.SelectImagesData
import java.io.File
import java.time.Duration
import kotlin.math.roundToInt

/** The collage's panels, opened from the running collage as its user does; each change shows in the exported image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class CollagePanelsTest {
    /**
     * Assigned by open() or directly by a test; reading it earlier throws.
     */
    private lateinit var activity: CollageActivity
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read afresh on each access, so it always reflects the current collage state; the !! fails
     * the test when there is none.
     */
    private val state get() = activity.viewModel.collageState.get()!!

    /** A 40x40 image: its left half [left], its right half [right]. */
    private fun image(name: String, left: Int, right: Int = left): String {
        // Fills the whole bitmap with right, then clips to columns 0 to 19 and paints left, so
        // image(…, RED, WHITE) is red on x 0 to 19 and white on x 20 to 39.
        val bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(right) }
        Canvas(bitmap).apply { clipRect(0, 0, 20, 40); drawColor(left) }
        return File(app.filesDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
    }

    private fun open(vararg images: String) {
        val intent = Intent(app, CollageActivity::class.java).putExtra("extrasImages", SelectImagesData(images.toList()))
        activity = Robolectric.buildActivity(CollageActivity::class.java, intent).setup().get()
        // Ready when the number of grids with a drawable equals the number of images passed in.
        settle { collage()?.collageGrids?.count { it.drawable != null } == images.size }
    }

    private fun collage() = activity.findViewById<FrameLayout>(R.id.collage_frame).getChildAt(0) as? Collage

    /**
     * Depth-first in child order, stopping at each RecyclerView, so a list nested inside another
     * is not counted and nth follows the layout's order.
     */
    private fun lists(view: View): List<RecyclerView> = (view as? RecyclerView)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { lists(group.getChildAt(it)) } } ?: emptyList()

    /**
     * Clicks the first view in depth-first order that has a click listener and reports whether one
     * was found; false means nothing in the item takes clicks.
     */
    private fun View.tap(): Boolean = if (hasOnClickListeners()) performClick()
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).any { group.getChildAt(it).tap() } } ?: false

    /** Taps item [index] of the [nth] list in [frame]: frameThree holds the feature grid, frameTwo the open panel. */
    private fun tap(frame: Int, index: Int, nth: Int = 0) {
        val panel = activity.findViewById<View>(frame)
        settle { lists(panel).getOrNull(nth)?.findViewHolderForAdapterPosition(index) != null }
        val list = lists(panel)[nth]
        val item = list.findViewHolderForAdapterPosition(index)!!.itemView
        // An item with no click listener is read by the list's touch listener: a tap there, apart from any earlier one.
        if (!item.tap()) {
            // Advancing the clock by a second before touching keeps this touch from being timed
            // against an earlier tap on the list.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            touch(list, item.left + item.width / 2f, item.top + item.height / 2f)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun touch(view: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        // DOWN and UP land on the same point 50 ms apart with the same down time, which the list
        // reads as a single tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Answers the gallery and crop screens the last tap started with [picked]. */
    private fun pick(picked: String) {
        // Answers the gallery intent with a file URI; the crop screen the activity starts next is
        // only created, and its result is forwarded unchanged.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(picked))))
        shadowOf(Looper.getMainLooper()).idle()
        val crop = shadowOf(activity).nextStartedActivity
        val cropped = Robolectric.buildActivity(CroppyActivity::class.java, crop).create().get()
        shadowOf(activity).receiveResult(crop, shadowOf(cropped).resultCode, shadowOf(cropped).resultIntent)
    }

    /** The background loads into its view through Glide: waits until the view shows a [type]. */
    private fun settleBackground(type: Class<*>) = settle { type.isInstance(activity.findViewById<ImageView>(R.id.imageUndo).drawable) }

    /**
     * The view's bounds in window coordinates, so views from different parents can be compared.
     */
    private fun View.inWindow() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + width, it[1] + height) }

    private fun drawn(): Bitmap {
        val view = collage() as View
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }

    /**
     * Collects every ImageView under view, depth-first in child order.
     */
    private fun images(view: View): List<ImageView> = (view as? ImageView)?.let { listOf(it) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { images(group.getChildAt(it)) } } ?: emptyList()

    /** Runs of dark opaque pixels along row y. */
    private fun Bitmap.darkRuns(y: Int): Int {
        fun dark(x: Int) = getPixel(x, y).let { Color.alpha(it) > 128 && Color.red(it) < 128 }
        // Counts where runs begin: a dark pixel at x = 0 or one whose left neighbour is not dark;
        // a row reading light, dark, dark, light, dark gives 2.
        return (0 until width).count { x -> dark(x) && (x == 0 || !dark(x - 1)) }
    }

    /** Save: the exported image the save screen opens on. */
    private fun saved(): Bitmap {
        activity.onSaveClick()
        // Export may finish later than the click, so the save screen's intent is awaited before it
        // is read.
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        val data = shadowOf(activity).nextStartedActivity.getParcelableExtra<SaveTransitionData>("extrasData")!!
        return BitmapFactory.decodeFile(data.generatedImageFilePath)
    }

    @Test
    fun threeImagesTakeTheRowsLayoutAndTheFourByFiveRatio() {
        open(image("r.png", Color.RED), image("g.png", Color.GREEN), image("b.png", Color.BLUE))
        // Three images open on the three-column layout.
        assertEquals("collage_3_columns", state.quoLayout!!.id)

        // The Layout cell takes a touch beside its icon and word, anywhere in its cell.
        settle { lists(activity.findViewById(R.id.frameThree)).firstOrNull()?.findViewHolderForAdapterPosition(0) != null }
        val features = lists(activity.findViewById(R.id.frameThree)).first()
        val cell = features.findViewHolderForAdapterPosition(0)!!.itemView
        // Touches at 80% of the cell's width, away from its icon and label.
        touch(features, cell.left + cell.width * 0.8f, cell.top + cell.height / 2f)
        val item = { lists(activity.findViewById(R.id.frameTwo)).firstOrNull()?.findViewHolderForAdapterPosition(0)?.itemView }
        settle { item()?.let { images(it).first().drawable } != null }
        val preview = images(item()!!).first()
        val drawnPreview = Bitmap.createBitmap(preview.width, preview.height, Bitmap.Config.ARGB_8888).also { preview.draw(Canvas(it)) }
        // The three columns' preview: its frame's two sides and the two lines between the columns.
        assertEquals(4, drawnPreview.darkRuns(preview.height / 2))
        // The second layout in the panel switches to three rows.
        tap(R.id.frameTwo, 1)
        settle { state.quoLayout!!.id == "collage_3_rows" }
        tap(R.id.frameThree, 3)
        tap(R.id.frameTwo, 2)
        // Feature 3's item 2 makes the collage non-square; the export checked below has a width to
        // height ratio of 0.8.
        settle { (collage() as View).height != (collage() as View).width }
        tap(R.id.frameThree, 1) // the background panel takes height: the collage is fitted into what is left
        val frame = activity.findViewById<View>(R.id.frameOne)
        // The collage is fitted inside frameOne, where the layout places it.
        settle { frame.inWindow().contains((collage() as View).inWindow()) }
        assertTrue(frame.inWindow().contains((collage() as View).inWindow()))

        val image = saved()
        // For example an export 800 wide and 1000 high.
        assertEquals(0.8f, image.width / image.height.toFloat(), 0.01f)
        val x = image.width / 2
        // With three equal rows, heights at 1/6, 3/6 and 5/6 hit each row's middle; for a height
        // of 1200 that is y = 200, 600 and 1000.
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), listOf(1, 3, 5).map { image.getPixel(x, image.height * it / 6) })
    }

    @Test
    fun fourImagesTakeAColourGradientAndImageBackgroundAndWiderRoundedSpacingAndASmallerSize() {
        // Both permissions are granted so the gallery pick later in the test can go ahead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        open(*listOf(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW).mapIndexed { i, c -> image("$i.png", c) }.toTypedArray())
        tap(R.id.frameThree, 1)

        tap(R.id.frameTwo, 3)
        // The cast fails the test unless the tapped item set a solid colour.
        val colour = (state.background as CollageBackground.SolidColor).value
        settle { (activity.findViewById<ImageView>(R.id.imageUndo).drawable as? ColorDrawable)?.color == colour }
        // (2, 2) lies in the corner, outside every piece, where only the background shows.
        assertEquals(colour, saved().getPixel(2, 2))

        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        tap(R.id.frameTwo, 2, nth = 1) // the first colour gradient, after None and the bundled gradient image
        settleBackground(ShapeDrawable::class.java)
        // A gradient makes opposite corners of the export differ.
        with(saved()) { assertNotEquals(getPixel(2, 2), getPixel(width - 3, height - 3)) }

        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(0)!!.select()
        // Item 1 of the first tab starts the gallery, answered by pick with a magenta image.
        tap(R.id.frameTwo, 1)
        pick(image("m.png", Color.MAGENTA))
        settleBackground(BitmapDrawable::class.java)
        assertEquals(Color.MAGENTA, saved().getPixel(2, 2))

        // Feature 2's panel holds the seek bars.
        tap(R.id.frameThree, 2)
        val bars = mutableListOf<SeekBar>()
        fun find(view: View) { if (view is SeekBar) bars += view; (view as? ViewGroup)?.let { g -> (0 until g.childCount).forEach { find(g.getChildAt(it)) } } }
        settle { activity.findViewById<ViewGroup>(R.id.frameTwo).childCount > 0 }
        find(activity.findViewById(R.id.frameTwo))
        // A touch at half each bar's width moves that bar to its middle.
        bars.forEach { touch(it, it.width * 0.5f, it.height / 2f) }
        // Waits until all three values have risen past those bounds, after the bars' changes reach
        // the state.
        settle { state.padding > 10f && state.radius > 5f && state.resizePercent > 0f }

        val image = saved()
        // The first piece starts at the resize share of the width plus the padding: for a width of
        // 1000, resizePercent 5 and padding 20, edge = 50 + 20 = 70.
        val edge = (image.width / 100f * state.resizePercent).roundToInt() + state.padding.toInt()
        // Just left of the first piece: background.
        assertEquals(Color.MAGENTA, image.getPixel(edge - 1, image.height / 2))
        // Two pixels inside the first piece's corner on both axes, where the rounded corner still
        // shows background.
        assertEquals(Color.MAGENTA, image.getPixel(edge + 2, edge + 2))
        // 20 pixels past the edge is inside the first piece, which is red.
        assertEquals(Color.RED, image.getPixel(edge + 20, image.height / 2))
        // The four columns stand apart: the background shows between the second and the third.
        assertEquals(Color.MAGENTA, image.getPixel(image.width / 2, image.height / 2))
    }

    @Test
    fun aPatternBackgroundTiles() {
        open(image("r.png", Color.RED), image("b.png", Color.BLUE))
        tap(R.id.frameThree, 1)
        activity.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        tap(R.id.frameTwo, 1, nth = 2) // the bundled pattern, after None
        settleBackground(BitmapDrawable::class.java)
        // The motif colour is read from the bundled asset at (24, 24), so the check follows
        // whatever that asset holds.
        val motif = app.assets.open("brush/image/image_circle.png").use { BitmapFactory.decodeStream(it) }.getPixel(24, 24)
        val image = saved()
        // Along the top margin the motif shows once per tile, not once over the whole collage.
        assertTrue((0 until 5).maxOf { y -> (1 until image.width).count { x -> image.getPixel(x, y) == motif && image.getPixel(x - 1, y) != motif } } > 3)
    }

    @Test
    fun aTappedPieceOfTwoIsFlippedRotatedFilteredAndReplaced() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        open(image("rw.png", Color.RED, Color.WHITE), image("b.png", Color.BLUE))
        // (100, 360) lies in the left piece, which becomes the selected piece 0.
        touch(collage() as View, 100f, 360f)
        assertEquals(0, activity.viewModel.selectedPieceIndex)

        tap(R.id.frameTwo, 4)
        // After item 4 the left piece shows white on its left and red on its right: x = 100 and x
        // = 270 both lie in that piece.
        assertEquals(listOf(Color.WHITE, Color.RED), drawn().run { listOf(getPixel(100, 360), getPixel(270, 360)) })
        tap(R.id.frameTwo, 3)
        // After item 3 the split runs across the piece: sampled at x = 185, white sits above (y =
        // 200) and red below (y = 520).
        assertEquals(listOf(Color.WHITE, Color.RED), drawn().run { listOf(getPixel(185, 200), getPixel(185, 520)) })
        tap(R.id.frameTwo, 5)
        // Item 5 then swaps top and bottom.
        assertEquals(listOf(Color.RED, Color.WHITE), drawn().run { listOf(getPixel(185, 200), getPixel(185, 520)) })

        tap(R.id.frameTwo, 1)
        tap(R.id.frameTwo, 1)
        // After the two taps on item 1 the first piece has a filter, kept as preset for
        // comparison.
        settle { state.pieces[0].filter != null }
        val preset = state.pieces[0].filter as PieceFilter.Filter
        fun tabs(view: View): TabLayout? = view as? TabLayout
            ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }
        tabs(activity.findViewById(R.id.frameTwo))!!.getTabAt(1)!!.select()
        // Item 1 of the second list on the panel's second tab replaces the filter.
        tap(R.id.frameTwo, 1, nth = 1)
        settle { state.pieces[0].filter != preset }
        val glitch = state.pieces[0].filter as PieceFilter.Filter
        assertNotNull(PresetFilter.findById(preset.id))
        // The first filter is found among the preset filters, the second among the adjust filters.
        assertNotNull(AdjustFilter.findById(glitch.id))
        // Back closes the filter panel so item 0 below is tapped on the piece's own panel.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        // Item 0 opens the replace sheet.
        tap(R.id.frameTwo, 0)
        pickFromSheet(image("g.png", Color.GREEN))
        settle { drawn().getPixel(185, 200) == Color.GREEN }

        val image = saved()
        // On row 360, x = 185 is in the replaced left piece and x = 540 in the right one.
        assertEquals(listOf(Color.GREEN, Color.BLUE), listOf(185, 540).map { image.getPixel(it, 360) })
    }

    @Test
    fun theHeaderShowsCloseAndSaveAndItsEmptySpaceDoesNothing() {
        open(image("r.png", Color.RED))
        val header = activity.findViewById<ViewGroup>(R.id.collage_container)
        // The first two ImageView children of the header, in child order, are taken as close and
        // save; they must sit flush with its left and right edges.
        val (close, save) = (0 until header.childCount).map(header::getChildAt).filterIsInstance<ImageView>()
        assertTrue(close.isShown && save.isShown && close.left == 0 && save.right == header.width)
        // A touch at a quarter of the header's width lands on empty space and must not close the
        // screen.
        touch(header, header.width / 4f, header.height / 2f)
        assertFalse(activity.isFinishing)
        close.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aColourAndABundledBackgroundFromAPiecesReplaceLandOnThePiece() {
        open(image("r.png", Color.RED), image("b.png", Color.BLUE))
        touch(collage() as View, 100f, 360f)
        tap(R.id.frameTwo, 0)
        // Taps the sheet's background row, builds the picker from the intent it started, clicks
        // the chosen item (or the child click selects), waits for the picker to finish, and
        // forwards its result to the collage.
        fun replace(list: Int, index: Int, click: (View) -> View = { it }) {
            sheetRow(R.string.collage_replace_background).performClick()
            val intent = shadowOf(activity).nextStartedActivity
            val picker = Robolectric.buildActivity(BackgroundActivity::class.java, intent).setup().get()
            val items = picker.findViewById<RecyclerView>(list)
            settle { items.findViewHolderForAdapterPosition(index) != null }
            click(items.findViewHolderForAdapterPosition(index)!!.itemView).performClick()
            settle { picker.isFinishing }
            shadowOf(activity).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        }
        replace(R.id.recyclerViewColors, 0)
        // The expected colour comes from the repository's first colour, the same entry the picker
        // lists first.
        val colour = AssetsBackgroundRepository.getColors()[0].value
        settle { drawn().getPixel(100, 360) == colour }
        assertEquals(colour, drawn().getPixel(100, 360))
        replace(R.id.recyclerView, 1) { (it as ViewGroup).getChildAt(3) } // the bundled blue image
        settle { drawn().getPixel(100, 360) == Color.rgb(0x28, 0x50, 0xC8) }
        assertEquals(Color.rgb(0x28, 0x50, 0xC8), drawn().getPixel(100, 360))
    }

    @Test
    fun aCountWithNoLayoutFileSaysTheImageCouldNotBeProcessed() {
        val intent = Intent(app, CollageActivity::class.java)
            .putExtra("extrasImages", SelectImagesData(List(10) { image("$it.png", Color.RED) }))
        activity = Robolectric.buildActivity(CollageActivity::class.java, intent).setup().get()
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(activity.getString(R.string.all_error_image_processing), ShadowToast.getTextOfLatestToast())
    }

    /** The replace sheet's row reading [text]. */
    private fun sheetRow(text: Int): View {
        // Searches every ViewGroup and keeps leaf TextViews whose text matches the string
        // resource; single() fails unless exactly one row matches.
        fun texts(view: View): List<View> = (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }
            ?: listOfNotNull(view.takeIf { it is android.widget.TextView && it.text == activity.getString(text) })
        settle { texts(activity.findViewById(R.id.frameTwo)).isNotEmpty() }
        // The row is the matching label's parent.
        return texts(activity.findViewById(R.id.frameTwo)).single().parent as View
    }

    /** The replace sheet's gallery row, then the gallery and crop screens. */
    private fun pickFromSheet(picked: String) {
        sheetRow(R.string.collage_replace_gallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        pick(picked)
    }
}
