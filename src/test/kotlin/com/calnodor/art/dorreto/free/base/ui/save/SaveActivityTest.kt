/*
 * Tests the save screen, and the editor step before it, with native graphics, so bitmaps are
 * really drawn and compressed. Helpers write PNGs to the cache dir and register a
 * ByteArrayOutputStream as the gallery URI's output, so the written bytes can be compared. They
 * build SaveActivity from a SaveTransitionData extra and wait until the view model reports saved.
 * The project tests share one database, so each clears it first, taps the save-project button and
 * reads the latest dialog through ShadowDialog.
 */
package com.calnodor.art.dorreto.free.base.ui.save

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.RectF
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.catalog.PhotoProjectRepository
import app.dialog.InputNameDialog
import app.dialog.OverwriteDialog
import app.dialog.PurchaseDialog
import app.sticker.BitmapSticker
import app.transition.SaveTransitionData
import app.ui.purchase.PurchaseFragment
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.NewProjectSource
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.ui.save.detail.DetailImageActivity
import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import export.ImageFormat
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SaveActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Fixed URI under the external images collection. The output streams are registered for this
     * exact URI, and the first test asserts that the save lands on it.
     */
    private val galleryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build()

    /**
     * Writes a width by height ARGB PNG, after running paint on the bitmap, and returns the File.
     * PNG is lossless and ignores the quality value.
     */
    private fun png(name: String, width: Int, height: Int, paint: Bitmap.() -> Unit = {}) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply(paint).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Opens the save screen on an image (and a project state), as the editor does, and waits for its gallery save. */
    private fun openSaveScreen(intent: Intent): SaveActivity {
        val written = ByteArrayOutputStream()
        // Registered before the activity is built, so the stream is in place whenever the save
        // runs.
        shadowOf(app.contentResolver).registerOutputStream(galleryUri, written)
        val activity = Robolectric.buildActivity(SaveActivity::class.java, intent).setup().get()
        settle { activity.viewModel.saved.get() == true }
        return activity
    }

    private fun saveScreenOn(image: File, state: String = "") = openSaveScreen(
        Intent(app, SaveActivity::class.java).putExtra("extrasData", SaveTransitionData(image.path, state, ImageFormat.PNG)))

    @Test
    fun theEditorSavesItsCanvasAtItsOwnSizeWithoutTheSelectionAndTheSaveScreenWritesItToTheGallery() {
        // A 4:3 photo, red above and blue below, under a selected green sticker.
        val photo = png("photo.png", 640, 480) { eraseColor(Color.BLUE); for (x in 0 until 640) for (y in 0 until 240) setPixel(x, y, Color.RED) }
        val editor = Robolectric.buildActivity(CreatorActivity::class.java, Intent(app, CreatorActivity::class.java).putExtra(CreatorActivity.EXTRA_PROJECT_SOURCE, NewProjectSource.NewBackground(CreatorBackgroundType.Image(photo.path)))).setup().get()
        val canvas = editor.findViewById<ZoomStickerView>(R.id.stickerPanel)
        // Waits for layout to give a canvas wider than it is tall, as the 4:3 photo is, with a
        // nonzero height.
        settle { canvas.height in 1 until canvas.width }
        val sticker = BitmapSticker.create("green", false, Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) })
        editor.viewModel.addSticker(sticker)
        settle { canvas.stickers.isNotEmpty() }
        // The added sticker is at index 0 and selected, so the render below must leave out its
        // selection frame.
        assertEquals(0, canvas.selectedStickerIndex)

        editor.findViewById<ViewGroup>(R.id.textLayout).getChildAt(3).performClick() // done
        // Robolectric only records the started intent. It is read back here and later used to
        // build SaveActivity.
        val started = shadowOf(editor).nextStartedActivity
        val data = started.getParcelableExtra<SaveTransitionData>("extrasData")!!
        assertNull("a new project counts against the quota", data.photoProject)
        val image = BitmapFactory.decodeFile(data.generatedImageFilePath)
        // The rendered PNG has the view's pixel size, not the photo's 640x480.
        assertEquals(canvas.width to canvas.height, image.width to image.height)
        assertEquals(Color.RED, image.getPixel(image.width / 2, image.height / 8))
        assertEquals(Color.BLUE, image.getPixel(image.width / 2, image.height * 7 / 8))
        // Maps the sticker's 40x40 box through its matrix to view pixels. A white pixel at its
        // left edge, mid height, would mean the frame was drawn.
        val bounds = RectF(0f, 0f, 40f, 40f).also { sticker.matrix.mapRect(it) }
        assertNotEquals("no selection frame", Color.WHITE, image.getPixel(bounds.left.toInt(), bounds.centerY().toInt()))

        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(galleryUri, written)
        val save = Robolectric.buildActivity(SaveActivity::class.java, started).setup().get()
        settle { save.viewModel.saved.get() == true }
        assertEquals(galleryUri, save.viewModel.imageUri.get())
        // Byte-for-byte equality means the gallery receives exactly the bytes of the editor's
        // file.
        assertArrayEquals(File(data.generatedImageFilePath).readBytes(), written.toByteArray())
    }

    @Test
    fun afterSavingThePanelShowsThenTheShareListSharesAndTheImageOpensFullScreen() {
        val image = png("rendered.png", 4, 4) { eraseColor(Color.BLUE) }
        val activity = saveScreenOn(image)
        // After a save, a PurchaseFragment is shown; back dismisses it, and the test waits for the
        // fragment list to empty.
        settle { activity.supportFragmentManager.fragments.any { it is PurchaseFragment && it.isResumed } }
        val panel = activity.supportFragmentManager.fragments.single { it is PurchaseFragment }
        assertTrue(panel.requireView().isShown)
        activity.onBackPressedDispatcher.onBackPressed()
        settle { activity.supportFragmentManager.fragments.isEmpty() }

        val list = activity.findViewById<RecyclerView>(R.id.saveRecyclerView)
        // Seven share rows are expected. The test also waits for at least two bound children so
        // that row 1 exists.
        settle { list.adapter?.itemCount == 7 && list.childCount > 1 }
        list.getChildAt(1).performClick() // Instagram
        val sent = shadowOf(activity).nextStartedActivity
        // This row targets one app's package directly with ACTION_SEND and the gallery URI as
        // EXTRA_STREAM, while shareButton goes through the system chooser.
        assertEquals(Intent.ACTION_SEND to "com.instagram.android", sent.action to sent.`package`)
        assertEquals(galleryUri, sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        activity.findViewById<View>(R.id.shareButton).performClick()
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        // The saved image's preview opens it full screen.
        (activity.findViewById<View>(R.id.shareButton).parent as ViewGroup).getChildAt(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DetailImageActivity::class.java.name, detail.component!!.className)
        // The detail screen reads the gallery URI, so an input stream of the rendered PNG is
        // registered before it is built.
        shadowOf(app.contentResolver).registerInputStream(galleryUri, image.inputStream())
        val screen = Robolectric.buildActivity(DetailImageActivity::class.java, detail).setup().get()
        val shown = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ImageView
        settle { shown.drawable != null }
        assertNotNull(shown.drawable)
    }

    /**
     * The latest dialog shown in the process may be left over from an earlier step, so callers
     * poll for the type they expect.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun tapSaveProject(activity: SaveActivity) {
        // The save-project button is the sibling right after the share list in their common
        // parent.
        activity.findViewById<View>(R.id.saveRecyclerView).let { (it.parent as ViewGroup).getChildAt((it.parent as ViewGroup).indexOfChild(it) + 1) }.performClick()
        // Which dialog appears depends on the projects already stored.
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /** The projects stored (the database outlives a test, so each test starts by clearing it). */
    private fun projects() = PhotoProjectRepository.observeProjects().blockingGet()

    /**
     * blockingAwait finishes each delete before the test goes on.
     */
    private fun clearProjects() = projects().forEach { PhotoProjectRepository.deleteProject(it).blockingAwait() }

    @Test
    fun savingAProjectAsksItsNameAndAnExistingNameIsOverwrittenOnlyWhenConfirmed() {
        clearProjects()
        // An existing project named Trip with updateTime 1, so the name typed below collides with
        // it.
        PhotoProjectRepository.saveProject(PhotoProject(projectName = "Trip", thumbnailFilePath = "", stateWrapperFilePath = "", createTime = 1, updateTime = 1)).blockingAwait()
        // A state file path is passed, unlike in the share tests, so this save has a project
        // state.
        val activity = saveScreenOn(png("rendered.png", 4, 4), png("state.json", 1, 1).path)
        tapSaveProject(activity)
        assertTrue(dialog() is InputNameDialog)
        dialog().findViewById<EditText>(R.id.editText).setText("Trip")
        (dialog().findViewById<EditText>(R.id.editText).parent as ViewGroup).getChildAt(3).performClick()
        // Confirming a name that is already taken brings up OverwriteDialog instead of saving.
        settle { dialog() is OverwriteDialog }
        // An updateTime of 1 shows nothing was written before the overwrite is confirmed.
        assertEquals(1L, projects().single().updateTime)
        (dialog() as OverwriteDialog).onOverwriteClicked()
        // A later updateTime, with still exactly one project named Trip, shows the existing row
        // was updated and no second row was added.
        settle { projects().single().updateTime > 1 }
        assertEquals("Trip", projects().single().projectName)
    }

    @Test
    fun theAfterSavePanelsIconsTheShareNamesAndTheNameDialogRead() {
        clearProjects()
        val activity = saveScreenOn(png("rendered.png", 4, 4), png("state.json", 1, 1).path)
        settle { activity.supportFragmentManager.fragments.any { it is PurchaseFragment && it.isResumed } }
        // Flattens a view tree depth first, putting each view before its descendants.
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        // Every icon of the white panel draws something dark enough to stand out from it.
        views(activity.supportFragmentManager.fragments.single().requireView()).filterIsInstance<ImageView>().filter { it.isShown }.forEach { icon ->
            val drawn = Bitmap.createBitmap(icon.width, icon.height, Bitmap.Config.ARGB_8888).also { icon.draw(Canvas(it)) }
            // A pixel counts as visible when alpha is over 128 and the RGB sum is under 600 of
            // 765. White (765) fails, and 200,200,199 (599) just passes.
            assertTrue((0 until icon.width).any { x -> (0 until icon.height).any { y -> drawn.getPixel(x, y).let { Color.alpha(it) > 128 && Color.red(it) + Color.green(it) + Color.blue(it) < 600 } } })
        }
        val list = activity.findViewById<RecyclerView>(R.id.saveRecyclerView)
        settle { list.childCount > 1 }
        // Each label's measured text must fit its width minus padding, so no share name is cut
        // off; the text serves as the failure message.
        views(list).filterIsInstance<TextView>().forEach { assertTrue(it.text.toString(), it.paint.measureText(it.text.toString()) <= it.width - it.totalPaddingLeft - it.totalPaddingRight) }

        tapSaveProject(activity)
        // The title and the hint are checked as text actually shown to the user.
        assertTrue(views(dialog().window!!.decorView).any { it is TextView && it.text.toString() == "Save project" && it.isShown })
        assertEquals("Project name", dialog().findViewById<EditText>(R.id.editText).hint.toString())
    }

    @Test
    fun aFreeUserWithSevenProjectsIsOfferedTheUpgradeAndSavesNothing() {
        clearProjects()
        // With seven stored projects, the save offers PurchaseDialog instead of the name dialog.
        repeat(7) { PhotoProjectRepository.saveProject(PhotoProject(projectName = "P$it", thumbnailFilePath = "", stateWrapperFilePath = "", createTime = 1, updateTime = 1)).blockingAwait() }
        val activity = saveScreenOn(png("rendered.png", 4, 4), png("state.json", 1, 1).path)
        tapSaveProject(activity)
        assertTrue(dialog() is PurchaseDialog)
        (dialog() as PurchaseDialog).onPurchaseClicked()
        // Clicking purchase stores no project: the count stays 7 and the screen stays open.
        assertEquals(7, projects().size)
        assertTrue(!activity.isFinishing)
    }
}
