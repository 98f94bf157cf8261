/*
 * Lets the user nudge the current sticker left, up, right or down by a step set on a seek bar,
 * then closes the sheet. The progress is saved in SessionHelper, restored at start and posted to
 * the view model. The step is always progress plus one. A move is refused with a toast when it
 * would leave less than 50 units of the sticker inside the image.
 */
package sticker.position

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import app.alignment.Alignment
import app.creator.BaseCreatorFragment
import app.databinding.CropGuideBinding
import app.listener.SeekBarListenerAdapter
import com.xiaopo.flying.sticker.Sticker
import com.base.helper.session.SessionHelper
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity

class StickerPositionFragment :
	BaseCreatorFragment<CropStateModel, CropGuideBinding>(CropStateModel::class.java) {

	companion object Factory {
		fun create(): StickerPositionFragment {
			return StickerPositionFragment()
		}
	}

	override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): CropGuideBinding {
		return CropGuideBinding.inflate(inflater, container, false)
	}

	override fun onViewReady(savedInstanceState: Bundle?) {
		restoreProgress()
		observeViewModel()
		bindSeekBar()
	}

	fun moveSticker(position: Alignment) {
		(requireActivity() as? CreatorActivity)?.let { activity ->
			val imageView = activity.findViewById<View>(R.id.image_view) ?: return

			val currentSticker = (creatorViewModel.currentSticker.get() as Sticker?) ?: return

			// A refused move comes back as (0, 0), so the sticker stays put, but the refresh,
			// change notification and dismissal still run.
			val (moveX, moveY) = clampMove(position, imageView.width, imageView.height, currentSticker)
			currentSticker.translate(moveX, moveY)
			creatorViewModel.requestRefresh()
			creatorViewModel.notifyContentChanged()

			dismissSheet()
		}
	}

	private fun clampMove(alignment: Alignment, imageWidth: Int, imageHeight: Int, sticker: Sticker): Pair<Float, Float> {
		var moveX = 0F
		var moveY = 0F

		// Progress 0 still moves by 1, and progress 9 moves by 10.
		var realProgress = increaseProgress(binding.seekBar.progress.toFloat())

		val mappedBound = sticker.getMappedBound()
		val left = mappedBound.left
		val top = mappedBound.top
		val right = mappedBound.right
		val bottom = mappedBound.bottom

		when (alignment) {
			Alignment.LEFT -> {
				moveX = -realProgress
			}
			Alignment.TOP -> {
				moveY = -realProgress
			}
			Alignment.RIGHT -> {
				moveX = realProgress
			}
			Alignment.BOTTOM -> {
				moveY = realProgress
			}
			else -> {}
		}

		// Despite the names, true means the move is refused. Moving left is refused if the right
		// edge would end below 50: right 60 with step 20 gives 40. Moving right is refused if the
		// left edge would pass imageWidth - 50. Vertical moves follow the same rule.
		val isValidMoveX = (moveX < 0 && right + moveX < 50)
			|| moveX > 0 && left + moveX > imageWidth - 50
		val isValidMoveY = (moveY < 0 && bottom + moveY < 50)
			|| moveY > 0 && top + moveY > imageHeight - 50

		if (isValidMoveX || isValidMoveY) {
			// The toast is skipped when there is no activity or it is finishing, but the move is
			// still refused.
			activity?.takeIf { !it.isFinishing }?.let {
				getString(R.string.msg_position_change_max).showToast()
			}
			return 0F to 0F
		}

		return moveX to moveY
	}

	private fun observeViewModel() {
		viewModel.progress.observe(viewLifecycleOwner) {
			// moveDistance stays one above progress, which matches the step that clampMove uses.
			viewModel.moveDistance.post(increaseProgress(it.toFloat()).toInt())
		}
	}

	private fun bindSeekBar() {
		binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
			override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
				// Only changes made by the user are saved and posted.
				if (fromUser) {
					SessionHelper.put("positionMoveByProgress", progress)
					viewModel.progress.post(progress)
				}
			}
		})
	}

	private fun restoreProgress() {
		// The default progress of 9 gives a step of 10.
		val defaultValue = decrement(10)
		val progress = SessionHelper.getNotNull("positionMoveByProgress", defaultValue)
		viewModel.progress.post(progress)
	}

	private fun increaseProgress(num: Float): Float {
		return num + 1
	}

	private fun decrement(num: Int): Int {
		return num - 1
	}

	private fun dismissSheet() {
		parentFragmentManager.popBackStack()
	}

}
