/*
 * Upgrades a saved editor state, stored as JSON text, from an older schema version to a newer one
 * and then deserializes it. loadState defers the work into a Single. applyMigrations parses the
 * text once into a JsonObject, then walks the versions one step at a time. Each matching Migrate
 * changes that same object in place, so every step sees the previous step's output. Most steps
 * only rewrite JSON for text, bitmap and background entries, but some check files, decode bitmaps
 * or measure text. Those steps depend on the filesystem, Android resources and fonts at load time.
 */
package app.state.migration

import android.graphics.Color
import app.bitmap.BitmapLoader
import app.bitmap.recycleSafely
import app.textmeasure.FontSizeCalculator
import app.textmeasure.FontSizeFitter
import app.textmeasure.TextHeightCalculator
import app.textmeasure.TextHeightMeasurer
import app.util.toFloat
import app.util.toInt
import app.util.toJsonArray
import app.util.toStringValue
import com.base.helper.gson.GsonHelper
import com.base.utils.getDimenPixelOffsetResource
import com.base.utils.spToPx
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.Migrate
import com.calnodor.art.dorreto.free.base.state.entities.StateTextStyle
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import io.reactivex.Single
import java.io.File

/**
 * Holds one Migrate instance per version step as a singleton, so lazily built helpers inside the
 * steps are created once and reused across every later load.
 */
object StateMigrations {

    // Moves the legacy colour, shadow and neon fields into stateTextColor / stateTextEffect objects.
    private val migration1To2 = object : Migrate(1, 2) {
        override fun migrate(data: JsonObject) {
            // Entries that are not JSON objects are skipped, and a missing listTextState array
            // makes the whole text part a no-op.
            data.getAsJsonArray("listTextState")
                ?.iterator()
                ?.forEach { jsonElement ->
                    if (jsonElement is JsonObject) {
                        // Both legacy keys are removed before any check, so they never survive.
                        // For example, an empty palette with color 5 yields a ColorText object
                        // with 5, and an entry with neither key gets no stateTextColor at all.
                        val colorPalette = jsonElement.remove("colorPalette")?.toJsonArray()
                        val color = jsonElement.remove("color")?.toInt()
                        when {
                            colorPalette != null && colorPalette.size() != 0 -> {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("type", "ColorPaletteText")
                                jsonObject.add("colorPalette", colorPalette)
                                jsonElement.add("stateTextColor", jsonObject)
                            }

                            color != null -> {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("type", "ColorText")
                                jsonObject.addProperty("color", color)
                                jsonElement.add("stateTextColor", jsonObject)
                            }
                        }

                        // Neon takes priority over shadow. Shadow 0xFF000000 with neon 0 becomes a
                        // ShadowTextEffect with radius 5 and offsets 5,5. NoneEffect is written
                        // only when both keys are present and equal 0, so a missing key with the
                        // other at 0 adds no effect.
                        val shadowColor = jsonElement.remove("shadowColor")?.toInt()
                        val neoColor = jsonElement.remove("neonColor")?.toInt()
                        when {
                            neoColor != null && neoColor != 0 -> {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("type", "NeonTextEffect")
                                jsonObject.addProperty("color", neoColor)
                                jsonObject.addProperty("radius", 16.0f)
                                jsonElement.add("stateTextEffect", jsonObject)
                            }

                            shadowColor != null && shadowColor != 0 -> {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("type", "ShadowTextEffect")
                                jsonObject.addProperty("color", shadowColor)
                                jsonObject.addProperty("radius", 5.0f)
                                jsonObject.addProperty("dx", 5.0f)
                                jsonObject.addProperty("dy", 5.0f)
                                jsonElement.add("stateTextEffect", jsonObject)
                            }

                            shadowColor == 0 && neoColor == 0 -> {
                                val jsonObject = JsonObject()
                                jsonObject.addProperty("type", "NoneEffect")
                                jsonElement.add("stateTextEffect", jsonObject)
                            }
                        }
                    }
                }

            // Only a transform whose type is StateFilter is rebuilt. Its path becomes the id of a
            // fresh object, so any other fields on the old transform are dropped.
            val stateTransform = data.getAsJsonObject("stateTransform")
                ?.takeIf { it.get("type").asString == "StateFilter" }
            val path = stateTransform?.remove("path")?.toStringValue()
            if (path != null) {
                val newTransform = JsonObject()
                newTransform.addProperty("type", "StateFilter")
                newTransform.addProperty("id", path)
                data.add("stateTransform", newTransform)
            }
        }
    }

