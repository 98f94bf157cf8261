/*
 * Exercises the sticker editor, CreatorActivity, through its real views. It checks which bottom
 * panel opens for each sticker kind and how raw multi-finger MotionEvents scale, rotate and drag a
 * sticker. It also follows a double tap through AddTextActivity and back, and checks how
 * MainActivity offers the auto-saved session again. Every test starts with open(), which sets the
 * shared activity field and waits for the background; the helpers read the canvas and the
 * textBottom fragment from that field. noLeftSession runs before and after each test, resetting
 * RxJava schedulers, the auto-saver and the stored state version.
 */
package com.calnodor.art.dorreto.free.base.ui.creator

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PointF
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.color.ColorType
import app.creator.source.CreatorSource
import app.creator.tools.CreatorToolsFragment
import app.dialog.RestoreErrorDialog
import app.dialog.TextInputDialog
import app.presenter.list.GradientColorFragment
import app.state.migration.StateAutoSaver
import app.state.migration.StateSerializer
import com.base.helper.pref.SharePreferencesHelper
import com.base.view.edittextview.IEditText
import app.sticker.BitmapSticker
import app.text.sticker.TextSticker
import app.text.template.TextTemplateSticker
import app.textedit.TextTemplateFragment
import brush.transform.PreparedBrushesFactory
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateTextTemplate
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextActivity
import com.calnodor.art.dorreto.free.base.ui.main.MainActivity
import com.calnodor.art.dorreto.free.base.ui.settle
import com.calnodor.art.dorreto.free.base.ui.tapFeature
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import edithanddraw.AlnoZaStickerFragment
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import provider.TransformData
import io.reactivex.schedulers.Schedulers
import text.styles.TextType
import ui.textcolor.TextColorFragment
import kotlin.math.atan2

