/*
 * Shows a six-column grid of neon colour choices and a radius seek bar that edit the neon glow of
 * the text sticker currently selected in the shared creator view model. Clicking None clears the
 * effect. A preset colour, or one from the picker dialog, builds a NeonTextEffect with the seek
 * bar's radius. Each applied change is written to the sticker, redrawn, and then announced through
 * notifyContentChanged. The list comes from NeonColorViewModel.entities, and the selection is
 * rebuilt from the sticker's state whenever either the sticker or the list changes, so the two may
 * arrive in any order.
 */
package app.text.neoncolor

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.ColorItemBinding9 as ItemEffectColorBinding
import app.databinding.FitCardItemBinding as ItemEffectColorCustomBinding
import app.databinding.FitCardItemBinding5 as ItemEffectStyleNoneBinding
import app.databinding.TitleItemBindingImpl as ItemEffectStyleTitleBinding
import app.databinding.ListPanelBinding2 as ListPanelBinding
import app.dialog.ColorPickerDialog
import app.fragment.FragmentFactory
import app.listener.SeekBarListenerAdapter
import com.xiaopo.flying.sticker.Sticker
import app.text.sticker.TextSticker
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.helper.SpaceItemDecoration
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.NeonTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.NoneEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateTextEffect
import kotlin.math.roundToInt

