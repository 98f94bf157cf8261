/*
 * Builds three filter lists on first use and caches them: preset filters wrapped as normal
 * filters, adjust filters wrapped as glitch filters starting at progress 70, and adjust types
 * wrapped as adjust filters at each type's own default progress. Each public getter defers the
 * build into a Single, so the list is only created when someone subscribes. setGlitchProgress
 * reads the cached glitch list and changes the matching entry in place, so later getGlitchFilters
 * calls return the updated value.
 */
package app.catalog

import app.effects.AdjustFilter
import app.effects.AdjustType
import app.effects.PresetFilter
import com.calnodor.art.dorreto.free.base.entities.data.Filter
import io.reactivex.Completable
import io.reactivex.Single

object FilterRepository {

    private val normalFilters = mutableListOf<Filter.Normal>()

    private val glitchFilters = mutableListOf<Filter.Glitch>()

    private val adjustFilters = mutableListOf<Filter.Adjust>()

    private fun loadNormalFilters(): List<Filter.Normal> {
        if (normalFilters.isEmpty()) {
            normalFilters.addAll(createNormalFilters())
        }
        return normalFilters
    }

    private fun createNormalFilters(): List<Filter.Normal> {
        return PresetFilter.values().map {
            Filter.Normal(it)
        }
    }

    private fun loadGlitchFilters(): List<Filter.Glitch> {
        if (glitchFilters.isEmpty()) {
            glitchFilters.addAll(AdjustFilter.values().map {
                Filter.Glitch(it, 70)
            })
        }
        return glitchFilters
    }

    private fun loadAdjustFilters(): List<Filter.Adjust> {
        if (adjustFilters.isEmpty()) {
            adjustFilters.addAll(AdjustType.values().map {
                Filter.Adjust(it, it.defaultProgress)
            })
        }
        return adjustFilters
    }

    fun getNormalFilters() = Single.fromCallable {
        loadNormalFilters()
    }

    fun getGlitchFilters() = Single.fromCallable {
        loadGlitchFilters()
    }

    fun getAdjustFilters() = Single.fromCallable {
        loadAdjustFilters()
    }

    fun setGlitchProgress(id: String, progress: Int): Completable {
        return getGlitchFilters().map {
            applyGlitchProgress(progress, id, it)
        }.ignoreElement()
    }

    private fun applyGlitchProgress(progress: Int, id: String, list: List<Filter.Glitch>) {
        // Only the first filter whose type id matches is updated. An unknown id updates nothing,
        // and the Completable still completes normally.
        list.firstOrNull { it.type.id == id }?.also {
            it.adjustProgress = progress
        }
    }

}