    private val migration2To3 = object : Migrate(2, 3) {
        // Moves each bitmap layer's flat color into a stateColor object of type ColorText. Layers
        // without a color are left unchanged.
        override fun migrate(data: JsonObject) {
            data.getAsJsonArray("listBitmapState")
                ?.iterator()
                ?.forEach { jsonElement ->
                    if (jsonElement is JsonObject) {
                        val color = jsonElement.remove("color")?.toInt()
                        if (color != null) {
                            val type = JsonObject()
                            type.addProperty("type", "ColorText")
                            type.addProperty("color", color)
                            jsonElement.add("stateColor", type)
                        }
                    }
                }
        }
    }

    private val migration3To4 = object : Migrate(3, 4) {
        override fun migrate(data: JsonObject) {
            val stateBackground = data.getAsJsonObject("stateBackground")
            val type = stateBackground?.get("type")?.asString
            if (type == "ImageBackground") {
                // The path is removed before the null check. A background of type ImageBackground
                // without imagePath therefore stays in place, but loses nothing else.
                val imagePath = stateBackground?.remove("imagePath")?.toStringValue()

                if (imagePath != null) {
                    // The replacement holds only type and imageFilePath, so any other fields on
                    // the old ImageBackground object are discarded.
                    val newStateBackground = JsonObject()
                    newStateBackground.addProperty("type", "ImageBackground")
                    newStateBackground.addProperty("imageFilePath", imagePath)
                    data.add("stateBackground", newStateBackground)
                }
            }
        }
    }

    // Converts the old integer border values to the new scaled float sizes.
    private val migration4To5 = object : Migrate(4, 5) {
        override fun migrate(data: JsonObject) {
            data.getAsJsonArray("listTextState")
                ?.iterator()
                ?.forEach { jsonElement ->
                    if (jsonElement is JsonObject) {
                        // The integer value is removed and re-added as a float under the same key.
                        // For example, 20 becomes 20 * 4.5 / 100 = 0.9.
                        val borderSize = jsonElement.remove("borderSize")?.toInt()
                        if (borderSize != null) {
                            jsonElement.addProperty("borderSize", borderSize * 4.5f / 100.0f)
                        }

                        val stateBackground = jsonElement.getAsJsonObject("stateBackground")
                        if (stateBackground != null) {
                            // The percentage is renamed to borderSize inside the entry's own
                            // stateBackground. For example, 50 becomes 50 * 20 / 100 = 10.0.
                            val borderWidthPercent =
                                stateBackground.remove("borderWidthPercent")?.toInt()
                            if (borderWidthPercent != null) {
                                stateBackground.addProperty(
                                    "borderSize",
                                    borderWidthPercent * 20.0f / 100.0f
                                )
                            }
                        }
                    }
                }
        }
    }

    // Font paths that are not existing files are treated as asset paths.
    private val migration5To6 = object : Migrate(5, 6) {
        override fun migrate(data: JsonObject) {
            data.getAsJsonArray("listTextState")
                ?.iterator()
                ?.forEach { jsonElement ->
                    if (jsonElement is JsonObject) {
                        val fontPath = jsonElement.get("fontPath")?.toStringValue()
                        if (fontPath != null && !File(fontPath).exists()) {
                            val assetPath = "file:///android_asset/$fontPath"
                            jsonElement.addProperty("fontPath", assetPath)
                        }
                    }
                }
        }
    }

