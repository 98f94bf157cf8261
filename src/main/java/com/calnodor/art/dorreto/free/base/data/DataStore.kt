/*
 * Keeps user-made color palettes as one JSON array in shared preferences under a single key,
 * mirrored by an in-memory list. Reading parses the stored JSON into that list. Saving reloads it,
 * appends, and writes the whole list back. Deleting and the size property use only the in-memory
 * list, so call getCustomListColorPalette first or they see an unloaded list.
 */
package com.calnodor.art.dorreto.free.base.data

import com.base.extensions.addNeedClear
import com.base.helper.gson.GsonHelper
import com.base.helper.pref.SharePreferencesHelper
import com.google.gson.reflect.TypeToken
import com.calnodor.art.dorreto.free.base.entities.ColorPalette

object DataStore {

    /**
     * Loads the stored list into memory, appends to it and then writes the whole list, so
     * entries saved earlier survive.
     */
    fun saveCustomColorPalette(data: ColorPalette) {
        getCustomListColorPalette()
        savedListColorPalette.add(data)
        val json = GsonHelper.toJson(savedListColorPalette)

        val edit = SharePreferencesHelper.pref.edit()
        edit.putString("saveCustomColorPalette", json.toString())
        // apply() queues the write asynchronously, so the in-memory list is updated before the
        // preference is.
        edit.apply()
    }

    val customColorPaletteSize: Int
        get() = savedListColorPalette.size

    private val savedListColorPalette = ArrayList<ColorPalette>()
    fun getCustomListColorPalette(): List<ColorPalette> {
        // A missing key falls back to "[]", so a first run parses an empty array.
        val savedJson = SharePreferencesHelper.pref.getString("saveCustomColorPalette", "[]") ?: ""
        val type = object : TypeToken<List<ColorPalette>>() {}.type
        val list = GsonHelper.fromJsonList<ColorPalette>(savedJson, type)
        savedListColorPalette.addNeedClear(list)
        // Returns the shared mutable list itself, so callers see later saves and deletes.
        return savedListColorPalette
    }

    fun deleteCustomColorPalette(item: ColorPalette) {
        // Palettes match by the string form of their colors, and only the first match is removed.
        // If the list was never loaded, the index is -1 and nothing is written.
        val index = savedListColorPalette
            .indexOfFirst { it.colors.toString() == item.colors.toString() }
        if (index != -1) {
            savedListColorPalette.removeAt(index)
            val json = GsonHelper.toJson(savedListColorPalette)
            val edit = SharePreferencesHelper.pref.edit()
            edit.putString("saveCustomColorPalette", json.toString())
            edit.apply()
        }
    }
}
