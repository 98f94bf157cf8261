/*
 * Nudges the selected sticker one step left, right, up or down. The step is the skManual progress
 * plus one. That progress is saved in SessionHelper under "positionMoveByProgress" and restored
 * when the view is ready, then mirrored into moveByDisplayValue. A move is refused with a toast,
 * and the sticker is left in place, when its trailing edge would end up within FIX_MANUAL_SIZE of
 * the sticker view's edges.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.position.manual

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.base.helper.session.SessionHelper
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.constance.PositionConst
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.xiaopo.flying.sticker.Sticker

class PositionManualFragment : BindCreatorFeatureFragment<PositionManualViewModel>(R.layout.fragment_position_manual, PositionManualViewModel::class.java) {

	companion object {
		/**
		 * Starting step when nothing is stored yet; it maps to progress 9.
		 */
		private const val DEFAULT_MOVE_BY = 10
		/**
		 * Margin, in the same units as the sticker view's width and height, that a sticker may not
		 * be pushed past.
		 */
		private const val FIX_MANUAL_SIZE = 50

		fun newInstance() = PositionManualFragment()
	}

	/*
	 * LifeCycle
	 * */
	override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
		initManualProgress()
		doObserve()
		doViewListener()
	}

	/*
	 * Private
	 * */
	private fun doObserve() {
		viewModel.moveByProgress.observe(viewLifecycleOwner, Observer {
			// Shows the step the user will move by, for example progress 9 displays 10.
			viewModel.moveByDisplayValue.post(moveByProgressToValue(it.toFloat()).toInt())
		})
	}

	private fun doViewListener() {
		requireView().findViewById<AppCompatSeekBar>(R.id.skManual).setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
			override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
				if (fromUser) {
					// Stored before posting, so the next time this panel opens it restores the
					// same step.
					SessionHelper.put("positionMoveByProgress", progress)
					viewModel.moveByProgress.post(progress)
				}
			}
		})
	}

	/*
	 * User event
	 * */
	fun onManualClicked(position: PositionConst) {
		// Outside a CreatorActivity, or without the stickerView or a selected sticker, the click
		// does nothing.
		val activity = requireActivity() as? CreatorActivity ?: return
		val stickerView = activity.findViewById<View>(com.calnodor.art.addtext.dorreto.R.id.stickerView)
		stickerView?.let { stickerDisplay ->
			creatorViewModel.currentSelectedSticker.get()
				?.also { sticker ->
					val manualValue = calculateManualPosition(position, stickerDisplay.width, stickerDisplay.height, sticker)
					sticker.translate(manualValue.first, manualValue.second)
					// Also posted when the move was refused, in which case the translation is 0 by
					// 0.
					creatorViewModel.isValidateStickerView.post(true)
				}
		}
	}

	/*
	 * Helper
	 * */
	private fun initManualProgress() {
		val defaultProgress = moveByValueToProgress(DEFAULT_MOVE_BY)
		// A stored progress wins over the default, so the user's last step survives across
		// openings.
		val moveByProgress = SessionHelper
			.getNotNull("positionMoveByProgress", defaultProgress)
			.toInt()
		viewModel.moveByProgress.post(moveByProgress)
	}

	private fun calculateManualPosition(pc: PositionConst, maxWidth: Int, maxHeight: Int, sticker: Sticker): Pair<Float, Float> {
		val skManual = requireView().findViewById<AppCompatSeekBar>(R.id.skManual)
		// Reads the step from the seek bar itself, not from the view model.
		val correctValue = moveByProgressToValue(skManual.progress.toFloat())
		val rectF = sticker.getMappedBound()
		val l = rectF.left
		val t = rectF.top
		val r = rectF.right
		val b = rectF.bottom
		var resultX = 0f
		var resultY = 0f

		// Only one axis is ever nonzero, and any other PositionConst leaves both at 0.
		when (pc) {
			PositionConst.LEFT -> {
				resultX = -correctValue
			}
			PositionConst.RIGHT -> {
				resultX = correctValue
			}
			PositionConst.TOP -> {
				resultY = -correctValue
			}
			PositionConst.BOTTOM -> {
				resultY = correctValue
			}
			else -> {
				// Nothing
			}
		}
		// Checks the edge opposite the move direction. For example, with a width of 1000 and a
		// step of 10, a sticker whose left edge is 945 moving right gives 955, which is more than
		// 950, so the move is refused.
		val invalidate = (resultX < 0 && r + resultX < FIX_MANUAL_SIZE)
			|| (resultX > 0 && l + resultX > maxWidth - FIX_MANUAL_SIZE)
			|| (resultY < 0 && b + resultY < FIX_MANUAL_SIZE)
			|| (resultY > 0 && t + resultY > maxHeight - FIX_MANUAL_SIZE)

		if (invalidate) {
			activity?.also { activity ->
				if (!activity.isFinishing) {
					showToast(getString(R.string.error_translate_out_view))
				}
			}

			return 0f to 0f
		}

		return resultX to resultY
	}

	/**
	 * Progress 0 becomes a step of 1, so the step is never zero; moveByValueToProgress is the
	 * inverse.
	 */
	private fun moveByProgressToValue(moveBy: Float): Float {
		return moveBy + 1
	}

	private fun moveByValueToProgress(moveBy: Int): Int {
		return moveBy - 1
	}
}
