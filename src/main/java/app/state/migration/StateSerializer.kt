/*
 * Converts editor state to and from JSON with one shared Gson instance configured for the
 * polymorphic state types, and reads or writes that JSON to files, either directly or through
 * BackupFileWriter. createStateWrapper splits the live sticker list into per-type state lists and
 * builds a StateWrapper from them and the background settings. toJson2 uses the same Gson that
 * saveStateToFile writes with, so StateAutoSaver can compare its output against what was saved.
 * Each path-based method only wraps its path in a File and calls the File variant. Loading treats
 * a missing or blank file as "no state".
 */
package app.state.migration

import app.bitmap.readText
import app.bitmap.writeTextToFile
import app.editor.render.BackupFileWriter
import app.alnoza.AlnoZaSticker
import app.sticker.BitmapSticker
import com.xiaopo.flying.sticker.Sticker
import app.text.sticker.TextSticker
import app.text.template.TextTemplateSticker
import com.base.helper.gson.GsonHelper
import com.base.utils.RuntimeTypeAdapterFactory
import com.google.gson.Gson
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientCode
import com.calnodor.art.dorreto.free.base.state.entities.ColorGradientText
import com.calnodor.art.dorreto.free.base.state.entities.ColorPaletteText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.BrasaRioText
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.NeonTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.NoneEffect
import com.calnodor.art.dorreto.free.base.state.entities.ShadowTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateAdjust
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundFrame
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation
import com.calnodor.art.dorreto.free.base.state.entities.StateBitmapSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateBlur
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import com.calnodor.art.dorreto.free.base.state.entities.StateAlnoZaSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTextColor
import com.calnodor.art.dorreto.free.base.state.entities.StateTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateTextSticker
import com.calnodor.art.dorreto.free.base.state.entities.StateTextTemplate
import com.calnodor.art.dorreto.free.base.state.entities.StateTransform
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import com.calnodor.art.dorreto.free.base.state.entities.TextureText
import java.io.File
import java.io.FileInputStream

object StateSerializer {

