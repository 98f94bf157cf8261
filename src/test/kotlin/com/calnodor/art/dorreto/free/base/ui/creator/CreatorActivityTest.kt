/*
 * Opens the editor on a new project and checks its undo history from outside. Posting a default
 * text sticker on the view model's textTypeEvent adds one sticker and enables undo; undo removes
 * it and enables redo. The second test reads the redo arrow's pixels, so the class draws with
 * Robolectric's native graphics.
 */
package com.calnodor.art.dorreto.free.base.ui.creator

import com.calnodor.art.dorreto.free.base.ui.settle
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup
import app.text.sticker.TextSticker
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreatorActivityTest {

    /** Waits for the view model's background jobs and their main-thread results. */


    @Test
    fun aTextStickerAddedToANewProjectIsUndone() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val stickers = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)
        val viewModel = activity.viewModel
        // A new project's background is set asynchronously, to a plain white ColorBackground.
        settle { viewModel.background.get() != null }
        assertEquals(Color.WHITE, (viewModel.background.get() as ColorBackground).color)

        viewModel.textTypeEvent.post(TextSticker.createDefault())
        settle { viewModel.canUndo.get() == true }
        assertEquals(1, stickers.stickers.size)

        activity.undo()
        settle { stickers.stickers.isEmpty() }
        assertTrue(stickers.stickers.isEmpty())
        settle { viewModel.canUndo.get() == false }
        assertFalse(viewModel.canUndo.get()!!)
    }

    @Test
    fun theRedoArrowShowsWhiteExactlyWhenRedoCanBeUsed() {
        val activity = Robolectric.buildActivity(CreatorActivity::class.java).setup().get()
        val viewModel = activity.viewModel
        val bar = activity.findViewById<ViewGroup>(R.id.textLayout)
        // The brightest ink of the redo arrow (4) on the top bar.
        val ink = { at: Int -> bar.getChildAt(at).let { v -> Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888).also { v.draw(Canvas(it)) } }
            .let { b -> (0 until b.width * b.height).maxOf { Color.luminance(b.getPixel(it % b.width, it / b.width)) } } }
        settle { viewModel.background.get() != null }
        viewModel.textTypeEvent.post(TextSticker.createDefault())
        settle { viewModel.canUndo.get() == true }
        // Redo is not available yet, so the arrow must be drawn dim: no pixel reaches a luminance
        // of 0.6.
        assertTrue(ink(4) < 0.6f)
        activity.undo()
        settle { viewModel.canRedo.get() == true && viewModel.canUndo.get() == false }
        // Only pure white reaches luminance 1, so at least one pixel of the arrow is now drawn
        // white.
        assertTrue(ink(4) == 1f)
    }
}
