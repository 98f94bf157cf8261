/*
 * Tests the fit screen, ElriTecActivity, on the way from the editor and back. openFit writes an
 * 80×40 red PNG, opens CreatorActivity on it as an image background, clicks the background panel's
 * fit item and builds the fit screen from the intent the editor started. save submits the fit
 * screen, passes its result back to the editor on that same intent and decodes the file the
 * editor's background switches to. In between, each test drives the fit screen's lists and panels
 * with touches in window coordinates and checks sizes, positions or saved pixels.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.background3.BackgroundFragment
import app.creator.colorfit.ColorFitFragment
import app.databinding.CardSeekBarBinding
import app.databinding.ImageListBinding
import app.databinding.SeekBarBinding5
import app.databinding.SeekBarListBinding2
import app.shape.cutout.ShapeCutoutFragment
import app.ui.color.ColorFragment
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import com.calnodor.art.dorreto.free.base.view.fit.editor.ElriTecEditorView
import com.lyrebirdstudio.aspectratiorecyclerviewlib.aspectratio.AspectRatioRecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.calnodor.art.dorreto.free.base.ui.creator.NewProjectSource
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The editor's fit item: the fit screen's picture (a picked colour and the 4:5 ratio, or a shape cut on the fit background) comes back as the editor's background; its panels show their views, each taking a touch. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FitColourJobTest {
    /**
     * Set by openFit and read by save, so save has to follow openFit within a test.
     */
    private lateinit var editor: CreatorActivity
    /**
     * The request the editor started; save answers it with the fit screen's result.
     */
    private lateinit var started: Intent

    /** Opens the fit screen from the editor's background panel, on a red 2:1 photo. */
    private fun openFit(): ElriTecActivity {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        // A 2:1 red picture, so red pixels in the output mark the photo and other colours mark the
        // background.
        photo.outputStream().use { Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        editor = Robolectric.buildActivity(CreatorActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CreatorActivity::class.java).putExtra(CreatorActivity.EXTRA_PROJECT_SOURCE, NewProjectSource.NewBackground(CreatorBackgroundType.Image(photo.path)))).setup().get()
        // The background panel is opened only once the editor has its image background.
        settle { editor.viewModel.hasImageBackground() }
        editor.tapFeature(0)
        val panel = { editor.supportFragmentManager.findFragmentById(R.id.textBottom) }
        settle { panel() is BackgroundFragment && panel()!!.view != null }
        // The background panel's eighth item is the fit screen.
        ((panel()!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(7).performClick()
        started = shadowOf(editor).nextStartedActivity
        // visible() attaches the window, so views get real sizes and window locations for the
        // touches and bounds used below.
        return Robolectric.buildActivity(ElriTecActivity::class.java, started).setup().visible().get()
    }

    /** Saves the fit screen and hands its picture back to the editor. */
    private fun save(fit: ElriTecActivity): Bitmap {
        fit.submitShapeSelection()
        settle { fit.isFinishing }
        // The path before saving, so the wait below can tell the new background from the old one.
        val photo = (editor.viewModel.background.get() as ImageBackground).imageFilePath
        shadowOf(editor).receiveResult(started, shadowOf(fit).resultCode, shadowOf(fit).resultIntent)
        // The editor copies the saved picture into its project as its new background.
        settle { (editor.viewModel.background.get() as ImageBackground).imageFilePath != photo }
        return BitmapFactory.decodeFile((editor.viewModel.background.get() as ImageBackground).imageFilePath)
    }

    @Test
    fun aFitColourBackgroundComesBackToTheEditor() {
        val fit = openFit()
        // The background list (fit, black, then the colour and gradient groups) scrolls to the colour group.
        val list = fit.findViewById<RecyclerView>(R.id.recycler_view)!!
        settle { list.childCount > 0 }
        assertTrue(list.width > 0)
        list.scrollToPosition(3)
        list.scrollBy(list.width, 0) // to its end, the gradient group
        settle { list.findViewHolderForAdapterPosition(3)?.itemView?.isShown == true }
        // The gradient group's picker leaves the picture in view; Back returns to the list.
        (list.findViewHolderForAdapterPosition(3)!!.itemView as ViewGroup).getChildAt(0).performClick()
        // The picker fragment's view has a height once it is laid out; a missing view counts as 0.
        settle { fit.supportFragmentManager.findFragmentById(R.id.childContainer)?.view?.height ?: 0 > 0 }
        // The photo frame keeps more than a third of the window's height while the picker is open.
        assertTrue(fit.findViewById<View>(R.id.imageFrame).height > fit.window.decorView.height / 3)
        // popBackStackImmediate takes the place of Back and returns to the background list.
        fit.supportFragmentManager.popBackStackImmediate()
        settle { list.findViewHolderForAdapterPosition(2)?.itemView?.isShown == true }
        (list.findViewHolderForAdapterPosition(2)!!.itemView as ViewGroup).getChildAt(0).performClick()
        val colours = { fit.supportFragmentManager.findFragmentById(R.id.childContainer) as? ColorFitFragment }
        settle { colours()?.view != null && colours()!!.viewModel.colors.get() != null }
        val items = colours()!!.viewModel.colors.get()!!
        // Takes the first colour item that is strongly blue and weakly red, so it cannot be
        // mistaken for the red photo.
        val blue = items.indexOfFirst { it is ColorUI.Item && Color.blue(it.data.value) > 200 && Color.red(it.data.value) < 100 }
        val colourList = fit.findViewById<RecyclerView>(R.id.recyclerViewColors)
        settle { colourList.findViewHolderForAdapterPosition(blue) != null }
        // The click goes through the fragment's own handler, with the holder and its position.
        colours()!!.onItemClick(colourList.findViewHolderForAdapterPosition(blue)!!, blue)
        settle { fit.viewModel.backgroundData.get() is BackgroundSource.ColorBackground2 }
        DataBindingUtil.getBinding<ImageListBinding>(colours()!!.requireView())!!.firstImage.performClick()

        fit.onColorTabClicked()
        // The ratio list is found by a depth-first search of the whole window.
        val ratios = { fitRatios(fit.window.decorView) }
        settle { ratios()?.childCount ?: 0 > 2 }
        val words = (0 until ratios()!!.childCount).map { ratios()!!.getChildAt(it) as TextView }
        assertEquals(listOf("Free", "1:1", "4:5", "Story", "5:4"), words.take(5).map { it.text.toString() })
        words.first { it.text == "4:5" }.performClick()
        // 864 is 4:5 of a 1080-high canvas: 1080 × 4 / 5 = 864.
        settle { fit.findViewById<View>(R.id.fragmentTemplate).width == 864 }
        val image = save(fit)
        assertEquals(864 to 1080, image.width to image.height)
        // The photo in the middle, the picked colour around it (within JPEG's error).
        image.getPixel(432, 540).let { assertTrue(Color.red(it) > 240 && Color.blue(it) < 16) }
        val picked = (items[blue] as ColorUI.Item).data.value
        image.getPixel(860, 1076).let { pixel -> listOf(Color::red, Color::green, Color::blue).forEach { assertEquals(it(picked).toFloat(), it(pixel).toFloat(), 8f) } }
    }

    @Test
    fun aShapeCutsThePhotoOnTheFitBackgroundAtTheSizeItsBarIsPutAt() {
        val fit = openFit()
        val list = fit.findViewById<RecyclerView>(R.id.recycler_view)!!
        settle { list.childCount > 1 }
        (list.getChildAt(0) as ViewGroup).getChildAt(0).performClick() // fit: transparent
        settle { fit.viewModel.backgroundData.get() is BackgroundSource.ColorBackground2 }
        // onNoneTabClicked opens the shape cutout tools in containerTools.
        fit.onNoneTabClicked()
        val shapes = { fit.supportFragmentManager.findFragmentById(R.id.containerTools) as? ShapeCutoutFragment }
        settle { shapes()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 1 }
        // The shape list: none, then the first shape (a circle)
        (shapes()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1) as ViewGroup).getChildAt(2).performClick()
        settle { fit.findViewById<ElriTecEditorView>(R.id.fragmentTemplate).hasShape() }
        // The size bar touched at its middle stays there: the shape at 0.75 of the canvas.
        val bar = DataBindingUtil.getBinding<SeekBarBinding5>(shapes()!!.requireView())!!.seekBar
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Down and up at the same time and point make a tap on the bar, not a drag.
            bar.dispatchTouchEvent(MotionEvent.obtain(time, time, action, bar.width / 2f, bar.height / 2f, 0))
        // A previewData size below 1 shows the shape has been made smaller than full size, and
        // progress below 100 shows the bar has moved.
        settle { fit.viewModel.previewData.get()!!.size < 1f && bar.progress < 100 }
        // The middle of the bar is progress 50, give or take 2.
        assertEquals(50f, bar.progress.toFloat(), 2f)
        val image = save(fit)
        // The 1:1 canvas: the photo's band keeps its middle and loses its ends to the circle (radius 405).
        image.getPixel(540, 540).let { assertTrue(Color.red(it) > 240 && Color.blue(it) < 16) }
        // (20, 300) is about 573 px from the centre, outside the circle.
        assertTrue(Color.red(image.getPixel(20, 300)) < 16)
        // (100, 540) lies in the photo's band but 440 px from the centre, past the radius of 405,
        // so the circle has cut it away.
        assertTrue(Color.red(image.getPixel(100, 540)) < 16)
    }

    @Test
    fun theBlurAndMosaicPanelsShowTheirBarWordsAndButtonsEachTakingATouch() {
        val fit = openFit()
        // The fit screen opens on the photo with an effect already set, and the Blur click below
        // comes only after it.
        settle { (fit.viewModel.backgroundData.get() as? BackgroundSource.ImageBackground2)?.effect != null }
        // The effects row is the first child of the tools fragment's root: child 0 is Blur and
        // child 1 is Mosaic.
        val effects = (fit.supportFragmentManager.findFragmentById(R.id.containerTools)!!.requireView() as ViewGroup).getChildAt(0) as ViewGroup
        // Null while childContainer holds no view bound to a CardSeekBarBinding, which is how the
        // panel's closing shows.
        val panel = { fit.supportFragmentManager.findFragmentById(R.id.childContainer)?.view?.let { DataBindingUtil.getBinding<CardSeekBarBinding>(it) } }
        effects.getChildAt(0).performClick() // Blur, on the blurred photo: its panel
        settle { panel()?.root?.height ?: 0 > 0 }
        panel()!!.run {
            // Each view must be shown, have a width and end within the window's height.
            for (view in listOf(label, cardView, seekBar, imageOne, imageTwo)) assertTrue(view.isShown && view.width > 0 && view.inWindow().bottom <= fit.window.decorView.height)
            touch(seekBar, 0.9f)
            // The label shows the bar's progress as text.
            assertEquals("${seekBar.progress}", label.text.toString())
            assertTrue(seekBar.progress > 80)
            touch(cardView) // Reset: blur 12
            assertEquals(45, seekBar.progress)
            touch(imageOne) // apply
        }
        settle { panel() == null }
        // The first click on Mosaic applies the effect; the second, below, opens its panel.
        effects.getChildAt(1).performClick() // Mosaic
        settle { (fit.viewModel.backgroundData.get() as BackgroundSource.ImageBackground2).effect is BackgroundSource.ImageBackground2.ImageEffect.MosaicEffect }
        effects.getChildAt(1).performClick() // its panel
        settle { panel()?.root?.height ?: 0 > 0 }
        // A TextView among the root's children reading "Mosaic" tells this panel apart from
        // Blur's.
        assertTrue((panel()!!.root as ViewGroup).let { root -> (0 until root.childCount).any { (root.getChildAt(it) as? TextView)?.text == "Mosaic" } })
        touch(panel()!!.imageTwo) // close
        settle { panel() == null }
    }

    @Test
    fun theBorderPanelShowsItsBarOverARowOfColourCellsEachTakingATouch() {
        val fit = openFit()
        fit.onMosaicTabClicked() // Border
        val panel = { (fit.supportFragmentManager.findFragmentById(R.id.containerTools) as? ColorFragment)?.view?.let { DataBindingUtil.getBinding<SeekBarListBinding2>(it) } }
        // More than three cells means None, Custom and at least two colours are bound.
        settle { panel()?.recyclerView?.childCount ?: 0 > 3 }
        val cells = panel()!!.recyclerView.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        // The bar lies wholly above the first cell.
        assertTrue(panel()!!.seekBar.inWindow().bottom <= cells[0].inWindow().top)
        // None, Custom, then colours (a card in a cell): cards of one size.
        assertEquals(1, cells.take(5).map { cell -> ((cell as ViewGroup).getChildAt(0) as? CardView ?: cell).width }.distinct().size)
        val colour = cells[2]
        // Picks a colour first, then widens the border with a touch at 0.9 of the bar.
        touch(colour)
        touch(panel()!!.seekBar, 0.9f)
        assertEquals(((colour as ViewGroup).getChildAt(0) as CardView).cardBackgroundColor.defaultColor, fit.viewModel.adjustData.get()!!.borderColor)
        assertTrue(fit.viewModel.adjustData.get()!!.borderWidth > 30f)
    }

    @Test
    fun theFitIconsSitAboveTheStoryPictureAndTheBackgroundRowReachesItsLastGroup() {
        val fit = openFit()
        val list = fit.findViewById<RecyclerView>(R.id.recycler_view)!!
        settle { list.childCount > 0 }
        (list.parent.parent as View).scrollTo(Int.MAX_VALUE, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // A missing holder counts as Int.MAX_VALUE and fails the check.
        assertTrue(list.findViewHolderForAdapterPosition(3)?.itemView?.inWindow()?.right ?: Int.MAX_VALUE <= fit.window.decorView.width) // Gradient
        fit.onColorTabClicked()
        val ratios = { fitRatios(fit.window.decorView) }
        settle { ratios()?.childCount ?: 0 > 3 }
        (ratios()!!.getChildAt(3) as TextView).performClick() // Story
        val canvas = fit.findViewById<View>(R.id.fragmentTemplate)
        // A portrait canvas shows the Story ratio has been applied.
        settle { canvas.width < canvas.height }
        // Clickable icons are visible ImageViews that have a width and a click listener, searched
        // for over the whole window.
        val icons = views(fit.window.decorView).filter { it is ImageView && it.isShown && it.width > 0 && it.hasOnClickListeners() }
        assertEquals(2, icons.size)
        icons.forEach { assertTrue(it.inWindow().bottom <= canvas.inWindow().top) }
    }

    /**
     * The view's bounds in window coordinates, with its width and height multiplied by its scale.
     */
    private fun View.inWindow() = IntArray(2).also { getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + (width * scaleX).toInt(), it[1] + (height * scaleY).toInt()) }

    /**
     * The view and all its descendants, depth first, each parent before its children.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Touches [view] at [x] of its width and half its height, through its window. */
    private fun touch(view: View, x: Float = 0.5f) {
        val at = view.inWindow()
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Down and up share one time and point, so the view sees a tap; sending them through
            // the root view hit-tests them like a real touch.
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at.left + at.width() * x, at.exactCenterY(), 0))
        // Runs what the tap posted to the main thread before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth first, returning the first AspectRatioRecyclerView found, or null if there is none.
     */
    private fun fitRatios(view: View): AspectRatioRecyclerView? = when (view) {
        is AspectRatioRecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { fitRatios(view.getChildAt(it)) }
        else -> null
    }
}
