/*
 * Shows the border editor for the selected text sticker: a list of border colors from
 * BorderColorViewModel, a seek bar for border size and a switch for inner fill. The colorType
 * argument decides whether the text outline or the text background border is edited. Color clicks,
 * picker results, seek drags and the switch write into the TextSticker, then ask creatorViewModel
 * to refresh. applyState goes the other way: it reads the sticker back to set the list selection
 * and posts size, text-mode and fill flags to the view model. onViewReady builds the adapter,
 * attaches observers and binds listeners before it starts loading colors.
 */
package app.text.bordercolor

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.color.ColorType
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.ListPanelBinding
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
import kotlin.math.roundToInt

class BorderColorFragment : BaseCreatorFragment<BorderColorViewModel, ListPanelBinding>(BorderColorViewModel::class.java), OnItemRecyclerViewListener, ViewReadyListener {

    /**
     * Only user drags reach the sticker, so the programmatic progress change in
     * ensureDefaultProgress does not re-apply a border here.
     */
    inner class BorderSeekListener : SeekBarListenerAdapter() {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            if (!fromUser) return
            // The method returns early when no sticker is selected, and it does nothing for
            // non-text stickers.
            val sticker = creatorViewModel.currentSticker.get() as? Sticker ?: return
            if (sticker is TextSticker) {
                applyBorderToText(sticker)
                creatorViewModel.requestRefresh()
            }
        }