class NeonColorFragment :
    BaseCreatorFragment<NeonColorViewModel, ListPanelBinding>(NeonColorViewModel::class.java),
    OnItemRecyclerViewListener,
    ViewReadyListener {
    /**
     * Hands out a fresh NeonColorFragment on every create call, for code that takes a
     * FragmentFactory instead of the fragment itself.
     */
    private class FragmentFactoryImpl : FragmentFactory {
        override fun create(): Fragment {
            return NeonColorFragment.newFragment()
        }
    }

    /**
     * Set in setupAdapter and null until then, so every use goes through a safe call and does
     * nothing before the adapter exists.
     */
    private var selectionAdapter: ISelectionAdapter<BaseEntity>? = null

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ListPanelBinding {
        return ListPanelBinding.inflate(inflater, container, false)
    }

    /**
     * The adapter is built before the observers because syncSelection reads selectionAdapter.
     * Effects are loaded last, so the first list already has an adapter and an observer to land
     * in.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        observeData()
        setupSeekBar()
        viewModel.loadEffects()
    }

    private fun setupSeekBar() {
        // Dragging edits the radius of the sticker's existing neon effect in place and redraws at
        // each step, but notifyContentChanged fires only once, when the finger lifts. Programmatic
        // progress changes, as from syncSeekBar or the None click, are ignored, and nothing
        // happens while the effect is not neon.
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (!fromUser) return
                val sticker = creatorViewModel.currentSticker.get() ?: return
                if (sticker is TextSticker) {
                    val effect = sticker.getState().stateTextEffect
                    if (effect is NeonTextEffect) {
                        effect.radius = radiusFromProgress(progress)
                        sticker.setStateTextEffect(effect)
                        creatorViewModel.requestRefresh()
                    }
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                super.onStopTrackingTouch(seekBar)
                notifyEffectChanged()
            }
        })
    }

    // Maps a radius in [1, 25] to a seek bar progress in [0, 100]
    private fun progressFromRadius(radius: Float): Int {
        // Example: radius 16 gives 15 / 24 * 100 = 62.5, which roundToInt takes to 63.
        return ((radius - 1) / 24f * 100).roundToInt()
    }

    /**
     * Inverse of progressFromRadius: progress 0 gives radius 1, 100 gives 25, and 63 gives 16.12,
     * so a round trip can shift the radius slightly.
     */
    private fun radiusFromProgress(progress: Int): Float {
        return progress * 0.24f + 1
    }

    private fun setupAdapter() {
        val builder = IAdapterBuilder()
        val lm = IManagerHelper.grid(requireContext(), NUMBER_COLUMN)
        // Title rows fill all six columns of a row; every other item takes one cell.
        lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (selectionAdapter?.getItemAtPosition(position) is ColorUI.Title) NUMBER_COLUMN else 1
            }
        }

        val adapterBuilder = builder.addLayoutManager(lm)
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
        // Each ColorUI subtype maps to its own creator and layout; only these four types are
        // registered.
        adapterBuilder.creators[ColorUI.Title::class.java] = TitleCreator(R.layout.item_color_title_circle)
        adapterBuilder.creators[ColorUI.None::class.java] = NoneCreator(R.layout.item_color_none_circle)
        adapterBuilder.creators[ColorUI.Item::class.java] = ItemCreator(R.layout.item_color_item_circle)
        adapterBuilder.creators[ColorUI.Custom::class.java] = CustomCreator(R.layout.item_color_custom_circle)
        selectionAdapter = adapterBuilder
            .addPreviewLiveData(viewModel.entities)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>

        // Spacing is added around Item, None and Custom cells only; titles get none.
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(requireContext())
                .withEdge(true)
                .addItemViewType(ColorUI.Item::class.java, R.dimen.sticker_decoration_size)
                .addItemViewType(ColorUI.None::class.java, R.dimen.sticker_decoration_size)
                .addItemViewType(ColorUI.Custom::class.java, R.dimen.sticker_decoration_size)
        )
    }

    private fun notifyEffectChanged() {
        creatorViewModel.notifyContentChanged()
    }

    /**
     * The effect is applied only inside the dialog callback, once a colour is chosen, with the
     * same radius rules as a preset colour click.
     */
    private fun showCustomColorPicker() {
        ColorPickerDialog(requireContext()) { color ->
            binding.seekBar.syncSeekBar(16f)
            applyEffect(NeonTextEffect(color, radiusFromProgress(binding.seekBar.progress)))
        }.show()
    }

    /**
     * Does nothing when the current sticker is missing or not a TextSticker. Otherwise writes the
     * effect, redraws, then notifies, in that order.
     */
    private fun applyEffect(effect: StateTextEffect) {
        val sticker = creatorViewModel.currentSticker.get() as? TextSticker ?: return
        sticker.setStateTextEffect(effect)
        creatorViewModel.requestRefresh()
        notifyEffectChanged()
    }

    /**
     * Custom applies nothing here; it only opens the picker.
     */
    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val item = selectionAdapter?.getItemAtPosition(position)
        when (item) {
            is ColorUI.None -> {
                // Zeroing the bar makes the next neon pick reset the radius to 16 in syncSeekBar.
                binding.seekBar.setProgress(0)
                applyEffect(NoneEffect.INSTANCE)
            }

            is ColorUI.Item -> {
                // Keeps the user's radius if the sticker already glows and the bar is non-zero;
                // otherwise starts at radius 16, which is progress 63.
                binding.seekBar.syncSeekBar(16f)
                applyEffect(NeonTextEffect(item.data.value, radiusFromProgress(binding.seekBar.progress)))
            }

            is ColorUI.Custom -> showCustomColorPicker()
        }
        // Runs after every click, whatever the item type, and for Custom before any colour has
        // been chosen.
        selectionAdapter?.changeSelect(position)
    }

    /**
     * Moves the bar to the given radius only when it sits at 0 or the sticker's effect is not yet
     * neon, so switching between neon colours keeps the chosen glow size. Does nothing without a
     * text sticker.
     */
    private fun AppCompatSeekBar.syncSeekBar(
        radius: Float,
    ) {
        val currentSticker = creatorViewModel.currentSticker.get() as? TextSticker ?: return
        if (progress == 0 || currentSticker.getState().stateTextEffect !is NeonTextEffect) {
            setProgress(progressFromRadius(radius))
        }
    }

    /**
     * Non-text stickers leave the current selection untouched.
     */
    private fun syncSelection(sticker: Sticker?) {
        if (sticker !is TextSticker) return
        val effect = sticker.getState().stateTextEffect
        if (effect is NeonTextEffect) {
            // The radius is published as seek bar progress, not as a radius value.
            viewModel.radius.post(progressFromRadius(effect.radius))

            val entities = viewModel.entities.value
            // Only preset items can match. A colour picked through the dialog finds no entry, so
            // the index is -1, as it also is while entities is still null.
            val index = entities?.indexOfFirst {
                it is ColorUI.Item && it.data.value == effect.color
            } ?: -1
            selectionAdapter?.changeSelect(index)
        } else {
            selectionAdapter?.clearAllSelection()
        }
    }

    /**
     * Both sources trigger a resync. If the sticker arrives before the list, the first pass finds
     * no item, and the later list emission then selects it.
     */
    private fun observeData() {
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { sticker ->
            syncSelection(sticker)
        }
        viewModel.entities.observe(viewLifecycleOwner) {
            syncSelection(creatorViewModel.currentSticker.get())
        }
    }

    /**
     * Each creator inflates its given layout into its binding type and wraps it with the click
     * listener, so clicks reach onItemClick.
     */
    private class TitleCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(
            parent: ViewGroup,
            itemListener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            val itemBinding = parent.createBinding<ItemEffectStyleTitleBinding>(layoutId)
            return IBindingViewHolder(itemBinding, itemListener)
        }
    }

    private class NoneCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(
            parent: ViewGroup,
            itemListener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            val itemBinding = parent.createBinding<ItemEffectStyleNoneBinding>(layoutId)
            return IBindingViewHolder(itemBinding, itemListener)
        }
    }

    private class ItemCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(
            parent: ViewGroup,
            itemListener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            val itemBinding = parent.createBinding<ItemEffectColorBinding>(layoutId)
            return IBindingViewHolder(itemBinding, itemListener)
        }
    }

    private class CustomCreator(private val layoutId: Int) : ICreator {
        override fun <R> create(
            parent: ViewGroup,
            itemListener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            val itemBinding = parent.createBinding<ItemEffectColorCustomBinding>(layoutId)
            return IBindingViewHolder(itemBinding, itemListener)
        }
    }

    companion object {
        /**
         * Grid width, and also the span a title row takes.
         */
        private const val NUMBER_COLUMN = 6

        fun newFragment(): NeonColorFragment {
            return NeonColorFragment()
        }

        fun createFragmentFactory(): FragmentFactory {
            return FragmentFactoryImpl()
        }
    }
}
