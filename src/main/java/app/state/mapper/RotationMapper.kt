package app.state.mapper

import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation
import model.rotation.Rotation

object RotationMapper {
    /**
     * No rotation state gives no rotation; the fields carry over as they are.
     */
    fun toRotation(stateBackgroundRotation: StateBackgroundRotation?): Rotation? =
        stateBackgroundRotation?.let { Rotation(it.rotation, it.flipV, it.flipH) }
}