        /**
         * While dragging, only requestRefresh runs; notifyContentChanged fires once, when the
         * touch ends.
         */
        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            super.onStopTrackingTouch(seekBar)
            refreshPreview()
        }

        private fun applyBorderToText(text: TextSticker) {
            // Only the size is passed; the color argument keeps its default
            when (colorType) {
                // This passes only the size, for example progress 50 on the text maximum of 20
                // gives a border size of 10.
                ColorType.TEXT -> text.setBorder(borderSize = progressToSize(TEXT_MAX_SIZE))
                ColorType.TEXT_BACKGROUND -> text.setBackgroundBorder(borderSize = progressToSize(TEXT_BACKGROUND_MAX_SIZE))
                else -> {
                }
            }
        }
    }

    companion object Factory {
        private const val EXTRAS_COLOR_TYPE = "extrasColorType"
        /**
         * These are the border sizes that a progress of 100 maps to, one for each color type.
         */
        private const val TEXT_MAX_SIZE = 20f
        private const val TEXT_BACKGROUND_MAX_SIZE = 35f

        fun newInstance(colorType: ColorType): BorderColorFragment {
            val fragment = BorderColorFragment()
            val extras = Bundle()
            // The type is stored by ordinal and read back through ColorType.values() in
            // colorTypeLazy, so the enum order must stay stable.
            extras.putInt(EXTRAS_COLOR_TYPE, colorType.ordinal)
            fragment.arguments = extras
            return fragment
        }

        fun providerFor(colorType: ColorType = ColorType.TEXT): FragmentFactory {
            return FragmentProvider(colorType)
        }

        /**
         * The provider defers building the fragment, and each create() call returns a new instance
         * with the same color type.
         */
        private class FragmentProvider(private val colorType: ColorType) : FragmentFactory {
            override fun create(): Fragment {
                return Factory.newInstance(colorType)
            }
        }
    }

    private var selectionAdapter: ISelectionAdapter<BaseEntity>? = null
    /**
     * If the arguments are missing, the type falls back to ordinal 0.
     */
    private val colorTypeLazy = lazy { ColorType.values()[arguments?.getInt(EXTRAS_COLOR_TYPE) ?: 0] }
    private val colorType: ColorType get() = colorTypeLazy.value

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?) = ListPanelBinding.inflate(inflater, container, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        observeState()
        bindListeners()
        viewModel.loadBorderColors()
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val item = selectionAdapter?.getItemAtPosition(position)
        // Title entries and a null item match no branch, so only the selection change below
        // happens for them.
        when (item) {
            is ColorUI.None -> applyColor(Color.TRANSPARENT)
            is ColorUI.Item -> {
                // A zero-progress seek bar would apply the color with a zero size, so the progress
                // is raised first.
                ensureDefaultProgress()
                applyColor(item.data.value)
            }
            is ColorUI.Custom -> openColorPicker()
        }
        selectionAdapter?.changeSelect(position)
    }

    private fun bindListeners() {
        binding.switchView.setOnCheckedChangeListener { _, isChecked -> applyFillInner(isChecked) }
        binding.seekBar.setOnSeekBarChangeListener(BorderSeekListener())
    }

    private fun observeState() {
        // The view reads state again when the color list arrives and when the sticker changes,
        // since applyState needs both the list and the current sticker.
        viewModel.colors.observe(viewLifecycleOwner) { applyState(creatorViewModel.currentSticker.get()) }
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { sticker -> applyState(sticker) }
    }

    // The seek bar progress is a percentage of the maximum border size
    private fun progressToSize(max: Float): Float {
        // For example, progress 50 with the background maximum of 35 gives 17.5.
        return (binding.seekBar.progress * (max / 100))
    }

    private fun toPercent(value: Float, max: Float): Int {
        // This is the inverse of progressToSize: a size of 10 with a maximum of 20 gives 50.
        return (value / max * 100).roundToInt()
    }

    private fun setupAdapter() {
        selectionAdapter = with(IAdapterBuilder()) {
            addLayoutManager(IManagerHelper.linear(requireContext(), 0))
            setModeSelection(ModeSelection.SINGLE)
            addItemListener(this@BorderColorFragment)
            // Each ColorUI subtype is bound to its own layout through its creator.
            creators.put(ColorUI.Title::class.java, TitleCreator(R.layout.item_color_title_circle))
            creators.put(ColorUI.None::class.java, NoneCreator(R.layout.item_color_none_circle))
            creators.put(ColorUI.Item::class.java, ItemCreator(R.layout.item_color_item_circle))
            creators.put(ColorUI.Custom::class.java, CustomCreator(R.layout.item_color_custom_circle))
            addPreviewLiveData(viewModel.colors).attachTo(viewLifecycleOwner, binding.recyclerView)
        } as ISelectionAdapter<BaseEntity>
    }

    /**
     * Color types other than TEXT and TEXT_BACKGROUND get a size of 0.
     */
    private fun currentBorderSize(): Float = when (colorType) {
        ColorType.TEXT -> progressToSize(TEXT_MAX_SIZE)
        ColorType.TEXT_BACKGROUND -> progressToSize(TEXT_BACKGROUND_MAX_SIZE)
        else -> 0f
    }

    private fun refreshPreview() {
        creatorViewModel.notifyContentChanged()
    }

    private fun openColorPicker() {
        ColorPickerDialog(requireContext(), { newColor ->
            ensureDefaultProgress()
            applyColor(newColor)
        }).show()
    }

    /**
     * The four creators are identical except for the layout resource they receive.
     */
    private class TitleCreator(private val layoutRes: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutRes), listener)
        }
    }

    private class NoneCreator(private val layoutRes: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutRes), listener)
        }
    }

    private class ItemCreator(private val layoutRes: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutRes), listener)
        }
    }

    private class CustomCreator(private val layoutRes: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutRes), listener)
        }
    }

    private fun applyState(sticker: Sticker?) {
        // Nothing is synced until the color list has loaded.
        val options = viewModel.colors.get() ?: return
        var colorValue = 0
        // The value stays at -1 when the sticker is not a text sticker or the color type is
        // neither TEXT nor TEXT_BACKGROUND.
        var sizeProgress = -1
        var enabledTextMode = false
        var enabledFillInner = false

        if (sticker is TextSticker) {
            when (colorType) {
                ColorType.TEXT -> {
                    val border = sticker.getState()
                    colorValue = border.borderColor
                    sizeProgress = toPercent(border.borderSize, TEXT_MAX_SIZE)
                    // Only the TEXT type turns on text mode and reports the fill-inner flag;
                    // background editing leaves both false.
                    enabledTextMode = true
                    enabledFillInner = border.borderFillInnerEnabled
                }
                ColorType.TEXT_BACKGROUND -> {
                    val border = sticker.getState().stateBackground
                    colorValue = border.borderColor
                    sizeProgress = toPercent(border.borderSize, TEXT_BACKGROUND_MAX_SIZE)
                }
                else -> {
                }
            }
        }

        // A color of 0 is the same value that the None item applies (Color.TRANSPARENT), so the
        // selection is cleared rather than pointing at None. A color not in the list makes
        // indexOfFirst return -1.
        if (colorValue != 0) {
            val selectedPosition = options.indexOfFirst { entity -> entity is ColorUI.Item && entity.data.value == colorValue }
            selectionAdapter?.changeSelect(selectedPosition)
        } else {
            selectionAdapter?.clearAllSelection()
        }

        // The progress is posted as a percentage, for example a stored text border of 5 posts 25.
        viewModel.borderSize.post(sizeProgress)
        viewModel.textMode.post(enabledTextMode)
        viewModel.borderFillInnerEnabled.post(enabledFillInner)
    }

    private fun applyColor(color: Int) {
        // Non-text stickers and the no-sticker case are ignored.
        val text = creatorViewModel.currentSticker.get() as? TextSticker ?: return
        val size = currentBorderSize()
        when (colorType) {
            // The None item comes here with Color.TRANSPARENT, and the current seek size is kept.
            ColorType.TEXT -> text.setBorder(color, size)
            ColorType.TEXT_BACKGROUND -> text.setBackgroundBorder(color, size)
            else -> {
            }
        }
        creatorViewModel.requestRefresh()
        refreshPreview()
    }

    private fun applyFillInner(enabled: Boolean) {
        val sticker = creatorViewModel.currentSticker.get() as? Sticker ?: return
        // The switch affects only the text outline; in background mode it changes nothing.
        if (sticker is TextSticker && colorType == ColorType.TEXT) {
            sticker.setBorderFillInnerEnabled(enabled)
            creatorViewModel.requestRefresh()
            refreshPreview()
        }
    }

    private fun ensureDefaultProgress() {
        if (binding.seekBar.progress == 0) {
            // This is half of the maximum: 10 for text and 17.5 for the background.
            binding.seekBar.progress = 50
        }
    }
}
