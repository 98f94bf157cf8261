/*
 * Previews a shared bitmap under a stack of adjustment effects and returns the chosen adjustments
 * to the caller. The bitmap arrives through the companion setter before launch, and earlier
 * adjustments arrive through the intent extra. Both seed adjustMap, which updatePreviewFilter
 * turns into one composite filter on the preview image. Clicking an item opens
 * AdjustFilterFragment, and view-model effect events then change progress live, commit the
 * adjustment, or roll it back before the fragment is popped. Saving schedules a refresh, and
 * onRefresh returns the items in adjustMap as the result and finishes.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust

import com.base.ui.mvvm.BindActivity as BaseViewModelActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AdjustActivityBaseBinding
import app.dialog.PlainMessageDialog
import app.dialog.SimpleDialog
import app.effects.AdjustType
import app.effects.EffectFactory
import app.filter.transition.AdjustFilterTransitionData
import app.filter.transition.ResultAdjustFilter
import app.viewmodel.AdjustFilterFragment
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnDialogListener
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.FragmentUtils
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.Filter.Adjust
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI.AdjustItem
import jp.co.cyberagent.android.gpuimage.GPUImage
import app.items.CompositeItem
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter as FilterParams
import app.adjust.ProgressAdjustable

class AdjustActivity : BaseViewModelActivity<AdjustViewModel, AdjustActivityBaseBinding>(AdjustViewModel::class.java),
    OnItemRecyclerViewListener {

    /**
     * Read from the intent on first use, and null when the extra is missing or is not
     * AdjustFilterTransitionData, because of the safe cast.
     */
    private val transitionData by lazy { resolveTransitionData() }
    /**
     * Holds one entry per adjustment type. Insertion order sets the order of filters in the
     * composite, and re-putting an existing type keeps its place.
     */
    private val adjustMap = linkedMapOf<AdjustType, DataFilter>()
    /**
     * Position of the last clicked item, used to toggle its selection after an apply or a cancel.
     */
    private var selectedIndex = RecyclerView.NO_POSITION
    /**
     * The adjust being edited. onEffectEvent ignores every event while this is null.
     */
    private var selectedAdjust: Adjust? = null
    /**
     * True when the clicked type had no entry in adjustMap yet, so a cancel removes the temporary
     * entry instead of restoring it.
     */
    private var isNewAdjust = false
    private val loadingDialog by lazy { SimpleDialog(this) }
    private var selectionAdapter: ISelectionAdapter<AdjustItem>? = null

    companion object {

        // Source image handed over before the activity is started
        private var bitmap: Bitmap? = null

        /**
         * Must be called before the activity starts, because onViewReady finishes at once when the
         * bitmap is null. The value stays in the companion until it is overwritten.
         */
        fun setSharedBitmap(newBitmap: Bitmap?) {
            bitmap = newBitmap
        }
    }


    private fun observeViewModel() {
        with(viewModel) {

            with(dismissEvent) {
                observe(this@AdjustActivity, { onDismissEvent() })
            }

            with(effectEvent) {
                observe(this@AdjustActivity, { onEffectEvent(it) })
            }

            with(loading) {
                observe(this@AdjustActivity, { onLoading(it) })
            }

            with(refreshEvent) {
                observe(this@AdjustActivity, { onRefresh() })
            }
        }
    }

    /**
     * Re-marks the items listed in the transition data as selected.
     */
    private fun onDismissEvent() {
        updateSelection()
    }

    /**
     * Progress and reset events only retune the live filter. Apply and cancel decide whether the
     * entry stays and whether the selection flips, then pop the editor. isSelected is read before
     * any of these changes.
     */
    private fun onEffectEvent(effectEvent: AdjustViewModel.EffectEvent) {
        val item = selectedAdjust ?: return
        val isSelected = selectionAdapter?.isSelected(selectedIndex) ?: false
        when (effectEvent) {
            is AdjustViewModel.EffectEvent.EffectPreviewProgressChanged -> updateAdjustProgress(item.copy(adjustProgress = effectEvent.progress))
            is AdjustViewModel.EffectEvent.EffectApplied -> {
                // Applying the type's default progress counts as no adjustment, so the entry is
                // dropped and the item is deselected.
                if (effectEvent.progress == item.type.defaultProgress) {
                    removeAdjust(item)
                    if (isSelected) {
                        selectionAdapter?.changeSelect(selectedIndex)
                    }
                } else if (adjustMap.containsKey(item.type)) {
                    applyAdjust(item.copy(adjustProgress = effectEvent.progress))
                    if (!isSelected) {
                        selectionAdapter?.changeSelect(selectedIndex)
                    }
                }
                FragmentUtils.remove(this)
            }
            is AdjustViewModel.EffectEvent.EffectReset -> updateAdjustProgress(item.copy(adjustProgress = effectEvent.progress))
            is AdjustViewModel.EffectEvent.EffectCanceled -> {
                // Back press posts selectedAdjust's progress, which updateAdjustProgress never
                // changes. So an existing adjust opened at 30 and dragged to 70 goes back to 30.
                if (isNewAdjust) {
                    removeAdjust(item)
                    if (isSelected) {
                        selectionAdapter?.changeSelect(selectedIndex)
                    }
                } else {
                    applyAdjust(item.copy(adjustProgress = effectEvent.progress))
                }
                FragmentUtils.remove(this)
            }
        }
    }

    private fun onLoading(isLoading: Boolean) {
        // Leaves the dialog alone once the activity is finishing.
        if (isFinishing) {
            return
        }

        when (isLoading) {
            true -> loadingDialog.show()
            false -> loadingDialog.dismiss()
        }
    }

    private fun onRefresh() {
        val intent = Intent()
        val adjusts = adjustMap.values.map { it.item }
        // The list keeps adjustMap's insertion order.
        intent.putExtra("extrasAdjusts", ResultAdjustFilter(adjusts))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun inflateViewBinding() = AdjustActivityBaseBinding.inflate(layoutInflater)

    override fun getVisibleContentView(): View = binding.penBottomBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the editor on the back stack, back pops it and posts a cancel that rolls the edit
        // back. Otherwise a confirm dialog precedes leaving without a result.
        onBackPressedDispatcher.addCallback(this) {
            if (FragmentUtils.getCountOfBackStack(this@AdjustActivity) > 0) {
                FragmentUtils.remove(this@AdjustActivity)
                selectedAdjust?.let {
                    viewModel.effectEvent.post(AdjustViewModel.EffectEvent.EffectCanceled(it.adjustProgress))
                }
            } else {
                val dialog = PlainMessageDialog(this@AdjustActivity)
                dialog.addListener(object : OnDialogListener {
                    override fun onCancel() {
                        dialog.dismiss()
                    }

                    override fun onConfirm() {
                        // Ignores a confirm that arrives after finishing has already begun.
                        if (isFinishing) {
                            return
                        }
                        dialog.dismiss()
                        finish()
                    }
                })
                dialog.show()
            }
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        val background = bitmap
        // Finishing here sets no result.
        if (background == null) {
            finish()
            return
        }

        // The adapter and preview must exist before the observers fire and before loadItems fills
        // the list.
        setupAdapter()
        setupPreview(background)
        observeViewModel()
        viewModel.loadItems()
    }

    fun onSaveClick() {
        viewModel.scheduleRefresh()
    }

    private fun setupPreview(bitmap: Bitmap) {
        // Rebuilds the earlier adjustments. Types whose effect cannot be created are skipped
        // without notice.
        transitionData?.let { data ->
            data.filters.forEach { adjust ->
                EffectFactory.createEffect(adjust.type.id, adjust.adjustProgress)?.value?.let {
                    adjustMap[adjust.type] = DataFilter(adjust, it)
                }
            }
            updatePreviewFilter()
        }

        binding.selectedImage.apply {
            // Float division, so a 1200×800 bitmap gives a ratio of 1.5 instead of integer 1.
            setRatio(bitmap.width.toFloat() / bitmap.height)
            setScaleType(GPUImage.ScaleType.CENTER_INSIDE)
            setImage(bitmap)
        }
    }

    private fun setupAdapter() {
        val builder = IAdapterBuilder()
        builder.addLayoutManager(IManagerHelper.linear(this, RecyclerView.HORIZONTAL, false))
        builder.creators[AdjustItem::class.java] = object : ICreator {
            override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
                return IBindingViewHolder(group.createBinding(R.layout.item_filter_adjust), listener)
            }
        }
        // MULTI allows several types to show as selected at once. The cast assumes the builder
        // returns a selection adapter.
        selectionAdapter = builder.setModeSelection(ModeSelection.MULTI)
            .addPreviewLiveData(viewModel.adjustItems)
            .addItemListener(this)
            .attachTo(this, binding.selectedLayout) as ISelectionAdapter<AdjustItem>
    }

    private fun removeAdjust(adjust: Adjust) {
        adjustMap.remove(adjust.type)
        updatePreviewFilter()
    }

    private fun updatePreviewFilter() {
        // The composite is rebuilt on every call. With no adjustments, a base filter is added so
        // the image still renders unchanged.
        binding.selectedImage.filter = CompositeItem().apply {
            if (adjustMap.isEmpty()) {
                addFilter(FilterParams())
            }
            adjustMap.values.forEach { value ->
                addFilter(value.filter)
            }
        }
        binding.selectedImage.requestRender()
    }

    override fun onItemClick(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val adapter = selectionAdapter ?: return
        val item = adapter.getItemAtPosition(position) ?: return
        // A stored entry takes priority, so the editor opens at the current progress rather than
        // the item's default.
        selectedAdjust = adjustMap[item.data.type]?.item ?: item.data
        selectedIndex = position

        // Computed before the put below, which would otherwise make it false every time.
        isNewAdjust = adjustMap[item.data.type] == null
        // Inserting the filter now lets the preview show the effect while the editor is open.
        EffectFactory.createEffect(selectedAdjust!!.type.id, selectedAdjust!!.adjustProgress)?.value?.let {
            adjustMap[item.data.type] = DataFilter(selectedAdjust!!, it)
            updatePreviewFilter()
        }

        FragmentUtils.replace(
            this@AdjustActivity, R.id.fragmentContainer,
            true,
            AdjustFilterFragment.newInstance(selectedAdjust!!),
            R.anim.slide_in_from_right, R.anim.slide_out_to_right,
            R.anim.slide_in_from_right, R.anim.slide_out_to_right
        )
    }

    private fun resolveTransitionData() = intent.getParcelableExtra<Parcelable>("extrasTransitionData") as? AdjustFilterTransitionData

    private fun updateSelection() {
        val adapter = viewModel.adjustItems.get() ?: return
        val data = transitionData ?: return

        // Looks up each restored type by its list position and drops types that are not found
        // (NO_POSITION). This follows the transition data, not the current adjustMap.
        val indexes = data.filters.map { item ->
            adapter.indexOfFirst { it.data.type == item.type }
        }.filter { it != RecyclerView.NO_POSITION }

        selectionAdapter?.setSelectedPosition(indexes)
    }

    private fun applyAdjust(adjust: Adjust) {
        EffectFactory.createEffect(adjust.type.id, adjust.adjustProgress)?.value?.let {
            adjustMap[adjust.type] = DataFilter(adjust, it)
            updatePreviewFilter()
        }
    }

    private fun updateAdjustProgress(updatedItem: Adjust) {
        adjustMap[updatedItem.type]?.let {
            (it.filter as? ProgressAdjustable)?.setProgress(updatedItem.adjustProgress)
            adjustMap[updatedItem.type] = DataFilter(updatedItem, it.filter)
        }
        binding.selectedImage.requestRender()
    }

    /**
     * Pairs an adjust with the filter built from it, so the result can report items while the
     * preview uses the filters.
     */
    data class DataFilter(
        val item: Adjust,
        val filter: FilterParams
    )
}
