/*
 * Exercises CreatorSource, the panel that edits a BitmapSticker, inside a real CreatorActivity
 * under Robolectric. Each test first puts a bitmap sticker on the canvas. It does so either
 * through the decorator category and decoration lists, or by posting a BitmapProvider to
 * pickerEvent and opening CreatorSource.defaultPicker(). Every helper reads whichever fragment
 * sits in textBottom at the moment it is called. open() taps a ThreeItemBinding item and waits for
 * the expected panel class, and back() pops to return. The tests then read the sticker's state,
 * matrix, alpha, border bitmap and size to see each panel's change land.
 */
package app.creator.source

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.colorpicker.ColorPickerFragment
import app.databinding.CropGuideBinding
import app.databinding.FitCardPanelBinding
import app.databinding.SeekBarPanelBinding8
import app.databinding.ThreeItemBinding
import app.decorator.CategoryFragment
import app.presenter.DecoratorFragment
import app.presenter.list.GradientColorFragment
import app.sticker.BitmapSticker
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientCode
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import sticker.position.StickerPositionFragment
import java.io.File
import ui.textcolor.TextColorFragment

/** The bitmap sticker's editor: its colour, gradient, border, position and opacity items each change the picked decoration or picture; every item can be reached. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatorSourceTest {
    /**
     * Created lazily by whichever line first touches it; JUnit makes a new test instance per test,
     * so each test gets its own editor.
     */
    private val activity by lazy { Robolectric.buildActivity(CreatorActivity::class.java).setup().get() }
    /**
     * Null while textBottom holds no fragment; callers use !! only after a settle condition has
     * ruled that out.
     */
    private fun panel() = activity.supportFragmentManager.findFragmentById(R.id.textBottom)
    /**
     * Takes the RecyclerView with id recyclerView inside the panel, or, when there is none, the
     * panel's root, which must then be a RecyclerView or the cast throws.
     */
    private fun list() = panel()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView) ?: panel()!!.requireView() as RecyclerView
    /**
     * Works only while the open panel's view is bound as a ThreeItemBinding; with another panel on
     * top, getBinding gives null and the !! throws.
     */
    private fun items() = DataBindingUtil.getBinding<ThreeItemBinding>(panel()!!.requireView())!!

    /** Taps an item of the editor and waits for the panel it opens. */
    private fun open(item: ThreeItemBinding.() -> View, type: Class<*>) {
        // The first condition needs CreatorSource with a created view, because items() reads that
        // panel's binding.
        settle { panel() is CreatorSource && panel()!!.view != null }
        // The selector runs on the binding, so a caller can pass a named item or any view reached
        // from it, such as a child of row().
        items().item().performClick()
        // isInstance also matches subclasses, and the view check keeps callers from reading a
        // panel that is not yet created.
        settle { type.isInstance(panel()) && panel()!!.view != null }
    }

    /** The editor's row of items, inside its scroll views. */
    private fun row() = (((items().root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup)

    /**
     * The returned flag is ignored; callers rely on the panel below coming back on top.
     */
    private fun back() = activity.supportFragmentManager.popBackStackImmediate()

    /** A picked 40 x 30 red picture, as the gallery pick hands it to the editor, which opens this panel on it. */
    private fun pick(colorFilter: Boolean): BitmapSticker {
        // A solid red 40 x 30 bitmap; the border test's 80 x 70 and its undo check's 40 x 30 are
        // worked out from these numbers.
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val file = File(activity.cacheDir, "picked.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The fourth argument is the caller's colorFilter; the picture test passes false there and
        // expects the colour items to be gone.
        activity.viewModel.pickerEvent.post(provider.BitmapProvider(false, false, file.path, colorFilter, bitmap))
        // The provider is posted first and the panel is opened on it afterwards.
        activity.viewModel.openFragment(CreatorSource.defaultPicker())
        // Besides the panel, the condition requires a current sticker and canUndo being true, so
        // the add is recorded before any edit; the border test's undo relies on this.
        settle { panel() is CreatorSource && panel()!!.view != null && activity.viewModel.currentSticker.get() != null && activity.viewModel.canUndo.get() == true }
        // The cast fails if the current sticker is anything other than a BitmapSticker.
        return activity.viewModel.currentSticker.get() as BitmapSticker
    }

    @Test
    fun eachItemChangesThePickedDecoration() {
        // Item 3 opens the decorator categories; the first category and then its first decoration
        // are tapped.
        activity.tapFeature(3)
        settle { panel() is CategoryFragment && panel()!!.view != null && list().childCount > 0 }
        list().getChildAt(0).performClick()
        settle { panel() is DecoratorFragment && panel()!!.view != null && list().childCount > 0 }
        list().getChildAt(0).performClick()
        val stickerView = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)
        settle { panel() is CreatorSource && stickerView.stickers.isNotEmpty() }
        val sticker = stickerView.stickers.single() as BitmapSticker
        // A decoration is tinted through the colour filter, so its colour and gradient items show.
        settle { items().secondItem.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, items().secondItem.visibility)

        // secondItem is the colour item and opens ColorPickerFragment.
        open({ secondItem }, ColorPickerFragment::class.java)
        settle { list().childCount > 0 }
        val colors = (panel() as ColorPickerFragment).viewModel.colors.get()!!
        // Skips titles and any entry whose value is 0, so the picked colour has a nonzero value.
        val index = colors.indexOfFirst { it is ColorUI.Item && it.data.value != 0 }
        (panel() as ColorPickerFragment).onItemClick(list().findViewHolderForAdapterPosition(index) ?: list().getChildViewHolder(list().getChildAt(0)), index)
        // No settle comes between the click and this check, so onItemClick itself must set the
        // sticker's stateColor to a ColorText of that value.
        assertEquals(ColorText((colors[index] as ColorUI.Item).data.value), sticker.state.stateColor)
        // Pops ColorPickerFragment so that CreatorSource is on top for the next item.
        back()

        // The row's second child opens GradientColorFragment.
        open({ row().getChildAt(1) }, GradientColorFragment::class.java)
        // More than two children are needed, because child 2 is tapped next.
        settle { list().childCount > 2 }
        list().getChildAt(2).performClick() // the first colour gradient, after the bundled gradient image
        assertTrue(sticker.state.stateColor is ColorGradientCode)
        back()

        // The nine matrix values are copied before the move, so the comparison is against the old
        // position.
        val before = FloatArray(9).also { sticker.getMatrix().getValues(it) }
        open({ thirdItem }, StickerPositionFragment::class.java)
        // Taps firstIcon of the position panel's crop guide; any change in the matrix passes.
        DataBindingUtil.getBinding<CropGuideBinding>(panel()!!.requireView())!!.firstIcon.performClick()
        assertNotEquals(before.toList(), FloatArray(9).also { sticker.getMatrix().getValues(it) }.toList())
        // No back() is called here; the test waits for CreatorSource to return on top before the
        // next item.
        settle { panel() is CreatorSource }

        // firstItem opens TextColorFragment, whose FitCardPanelBinding seek bar is driven by key
        // presses.
        open({ firstItem }, TextColorFragment::class.java)
        // One DPAD_LEFT key press moves the seek bar one step down.
        DataBindingUtil.getBinding<FitCardPanelBinding>(panel()!!.requireView())!!.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        // Any alpha below the full 255 counts as a change.
        assertTrue(sticker.alpha < 255)
    }

    @Test
    fun aPictureKeepsItsColoursSoItsColourAndGradientItemsHide() {
        // colorFilter is false here, with the second flag true, a blank 4 x 4 bitmap and only a
        // file name.
        activity.viewModel.pickerEvent.post(provider.BitmapProvider(false, true, "picked.png", false, android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888)))
        activity.viewModel.openFragment(CreatorSource.defaultPicker())
        // Unlike pick(), this condition does not require canUndo.
        settle { panel() is CreatorSource && panel()!!.view != null && activity.viewModel.currentSticker.get() != null }
        settle { items().secondItem.visibility == View.GONE }
        assertEquals(View.GONE, items().secondItem.visibility)
        // The row's second child, the gradient item, must be hidden as well as the named colour
        // item.
        assertEquals(View.GONE, row().getChildAt(1).visibility)
    }

    @Test
    fun everyItemOfTheRowScrollsIntoViewWhole() {
        // pick(true) gives a colour-filtered sticker, so the colour and gradient items are among
        // the children checked.
        pick(true)
        settle { items().secondItem.visibility == View.VISIBLE }
        for (i in 0 until row().childCount) {
            val item = row().getChildAt(i)
            // Asks the enclosing scroll views to bring the whole item into view at once, without
            // animation.
            item.requestRectangleOnScreen(Rect(0, 0, item.width, item.height), true)
            val shown = Rect()
            // The visible rect must be as wide as the item, so a clipped item fails with its
            // one-based number.
            assertTrue("item ${i + 1}", item.getGlobalVisibleRect(shown) && shown.width() == item.width)
        }
    }

    @Test
    fun theBorderItemDrawsABorderOfAPickedColourAndWidthAndUndoTakesItOff() {
        // pick(false) gives a plain picture with no colour filter.
        val sticker = pick(false)
        // The row's third child opens BitmapBorderFragment.
        open({ row().getChildAt(2) }, BitmapBorderFragment::class.java)
        // A lambda, so every call reads the fragment's current list rather than a snapshot.
        val colors = { (panel() as BitmapBorderFragment).viewModel.colors.get() }
        // More than three children gives the title and its neighbours laid-out holders to measure.
        settle { colors() != null && list().childCount > 3 }
        // The "All colors" title stands in its own row, between the colours before it and after it.
        val title = colors()!!.indexOfFirst { it is ColorUI.Title }
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, and the
        // !! then fails the test.
        val cell = { position: Int -> list().findViewHolderForAdapterPosition(position)!!.itemView }
        // Compares view edges: each cell's bottom must be at or above the next cell's top, on both
        // sides of the title.
        assertTrue(cell(title - 1).bottom <= cell(title).top && cell(title).bottom <= cell(title + 1).top)
        val index = colors()!!.indexOfFirst { it is ColorUI.Item }
        val color = (colors()!![index] as ColorUI.Item).data.value
        // Clicks the cell's own view, so the pick goes through the adapter's click path rather
        // than a direct call.
        list().findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        // The border bitmap turning non-null marks the first border as drawn.
        settle { sticker.borderBitmap != null }
        // A picked colour on no border takes half the bar: 10 px, drawn in the 20 px padding round the picture.
        assertEquals(color to 10, sticker.state.borderColor to sticker.state.borderWidth)
        // 20 px of padding on each side: 40 + 2 × 20 = 80 wide and 30 + 2 × 20 = 70 high.
        assertEquals(80 to 70, sticker.width to sticker.height)
        // x 12 falls between 10 and 20, inside the 10 px band next to the picture, which starts at
        // x 20; y 35 is halfway down the 70 px height.
        assertEquals(color, sticker.borderBitmap!!.getPixel(12, 35))
        // One step right on the width bar draws it again, 11 px wide.
        val bar = DataBindingUtil.getBinding<SeekBarPanelBinding8>(panel()!!.requireView())!!.seekBar
        // One DPAD_RIGHT key press raises the width from 10 to 11.
        bar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        // The old bitmap is kept so identity can show that a new bitmap was drawn, not the old one
        // changed.
        val drawn = sticker.borderBitmap
        settle { sticker.state.borderWidth == 11 && sticker.borderBitmap !== drawn }
        assertEquals(11, sticker.state.borderWidth)
        assertTrue(sticker.borderBitmap !== drawn)

        // After undo, the sticker is read again from the stickerPanel instead of the earlier
        // reference, so the check holds whatever object undo leaves there.
        activity.undo()
        val stickerView = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)
        settle { (stickerView.stickers.single() as BitmapSticker).borderBitmap == null }
        // Back to the picked 40 x 30 with width 0, so no border padding remains.
        with(stickerView.stickers.single() as BitmapSticker) { assertEquals(40 to 30, width to height); assertEquals(0, state.borderWidth) }
    }
}
