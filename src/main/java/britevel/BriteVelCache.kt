/*
 * Keeps patch sets by data tag and returns the div states a tag's patch set holds under a given
 * id.
 */
package britevel

import androidx.collection.ArrayMap
import app.res.DataTag
import J9.DivState

open class BriteVelCache {

    private val patches = ArrayMap<DataTag, PatchSet>()

    open fun getPatch(tag: DataTag): PatchSet? {
        return patches[tag]
    }

    open fun getPatchesForId(tag: DataTag, id: String): List<DivState>? {
        return patches[tag]?.patchesById?.get(id)
    }

}
