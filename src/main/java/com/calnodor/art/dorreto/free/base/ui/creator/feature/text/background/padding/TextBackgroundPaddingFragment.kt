/*
 * Lets the user set the selected text sticker's background padding with two seek bars, one for the
 * vertical axis and one for the horizontal. When a sticker is selected, its stored pixel padding
 * is turned back into 0..100 progress and posted to this fragment's view model. When the user
 * drags a bar, the value goes the other way: it is turned into pixels and written to the sticker,
 * and the creator is told to revalidate.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.padding

import android.os.Bundle
import android.widget.SeekBar

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.base.utils.dpToPx
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import kotlinx.android.synthetic.main.fragment_text_background_padding.*

import kotlin.math.roundToInt

class TextBackgroundPaddingFragment : BindCreatorFeatureFragment<TextBackgroundPaddingViewModel>(
	R.layout.fragment_text_background_padding,
	TextBackgroundPaddingViewModel::class.java
), TextFeature {
	override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
		doObserve()
		doListenerView()
	}

	private fun doListenerView() {
		// The flag picks which axis the shared listener class writes.
		skVertical.setOnSeekBarChangeListener(OnSeekBarChange(true))
		skHorizontal.setOnSeekBarChangeListener(OnSeekBarChange(false))
	}

	private fun doObserve() {
		creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer { sticker ->
			if (sticker is ITextSticker) {
				val stateBackground = sticker.stateSticker.stateBackground
				val verticalPadding = stateBackground.verticalPadding
				val horizontalPadding = stateBackground.horizontalPadding

				// Posts the values rather than touching the seek bars directly.
				viewModel.currentProgressVertical.post(getProgress(verticalPadding))
				viewModel.currentProgressHorizontal.post(getProgress(horizontalPadding))
			}
		})
	}

	// Seek bar progress 0..100 maps linearly onto 0..MAX_PADDING_PX
	private fun getPadding(progress: Int) = progress * (MAX_PADDING_PX / 100)

	/**
	 * Inverse of getPadding, rounded to the nearest step. For example, a padding of a quarter of
	 * MAX_PADDING_PX gives 25.
	 */
	private fun getProgress(padding: Float) = (padding / (MAX_PADDING_PX) * 100).roundToInt()

	companion object {
		// Upper limit of the padding, 80 dp converted to pixels once for the companion.
		private val MAX_PADDING_PX = 80f.dpToPx()

		fun newInstance() = TextBackgroundPaddingFragment()
	}

	inner class OnSeekBarChange(private val isVertical: Boolean) : SimpleSeekBarChangeListener() {
		override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
			// Skips changes that were not made by the user, so setting progress from code does not
			// write back to the sticker.
			if (fromUser) {
				val sticker = creatorViewModel.currentSelectedSticker.get()

				if (sticker != null && sticker is ITextSticker) {
					val padding = getPadding(progress)

					// setPadding takes both axes, so the untouched axis is read again from its own
					// seek bar's current progress.
					if (isVertical) {
						sticker.setPadding(
							padding,
							getPadding(skHorizontal.progress)
						)
					} else {
						sticker.setPadding(
							getPadding(skVertical.progress),
							padding
						)
					}

					// Posts true to isValidateStickerView after each padding change.
					creatorViewModel.isValidateStickerView.post(true)
				}
			}
		}
	}
}
