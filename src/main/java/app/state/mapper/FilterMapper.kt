/*
 * Maps a state filter adjustment to a Filter.Adjust by finding the AdjustType with the same id; an
 * unknown id yields null.
 */
package app.state.mapper

import app.effects.AdjustType
import com.calnodor.art.dorreto.free.base.entities.data.Filter
import com.calnodor.art.dorreto.free.base.state.entities.StateAdjust

fun StateAdjust.Filter.toFilterAdjust(): Filter.Adjust? {
    val adjustType = AdjustType.values().find {
        this.id == it.id
    }
    return if (adjustType != null) Filter.Adjust(adjustType, this.adjustProgress) else null
}