    private val migration6To7 = object : Migrate(6, 7) {
        // Built on first use and kept for the life of the singleton, so repeated loads share one
        // fitter.
        private val helper: FontSizeCalculator by lazy { FontSizeFitter() }

        // Computes a textSize that fits each text entry into its box enlarged by 100 in each
        // dimension. It overwrites any stored textSize. Missing sizes count as 0, so the box is at
        // least 100 by 100.
        override fun migrate(data: JsonObject) {
            data.getAsJsonArray("listTextState")?.iterator()?.forEach { jsonElement ->
                if (jsonElement is JsonObject) {
                    val resizeWidth =
                        jsonElement.get("resizeWidth")?.toInt() ?: 0

                    val resizeHeight =
                        jsonElement.get("resizeHeight")?.toInt() ?: 0

                    val fontPath = jsonElement.get("fontPath")?.toStringValue().orEmpty()

                    // The styles array is turned back into a JSON string so GsonHelper can parse
                    // it into StateTextStyle objects. A missing array becomes "[]" and so an empty
                    // list.
                    val styles = jsonElement.getAsJsonArray("styles")?.toString() ?: "[]"

                    val text = jsonElement.get("text")?.toStringValue().orEmpty()

                    // Blank text is replaced by the editor's default text, so the fitter always
                    // measures something visible.
                    val transformedText =
                        text.ifBlank { CreatorActivity.getDefaultText() }

                    // For example, resizeWidth 300 and resizeHeight 80 ask for a fit into 400 by
                    // 180.
                    val requestedWidth = resizeWidth + 100
                    val requestedHeight = resizeHeight + 100
                    val type = object : TypeToken<List<StateTextStyle?>?>() {}.type
                    val listStyles = GsonHelper.fromJsonList<StateTextStyle>(styles, type)
                    val scaledFontSize = helper.fitTextSize(
                        transformedText = transformedText,
                        requestedWidth = requestedWidth,
                        requestedHeight = requestedHeight,
                        fontPath = fontPath,
                        styles = listStyles
                    )
                    jsonElement.addProperty("textSize", scaledFontSize)
                }
            }
        }
    }

    // Stores the decoded bitmap dimensions for every bitmap layer.
    private val migration7To8 = object : Migrate(7, 8) {
        // Records the size of each bitmap layer as BitmapLoader returns it when asked for the
        // resource limit in both width and height. The stored values come from that decoded
        // bitmap, not from reading the file header separately.
        override fun migrate(data: JsonObject) {
            data.getAsJsonArray("listBitmapState")?.iterator()?.forEach { jsonElement ->
                if (jsonElement is JsonObject) {
                    val imagePath = jsonElement.get("path")?.toStringValue().orEmpty()
                    // The limit is resolved from resources once per entry. It is passed as both
                    // requested width and height.
                    val limitSize = getDimenPixelOffsetResource(R.dimen.text_resize_limit)
                    // Any exception while decoding is swallowed, so one unreadable image leaves
                    // that entry without bitmapWidth/bitmapHeight while the other entries still
                    // migrate.
                    runCatching {
                        val bitmap = BitmapLoader.decodeFile(
                            path = imagePath,
                            reqWidth = limitSize,
                            reqHeight = limitSize
                        )
                        if (bitmap != null) {
                            jsonElement.addProperty("bitmapWidth", bitmap.width)
                            jsonElement.addProperty("bitmapHeight", bitmap.height)
                        }
                        // The bitmap is needed only for its dimensions, so it is released right
                        // after they are read.
                        bitmap.recycleSafely()
                    }
                }
            }
        }
    }

    private val migration8To9 = object : Migrate(8, 9) {
        private val helper: TextHeightCalculator by lazy { TextHeightMeasurer() }

        // Recomputes resizeHeight as the measured height of the text wrapped at resizeWidth + 100.
        // When upgrading across both steps, this uses the textSize written by the 6 to 7 step.
        override fun migrate(data: JsonObject) {
            data.getAsJsonArray("listTextState")?.iterator()?.forEach { jsonElement ->
                if (jsonElement is JsonObject) {
                    val resizeWidth =
                        jsonElement.get("resizeWidth")?.toInt() ?: 0
                    val fixedWidth = resizeWidth + 100

                    // When no textSize is stored, 31sp converted to pixels is used, and both
                    // spacings default to 0.
                    val textSize = jsonElement.get("textSize")?.toFloat() ?: spToPx(31.0f)

                    val lineSpacing = jsonElement.get("lineSpacing")?.toFloat() ?: 0.0f

                    val letterSpacing = jsonElement.get("letterSpacing")?.toFloat() ?: 0.0f

                    val fontPath = jsonElement.get("fontPath")?.toStringValue().orEmpty()

                    val styles = jsonElement.getAsJsonArray("styles")?.toString() ?: "[]"

                    val type = object : TypeToken<List<StateTextStyle?>?>() {}.type
                    val listStyles = GsonHelper.fromJsonList<StateTextStyle>(styles, type)

                    val text = jsonElement.get("text")?.toStringValue().orEmpty()
                    val transformedText = text.ifBlank { CreatorActivity.getDefaultText() }

                    val height = helper.measureHeight(
                        transformedText = transformedText,
                        requiredWidth = fixedWidth,
                        textSize = textSize,
                        fontPath = fontPath,
                        styles = listStyles,
                        lineSpacing = lineSpacing,
                        letterSpacing = letterSpacing
                    )

                    // The stored height replaces the old value entirely, so it follows the current
                    // font and styles rather than what was saved.
                    jsonElement.addProperty("resizeHeight", height)
                }
            }
        }
    }

