/*
 * Shows a multi-select list of fonts for one category and records which ones the user imports into
 * an activity-wide FontImportViewModel. After the view is ready, setupAdapter binds the list to
 * viewModel.fonts and a spinner to FontFamilyAdapter. Then observeLiveData recomputes checked rows
 * whenever either the font list or the shared imported IDs change. Row clicks toggle a font only
 * when its file exists on disk and it is not already in fontNames. Each row shows its preview
 * typeface, from cache or loaded on the IO scheduler, and loads still pending are cancelled when a
 * row is rebound, recycled or the view is destroyed.
 */
package app.valnelia

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import app.R
import com.base.ui.mvvm.BindFragment as BaseViewModelFragment
import app.data.ProjectFileManager
import com.calnodor.art.dorreto.free.base.databinding.ItemFontInfoBinding as FontStyleItemBinding
import app.databinding.SpinnerListBinding
import app.editor.render.AppSchedulers
import app.font.FontFileResolver
import app.font.FontTypefaceLoader
import app.font.FontCategory
import font.transition.FontImportViewModel
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.listener.OnViewHolderListener
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.extensions.invisible
import com.base.extensions.visible
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.getStringResource
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleStoreUI
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.HashMap

class ValneLiaFragment :
    BaseViewModelFragment<ValneLiaViewModel, SpinnerListBinding>(ValneLiaViewModel::class.java),
    OnItemRecyclerViewListener {

    companion object {
        /**
         * Spinner position chosen whenever viewModel.event fires, looked up by this enum value's
         * ordinal.
         */
        private val DEFAULT_CATEGORY = FontCategoryType.CAT_HANDWRITING

        fun getDefaultCategory() = DEFAULT_CATEGORY

        /**
         * Only the enum ordinal is stored, so the lazy category property can rebuild it by
         * indexing FontCategory.values().
         */
        fun newInstance(fontCategory: FontCategory): ValneLiaFragment {
            return ValneLiaFragment().apply {
                arguments = Bundle().apply {
                    putInt("extrasFontCategory", fontCategory.ordinal)
                }
            }
        }
    }

    /**
     * With no arguments, or no stored key, the position is 0, so the first FontCategory is used.
     */
    private val category by lazy {
        val position = arguments?.getInt("extrasFontCategory") ?: 0
        FontCategory.values()[position]
    }
    /**
     * Set in onCreate, so it is ready before onViewReady reads it in observeLiveData.
     */
    private lateinit var textStoreViewModel: FontImportViewModel

    private var selectionAdapter: ISelectionAdapter<FontStyleStoreUI.Item>? = null

    private val viewHolderListener = FontItemViewHolderListener()
    private val fontFileResolver = FontFileResolver()

    private fun setupAdapter() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(requireContext()))
            .addPreviewLiveData(viewModel.fonts)
            .setModeSelection(ModeSelection.MULTI)
            .addItemListener(this)
            .setViewHolderListener(viewHolderListener)
        // Maps each FontStyleStoreUI.Item row to the item_font_info layout through ItemCreator.
        builder.creators[FontStyleStoreUI.Item::class.java] = ItemCreator(R.layout.item_font_info)
        val adapter = builder.attachTo(viewLifecycleOwner, binding.recyclerView)

        // Kept as ISelectionAdapter so updateSelection, onItemClick and the row binder can read
        // and change which positions are checked.
        selectionAdapter = adapter as ISelectionAdapter<FontStyleStoreUI.Item>

        binding.spinner.adapter = FontFamilyAdapter()
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The safe cast skips selectFamily for any spinner entry that is not a
                // FontCategoryType.
                val item = parent?.getItemAtPosition(position) as? FontCategoryType
                item?.let { viewModel.selectFamily(it) }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }


    /**
     * Returns early until both the imported IDs and the font list have a value, so the result
     * never uses half-loaded data.
     */
    private fun updateSelection() {
        val importedFontIds = textStoreViewModel.importedFontIds.get() ?: return
        val fonts = viewModel.fonts.get() ?: return

        // Turns each imported ID into its row index; IDs not in this list give -1 and are dropped,
        // e.g. fonts [a, b, c] and imported [c, x] give [2].
        val selectedPositions = importedFontIds
            .map { fontId -> fonts.indexOfFirst { it.data.fontId == fontId } }
            .filter { it != -1 }

        selectionAdapter?.setSelectedPosition(selectedPositions)
    }

    private fun observeLiveData() {
        viewModel.fonts.observe(viewLifecycleOwner) {
            updateSelection()
        }
        textStoreViewModel.importedFontIds.observe(viewLifecycleOwner) {
            updateSelection()
        }
        // A new import result reloads this fragment's category, which in turn refreshes fonts and
        // the checked rows.
        textStoreViewModel.resultData.observe(viewLifecycleOwner) {
            updateCategory()
        }

        viewModel.event.observe(viewLifecycleOwner) {
            binding.spinner.setSelection(DEFAULT_CATEGORY.ordinal)
        }
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parentContainer: ViewGroup?
    ): SpinnerListBinding = SpinnerListBinding.inflate(inflater, parentContainer, false)

    fun updateCategory() {
        viewModel.loadCategory(this.category)
    }

    /**
     * Uses the activity as scope, so every fragment in that activity shares one
     * FontImportViewModel and its import list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textStoreViewModel = ViewModelProviders.of(requireActivity()).get(FontImportViewModel::class.java)
    }

    fun performCategoryClick() {
        binding.spinner.performClick()
    }

    /**
     * Runs setupAdapter first, because updateSelection only marks rows once selectionAdapter has
     * been set.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        observeLiveData()
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        // Out-of-range positions or a missing list end the click with no change.
        val styleStoreUI = viewModel.fonts.get()?.getOrNull(position)?.data ?: return

        val file =
            fontFileResolver.resolveFontFile(ProjectFileManager.getFontDir(), styleStoreUI)

        if (file.exists()) {
            val selectedFonts = textStoreViewModel.fontNames
            // Fonts already in fontNames, matched by file name against fontId, cannot be toggled
            // here.
            if (selectedFonts.any { File(it).name == styleStoreUI.fontId }) {
                showToast(getString(R.string.msg_font_import_already))
                return
            }
            // The state is read before changeSelect, so the shared view model gets the new state,
            // the opposite of the current one.
            val isSelected = selectionAdapter?.isSelected(position) ?: false
            textStoreViewModel.updateImportedFontId(styleStoreUI, !isSelected)
            selectionAdapter?.changeSelect(position)
        } else {
            showToast(getString(R.string.msg_font_not_downloaded))
        }
    }

    /**
     * Cancels pending typeface loads before the view goes, so no late result writes into a
     * destroyed row.
     */
    override fun onDestroyView() {
        viewHolderListener.disposeAll()
        super.onDestroyView()
    }

    inner class FontItemViewHolderListener : OnViewHolderListener {

        // Pending typeface loads, keyed by the row's view holder
        private val disposables = HashMap<RecyclerView.ViewHolder, Disposable>()

        /**
         * Fills a row's check mark and preview text, using the cached typeface at once or else
         * starting a load for the holder.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            super.onBindViewHolder(holder, position)
            val binding = DataBindingUtil.getBinding<FontStyleItemBinding>(holder.itemView)!!

            // A reused holder may still have a load for its old item; cancelling it stops that
            // result from landing on the new item.
            disposables.remove(holder)?.dispose()
            val item = selectionAdapter?.getItemAtPosition(position)?.data ?: return

            val typeface = FontTypefaceLoader.getCachedTypeface(item)

            val isSelected = selectionAdapter?.isSelected(position) ?: false
            // The check mark shows only on selected fonts.
            updateUseCard(holder, isSelected)

            if (typeface != null) {
                setPreviewText(holder, category.textPreview)
                setPreviewTypeface(holder, typeface)
            } else {
                // Loads on the IO scheduler and delivers on the UI scheduler, since the result is
                // written straight into the row's views.
                val disposable = FontTypefaceLoader.getTypeface(item)
                    .subscribeOn(AppSchedulers.ioScheduler)
                    .observeOn(AppSchedulers.uiScheduler)
                    .doOnSubscribe {
                        // Runs when the load is subscribed, so the row shows the loading text in
                        // the default typeface until the result arrives.
                        setPreviewTypeface(holder, null)
                        setPreviewText(holder, getStringResource(R.string.msg_font_loading))

                    }
                    .subscribe({ result ->
                        setPreviewText(holder, this@ValneLiaFragment.category.textPreview)
                        setPreviewTypeface(holder, result)
                    }, { throwable ->
                        binding.tvPreview.text = getStringResource(R.string.msg_font_load_err)
                    })

                // Kept by holder so rebinding, recycling or onDestroyView can cancel the load for that row.
                if (disposable != null) {
                    disposables[holder] = disposable
                }
            }
        }

        private fun setPreviewText(holder: RecyclerView.ViewHolder, text: String) {
            DataBindingUtil.getBinding<FontStyleItemBinding>(holder.itemView)!!.tvPreview.text = text
        }

        private fun setPreviewTypeface(holder: RecyclerView.ViewHolder, typeface: Typeface?) {
            DataBindingUtil.getBinding<FontStyleItemBinding>(holder.itemView)!!.tvPreview.typeface = typeface
        }

        /**
         * Selected rows show imChecked; all others hide it through invisible().
         */
        private fun updateUseCard(holder: RecyclerView.ViewHolder, isShow: Boolean) {
            val binding = DataBindingUtil.getBinding<FontStyleItemBinding>(holder.itemView)!!
            if (isShow) {
                binding.imChecked.visible()
            } else {
                binding.imChecked.invisible()
            }
        }

        /**
         * Cancels every tracked load and empties the map, so later binds start from no pending
         * loads.
         */
        fun disposeAll() {
            disposables.values.forEach { it.dispose() }
            disposables.clear()
        }

        /**
         * A recycled holder no longer shows its item, so its pending load is dropped and removed
         * from the map.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            super.onViewRecycled(holder)
            disposables.remove(holder)?.dispose()
        }
    }


    /**
     * Builds each row's holder by inflating the given layout as a data binding, which
     * FontItemViewHolderListener later reads through DataBindingUtil.getBinding.
     */
    class ItemCreator(@LayoutRes private val layoutId: Int) : ICreator {
        override fun <R> create(
            group: ViewGroup,
            listener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            return IBindingViewHolder<R>(group.createBinding(layoutId), listener) as IViewHolder<R>
        }
    }
}
