/*
 * Moves the selected sticker so that its transformed bounds touch one edge of the sticker view or
 * sit centered on one axis. onRelativeClicked takes the sticker view's size from the host activity
 * and the selected sticker from the shared creator view model. calculateRelativePosition turns the
 * requested position into an offset, and the fragment applies it and then posts true to the
 * creator's validate flag.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.position.relative

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.constance.PositionConst
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.xiaopo.flying.sticker.Sticker

class PositionRelativeFragment :
    BindCreatorFeatureFragment<PositionRelativeViewModel>(
        R.layout.fragment_position_relative,
        PositionRelativeViewModel::class.java
    ) {

    companion object {
        fun newInstance() = PositionRelativeFragment()
    }

    public override fun onViewReady(binding: ViewDataBinding, bundle: Bundle?) {
    }

    fun onRelativeClicked(position: PositionConst) {
        // Each of these three lookups ends the call silently if it fails: the host is not a
        // CreatorActivity, there is no stickerView, or no sticker is selected.
        val creatorActivity = requireActivity() as? CreatorActivity ?: return
        val stickerView = creatorActivity.findViewById<View>(com.calnodor.art.addtext.dorreto.R.id.stickerView) ?: return
        val currentSelectedSticker = creatorViewModel.getCurrentSelectedSticker().get() ?: return

        val translation = calculateRelativePosition(
            position = position,
            stickerViewWidth = stickerView.width,
            stickerViewHeight = stickerView.height,
            currentSticker = currentSelectedSticker
        )
        currentSelectedSticker.translate(translation.first, translation.second)
        // Tells observers of the shared view model that the sticker has moved after the
        // translation is applied.
        creatorViewModel.isValidateStickerView().post(true)
    }

    // Returns the (dx, dy) offset that moves the sticker's mapped bounds to the requested edge or center.
    private fun calculateRelativePosition(
        position: PositionConst,
        stickerViewWidth: Int, stickerViewHeight: Int,
        currentSticker: Sticker
    ): Pair<Float, Float> {
        val mappedBound = currentSticker.getMappedBound()

        var dx = 0f
        var dy = 0f

        // Each position sets only one axis and leaves the other at 0, so the sticker keeps its
        // place on that axis. For a 1080-wide view and bounds from left 100 to right 400, RIGHT
        // gives dx = 1080 - 400 = 680, and CENTER_HORIZONTAL gives dx = 540 - 250 = 290.
        when (position) {
            PositionConst.LEFT -> {
                dx = -mappedBound.left
            }
            PositionConst.TOP -> {
                dy = -mappedBound.top
            }
            PositionConst.RIGHT -> {
                // Subtracting the Float bound from the Int width yields a Float, so dx needs no
                // cast.
                dx = (stickerViewWidth - mappedBound.right)
            }
            PositionConst.BOTTOM -> {
                dy = (stickerViewHeight - mappedBound.bottom)
            }
            PositionConst.CENTER_VERTICAL -> {
                dy = stickerViewHeight / 2f - mappedBound.centerY()
            }
            PositionConst.CENTER_HORIZONTAL -> {
                dx = stickerViewWidth / 2f - mappedBound.centerX()
            }
        }
        return dx to dy
    }
}
