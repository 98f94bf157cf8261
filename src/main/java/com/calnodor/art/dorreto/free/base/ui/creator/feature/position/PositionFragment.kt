/*
 * Lets the user rotate the selected sticker with a seek bar and pick between the relative and
 * manual positioning panels. Seek bar progress maps to an angle as progress minus 180, so progress
 * 180 means angle 0. Rotation changes go to the sticker held by creatorViewModel. The sticker's
 * angle flows back into rotateProgress whenever another sticker is selected or a zoom finishes.
 * Changes to featurePositionId swap the matching child fragment into frSubReplace.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.position

import android.os.Bundle
import android.widget.ScrollView
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.base.utils.FragmentUtils
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.helper.ViewSizeHelper
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BitmapFeature
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.ui.creator.feature.position.manual.PositionManualFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.position.relative.PositionRelativeFragment
import com.xiaopo.flying.sticker.Sticker
import kotlin.math.roundToInt

class PositionFragment : BindCreatorFeatureFragment<PositionViewModel>(R.layout.fragment_position, PositionViewModel::class.java), TextFeature,
	BitmapFeature {

	companion object {
		fun newInstance() = PositionFragment()
	}

	/*
	 * LifeCycle
	 * */
	override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
		val view = requireView().findViewById<ScrollView>(R.id.llRootView)
		// Sizes the scroll root from creatorViewModel.stickerViewSize.
		ViewSizeHelper.setSize(view, creatorViewModel.stickerViewSize, true)

		doObserve()
		doViewListener()
	}

	/*
	 * Private
	 * */
	private fun doObserve() {
		// Selecting a sticker and finishing a zoom both resync rotateProgress from the sticker's
		// current angle, so the seek bar follows changes made outside this panel.
		creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer(::updateStickerRotate))
		creatorViewModel.onStickerZoomFinished.observe(viewLifecycleOwner, Observer(::updateStickerRotate))
		// Any id other than the two buttons gives null, and the current child fragment stays in
		// place.
		viewModel.featurePositionId.observe(viewLifecycleOwner, Observer { positionId ->
			val fragment = when (positionId) {
				R.id.buttonRelative -> {
					PositionRelativeFragment.newInstance()
				}
				R.id.buttonManual -> {
					PositionManualFragment.newInstance()
				}
				else -> null
			}

			if (fragment != null) {
				// Each matching emission puts a new child instance into frSubReplace, using the
				// fr_show and fr_hide animations.
				FragmentUtils.replace(this, R.id.frSubReplace, false, fragment, R.anim.fr_show, R.anim.fr_hide)
			}
		})
	}

	private fun doViewListener() {
		requireView().findViewById<AppCompatSeekBar>(R.id.skRotate).setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
			override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
				// Only user drags rotate the sticker, so progress set from code does not loop back
				// into applyRotate.
				if (fromUser) {
					applyRotate(progress)
				}
			}
		})
	}

	/*
	 * User event
	 * */
	fun changePositionClicked(positionId: Int) {
		// Skips reposting the current id, which would otherwise replace the child panel with a
		// fresh instance.
		if (viewModel.featurePositionId.get() != positionId) {
			viewModel.featurePositionId.post(positionId)
		}
	}

	fun onResetClicked() {
		// Progress 180 maps to angle 0 through calculatorAngle.
		viewModel.rotateProgress.post(180)
		applyRotate(180)
	}

	private fun updateStickerRotate(sticker: Sticker?) {
		// With no selected sticker there is nothing to read, so rotateProgress keeps its value.
		sticker ?: return
		val progress = getProgressByAngle(sticker.getCurrentAngle())
		viewModel.rotateProgress.post(progress)
	}

	private fun applyRotate(progress: Int) {
		// Without a selected sticker this does nothing, and rotateProgress is not updated either.
		creatorViewModel.currentSelectedSticker.get()
			?.also { sticker ->
				sticker.a(calculatorAngle(progress))
				creatorViewModel.isValidateStickerView.post(true)
				viewModel.rotateProgress.post(progress)
			}
	}

	/*
	 * Helper
	 * */
	private fun calculatorAngle(progress: Int) = progress.toFloat() - 180f

	/**
	 * Inverse of calculatorAngle. For example, an angle of -30.4 gives 149.6, which rounds to
	 * progress 150.
	 */
	private fun getProgressByAngle(angle: Float) = (angle + 180).roundToInt()
}
