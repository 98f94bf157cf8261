/*
 * Drives the background picker the way a user reaches it: Create on the home screen starts
 * BackgroundActivity, helpers wait for list items to bind and tap them, and the CreatorActivity is
 * built from the intent the picker started so the centre pixel of its drawn canvas can be checked.
 * Saved projects are written beforehand through StateSerializer and ProjectSaver, and the @Before
 * step deletes every stored project so each test sees only what it saves. Beyond opening the
 * editor, the tests cover undo after opening a project, the project menu, the seven-project
 * upgrade dialog, section row layout, and saving an opened project again.
 */
package com.calnodor.art.dorreto.free.base.ui.background

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.catalog.PhotoProjectRepository
import app.dialog.PurchaseDialog
import app.project.storage.ProjectSaver
import app.sticker.BitmapSticker
import app.state.migration.StateSerializer
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.main.MainActivity
import com.calnodor.art.dorreto.free.base.ui.save.SaveActivity
import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import export.ImageFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** The home screen's Create: the background picker opens the editor on each kind of pick, and edits saved projects. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundActivityTest {
    /**
     * A getter rather than a stored value, so each access reads the application Robolectric set up
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Writes a 40x20 PNG of one colour into the cache directory under name; reusing a name
     * overwrites the earlier file, which the tests that save several projects on "trip.png" rely
     * on.
     */
    private fun png(name: String, color: Int) = File(app.cacheDir, name).apply {
        outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * The project's state holds an ImageBackground on the given file's path, while its preview
     * picture is a separate grey PNG; state.json is rewritten on each call, and blockingAwait
     * returns only once the save is done, so a picker opened afterwards lists the project.
     */
    private fun saveProject(name: String, background: File) {
        val state = File(app.cacheDir, "state.json").apply { StateSerializer.saveStateToFile(StateWrapper(ImageBackground(background.path)), this, false) }
        ProjectSaver.save(name, state.path, png("preview.png", Color.GRAY).path, ImageFormat.PNG, false).blockingAwait()
    }

    /** Taps Create on the home screen and waits for the picker's lists. */
    private fun openPicker(): BackgroundActivity {
        // setup() takes MainActivity through create, start and resume; the Create click records an
        // intent, which nextStartedActivity hands to the picker.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.createContainer).performClick()
        val picker = Robolectric.buildActivity(BackgroundActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waits for both the main state and at least one bound row, so later item lookups find
        // view holders instead of an empty list.
        settle { picker.viewModel.state.value == "stateMain" && picker.findViewById<RecyclerView>(R.id.recyclerView).childCount > 0 }
        return picker
    }

    /** Runs the main looper's due work and the next frames (bindings, layout). */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * Waits until the adapter position has a view holder, then idles so bindings and layout run
     * before the item view is returned; the !! fails the test if the holder has gone by then.
     */
    private fun item(picker: Activity, list: Int, index: Int): View {
        val view = picker.findViewById<RecyclerView>(list)
        settle { view.findViewHolderForAdapterPosition(index) != null }
        idle()
        return view.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** The editor the picker started, and the centre pixel of its canvas once its background is drawn. */
    private fun canvasCentre(picker: Activity): Int {
        // Idling first lets a click's deferred start run, so nextStartedActivity sees the editor
        // intent.
        idle()
        val started = shadowOf(picker).nextStartedActivity
        assertEquals(CreatorActivity::class.java.name, started.component!!.className)
        val editor = Robolectric.buildActivity(CreatorActivity::class.java, started).setup().get()
        // Colour and other non-image backgrounds count as ready once set; an ImageBackground must
        // also have its bitmap loaded, or the sampled pixel would come from an empty canvas.
        settle { editor.viewModel.background.get().let { it != null && (it !is ImageBackground || it.currentBitmap != null) } }
        idle()
        // The parent of image_view is drawn rather than image_view alone, so the pixel shows
        // everything layered in that container.
        val canvas = editor.findViewById<View>(R.id.image_view).parent as View
        val bitmap = Bitmap.createBitmap(canvas.width, canvas.height, Bitmap.Config.ARGB_8888)
        canvas.draw(Canvas(bitmap))
        // For a canvas 400 by 300 the sample is taken at (200, 150).
        return bitmap.getPixel(canvas.width / 2, canvas.height / 2)
    }

    /** Taps the view showing [text] (or its clickable parent) in the latest dialog. */
    private fun tapInDialog(text: String) {
        // Depth-first search for the first TextView whose text equals text exactly; a null result
        // makes the !! below fail the test.
        fun find(view: View): View? = if (view is TextView && view.text.toString() == text) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        var view = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        // The label itself may carry no listener, so the walk climbs to the nearest clickable
        // ancestor, such as the dialog row or button.
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /**
     * Clears the repository before each test, so list position 0 and project counts refer only to
     * projects the test saved.
     */
    @Before
    fun noProjects() = PhotoProjectRepository.observeProjects().blockingGet().forEach { PhotoProjectRepository.deleteProject(it).blockingAwait() }

    @Test
    fun eachPickOpensTheEditorOnThatBackground() {
        var picker = openPicker()
        // The expected colour is read from the view model's first colour entry, so the check does
        // not depend on which colour comes first.
        item(picker, R.id.recyclerViewColors, 0).performClick()
        assertEquals(picker.viewModel.colors.value!![0].data.value, canvasCentre(picker))

        picker = openPicker()
        item(picker, R.id.recyclerView, 1).performClick() // None's Transparent
        // Compared with an exact ARGB int, so any change in how the Transparent pick is drawn on
        // the canvas fails here.
        assertEquals(0xFFDDDDDD.toInt(), canvasCentre(picker))

        picker = openPicker()
        // Row 2 is a folder title; row 3 holds that folder's images, and its child 3 is the one
        // tapped.
        assertEquals("Plain", ((item(picker, R.id.recyclerView, 2) as ViewGroup).getChildAt(0) as TextView).text.toString()) // the folder's title
        (item(picker, R.id.recyclerView, 3) as ViewGroup).getChildAt(3).performClick() // the bundled blue image
        assertEquals(Color.rgb(0x28, 0x50, 0xC8), canvasCentre(picker))

        picker = openPicker()
        item(picker, R.id.recyclerViewFeatures, 1).performClick() // Gallery
        // Answers the gallery intent with a file URI, as the system picker would; the picker then
        // starts the crop screen.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png("photo.png", Color.RED))))
        idle()
        val crop = shadowOf(picker).nextStartedActivity
        // The crop screen is only created, not resumed; its result code and intent are passed back
        // to the picker unchanged.
        val cropScreen = Robolectric.buildActivity(CroppyActivity::class.java, crop).create().get()
        shadowOf(picker).receiveResult(crop, shadowOf(cropScreen).resultCode, shadowOf(cropScreen).resultIntent)
        idle()
        assertEquals(Color.RED, canvasCentre(picker))

        // Saved after the earlier picks, and a fresh picker is opened so its project list reads
        // the new entry.
        saveProject("Trip", png("trip.png", Color.GREEN))
        picker = openPicker()
        item(picker, R.id.list, 0).performClick()
        assertEquals(Color.GREEN, canvasCentre(picker))
    }

    @Test
    fun anOpenedProjectIsTheStateItsFirstChangeUndoesTo() {
        saveProject("Trip", png("trip.png", Color.GREEN))
        val picker = openPicker()
        item(picker, R.id.list, 0).performClick()
        idle()
        val editor = Robolectric.buildActivity(CreatorActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        settle { (editor.viewModel.background.get() as? ImageBackground)?.currentBitmap != null }
        val canvas = editor.findViewById<ZoomStickerView>(R.id.stickerPanel)
        // Adding a sticker is the first change after opening, so it makes undo available.
        editor.viewModel.addSticker(BitmapSticker.create("dot", false, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)))
        settle { editor.viewModel.canUndo.get() == true }
        // Undo must return to the state the project was opened in, which has no stickers.
        editor.undo()
        settle { canvas.stickers.isEmpty() }
        assertTrue(canvas.stickers.isEmpty())
    }

    @Test
    fun aProjectIsDuplicatedRenamedAndDeletedFromItsMenu() {
        saveProject("Trip", png("trip.png", Color.GREEN))
        val picker = openPicker()
        // Re-reads the live project list on every call and sorts by name, so the assertions do not
        // depend on list order.
        val names = { picker.viewModel.projects.value!!.map { it.data.projectName }.sorted() }
        fun menu(name: String) {
            // Rows are looked up by name because duplicating and renaming shift positions; the
            // menu button sits at a fixed child path inside the row.
            val index = picker.viewModel.projects.value!!.indexOfFirst { it.data.projectName == name }
            ((item(picker, R.id.list, index) as ViewGroup).getChildAt(0) as ViewGroup).let { (it.getChildAt(1) as ViewGroup).getChildAt(1) }.performClick()
            idle()
        }

        menu("Trip")
        tapInDialog("Duplicate")
        settle { names().size == 2 }
        // A duplicate gets the original name with " copy" added.
        assertEquals(listOf("Trip", "Trip copy"), names())

        menu("Trip")
        tapInDialog("Rename")
        fun rename(to: String) {
            // Breadth-first over the dialog's views: each step yields the children of the previous
            // level, and ifEmpty returning null ends the sequence after the deepest level.
            val field = generateSequence(listOf(ShadowDialog.getLatestDialog().window!!.decorView)) { views -> views.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<EditText>().first()
            // The rename field opens prefilled with the current name.
            assertEquals("Trip", field.text.toString())
            field.setText(to)
            tapInDialog("OK")
        }
        // Renaming onto an existing name is refused with a toast and leaves both names as they
        // were.
        rename("Trip copy")
        settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("A project with this name already exists", ShadowToast.getTextOfLatestToast())
        menu("Trip")
        tapInDialog("Rename")
        rename("Holiday")
        settle { names().contains("Holiday") }
        assertEquals(listOf("Holiday", "Trip copy"), names())

        menu("Holiday")
        tapInDialog("Delete")
        // Delete asks for confirmation; only OK removes the project.
        tapInDialog("OK")
        settle { names().size == 1 }
        assertEquals(listOf("Trip copy"), names())
    }

    @Test
    fun aFreeUserWithSevenProjectsIsOfferedTheUpgradeInsteadOfACopy() {
        // Seven projects, the count at which a free user's duplicate is refused.
        repeat(7) { saveProject("Trip $it", png("trip.png", Color.GREEN)) }
        val picker = openPicker()
        ((item(picker, R.id.list, 0) as ViewGroup)).performLongClick()
        idle()
        tapInDialog("Duplicate")
        settle { ShadowDialog.getLatestDialog() is PurchaseDialog }
        assertTrue(ShadowDialog.getLatestDialog() is PurchaseDialog)
        // No copy is made while the purchase dialog is shown.
        assertEquals(7, picker.viewModel.projects.value!!.size)
    }

    @Test
    fun sectionTitlesSpanTheRowOverTheirImages() {
        val picker = openPicker()
        val none = item(picker, R.id.recyclerView, 0)
        val transparent = item(picker, R.id.recyclerView, 1)
        val plain = item(picker, R.id.recyclerView, 2)
        val list = picker.findViewById<View>(R.id.recyclerView)
        // The None title row is as wide as the list's inner width, and each following row starts
        // below the one before, so titles take whole rows.
        assertEquals(list.width - list.paddingLeft - list.paddingRight, none.width)
        assertTrue(transparent.top >= none.bottom && plain.top >= transparent.bottom)
    }

    @Test
    fun anOpenedProjectSavedAgainUpdatesItsPictureWithoutTheQuota() {
        // The stored picture is the grey preview while the background is green, so a green
        // thumbnail later shows the picture was regenerated by the save.
        saveProject("Sunset", png("sunset.png", Color.GREEN)) // its picture: the grey preview
        // Brings the total to seven, the same count at which duplicating is refused.
        repeat(6) { saveProject("Trip $it", png("trip.png", Color.GREEN)) }
        var picker = openPicker()
        // With seven rows Sunset may be off screen with no view holder, so its position is looked
        // up by name and scrolled into view first.
        fun sunset(): View {
            val index = { picker.viewModel.projects.value.orEmpty().indexOfFirst { it.data.projectName == "Sunset" } }
            settle { index() >= 0 }
            picker.findViewById<RecyclerView>(R.id.list).scrollToPosition(index())
            return item(picker, R.id.list, index())
        }
        sunset().performClick()
        idle()
        val editor = Robolectric.buildActivity(CreatorActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        settle { (editor.viewModel.background.get() as? ImageBackground)?.currentBitmap != null }
        idle()
        // Child 3 of textLayout is the done control, which starts the save screen.
        editor.findViewById<ViewGroup>(R.id.textLayout).getChildAt(3).performClick() // done
        // Registers an output stream for that MediaStore URI, so opening an output stream on it in
        // the test environment succeeds.
        shadowOf(app.contentResolver).registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), ByteArrayOutputStream())
        val save = Robolectric.buildActivity(SaveActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        settle { save.viewModel.saved.get() == true }
        // The update time before the second save, compared below to detect that the project was
        // updated in place.
        val updated = PhotoProjectRepository.findProject("Sunset").blockingGet().updateTime
        // Taps the view that follows saveRecyclerView among its parent's children.
        save.findViewById<View>(R.id.saveRecyclerView).let { (it.parent as ViewGroup).getChildAt((it.parent as ViewGroup).indexOfChild(it) + 1) }.performClick()
        settle { PhotoProjectRepository.findProject("Sunset").blockingGet().updateTime > updated }
        assertTrue(ShadowDialog.getLatestDialog() !is PurchaseDialog)
        // Still seven projects: the save updated Sunset rather than adding a project, and no quota
        // dialog appeared.
        assertEquals(7, PhotoProjectRepository.observeProjects().blockingGet().size)

        picker = openPicker()
        val picture = ((sunset() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0)
        fun centre() = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888).also { picture.draw(Canvas(it)) }
            .getPixel(picture.width / 2, picture.height / 2)
        // Waits for the thumbnail drawable to be set and for its centre to turn from the old grey
        // to green.
        settle { (picture as ImageView).drawable != null && centre() == Color.GREEN }
        assertEquals(Color.GREEN, centre())
    }
}