    private val migration9To10 = object : Migrate(9, 10) {

        override fun migrate(data: JsonObject) {

            // Rebuilds the background layer so its colour sits in a layerType object of type
            // LayerColor. Missing color becomes 0 and missing opacity becomes 20. Any other fields
            // on the old layer are dropped.
            data.getAsJsonObject("stateBackgroundLayer")?.let { element ->
                val color = element.get("color")?.toInt() ?: 0
                val opacity = element.get("opacity")?.toInt() ?: 20

                val stateBackgroundLayer = JsonObject()
                val stateLayerType = JsonObject()
                stateLayerType.addProperty("type", "LayerColor")
                stateLayerType.addProperty("color", color)
                stateBackgroundLayer.add("layerType", stateLayerType)
                stateBackgroundLayer.addProperty("opacity", opacity)
                data.add("stateBackgroundLayer", stateBackgroundLayer)
            }
        }
    }

    private val migration10To11 = object : Migrate(10, 11) {

        override fun migrate(data: JsonObject) {
            // Every template entry gets a stateColor, because a missing color falls back to
            // Color.WHITE. The flat color key is removed either way.
            data.getAsJsonArray("listTextTemplateState")?.iterator()?.forEach { jsonElement ->
                if (jsonElement is JsonObject) {
                    val color = jsonElement.get("color")?.toInt() ?: Color.WHITE
                    jsonElement.remove("color")

                    val stateTextColor = JsonObject()
                    stateTextColor.addProperty("type", "ColorText")
                    stateTextColor.addProperty("color", color)
                    jsonElement.add("stateColor", stateTextColor)
                }
            }
        }
    }

    /**
     * The list order does not decide which steps run, because applyMigrations looks each step up
     * by key. It must simply contain at most one step per key, since find returns the first match.
     */
    private fun getMigrations(): List<Migrate> {
        return listOf(
            migration1To2,
            migration2To3,
            migration3To4,
            migration4To5,
            migration5To6,
            migration6To7,
            migration7To8,
            migration8To9,
            migration9To10,
            migration10To11
        )
    }

    // Applies each single-step migration from oldVersion up to newVersion in order.
    private fun applyMigrations(data: String, oldVersion: Int, newVersion: Int): StateWrapper {
        // The whole string is parsed once. If the root is not a JSON object, asJsonObject throws,
        // and the Single reports that as an error.
        val jsonObject = JsonParser().parse(data).asJsonObject

        val migrations = getMigrations()
        // The upper bound is exclusive. For example, versions 3 to 5 run keys "3_4" and "4_5",
        // while equal versions run nothing. A step with no matching key is skipped silently.
        for (version in oldVersion until newVersion) {
            val key = "${version}_${version + 1}"
            val migrateObj = migrations.find { it.key == key }
            migrateObj?.migrate(jsonObject)
        }

        // The migrated tree is written back to a string and parsed by the serializer, so every
        // rewritten field must match what fromJson2 expects.
        return StateSerializer.fromJson2(jsonObject.toString())
    }

    /**
     * Nothing runs until subscription. The parsing, file checks, bitmap decoding and text
     * measuring then happen on whatever scheduler the caller subscribes on, and any exception
     * thrown reaches the subscriber as onError.
     */
    fun loadState(oldVersion: Int, newVersion: Int, data: String): Single<StateWrapper> =
        Single.fromCallable { applyMigrations(data, oldVersion, newVersion) }

}
