/*
 * Compares a current and a target StateWrapper one section at a time and returns the list of
 * changes needed to reach the target. Each section is compared by serializing both sides with
 * StateSerializer.toJsonAny and checking the results with equality. Identity is not used, so two
 * separate but equivalent objects produce no diff. Every diff carries the target's value, which
 * may be null, and StateDiffApplier interprets that null per section. A sticker diff is added on
 * every call, after all the section diffs.
 */
package app.undo

import app.sticker.render.StickerStateMapper
import app.state.migration.StateSerializer
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundFrame
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation
import com.calnodor.art.dorreto.free.base.state.entities.StateTransform
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import com.xiaopo.flying.sticker.Sticker

object StateDiffer {
    /**
     * There is one case per state section. Inside this class the name Sticker means the nested
     * case, so the stickers list must use the fully qualified library type.
     */
    sealed class StateDiff {
        data class Sticker(val stickers: List<com.xiaopo.flying.sticker.Sticker>) : StateDiff()
        data class Background(val stateBackground: StateBackground?) : StateDiff()
        data class Mask(val stateBackgroundBlackWhite: StateBackgroundBlackWhite?) : StateDiff()
        data class Frame(val stateBackgroundFrame: StateBackgroundFrame?) : StateDiff()
        data class Transform(val stateTransform: StateTransform?) : StateDiff()
        data class Rotation(val stateBackgroundRotation: StateBackgroundRotation?) : StateDiff()
        data class Perspective(val stateBackgroundPerspective: StateBackgroundPerspective?) : StateDiff()
        data class Layer(val stateBackgroundLayer: StateBackgroundLayer?) : StateDiff()
    }

    /**
     * The call order fixes the list order: background, transform, rotation, mask, perspective,
     * frame, layer, then sticker. StateDiffApplier applies the diffs in that order.
     * currentStickers is used only to build the sticker diff.
     */
    fun diff(
        currentState: StateWrapper,
        currentStickers: List<Sticker>,
        targetState: StateWrapper,
    ): List<StateDiff> = mutableListOf<StateDiff>().also { diff ->
        diff.addBackgroundDiff(currentState, targetState)
        // As with the background, a transform diff is added only when the serialized forms differ.
        // For example, when only the rotation changed, the list holds just Rotation and Sticker.
        diff.addTransformDiff(currentState, targetState)
        diff.addRotationDiff(currentState, targetState)
        diff.addMaskDiff(currentState, targetState)
        diff.addPerspectiveDiff(currentState, targetState)
        diff.addFrameDiff(currentState, targetState)
        diff.addLayerDiff(currentState, targetState)
        diff.addStickerDiff(targetState, currentStickers)
    }

    // Sticker changes are always emitted; the stickers are rebuilt from the target state.
    private fun MutableList<StateDiff>.addStickerDiff(targetState: StateWrapper, currentStickers: List<Sticker>) =
        StateDiff.Sticker(StickerStateMapper().toStickersReusing(targetState, currentStickers)).apply { add(this) }

    /**
     * The background diff compares stateBackground on both sides and records the target's value.
     */
    private fun MutableList<StateDiff>.addBackgroundDiff(current: StateWrapper, target: StateWrapper) {
        val currentBg = current.stateBackground
        val targetBg = target.stateBackground
        // Any field that affects serialization counts as a change, so a change inside the
        // background emits the whole target background, not a partial update.
        if (StateSerializer.toJsonAny(currentBg) != StateSerializer.toJsonAny(targetBg)) {
            add(StateDiff.Background(target.stateBackground))
        }
    }

    /**
     * The mask section is read from stateBackgroundMask but carried as a Mask diff, which the
     * applier routes to setBlackWhite.
     */
    private fun MutableList<StateDiff>.addMaskDiff(current: StateWrapper, target: StateWrapper) {
        val currentMask = current.stateBackgroundMask
        val targetMask = target.stateBackgroundMask

        // When both serialized masks are equal, nothing is added and the view model's mask is left
        // untouched.
        if (StateSerializer.toJsonAny(currentMask) != StateSerializer.toJsonAny(targetMask)) {
            add(StateDiff.Mask(target.stateBackgroundMask))
        }
    }

    private fun MutableList<StateDiff>.addPerspectiveDiff(current: StateWrapper, target: StateWrapper) {
        val currentPersp = current.stateBackgroundPerspective
        val targetPersp = target.stateBackgroundPerspective
        // When the target has no perspective but the current state does, the diff holds null, and
        // the applier turns that null into a default perspective.
        if (StateSerializer.toJsonAny(currentPersp) != StateSerializer.toJsonAny(targetPersp)) {
            add(StateDiff.Perspective(target.stateBackgroundPerspective))
        }
    }

    private fun MutableList<StateDiff>.addFrameDiff(current: StateWrapper, target: StateWrapper) {
        val currentFrame = current.stateBackgroundFrame
        val targetFrame = target.stateBackgroundFrame

        // A frame diff may carry null, and the applier passes it through without substitution.
        if (StateSerializer.toJsonAny(currentFrame) != StateSerializer.toJsonAny(targetFrame)) {
            add(StateDiff.Frame(target.stateBackgroundFrame))
        }
    }

    private fun MutableList<StateDiff>.addTransformDiff(current: StateWrapper, target: StateWrapper) {
        val currentTransform = current.stateTransform
        val targetTransform = target.stateTransform

        if (StateSerializer.toJsonAny(currentTransform) != StateSerializer.toJsonAny(targetTransform)) {
            add(StateDiff.Transform(target.stateTransform))
        }
    }

    private fun MutableList<StateDiff>.addRotationDiff(current: StateWrapper, target: StateWrapper) {
        val currentRotation = current.stateBackgroundRotation
        val targetRotation = target.stateBackgroundRotation

        if (StateSerializer.toJsonAny(currentRotation) != StateSerializer.toJsonAny(targetRotation)) {
            add(StateDiff.Rotation(target.stateBackgroundRotation))
        }
    }

    /**
     * The layer comparison is the last section check, so any layer diff comes just before the
     * sticker diff.
     */
    private fun MutableList<StateDiff>.addLayerDiff(current: StateWrapper, target: StateWrapper) {
        val currentLayer = current.stateBackgroundLayer
        val targetLayer = target.stateBackgroundLayer

        if (StateSerializer.toJsonAny(currentLayer) != StateSerializer.toJsonAny(targetLayer)) {
            add(StateDiff.Layer(target.stateBackgroundLayer))
        }
    }
}
