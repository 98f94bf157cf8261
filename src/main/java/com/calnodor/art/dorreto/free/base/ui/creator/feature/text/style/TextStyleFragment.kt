/*
 * Shows the font picker for text stickers in the creator screen as a five-column grid fed by the
 * view model's list. Tapping a font applies it to the selected text sticker, and tapping the add
 * entry opens a store screen once permission is granted. The fragment observes both the list and
 * the currently selected sticker. Each change to either one re-highlights the font that the
 * selected text sticker already uses. Long-pressing an imported font offers to delete it, which
 * refreshes the list.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.base.listener.OnDialogListener
import com.base.listener.OnItemRecyclerViewListener
import com.base.permission.RequestPermissionActivity
import com.base.permission.helper.Permissions
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.constance.readWritePermission
import com.calnodor.art.dorreto.free.base.databinding.ItemAddFontBinding
import com.calnodor.art.dorreto.free.base.databinding.ItemTextBinding
import com.calnodor.art.dorreto.free.base.databinding.ItemTitleColorBinding
import com.calnodor.art.dorreto.free.base.entities.Font
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.entities.TitleColor
import com.calnodor.art.dorreto.free.base.extensions.applySize
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.ValneLiaActivity
import com.calnodor.art.dorreto.free.base.ui.dialog.ConfirmDeleteImportedFontDialog
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker

/**
 * Selection state lives in the adapter: the view model supplies only the list, and the shared
 * creatorViewModel supplies the selected sticker.
 */
class TextStyleFragment : BindCreatorFeatureFragment<TextStyleViewModel>(R.layout.fragment_text_style, TextStyleViewModel::class.java), OnItemRecyclerViewListener, TextFeature {
    /**
     * Assigned in initRecyclerView; the span lookup, the click handlers and updateSelectedUI all
     * read it, so it must be built before any of them run.
     */
    private lateinit var adapter: ISelectionAdapter<BaseEntity>
    companion object {
        fun newInstance(): TextStyleFragment {
            return TextStyleFragment()
        }
    }

