/*
 * Lets the user pick a border color from a horizontal list and a border width from a seek bar,
 * writing both into the border held by elriTecViewModel. A click clears the border, opens a color
 * picker or applies a preset color with the width read from the seek bar. Changes to the items or
 * to the border call updateSelection, which marks the item whose color equals the border color and
 * posts the width to ColorViewModel.
 */
package app.ui.color

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.RangeUtils.progressToValue as ofRange
import app.bitmap.RangeUtils.valueToProgress as toProgress
import app.databinding.SeekBarListBinding2 as SeekBarListBinding
import app.dialog.ColorPickerDialog
import app.fit.FitBorder
import app.listener.SeekBarListenerAdapter
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import elritec.ElriTecFragment
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Hosts the border color list and the width seek bar; both edit the same border held by
 * elriTecViewModel.
 */
class ColorFragment : ElriTecFragment<ColorViewModel, SeekBarListBinding>(ColorViewModel::class.java),
    OnItemRecyclerViewListener {

    companion object {
        fun create(): ColorFragment = ColorFragment()
    }

    /**
     * Assigned in setupRecyclerView and null until then, so the safe calls made before that do
     * nothing.
     */
    private var selectionAdapter: ISelectionAdapter<BaseEntity>? = null

    // Syncs the posted width value and the selected color item with the current border
    private fun updateSelection() {
        // The items observer and the border observer both end up here, and either can fire first;
        // if one of the two values is still missing, the call just returns and the later one
        // completes the work.
        val border = elriTecViewModel.adjustData.get() ?: return
        // toProgress gets the same 0F..35F bounds that ofRange gets in applyColor and the seek bar
        // listener, and the result is made non-negative and rounded to an Int.
        viewModel.postSelectedValue(
            (
                abs(
                    toProgress(
                        border.borderWidth,
                        0F,
                        35F
                    )
                )
            ).roundToInt()
        )

        val newItems: List<BaseEntity> = viewModel.getItems().get() ?: return
        // Finds the first ColorUI.Item whose color equals the border color. For items [Title,
        // None, Item(red), Item(blue)] and a blue border, the indexes become [-1, -1, -1, 3], so 3
        // is selected; with no match the result is -1.
        val selectIndex =
            newItems.mapIndexed { index, entity ->
                when (entity) {
                    is ColorUI.Item -> {
                        if (entity.data.value == border.borderColor) {
                            index
                        } else -1
                    }
                    else -> -1
                }
            }.filterNot { it == -1 }.firstOrNull() ?: -1

        selectionAdapter?.changeSelect(selectIndex)
    }

    /**
     * The width comes from the seek bar's current position, so a call right after
     * resetProgressIfZero uses progress 50.
     */
    private fun applyColor(color: Int) {
        val borderWidth =
            ofRange(
                binding.seekBar.progress,
                0F,
                35F
            )
        elriTecViewModel.updateBorder(color = color, borderWidth = borderWidth)
    }

    private fun resetProgressIfZero() {
        // After None the width is 0; moving to 50 gives a newly chosen color a visible width.
        // Progress set from code reaches the listener with fromUser false, so this line does not
        // change the border itself.
        if (binding.seekBar.progress == 0) {
            binding.seekBar.progress = 50
        }
    }

    /**
     * The four creators work the same way: each inflates its layout into an IBindingViewHolder
     * that passes item events to the given listener.
     */
    private class ColorTitleCreator(
        private val layoutRes: Int
    ) : ICreator {
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(parent.createBinding(layoutRes), itemListener)
        }
    }

    private class ColorNoneCreator(
        private val layoutRes: Int
    ) : ICreator {
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(parent.createBinding(layoutRes), itemListener)
        }
    }

    private class ColorItemCreator(
        private val layoutRes: Int
    ) : ICreator {
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(parent.createBinding(layoutRes), itemListener)
        }
    }

    private class ColorCustomCreator(
        private val layoutRes: Int
    ) : ICreator {
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(parent.createBinding(layoutRes), itemListener)
        }
    }

    private fun observeData() {
        viewModel.getItems().observe(viewLifecycleOwner, Observer(this::newItems))

        elriTecViewModel.adjustData.observe(viewLifecycleOwner, Observer(this::newBackground))
    }

    private fun newItems(items: List<BaseEntity>) {
        updateSelection()
    }

    private fun newBackground(border: FitBorder) {
        updateSelection()
    }

    private fun setupSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            // Only changes made by the user are applied, and progress set from code is ignored.
            // The current border color is kept and only the width is replaced.
            override fun onProgressChanged(seekBar: SeekBar?, selectedProgress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val border = elriTecViewModel.adjustData.get() ?: return
                    val borderWidth = ofRange(
                        selectedProgress,
                        0F,
                        35F
                    )
                    elriTecViewModel.updateBorder(
                        color = border.borderColor,
                        borderWidth = borderWidth
                    )
                }
            }
        })
    }

    private fun setupRecyclerView() {
        // Builds a horizontal list with single selection. The creators map each ColorUI subtype to
        // its own item layout, and the adapter follows viewModel.getItems().
        val adapterBuilder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext(), RecyclerView.HORIZONTAL))
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
            .let {
                it.creators[ColorUI.Title::class.java] = ColorTitleCreator(R.layout.item_colors_title)
                it.creators[ColorUI.None::class.java] = ColorNoneCreator(R.layout.item_color_none_circle)
                it.creators[ColorUI.Item::class.java] = ColorItemCreator(R.layout.item_colors)
                it.creators[ColorUI.Custom::class.java] = ColorCustomCreator(R.layout.item_color_custom_circle)
                it
            }
            .addPreviewLiveData(viewModel.getItems())
            .attachTo(viewLifecycleOwner, binding.recyclerView)

        selectionAdapter = adapterBuilder as ISelectionAdapter<BaseEntity>
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // None clears the border to transparent with width 0 and posts 0. Custom only opens the
        // picker, whose color is applied later in its callback. Item applies its preset color.
        when (val item = selectionAdapter?.getItemAtPosition(position)) {
            is ColorUI.None -> {
                viewModel.postSelectedValue(0)
                elriTecViewModel.updateBorder(Color.TRANSPARENT, 0F)
            }
            is ColorUI.Custom -> {
                showCustomPicker()
            }
            is ColorUI.Item -> {
                resetProgressIfZero()
                applyColor(item.data.value)
            }
        }
        // This runs for every clicked type, so Custom is marked as selected right away, before the
        // picker returns a color.
        selectionAdapter?.changeSelect(position)
    }

    private fun showCustomPicker() {
        ColorPickerDialog(requireContext()) { color ->
            resetProgressIfZero()
            applyColor(color)
        }.show()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The adapter and the seek bar listener are set up before the observers and the load, so
        // the first items and border values find them in place.
        setupRecyclerView()
        setupSeekBar()
        observeData()
        viewModel.loadItems()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): SeekBarListBinding {
        return SeekBarListBinding.inflate(inflater, container, false)
    }
}
