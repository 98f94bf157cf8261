/*
 * Checks the editor's state model with real graphics. Text and bitmap stickers must survive a
 * StateSerializer JSON round trip, and UndoRecorder with StateWrapperSerializer must step back and
 * forward through history. StateMigrations must upgrade an older JSON shape, and a text style must
 * lay text out in rows. Stickers are rebuilt from the restored state, so matrices, flips and alpha
 * are compared on live objects as well as the state fields.
 */
package app.state

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import app.state.cache.StateWrapperSerializer
import app.state.migration.StateMigrations
import app.state.migration.StateSerializer
import app.sticker.BitmapSticker
import app.text.sticker.TextSticker
import app.undo.UndoRecorder
import com.base.BaseApp
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientCode
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.ShadowTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer.LayerType
import com.calnodor.art.dorreto.free.base.state.entities.StateBitmapSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTextAlignment
import com.calnodor.art.dorreto.free.base.state.entities.StateTextSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTextStyle
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import text.TextStyleFactory
import text.styles.TextType

class ModelTestApp : BaseApp()

/**
 * NATIVE graphics mode makes Bitmap and Matrix do real work, which the numeric matrix comparisons
 * rely on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ModelTestApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorModelTest {

    @Test
    fun textAndBitmapStickersSurviveAStateRoundTrip() {
        val text = TextSticker.create(
            StateTextSticker(
                text = "Hello there",
                alignment = StateTextAlignment.ALIGN_LEFT,
                stateTextColor = ColorGradientCode(45, listOf(Color.RED, Color.BLUE)),
                stateTextEffect = ShadowTextEffect(Color.BLACK, 4f, 2f, 3f),
                styles = listOf(StateTextStyle.BoldStyle),
                borderColor = Color.YELLOW,
                borderSize = 1.5f
            )
        )
        // A rotation followed by a translation fills most of the nine matrix entries, so the round
        // trip cannot pass by keeping only an identity or a translation.
        text.matrix.setRotate(30f)
        text.matrix.postTranslate(40f, 60f)
        text.isFlippedHorizontally = true
        val bitmap = BitmapSticker.createFrom(
            StateBitmapSticker(path = "sticker.png", isUseColorFilter = true, stateColor = ColorText(Color.GREEN), alpha = 128),
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888), null
        )
        bitmap.matrix.setScale(2f, 2f)
        // The two stickers are passed in one list. The restored wrapper must split them into
        // listTextState and listBitmapState.
        val json = StateSerializer.toJson2(
            StateSerializer.createStateWrapper(ColorBackground(Color.WHITE), null, null, null, 0, null, listOf(text, bitmap), null, null)
        )

        val restored = StateSerializer.fromJson2(json)
        val textState = restored.listTextState.single()
        val bitmapState = restored.listBitmapState.single()
        val text2 = TextSticker.create(textState)
        val bitmap2 = BitmapSticker.createFrom(bitmapState, Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888), null)

        assertEquals("Hello there", textState.text)
        assertEquals(StateTextAlignment.ALIGN_LEFT, textState.alignment)
        assertEquals(Color.YELLOW, textState.borderColor)
        assertEquals(ColorGradientCode(45, listOf(Color.RED, Color.BLUE)), textState.stateTextColor)
        assertEquals(ShadowTextEffect(Color.BLACK, 4f, 2f, 3f), textState.stateTextEffect)
        assertEquals(listOf(StateTextStyle.BoldStyle), textState.styles)
        // The matrices are compared entry by entry with a tolerance of 1e-4, because floats pass
        // through JSON.
        assertArrayEquals(values(text.matrix), values(text2.matrix), 1e-4f)
        assertTrue(text2.isFlippedHorizontally)
        assertEquals(ColorText(Color.GREEN), bitmapState.stateColor)
        assertEquals(128, bitmap2.alpha)
        // The bitmap sticker comes second in the list and must be stored with layerPosition 1.
        assertEquals(1, bitmapState.layerPosition)
        assertArrayEquals(values(bitmap.matrix), values(bitmap2.matrix), 1e-4f)
        assertEquals(ColorBackground(Color.WHITE), restored.stateBackground)
    }

    @Test
    fun undoAndRedoStepThroughRecordedStates() {
        val history = StateWrapperSerializer()
        val recorder = UndoRecorder(history)
        val states = listOf(Color.RED, Color.GREEN, Color.BLUE).map { StateWrapper(stateBackground = ColorBackground(it)) }
        // Three states are recorded, and then the last one is recorded again.
        states.forEach { recorder.record(it).blockingAwait() }
        recorder.record(states.last()).blockingAwait()

        // current steps back. It first gives GREEN, not BLUE, so recording BLUE a second time
        // added no extra step. It then gives RED and ends with null at the start.
        assertEquals(ColorBackground(Color.GREEN), history.current()?.stateBackground)
        assertEquals(ColorBackground(Color.RED), history.current()?.stateBackground)
        assertNull(history.current())
        // previous steps forward again from the start through GREEN and BLUE, and gives null past
        // the newest state.
        assertEquals(ColorBackground(Color.GREEN), history.previous()?.stateBackground)
        assertEquals(ColorBackground(Color.BLUE), history.previous()?.stateBackground)
        assertNull(history.previous())
    }

    @Test
    fun olderStateMigratesToTheCurrentFormat() {
        val old = """{"stateBackground":{"type":"ImageBackground","imagePath":"/bg.png"},
            "stateBackgroundLayer":{"color":-65536,"opacity":40},
            "listTextTemplateState":[{"text":"Hi","type":"type_1"}]}"""

        // The migration runs as a Single, and blockingGet returns the upgraded state or throws its
        // error.
        val state = StateMigrations.loadState(3, 11, old).blockingGet()

        // The old imagePath key must come out as imageFilePath on an ImageBackground.
        assertEquals("/bg.png", (state.stateBackground as com.calnodor.art.dorreto.free.base.state.entities.ImageBackground).imageFilePath)
        // The flat color -65536, which is Color.RED as a signed int, becomes a LayerColor layer
        // type. The opacity of 40 is kept.
        assertEquals(LayerType.LayerColor(Color.RED), state.stateBackgroundLayer?.layerType)
        assertEquals(40, state.stateBackgroundLayer?.opacity)
        // The old template entry has no color, so after migration it must hold white text.
        assertEquals(ColorText(Color.WHITE), state.listTextTemplateState.single().stateColor)
    }

    @Test
    fun textTemplateLaysOutGivenText() {
        // EQUAL_WIDTH must map to a style, since !! throws otherwise. The text is laid out at a
        // width of 600.
        val layout = TextStyleFactory.createStyle(TextType.EQUAL_WIDTH)!!.layout("make every day count twice", 600f, 3L)

        // The row count is the failure message. This text has to wrap into at least two rows at
        // this width.
        assertTrue(layout.rows.size.toString(), layout.rows.size >= 2)
        assertEquals(600f, layout.width)
        assertTrue(layout.height > 0f)
    }

    /**
     * Copies the nine matrix entries so assertArrayEquals can compare them.
     */
    private fun values(matrix: Matrix) = FloatArray(9).also { matrix.getValues(it) }
}
