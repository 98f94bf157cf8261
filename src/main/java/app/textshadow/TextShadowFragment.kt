/*
 * Lets the user give the current text sticker a shadow, either on its text or on its background
 * depending on the ColorType passed in the arguments. A horizontal list of colour entries from
 * TextShadowViewModel picks the shadow colour or clears it, and three seek bars set the offsets
 * and blur radius. Each change writes a ShadowTextEffect into the sticker and asks the creator
 * view model to refresh. notifyContentChanged is called once a colour is applied, the effect is
 * reset or a drag ends. Whenever the current sticker or the colour list changes, the list
 * selection is matched back to the sticker's existing effect.
 */
package app.textshadow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.color.ColorType
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.ListSeekBarBinding
import app.dialog.ColorPickerDialog
import app.fragment.FragmentFactory
import app.listener.SeekBarListenerAdapter
import com.xiaopo.flying.sticker.Sticker
import app.text.sticker.TextSticker
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.NoneEffect
import com.calnodor.art.dorreto.free.base.state.entities.ShadowTextEffect
import kotlin.math.roundToInt

class TextShadowFragment : BaseCreatorFragment<TextShadowViewModel, ListSeekBarBinding>(
	TextShadowViewModel::class.java), OnItemRecyclerViewListener, ViewReadyListener {

	companion object {
		/**
		 * Upper end of the radius range: progress 0..100 maps linearly onto radius 1..MAX_SCALE.
		 */
		private const val MAX_SCALE = 30F

		/**
		 * Stores the enum ordinal, which colorType turns back into a ColorType, so reordering
		 * ColorType changes what stored arguments mean.
		 */
		fun newInstance(colorType: ColorType): TextShadowFragment {
			return TextShadowFragment().apply {
				arguments = Bundle().apply {
					putInt("extrasColorType", colorType.ordinal)
				}
			}
		}

		fun createFragmentCreator(colorType: ColorType): FragmentFactory {
			return FragmentCreator(colorType)
		}

		/**
		 * Captures the ColorType so the fragment can be built later through the FragmentFactory
		 * interface.
		 */
		private class FragmentCreator(private val colorType: ColorType) : FragmentFactory {
			override fun createFragment(): Fragment {
				return TextShadowFragment.newInstance(colorType)
			}
		}
	}

	/**
	 * Each of the four creators inflates its layout into a binding view holder that forwards
	 * clicks to the given listener, and setupAdapter maps one ColorUI subtype to each.
	 */
	class ColorTitleCreator(@LayoutRes private val layoutRes: Int) : ICreator {

		override fun <R> create(group: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
			return IBindingViewHolder(group.createBinding(layoutRes), itemListener)
		}
	}

	class ColorNoneCreator(@LayoutRes private val layoutRes: Int) : ICreator {

		override fun <R> create(group: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
			return IBindingViewHolder(group.createBinding(layoutRes), itemListener)
		}
	}

	class ColorItemCreator(@LayoutRes private val layoutRes: Int) : ICreator {

		override fun <R> create(group: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
			return IBindingViewHolder(group.createBinding(layoutRes), itemListener)
		}
	}

	class ColorCustomCreator(@LayoutRes private val layoutRes: Int) : ICreator {

		override fun <R> create(group: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
			return IBindingViewHolder(group.createBinding(layoutRes), itemListener)
		}
	}

	private var adapter: ISelectionAdapter<BaseEntity>? = null
	/**
	 * Reads the ordinal written by newInstance and falls back to ordinal 0 when there are no
	 * arguments.
	 */
	private val colorType by lazy {
		ColorType.values()[arguments?.getInt("extrasColorType") ?: 0]
	}

	/**
	 * Shared by all three seek bars: a user drag on any of them re-reads all three, so dx, dy and
	 * radius are always written together.
	 */
	private val seekBarThreeListener = object : SeekBarListenerAdapter() {
		override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
			// Progress set in code, as in resetEffect or setDefaultProgressIfNeeded, is ignored
			// here.
			if (fromUser) {
				(creatorViewModel.currentSticker.get() as? TextSticker)?.let { sticker ->
					val dx = progressToOffset(binding.seekBarTwo.progress, 5F)
					val dy = progressToOffset(binding.seekBarThree.progress, 5F)
					val radius = progressToScale(binding.seekBarOne.progress)
					when (colorType) {
						// Only an existing shadow is changed in place and set back; if the effect
						// is anything else, moving the bars leaves the sticker as it is.
						ColorType.TEXT_BACKGROUND -> sticker.getState().stateBackground.effect.let { effect ->
							if (effect is ShadowTextEffect) {
								effect.radius = radius
								effect.dx = dx
								effect.dy = dy
								sticker.setBackgroundEffect(effect)
							}
						}
						else -> sticker.getState().stateTextEffect.let { effect ->
							if (effect is ShadowTextEffect) {
								effect.radius = radius
								effect.dx = dx
								effect.dy = dy
								sticker.setStateTextEffect(effect)
							}
						}
					}
					creatorViewModel.requestRefresh()
				}
			}
		}

		// The content change is reported once per drag, when it ends, not on every progress step.
		override fun onStopTrackingTouch(seekBar: SeekBar?) {
			super.onStopTrackingTouch(seekBar)
			commitEdit()
		}
	}

	private fun resetEffect(sticker: TextSticker) {
		// Zeroing the bars first means the next colour pick will apply the default offsets and
		// radius again.
		binding.seekBarTwo.progress = 0
		binding.seekBarThree.progress = 0
		binding.seekBarOne.progress = 0
		when (colorType) {
			ColorType.TEXT_BACKGROUND -> sticker.setBackgroundEffect(
				NoneEffect.INSTANCE)
			else -> sticker.setStateTextEffect(NoneEffect.INSTANCE)
		}
		creatorViewModel.requestRefresh()
		commitEdit()
	}

	override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ListSeekBarBinding {
		return ListSeekBarBinding.inflate(inflater, container, false)
	}

	override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
		// Clicks do nothing unless the current sticker is a TextSticker; the clicked position is
		// selected even for Custom, before the picker has returned a colour.
		adapter?.getItemAtPosition(position)?.let { item ->
			(creatorViewModel.currentSticker.get() as? TextSticker)?.run {
				when (item) {
					is ColorUI.None -> resetEffect(this)
					is ColorUI.Custom -> openCustomColorPicker()
					is ColorUI.Item -> applyShadowColor(this, item.data.value)
				}
				adapter?.changeSelect(position)
			}
		}
	}

	override fun onViewReady(savedInstanceState: Bundle?) {
		// The adapter is built before the observers start so syncControls can update its
		// selection.
		setupAdapter()
		viewModel.loadItems()
		observeData()
		bindSeekBars()
	}

	// Moves the seek bar to the given default unless it already holds a shadow value
	private fun setDefaultProgressIfNeeded(sticker: TextSticker, seekBarThree: AppCompatSeekBar, @IntRange(from = 0, to = 100) progress: Int) {
		val effect = when (colorType) {
			ColorType.TEXT_BACKGROUND -> sticker.getState().stateBackground.effect
			else -> sticker.getState().stateTextEffect
		}
		// A bar gets the default only when it is at 0 or the edited effect is not a shadow; any
		// other position is kept.
		if (seekBarThree.progress == 0 || effect !is ShadowTextEffect) {
			seekBarThree.progress = progress
		}
	}

	private fun progressToScale(@IntRange(from = 0, to = 100) progress: Int): Float {
		// Example: progress 14 gives 14 * 29 / 100 + 1 = 5.06.
		return progress * (MAX_SCALE - 1) / 100 + 1
	}

	private fun progressToOffset(@IntRange(from = 0, to = 100) progress: Int, defaultOffset: Float): Float {
		// Maps 0..100 onto -16..16 around a centre of 50, except that exactly 50 returns
		// defaultOffset; progress 66 gives 0.32 * 16 = 5.12.
		return if (progress == 50) defaultOffset else 32f / 100 * (progress - 50)
	}

	private fun radiusToProgress(radius: Float): Int {
		// Inverse of progressToScale: radius 5 gives 400 / 29 = 13.79, rounded to 14.
		return ((radius - 1) * 100 / (MAX_SCALE - 1)).roundToInt()
	}

	private fun offsetToProgress(offset: Float): Int {
		// Inverse of progressToOffset: offset 5 gives 5 / 16 * 50 = 15.625, rounded to 16, so 66.
		// The result is not clamped, so offsets beyond 16 in either direction fall outside 0..100.
		return 50 + (offset / 16 * 50).roundToInt()
	}

	private fun setupAdapter() {
		val builder = IAdapterBuilder()
			.addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL))
			.setModeSelection(ModeSelection.SINGLE)
			.addItemListener(this)
		builder.creators[ColorUI.Title::class.java] = ColorTitleCreator(R.layout.item_color_title_circle)
		builder.creators[ColorUI.None::class.java] = ColorNoneCreator(R.layout.item_color_none_circle)
		builder.creators[ColorUI.Item::class.java] = ColorItemCreator(R.layout.item_color_item_circle)
		builder.creators[ColorUI.Custom::class.java] = ColorCustomCreator(R.layout.item_color_custom_circle)
		// The adapter shows viewModel.items and is bound to the view lifecycle.
		adapter = builder.addPreviewLiveData(viewModel.items)
			.attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
	}

	private fun observeData() {
		with(creatorViewModel.currentSticker) {
			observe(viewLifecycleOwner) {
				syncControls(it)
			}
		}
		// Runs again once the list arrives, so the entry matching the current shadow can be
		// selected after the items exist.
		viewModel.items.observe(viewLifecycleOwner) {
			syncControls(creatorViewModel.currentSticker.get())
		}
	}

	private fun commitEdit() {
		creatorViewModel.notifyContentChanged()
	}

	private fun openCustomColorPicker() {
		// The sticker is read again when the dialog returns, so the colour goes to whichever text
		// sticker is current at that time.
		ColorPickerDialog(requireContext()) { color ->
			(creatorViewModel.currentSticker.get() as? TextSticker)?.let {
				applyShadowColor(it, color)
			}
		}.show()
	}

	private fun applyShadowColor(sticker: TextSticker, @ColorInt color: Int) {
		// Default offsets of 5 apply only to bars still at 0 or when the edited effect is not yet a
		// shadow, so earlier slider values survive a colour change.
		setDefaultProgressIfNeeded(sticker, binding.seekBarTwo, offsetToProgress(5F))
		setDefaultProgressIfNeeded(sticker, binding.seekBarThree, offsetToProgress(5F))
		setDefaultProgressIfNeeded(sticker, binding.seekBarOne, radiusToProgress(5F))
		val dx = progressToOffset(binding.seekBarTwo.progress, 5F)
		val dy = progressToOffset(binding.seekBarThree.progress, 5F)
		val radius = progressToScale(binding.seekBarOne.progress)
		// With default bars this yields dx = dy = 5.12 and radius 5.06 rather than exactly 5,
		// because of the rounding in offsetToProgress and radiusToProgress.
		val shadowEffect = ShadowTextEffect(color, radius, dx, dy)
		when (colorType) {
			ColorType.TEXT_BACKGROUND -> sticker.setBackgroundEffect(shadowEffect)
			else -> sticker.setStateTextEffect(shadowEffect)
		}
		creatorViewModel.requestRefresh()
		commitEdit()
	}

	private fun bindSeekBars() {
		binding.seekBarTwo.setOnSeekBarChangeListener(seekBarThreeListener)
		binding.seekBarThree.setOnSeekBarChangeListener(seekBarThreeListener)
		binding.seekBarOne.setOnSeekBarChangeListener(seekBarThreeListener)
	}

	private fun syncControls(sticker: Sticker?) {
		if (sticker is TextSticker) {
			val shadowEffect = when (colorType) {
				ColorType.TEXT_BACKGROUND -> sticker.getState().stateBackground.effect
				else -> sticker.getState().stateTextEffect
			}
			if (shadowEffect is ShadowTextEffect) {
				// A colour with no matching Item, or a list that is still null, leaves
				// selectedIndex at -1.
				val selectedIndex = viewModel.items.get()?.indexOfFirst {
					it is ColorUI.Item && it.data.value == shadowEffect.color
				} ?: -1
				// The values are posted to the view model's live data as progress; the bars
				// themselves are not set here.
				viewModel.offsetX.post(offsetToProgress(shadowEffect.dx))
				viewModel.offsetY.post(offsetToProgress(shadowEffect.dy))
				viewModel.blurRadius.post(radiusToProgress(shadowEffect.radius))
				adapter?.changeSelect(selectedIndex)
			} else {
				// Any effect other than a shadow clears the selection; a sticker that is not a
				// TextSticker changes nothing.
				adapter?.clearAllSelection()
			}
		}
	}
}
