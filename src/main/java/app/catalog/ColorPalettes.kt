/*
 * Supplies four fixed color lists, each parsed from a string-array resource into Color objects and
 * kept in its own list after the first read. Public calls return Single values built with
 * fromCallable, so a resource is only read when a subscriber runs them, on whatever thread
 * subscribes. One preference string picks which list a caller gets: getColors chooses between two
 * lists and getAlternateOrLegacyColors between the other two.
 */
package app.catalog

import com.base.helper.pref.SharePreferencesHelper
import com.base.utils.getStringArrayResource
import com.base.utils.toColor
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.Color
import io.reactivex.Single

object ColorPalettes {

    private val alternateColors: MutableList<Color> = mutableListOf()

    private val standardColors: MutableList<Color> = mutableListOf()

    private val legacyColors: MutableList<Color> = mutableListOf()

    private val newColors: MutableList<Color> = mutableListOf()

    private fun loadStandardColors(): Single<List<Color>> {
        return Single.fromCallable { readStandardColors() }
    }

    private fun readStandardColors(): List<Color> {
        // The list doubles as a cache and is filled only while empty, so an empty resource array
        // is read again on every call; callers get this same list object, not a copy.
        if (standardColors.isEmpty()) {
            val result = getStringArrayResource(R.array.staticColor3).map { color ->
                Color(color.toColor())
            }
            standardColors.addAll(result)
        }
        return standardColors
    }

    private fun loadNewColors(): Single<List<Color>> {
        return Single.fromCallable { readNewColors() }
    }

    private fun readNewColors(): List<Color> {
        if (newColors.isEmpty()) {
            val result = getStringArrayResource(R.array.staticColor).map { color ->
                Color(color.toColor())
            }
            newColors.addAll(result)
        }
        return newColors
    }

    private fun readAlternateColors(): List<Color> {
        if (alternateColors.isEmpty()) {
            val result = getStringArrayResource(R.array.staticColor2).map { color ->
                Color(color.toColor())
            }
            alternateColors.addAll(result)
        }
        return alternateColors
    }

    private fun loadLegacyColors(): Single<List<Color>> {
        return Single.fromCallable { readLegacyColors() }
    }

    private fun readLegacyColors(): List<Color> {
        if (legacyColors.isEmpty()) {
            val result = getStringArrayResource(R.array.staticColor2Legacy).map { color ->
                Color(color.toColor())
            }
            legacyColors.addAll(result)
        }
        return legacyColors
    }

    // A missing preference value is read as false
    fun getColors() = when (SharePreferencesHelper.pref.getString("prefUseNewColorList", "true")?.toBoolean() ?: false) {
        // A stored "true" in any letter case picks the staticColor3 list; any other text, such as
        // "false", or a null from getString, picks the staticColor list.
        true -> loadStandardColors()
        false -> loadNewColors()
    }

    /**
     * Reads the same key as getColors, so both choices switch together.
     */
    fun getAlternateOrLegacyColors() = when (SharePreferencesHelper.pref.getString("prefUseNewColorList", "true")?.toBoolean() ?: false) {
        true -> loadAlternateColors()
        false -> loadLegacyColors()
    }

    fun loadAlternateColors(): Single<List<Color>> {
        return Single.fromCallable { readAlternateColors() }
    }
}