    /**
     * Builds a single-selection adapter bound to listData, maps each entity class to its item
     * layout, and adds spacing decoration to the recycler.
     */
    private fun initRecyclerView() {
        adapter = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.grid(requireContext(), 5).apply {
                // color titles take a whole row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    // Runs only after attachTo has returned and adapter is assigned. With 5 spans,
                    // a TitleColor takes all 5 and fills its row, while fonts and the add entry
                    // sit five to a row.
                    override fun getSpanSize(position: Int): Int {
                        return when (adapter.getItemAtPosition(position)) {
                            is TitleColor -> 5
                            else -> 1
                        }
                    }
                }
            })
            .addPreviewLiveData(viewModel.listData)
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
            .enableClickToSelection()
            .apply {
                // The entity's class picks the creator, so every Font is shown with the text
                // preview layout.
                creators[Font::class.java] = object : ICreator {
                    override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> {
                        val binding = group.createBinding<ItemTextBinding>(R.layout.item_text)
                        return IBindingViewHolder(binding, listener)
                    }
                }
            }
            .apply {
                // None is the add-font entry, which opens the font store when clicked.
                creators[None::class.java] = object : ICreator {
                    override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> {
                        val binding = group.createBinding<ItemAddFontBinding>(R.layout.item_add_font)
                        return IBindingViewHolder(binding, listener)
                    }
                }
            }
            .apply {
                // TitleColor items are headers, which the span lookup stretches across the full
                // width.
                creators[TitleColor::class.java] = object : ICreator {
                    override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> {
                        val binding = group.createBinding<ItemTitleColorBinding>(R.layout.item_title_color)
                        return IBindingViewHolder(binding, listener)
                    }
                }
            }
            .attachTo(viewLifecycleOwner, requireView().findViewById(R.id.recyclerView)) as ISelectionAdapter<BaseEntity>

        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(requireContext())
            .withEdge(true)
            .withOffset(R.dimen._10sdp))

    }

    /**
     * Posting runs the invalidation on a later pass of the view's message queue rather than during
     * the list update, so item offsets are recomputed for the new positions.
     */
    private fun invalidateRecyclerViewDecoration() {
        with(requireView().findViewById<RecyclerView>(R.id.recyclerView)) {
            post {
                invalidateItemDecorations()
            }
        }
    }

    /**
     * Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun listenerObs() {
        // The highlight is recomputed on each new list because positions may shift, for example
        // after a font is deleted or the store adds one.
        viewModel.listData.observe(viewLifecycleOwner, Observer<List<BaseEntity>> {
            updateSelectedUI(creatorViewModel.currentSelectedSticker.get())

            invalidateRecyclerViewDecoration()
        })
        // Selecting another sticker on the canvas moves the highlight to that sticker's font.
        creatorViewModel.currentSelectedSticker.observe(viewLifecycleOwner, Observer<Sticker> {
            updateSelectedUI(it)
        })
    }

    private fun loadData() {
        viewModel.loadData(false)
    }

    /**
     * Highlights the font whose path equals the text sticker's font path. For [TitleColor,
     * Font(a), Font(b)] and a sticker using b, the index is 2. A null list or no match gives -1. A
     * null sticker or a non-text sticker leaves the selection untouched.
     */
    private fun updateSelectedUI(sticker: Sticker?) {
        if (sticker is ITextSticker && ::adapter.isInitialized) {
            val index = viewModel.listData.get()
                ?.indexOfFirst { it is Font && it.path == sticker.getStateSticker().fontPath }
                ?: -1
            adapter.changeSelect(index)
        }
    }

    /**
     * Only a successful result with request code 1113 reloads, and it passes true so getListFont
     * is asked to reload.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 1113) {
            viewModel.loadData(true)
        }
    }

    /**
     * A font tap restyles the selected text sticker, and an add-entry tap goes to the store.
     * Nothing is changed when no sticker is selected or the selected one is not a text sticker.
     */
    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = adapter.getItemAtPosition(position)) {
            is Font -> {
                (creatorViewModel.currentSelectedSticker.get() as? Sticker)?.let { sticker ->
                    if (sticker is ITextSticker) {
                        sticker.setFontPath(item.path)
                        // After the path changes, true is posted to isValidateStickerView so that
                        // observers of the sticker view can react.
                        creatorViewModel.isValidateStickerView.post(true)

                        logSimpleEvent("click_change_text_style")
                    }
                }
            }
            is None -> {
                // The store opens only after read/write permission is granted, and a denial just
                // shows a toast. The event is logged on every tap, whatever the permission
                // outcome.
                Permissions.request(
                    readWritePermission,
                    object : RequestPermissionActivity.CallBack {
                        override fun onGranted() {
                            // Started for a result so that onActivityResult can reload the list
                            // when the store returns.
                            ValneLiaActivity.startForResult(this@TextStyleFragment)
                        }

                        override fun onDenied(deniedPermissions: MutableList<String>) {
                            requireContext().getString(R.string.error_permission).showToast()
                        }
                    }
                )
                logSimpleEvent("open_font_store")
            }
        }
    }

    /**
     * Only imported fonts react to a long press; built-in fonts, the add entry and headers ignore
     * it.
     */
    override fun onItemLongClick(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = adapter.getItemAtPosition(position)) {
            is Font -> if (item.isImportedFont) {
                // The comparison is false when the activity is null as well as when it is
                // finishing, so in both cases no dialog is shown.
                if (activity?.isFinishing == false) {
                    val dialog = ConfirmDeleteImportedFontDialog(requireContext())
                    dialog.addListener(object : OnDialogListener {
                        override fun onCancel() {
                            dialog.dismiss()
                        }

                        override fun onConfirm() {
                            dialog.dismiss()
                            // The view model posts the new list, which fires the listData observer
                            // and restores the highlight.
                            viewModel.deleteFont(item.path)
                        }
                    })
                    dialog.show()
                }
            }
        }
    }

    /**
     * The root is sized to the creator's sticker view size. The adapter is then built before the
     * observers are registered, because their callbacks use it.
     */
    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        requireView().findViewById<LinearLayout>(R.id.llRootView).applySize(creatorViewModel.stickerViewSize)
        initRecyclerView()
        listenerObs()
        loadData()
    }
}