    /**
     * Each RuntimeTypeAdapterFactory adds a type label naming the concrete subclass to the JSON
     * and reads it back, so fields declared as a base type come back as the right subclass; a
     * subclass left unregistered cannot be serialized or deserialized.
     */
    private val gson: Gson = run {
        val gsonBuilder = GsonHelper.createGsonBuilder()
        // Background is either an image or a solid colour.
        gsonBuilder.registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(
                StateBackground::class.java
            )
                .registerSubtype(ImageBackground::class.java)
                .registerSubtype(ColorBackground::class.java)
        )
        // Transform entries can be filter, blur or adjust.
        gsonBuilder.registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(
                StateTransform::class.java
            )
                .registerSubtype(StateFilter::class.java)
                .registerSubtype(StateBlur::class.java)
                .registerSubtype(StateAdjust::class.java)
        )
        // Text colouring has six registered variants; a new variant must be added here before it
        // can be saved.
        gsonBuilder.registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(
                StateTextColor::class.java
            )
                .registerSubtype(ColorGradientText::class.java)
                .registerSubtype(ColorGradientCode::class.java)
                .registerSubtype(ColorText::class.java)
                .registerSubtype(ColorPaletteText::class.java)
                .registerSubtype(BrasaRioText::class.java)
                .registerSubtype(TextureText::class.java)
        )
        // Text effects include an explicit NoneEffect, so "no effect" is stored as a subtype
        // rather than as null.
        gsonBuilder.registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(
                StateTextEffect::class.java
            )
                .registerSubtype(NoneEffect::class.java)
                .registerSubtype(ShadowTextEffect::class.java)
                .registerSubtype(NeonTextEffect::class.java)
        )
        // Brush strokes are stored as sealed-style nested subclasses of BrushData.
        gsonBuilder.registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(
                BrushData::class.java
            )
                .registerSubtype(BrushData.LineColor::class.java)
                .registerSubtype(BrushData.LineImage::class.java)
                .registerSubtype(BrushData.Dash::class.java)
                .registerSubtype(BrushData.Bloom::class.java)
                .registerSubtype(BrushData.Neon::class.java)
                .registerSubtype(BrushData.Erase::class.java)
        )
        // Background layers hold either a colour or an image.
        gsonBuilder.registerTypeAdapterFactory(
            RuntimeTypeAdapterFactory.of(
                StateBackgroundLayer.LayerType::class.java
            )
                .registerSubtype(StateBackgroundLayer.LayerType.LayerColor::class.java)
                .registerSubtype(StateBackgroundLayer.LayerType.LayerImage::class.java)
        )
        // Gson instances are thread-safe, so this single instance serves the auto-save scheduler
        // and restore calls alike.
        gsonBuilder.create()
    }

    /**
     * The component order matters, because createStateWrapper destructures this by position.
     */
    data class StateStickerData(
        val stateText: List<StateTextSticker>,
        val stateBitmap: List<StateBitmapSticker>,
        val stateAlnoZa: List<StateAlnoZaSticker>,
        val stateTextDesign: List<StateTextTemplate>
    )

    /**
     * Each sticker receives its index in the full list, not within its type: for [Text, Bitmap,
     * Text], the text states get indices 0 and 2 and the bitmap state gets 1, which keeps the
     * mixed layer order recoverable. A sticker matching none of the four types is left out.
     */
    private fun groupStickers(stickers: List<Sticker>): StateStickerData {
        val textStickers = ArrayList<StateTextSticker>()
        val bitmapStickers = ArrayList<StateBitmapSticker>()
        val alnoZaStickers = ArrayList<StateAlnoZaSticker>()
        val textTemplates = ArrayList<StateTextTemplate>()

        stickers.forEachIndexed { index, sticker ->
            when (sticker) {
                is TextSticker -> {
                    textStickers.add(sticker.syncState(index))
                }
                is BitmapSticker -> {
                    bitmapStickers.add(sticker.syncState(index))
                }
                is AlnoZaSticker -> {
                    alnoZaStickers.add(sticker.writeState(index))
                }
                is TextTemplateSticker -> {
                    textTemplates.add(sticker.toState(index))
                }
            }
        }

        return StateStickerData(textStickers, bitmapStickers, alnoZaStickers, textTemplates)
    }

    /**
     * A missing file reads as "", which callers handle the same as an empty file.
     */
    private fun readFileContent(file: File): String {
        return if (file.exists()) {
            readText(FileInputStream(file))
        } else {
            ""
        }
    }

    /**
     * Deep copy by JSON round trip; it uses the runtime class, so a subclass instance comes back
     * as that subclass.
     */
    fun <T : Any> copyState(state: T): T {
        return gson.fromJson(gson.toJson(state), state.javaClass)
    }

    fun toJson2(stateWrapper: StateWrapper): String {
        return gson.toJson(stateWrapper)
    }

    /**
     * Malformed JSON makes Gson throw instead of returning null.
     */
    fun fromJson2(stateData: String): StateWrapper {
        return gson.fromJson(stateData, StateWrapper::class.java)
    }

    fun <T> toJsonAny(value: T): String {
        return gson.toJson(value)
    }

    /**
     * JSON is built before any file is touched, so a serialization failure leaves the existing
     * files unchanged.
     */
    fun saveStateToFile(stateWrapper: StateWrapper, toFile: File, withBackup: Boolean): Boolean {
        val json = gson.toJson(stateWrapper)
        return if (withBackup) {
            // BackupFileWriter decides which file the lambda receives; the Boolean result comes
            // from its write.
            BackupFileWriter(toFile).write { writeTextToFile(json, it) }
        } else {
            writeTextToFile(json, toFile)
        }
    }

    fun saveStateToPath(stateWrapper: StateWrapper, filePath: String, withBackup: Boolean): Boolean {
        return saveStateToFile(stateWrapper, File(filePath), withBackup)
    }

    /**
     * Reading with withBackup set goes through the same BackupFileWriter wrapping that
     * saveStateToFile uses when saving with it set.
     */
    fun readFile(file: File, withBackup: Boolean): String {
        return if (withBackup) {
            BackupFileWriter(file).read { readFileContent(it) }
        } else {
            readFileContent(file)
        }
    }

    fun readFileAt(filePath: String, withBackup: Boolean): String {
        return readFile(File(filePath), withBackup)
    }

    /**
     * Whitespace-only content counts as blank, so "  " returns null rather than failing to parse.
     */
    fun loadStateFromFile(file: File, withBackup: Boolean): StateWrapper? {
        return readFile(file, withBackup).run {
            if (isNotBlank()) fromJson2(this) else null
        }
    }

    fun loadStateFromPath(filePath: String, withBackup: Boolean): StateWrapper? {
        return loadStateFromFile(File(filePath), withBackup)
    }

    fun createStateWrapper(
        background: StateBackground?,
        imageAdjust: StateBackgroundBlackWhite?,
        layer: StateBackgroundLayer?,
        spaceLeft: StateBackgroundRotation?,
        blur: Int,
        filter: StateTransform?,
        stickers: List<Sticker>,
        stateBackgroundPerspective: StateBackgroundPerspective?,
        stateBackgroundFrame: StateBackgroundFrame?
    ): StateWrapper {
        // Destructured by component order, matching groupStickers' constructor call.
        val (
            textStickers,
            bitmapStickers,
            alnoZaStickers,
            textTemplateStickers
        ) = groupStickers(stickers)

        // The constructor order differs from the parameter order: filter comes before blur, and
        // perspective sits between the bitmap and AlnoZa lists, so arguments must be matched by
        // position when editing.
        return StateWrapper(
            background,
            imageAdjust,
            layer,
            spaceLeft,
            filter,
            blur,
            textStickers,
            bitmapStickers,
            stateBackgroundPerspective,
            alnoZaStickers,
            stateBackgroundFrame,
            textTemplateStickers
        )
    }
}
