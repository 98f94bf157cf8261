/*
 * Lists the fonts of one FontCategory as a multi-select list whose selection lives in the
 * activity-scoped ValneLiaViewModel. A tap toggles a font only when its downloaded file is already
 * stored, and otherwise shows a toast. The list loads only after the shared model signals that it
 * has finished, and the adapter's selected positions are rebuilt from the shared id set whenever
 * the list or the set changes. OnViewHolderListenerImpl loads each row's preview typeface and
 * keeps one disposable per view holder, releasing it on rebind, on recycle and when the view is
 * destroyed.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.item

import android.graphics.Typeface
import android.os.Bundle
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.listener.OnViewHolderListener
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.getStringResource
import com.base.utils.showToast
import com.base.view.textview.IAutoTextView
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.constance.FontCategory
import com.calnodor.art.dorreto.free.base.entities.FontInfo
import com.calnodor.art.dorreto.free.base.helper.FontDownloadBuilderImpl
import com.calnodor.art.dorreto.free.base.helper.FontDownloadManager
import com.calnodor.art.dorreto.free.base.helper.RxSchedulerHelper
import com.calnodor.art.dorreto.free.base.ui.base.IBindingFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store.ValneLiaViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ValneLiaItemFragment :
    IBindingFragment<ValneLiaItemViewModel>(
        R.layout.fragment_text_style_store_item,
        ValneLiaItemViewModel::class.java
    ), OnItemRecyclerViewListener {

    companion object {
        fun newInstance(fontCategory: FontCategory): ValneLiaItemFragment {
            return ValneLiaItemFragment().apply {
                arguments = Bundle().apply {
                    // The category travels as its ordinal and is read back by index into
                    // FontCategory.values().
                    putInt("extrasFontCategory", fontCategory.ordinal)
                }
            }
        }
    }

    private val fontCategory by lazy {
        // With no arguments the index falls back to 0, which is the first category.
        FontCategory.values()[arguments?.getInt("extrasFontCategory") ?: 0]
    }

    private val fontItemViewHolderListener =
        OnViewHolderListenerImpl()

    private val fontDownloadBuilder = FontDownloadBuilderImpl()
    private lateinit var textStoreViewModel: ValneLiaViewModel
    private var adapter: ISelectionAdapter<FontInfo>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the model to the activity lets every category tab share one selection set.
        textStoreViewModel = ViewModelProviders.of(requireActivity()).get(ValneLiaViewModel::class.java)
    }

    override fun onDestroyView() {
        // Per-holder handles are released before the view goes away.
        fontItemViewHolderListener.onDestroy()
        super.onDestroyView()
    }

    override fun onItemClick(holder: ViewHolder, position: Int) {
        // getOrNull ignores a position that is no longer inside the current list.
        getViewModel().listData.get()?.getOrNull(position)?.let { fontInfo ->

            val isFileStoredExists = fontDownloadBuilder.getStoredFontFile(FontDownloadManager.PATH_FONT_STORAGE, fontInfo).exists()
            if (isFileStoredExists) {
                // The selection flips: a row that was selected is removed from the shared set, and
                // an unselected one is added.
                val isSelected = adapter?.isSelected(position) ?: false
                textStoreViewModel.putOrRemoveSelectedFont(fontInfo, !isSelected)
                adapter?.changeSelect(position)
            } else {
                val msg = getString(R.string.please_font_downloaed)
                showToast(msg)
            }
        }
    }

    override fun onItemLongClick(holder: ViewHolder, position: Int) {
        super.onItemLongClick(holder, position)
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The adapter must exist before the observers are attached, because updateSelectedUI
        // writes through it.
        initRecyclerView()
        doObs()
    }

    private fun doObs() {
        // Selection is reapplied whenever either the list or the shared id set changes, whichever
        // arrives last.
        getViewModel().listData.observe(viewLifecycleOwner, Observer {
            updateSelectedUI()
        })
        textStoreViewModel.selectedListFontId.observe(viewLifecycleOwner, Observer {
            updateSelectedUI()
        })
        // The category list is fetched only after the shared model reports that its load is done.
        textStoreViewModel.isLoadDataForTabItemFinished.observe(viewLifecycleOwner, Observer {
            loadData()
        })
    }

    private fun initRecyclerView() {
        adapter =
            IAdapterBuilder().addLayoutManager(IManagerHelper.linear(requireContext()))
                .addPreviewLiveData(getViewModel().listData)
                .setModeSelection(ModeSelection.MULTI)
                .addItemListener(this)
                .setViewHolderListener(fontItemViewHolderListener)
                .also {
                    // Rows of type FontInfo are inflated from item_font_info and wrapped in a
                    // binding holder that forwards clicks to the listener.
                    it.creators[FontInfo::class.java] = object : ICreator {
                        override fun <T> create(
                            parent: ViewGroup,
                            listener: OnItemRecyclerViewListener?
                        ): IViewHolder<T> {
                            return IBindingViewHolder(
                                parent.createBinding(
                                    R.layout.item_font_info
                                ), listener
                            )
                        }
                    }
                }
                .attachTo(
                    viewLifecycleOwner,
                    requireView().findViewById(R.id.recyclerView)
                ) as ISelectionAdapter<FontInfo>
    }

    /**
     * Each selected id is mapped to its position in this tab's list, and ids that are missing are
     * dropped. For example, ids {x, z} with list [w, x, y] give positions [1]. Nothing happens
     * until both the set and the list are present.
     */
    private fun updateSelectedUI() {
        textStoreViewModel.selectedListFontId.get()?.let {
            getViewModel().listData.get()?.let { fontInfoList ->
                it.map { id ->
                    fontInfoList.indexOfFirst { f -> f.fontId == id }
                }.filter { index -> index != -1 }
                    .also { i -> adapter?.setSelectedPosition(i) }
            }
        }
    }

    fun loadData() {
        getViewModel().loadData(fontCategory)
    }

    /**
     * Ties each row's typeface download to the holder that shows it.
     */
    inner class OnViewHolderListenerImpl : OnViewHolderListener {
        /**
         * Keyed by view holder, one entry per holder.
         */
        private val downloadDisposableMap = hashMapOf<ViewHolder, Disposable>()

        private fun RecyclerView.ViewHolder.setTextPreview(text: String?) {
            itemView.findViewById<IAutoTextView>(R.id.tvPreview)?.apply {
                this.text = text
            }
        }

        private fun RecyclerView.ViewHolder.setTextPreviewTypeFace(typeface: Typeface?) {
            itemView.findViewById<IAutoTextView>(R.id.tvPreview)?.apply {
                this.typeface = typeface
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)

            // The previous download for this holder is cancelled so that a late result cannot
            // overwrite a row rebound to a different font.
            downloadDisposableMap.remove(holder)?.dispose()
            // Without an adapter or an item at this position, no download starts.
            val fontInfo = adapter?.getItemAtPosition(position) ?: return
            val disposable = FontDownloadManager
                .getOrDownloadTypeFace(fontInfo)
                .subscribeOn(RxSchedulerHelper.fontDownloadScheduler)
                .observeOn(RxSchedulerHelper.uiScheduler)
                .doOnSubscribe {
                    // Before the download begins, the row drops the old typeface and shows the
                    // loading text.
                    holder.apply {
                        setTextPreviewTypeFace(null)
                        setTextPreview(getStringResource(R.string.font_is_loading))
                    }
                }
                .subscribe(
                    Consumer {
                        // On success the row shows the family name in the font it names.
                        holder.apply {
                            setTextPreview(fontInfo.family)
                            setTextPreviewTypeFace(it)
                        }
                    },
                    Consumer {
                        it.printStackTrace()
                        // On failure only the text changes; the typeface stays cleared from the
                        // loading step.
                        holder.itemView.findViewById<IAutoTextView>(R.id.tvPreview).text =
                            getStringResource(R.string.font_download_failed)
                    }
                )

            // A rebind of the same holder replaces this entry.
            downloadDisposableMap[holder] = disposable
        }

        /**
         * A recycled holder loses its pending download, which keeps the map from growing with
         * stale holders.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
            downloadDisposableMap.remove(holder)?.dispose()
        }

        /**
         * Called from onDestroyView before super, so no download can reach rows after the view is
         * gone.
         */
        fun onDestroy() {
            downloadDisposableMap.values.forEach {
                it.dispose()
            }
            downloadDisposableMap.clear()
        }
    }
}
