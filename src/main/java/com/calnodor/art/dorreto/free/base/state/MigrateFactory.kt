/*
 * Upgrades saved editor state from an older version to the current one. startMigrate parses the
 * saved JSON twice, once into a raw JsonObject and once through Gson into a StateWrapper. It then
 * runs each one-version step in order, and each step reads old-format fields from the raw JSON and
 * writes converted values into the wrapper. A version pair with no matching step is skipped.
 */
package com.calnodor.art.dorreto.free.base.state

import com.base.helper.gson.GsonHelper
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.state.entities.ColorPaletteText
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import com.calnodor.art.dorreto.free.base.state.entities.Migrate
import com.calnodor.art.dorreto.free.base.state.entities.NeonTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.ShadowTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import com.calnodor.art.dorreto.free.base.state.entities.StateTextSticker

import java.util.concurrent.Callable

object MigrateFactory {

    /**
     * Version 1 to 2 rebuilds each text sticker's color and effect from flat JSON fields, assuming
     * JSON entries and wrapper entries share indexes.
     */
    private val MIGRATE_1_2 = object : Migrate(1, 2) {
        override fun migrate(data: JsonObject, stateWrapper: StateWrapper) {
            val listStateText = data.getAsJsonArray("listTextState")
            listStateText.forEachIndexed { index, jsonText ->
                if (jsonText is JsonObject) {
                    val listColorPalette = jsonText.get("colorPalette")
                    val typeColorPalette = object : TypeToken<List<Color>>() {}.type
                    val change = GsonHelper.fromJsonElement<List<Color>>(listColorPalette, typeColorPalette)

                    (stateWrapper.listTextState[index] as StateTextSticker).stateTextColor = if (change.isNotEmpty()) {
                        ColorPaletteText(change)
                    } else {
                        val color = jsonText.get("color").getAsInt()
                        ColorText(color)
                    }

                    val shadowColor = jsonText.get("shadowColor").getAsInt()
                    val neonColor = jsonText.get("neonColor").getAsInt()
                    // Zero means unset, so shadow wins over neon, and when both are 0 the effect
                    // Gson produced is kept.
                    if (shadowColor != 0) {
                        (stateWrapper.listTextState[index] as StateTextSticker).stateTextEffect = ShadowTextEffect(shadowColor)
                    } else if (neonColor != 0) {
                        (stateWrapper.listTextState[index] as StateTextSticker).stateTextEffect = NeonTextEffect(neonColor)
                    }
                }
            }

            // Only the StateFilter type is converted, and a missing path becomes an empty string;
            // any other type leaves stateTransform as Gson produced it.
            if (data.has("stateTransform")) {
                data.getAsJsonObject("stateTransform").let { transform ->
                    when (transform.get("type").getAsString()) {
                        "StateFilter" -> {
                            val path = transform.get("path")?.getAsString() ?: ""
                            stateWrapper.stateTransform = StateFilter(path)
                        }
                    }
                }
            }
        }
    }

    /**
     * Version 2 to 3 copies each bitmap sticker's non-zero color field into stateColor as a
     * ColorText.
     */
    private val MIGRATE_2_3 = object : Migrate(2, 3) {
        override fun migrate(data: JsonObject, stateWrapper: StateWrapper) {
            // Migrate the JSON object to the StateWrapper object
            val state = stateWrapper.listBitmapState

            // With no bitmap stickers in the wrapper there is nothing to attach colors to.
            if (state.isNullOrEmpty()) {
                return
            }
            // Add StateColor
            val listJsonBitmapSticker = data.getAsJsonArray("listBitmapState")
            listJsonBitmapSticker?.forEachIndexed { index, jsonElement ->
                if (jsonElement is JsonObject) {
                    val color: Int = jsonElement.get("color")?.getAsInt() ?: 0
                    // getOrNull skips JSON entries beyond the wrapper's list, and a missing or 0
                    // color leaves stateColor untouched.
                    if (color != 0) state.getOrNull(index)?.apply {
                        stateColor = com.calnodor.art.dorreto.free.base.state.entities.ColorText(color)
                    }
                }
            }
        }
    }

    /**
     * A getter, so the list is rebuilt on each access; a step not listed here never runs.
     */
    private val migrate: List<Migrate>
        get() = listOf(
            MIGRATE_1_2,
            MIGRATE_2_3
        )

    /**
     * The work runs on subscription, and parse errors arrive as onError. If previousVersion is not
     * below currentVersion, no steps run and the plain Gson result is emitted.
     */
    fun startMigrate(previousVersion: Int, currentVersion: Int, dataSave: String, gson: Gson): io.reactivex.Observable<StateWrapper> {
        return io.reactivex.Observable.fromCallable(Callable {
            val jsonObject = JsonParser().parse(dataSave).getAsJsonObject()
            val stateWrapper = gson.fromJson(dataSave, StateWrapper::class.java)
            // Apply each single-step migration between the two versions, in order
            for (version in previousVersion until currentVersion) {
                // For example, going from 1 to 3 looks up 1_2 and then 2_3, so both steps run in
                // order on the same wrapper.
                val key = "${version}_${version + 1}"
                migrate.firstOrNull { it.key == key }?.migrate(jsonObject, stateWrapper)
            }
            stateWrapper
        })
    }
}