/** The editor's canvas: a panel per sticker kind, the two-finger pinch, and the auto-saved session. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorCanvasTest {
    /**
     * Set by open() and read again from the controller after a recreate; every helper reads the
     * canvas and the panel from it.
     */
    private lateinit var activity: CreatorActivity

    private fun canvas() = activity.findViewById<ZoomStickerView>(R.id.stickerPanel)

    private fun panel(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.textBottom)

    /**
     * Returns the controller so a test can later recreate or tear down the same activity.
     */
    private fun open(intent: Intent? = null) = Robolectric.buildActivity(CreatorActivity::class.java, intent).setup().also {
        activity = it.get()
        settle { activity.viewModel.background.get() != null }
    }

    /**
     * Counts the stickers first and then waits until there are more, so a sticker added
     * asynchronously is on the canvas before the next step.
     */
    private fun add(sticker: () -> Unit) = canvas().stickers.size.let { count -> sticker(); settle { canvas().stickers.size > count } }

    private fun select(index: Int, expected: Class<*>) {
        activity.selectStickerAt(index)
        // The panel changes through a fragment transaction, so its class is waited on before it is
        // asserted.
        settle { panel()?.javaClass == expected }
        assertEquals(expected, panel()?.javaClass)
    }

    /**
     * Values 0 and 3 are the matrix's scale-x and skew-y entries: hypot of the two is the
     * sticker's scale and atan2 of them is its rotation.
     */
    private fun matrixOf(index: Int) = FloatArray(9).also { canvas().stickers[index].matrix.getValues(it) }

    /** One touch event on the canvas, with a finger at each point (view coordinates). */
    private fun touch(action: Int, vararg points: PointF) {
        // Pointer ids follow the order of the points, so the first point is pointer 0 and the
        // second is pointer 1.
        val properties = Array(points.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(points.size) { MotionEvent.PointerCoords().apply { x = points[it].x; y = points[it].y; pressure = 1f; size = 1f } }
        // All events share time 0; the gesture checks depend only on pointer positions and
        // actions.
        canvas().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, points.size, properties, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
    }

    /** Two quick taps of one finger at a point of the canvas. */
    private fun doubleTap(point: PointF) = SystemClock.uptimeMillis().let { start ->
        listOf(0L to MotionEvent.ACTION_DOWN, 50L to MotionEvent.ACTION_UP, 150L to MotionEvent.ACTION_DOWN, 200L to MotionEvent.ACTION_UP).forEach { (time, action) ->
            canvas().dispatchTouchEvent(MotionEvent.obtain(start, start + time, action, point.x, point.y, 0))
        }
    }

    /** The dialog's button under its message: 0 Cancel, 1 OK (they share one row). */
    private fun dialogButton(dialog: Dialog, index: Int) = ((dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(index)

    /** The stickers' saved form: kind, words, size, place and the rest. */
    private fun stickerStates() = StateSerializer.toJsonAny(activity.currentState().listTextState)

    /** A fresh install: no left session and no saved-state version recorded. */
    @Before
    @After
    fun noLeftSession() {
        // Editors of other tests are never destroyed, so their auto-save timers are stopped here.
        Schedulers.shutdown()
        Schedulers.start()
        StateAutoSaver.stopAutoSave()
        // commit rather than apply, so the key is gone before the test reads preferences.
        SharePreferencesHelper.pref.edit().remove("saveStateVersion").commit()
    }

    @Test
    fun eachStickerKindOpensItsPanelAndAPanelThatEditsThePickedKindStays() {
        open()
        val viewModel = activity.viewModel
        // Four stickers in order: index 0 is text, 1 a text template, 2 a bitmap and 3 a drawing.
        add { viewModel.textTypeEvent.post(TextSticker.createDefault()) }
        add { viewModel.addSticker(TextTemplateSticker.create(StateTextTemplate("Hi", TextType.BLOCKS.type), Bitmap.createBitmap(60, 20, Bitmap.Config.ARGB_8888))) }
        add { viewModel.addSticker(BitmapSticker.create("photo.png", false, Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888))) }
        val strokes = listOf(BrushData.LineColor(Color.RED, 8f, listOf(PointF(10f, 10f), PointF(90f, 60f))))
        // The strokes are prepared for the editor's canvas size and waited on with blockingGet
        // before being posted as a transform.
        val drawing = PreparedBrushesFactory().prepare(strokes, activity.getCanvasSize()).blockingGet()
        add { viewModel.transformEvent.post(TransformData(drawing.brushData, drawing.listBrush, drawing.matrix)) }

        select(0, CreatorToolsFragment::class.java)
        select(1, TextTemplateFragment::class.java)
        select(2, CreatorSource::class.java)
        select(3, AlnoZaStickerFragment::class.java)
        // The position item replaces the drawing panel; that panel's class is compared by its
        // simple name.
        panel()!!.requireView().findViewById<View>(R.id.itemPosition).performClick()
        settle { panel() !is AlnoZaStickerFragment }
        assertEquals("StickerPositionFragment", panel()!!.javaClass.simpleName)
        select(3, AlnoZaStickerFragment::class.java)
        panel()!!.requireView().findViewById<View>(R.id.itemOpacity).performClick()
        settle { panel() is TextColorFragment }

        // The opacity panel edits texts, bitmaps and drawings, so it stays for them; a template gets its own.
        for (index in listOf(0, 2, 3)) select(index, TextColorFragment::class.java)
        select(1, TextTemplateFragment::class.java)
        // A gradient panel gives way to the bitmap panel for a bitmap drawn without its colour filter.
        viewModel.openFragment(GradientColorFragment.factory(ColorType.ORNAMENT))
        settle { panel() is GradientColorFragment }
        select(2, CreatorSource::class.java)
    }

    @Test
    fun twoFingersScaleAndRotateAStickerAndUndoPutsItBack() {
        open()
        // Feature 1 adds one sticker, as the wait for exactly one sticker and an undo step shows.
        activity.tapFeature(1)
        settle { canvas().stickers.size == 1 && activity.viewModel.canUndo.get() == true }
        val sticker = canvas().stickers.single()
        val before = matrixOf(0)
        val centre = sticker.mappedBound.let { PointF(it.centerX(), it.centerY()) }
        val left = PointF(centre.x - 20f, centre.y)
        val right = PointF(centre.x + 20f, centre.y)
        val top = PointF(centre.x, centre.y - 40f)
        val bottom = PointF(centre.x, centre.y + 40f)
        // Sets the pointer index bits to 1, so the POINTER_DOWN and POINTER_UP below are for the
        // second finger.
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        touch(MotionEvent.ACTION_DOWN, left)
        touch(MotionEvent.ACTION_POINTER_DOWN or second, left, right)
        // The fingers go from 40 px apart horizontally to 80 px apart vertically about the same
        // middle. The distance doubles and the line between them turns 90°, while their midpoint
        // stays at the centre.
        touch(MotionEvent.ACTION_MOVE, top, bottom)
        touch(MotionEvent.ACTION_POINTER_UP or second, top, bottom)
        touch(MotionEvent.ACTION_MOVE, PointF(top.x + 30f, top.y)) // the finger left on does not drag
        touch(MotionEvent.ACTION_UP, PointF(top.x + 30f, top.y))

        val after = matrixOf(0)
        // Scale is checked against the starting scale taken from the matrix: 80 / 40 = 2.
        assertEquals(2f, sticker.scale / Math.hypot(before[0].toDouble(), before[3].toDouble()).toFloat(), 0.001f)
        val turn = Math.toDegrees((atan2(after[3], after[0]) - atan2(before[3], before[0])).toDouble())
        // A difference of atan2 values can be negative: -270° plus 360, taken modulo 360, gives
        // 90.
        assertEquals(90.0, (turn + 360) % 360, 0.01)
        // The pinch's fixed midpoint and the ignored one-finger move must both leave the centre
        // where it was.
        assertEquals(centre.x, sticker.mappedBound.centerX(), 0.5f)

        // The idle lets the gesture's history step be recorded before undo is called.
        shadowOf(Looper.getMainLooper()).idle()
        activity.undo()
        // The wait needs the exact values back; the assertion after it allows 0.001.
        settle { matrixOf(0).contentEquals(before) }
        assertArrayEquals(before, matrixOf(0), 0.001f)
    }

    @Test
    fun aPinchTheSystemCancelsLeavesTheNextOneFingerTouchADrag() {
        open()
        activity.tapFeature(1)
        settle { canvas().stickers.size == 1 }
        val centre = canvas().stickers.single().mappedBound.let { PointF(it.centerX(), it.centerY()) }
        val right = PointF(centre.x + 40f, centre.y)
        touch(MotionEvent.ACTION_DOWN, centre)
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), centre, right)
        // After a cancel with two fingers down, the next lone finger must start a fresh gesture.
        touch(MotionEvent.ACTION_CANCEL, centre, right)
        touch(MotionEvent.ACTION_DOWN, centre)
        touch(MotionEvent.ACTION_MOVE, PointF(centre.x + 30f, centre.y))
        touch(MotionEvent.ACTION_UP, PointF(centre.x + 30f, centre.y))
        // A drag moves the sticker by the finger's 30 px, so its centre follows it.
        assertEquals(centre.x + 30f, canvas().stickers.single().mappedBound.centerX(), 0.5f)
    }

    @Test
    fun aDoubleTappedTextTakesTheWordsTheAddTextScreenGivesBackAndUndoBringsTheOldOnes() {
        open()
        activity.tapFeature(1)
        settle { canvas().stickers.size == 1 && activity.viewModel.canUndo.get() == true }
        fun words() = (canvas().stickers.single() as TextSticker).getState().text
        val placeholder = words()
        fun edit(shown: String, typed: String) {
            doubleTap(canvas().stickers.single().mappedBound.let { PointF(it.centerX(), it.centerY()) })
            // The double tap starts AddTextActivity; its intent is built into a real activity so
            // the typed words come back through the result.
            val request = shadowOf(activity).nextStartedActivity
            val screen = Robolectric.buildActivity(AddTextActivity::class.java, request).setup().get()
            val editText = screen.findViewById<IEditText>(R.id.editText2)
            assertEquals(shown, editText.text.toString())
            editText.setText(typed)
            screen.confirm()
            // The editor receives the screen's result code and intent as if that screen had
            // finished on its own.
            shadowOf(activity).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        }
        edit(placeholder, "Hello")
        assertEquals("Hello", words())
        // A blank entry does not replace the words.
        edit("Hello", " ")
        assertEquals("Hello", words())

        shadowOf(Looper.getMainLooper()).idle()
        // One undo reaches the placeholder, so the blank edit left no history step; the idle first
        // lets the last step be recorded.
        activity.undo()
        settle { words() == placeholder }
        assertEquals(placeholder, words())
    }

    @Test
    fun twoStickersSurviveARecreateAndALeftSessionComesBackFromHome() {
        val controller = open()
        activity.tapFeature(1)
        settle { canvas().stickers.size == 1 }
        add { activity.viewModel.textTypeEvent.post(TextSticker.createDefault().setText("Second")) }
        // Moving the second sticker's matrix directly makes its saved place differ from the
        // default one, so a restore that loses it shows up.
        canvas().stickers[1].matrix.postTranslate(30f, 40f)
        val saved = stickerStates()

        // recreate keeps the controller, but the new activity instance has to be read from it
        // again.
        controller.recreate()
        activity = controller.get()
        settle { canvas().stickers.size == 2 }
        assertEquals(saved, stickerStates())

        // The user leaves the editor for another app; later the app starts again from home.
        controller.pause().saveInstanceState(Bundle()).stop().destroy()
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Starting MainActivity with a left session shows a TextInputDialog offering to restore
        // it.
        val offer = ShadowDialog.getLatestDialog() as TextInputDialog
        dialogButton(offer, 1).performClick() // restore
        assertFalse(offer.isShowing)
        // OK makes home start the editor, and open() builds the editor from that intent.
        val restored = open(shadowOf(home).nextStartedActivity)
        settle { canvas().stickers.size == 2 }
        assertEquals(saved, stickerStates())
        // The restored session is the history's first state: undo after a change goes back to it and no further.
        add { activity.viewModel.textTypeEvent.post(TextSticker.createDefault()) }
        settle { activity.viewModel.canUndo.get() == true }
        activity.undo()
        settle { canvas().stickers.size == 2 && activity.viewModel.canUndo.get() == false }
        assertEquals(saved, stickerStates())
        assertEquals(false, activity.viewModel.canUndo.get())
        // Destroys the restored editor before noLeftSession runs.
        restored.pause().stop().destroy()
    }

    @Test
    fun decliningTheOfferDropsTheSessionAndAnEditorOpenedOnAGoneSessionSaysSo() {
        // The blue channel takes the low 8 bits of System.nanoTime(), so the state saved here is
        // not one fixed value repeated from run to run.
        StateAutoSaver.saveIfChanged(StateWrapper(ColorBackground(Color.rgb(1, 2, System.nanoTime().toInt() and 0xff))))
        assertTrue(StateAutoSaver.hasPendingSave())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Cancel drops the pending save and starts nothing.
        dialogButton(ShadowDialog.getLatestDialog(), 0).performClick() // no, thanks
        assertFalse(StateAutoSaver.hasPendingSave())
        assertNull(shadowOf(home).nextStartedActivity)

        // An editor started to restore a session that is already gone must show RestoreErrorDialog
        // over an empty canvas.
        CreatorActivity.restore(home)
        open(shadowOf(home).nextStartedActivity)
        settle { ShadowDialog.getLatestDialog() is RestoreErrorDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(canvas().stickers.isEmpty())
    }
}
