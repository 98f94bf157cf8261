/*
 * Applies the diffs built by StateDiffer to a CreatorViewModel in list order, sending each kind to
 * its matching setter with false as the second argument. Null values are handled in one of three
 * ways. A null background skips that diff. A null rotation, mask or perspective is replaced with a
 * default-constructed value. A null transform, frame or layer is passed on as null. Stickers
 * always go to setStickerResult.
 */
package app.undo

import com.calnodor.art.dorreto.free.base.entities.type.MaskImageType
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel

object StateDiffApplier {
    fun apply(viewModel: CreatorViewModel, diffTypes: List<StateDiffer.StateDiff>) {
        for (diff in diffTypes) {
            when (diff) {
                is StateDiffer.StateDiff.Background -> {
                    // The continue applies to the for loop, so only this diff is skipped and the
                    // remaining diffs are still applied.
                    viewModel.setBackground(diff.stateBackground ?: continue, false)
                }

                is StateDiffer.StateDiff.Transform -> {
                    // Unlike rotation, mask and perspective, a null transform is not replaced by a
                    // default; the null reaches the view model.
                    viewModel.setTransform(diff.stateTransform, false)
                }

                is StateDiffer.StateDiff.Rotation -> {
                    // A target without a rotation becomes a default-constructed
                    // StateBackgroundRotation, so the setter never receives null here.
                    viewModel.setRotation(diff.stateBackgroundRotation ?: StateBackgroundRotation(), false)
                }

                is StateDiffer.StateDiff.Mask -> {
                    // The mask diff drives the black/white setter; a missing mask becomes a
                    // black/white state with MaskImageType.NONE.
                    viewModel.setBlackWhite(
                        diff.stateBackgroundBlackWhite ?: StateBackgroundBlackWhite(MaskImageType.NONE),
                        false
                    )
                }

                is StateDiffer.StateDiff.Perspective -> {
                    viewModel.setPerspective(diff.stateBackgroundPerspective ?: StateBackgroundPerspective(), false)
                }

                is StateDiffer.StateDiff.Frame -> {
                    viewModel.setFrame(diff.stateBackgroundFrame, false)
                }

                is StateDiffer.StateDiff.Layer -> {
                    viewModel.setLayer(diff.stateBackgroundLayer, false)
                }

                is StateDiffer.StateDiff.Sticker -> {
                    // No flag is passed for stickers, unlike the other setters.
                    viewModel.setStickerResult(diff.stickers)
                }
            }
        }
    }
}
