/*
 * Plugs StateSerializer's toJson2 and fromJson2 into ObjectCache so that StateWrapper objects are
 * stored and restored as JSON strings.
 */
package app.state.cache

import app.state.migration.StateSerializer
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper

class StateWrapperSerializer : ObjectCache<StateWrapper>(50) {
    override fun serialize(data: StateWrapper): String = StateSerializer.toJson2(data)

    override fun deserialize(raw: String): StateWrapper = StateSerializer.fromJson2(raw)
}
