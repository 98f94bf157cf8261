/*
 * Lets the user pick an app language from the Languages enum in a single-selection list and
 * reports the choice as a Locale. The current locale's language code decides the preselected row.
 * That index is computed lazily once and reused in setupList to highlight the row and in
 * confirmSelection to detect a change. onViewReady sets the dialog as the view model and then
 * builds the list. Confirming always ends in dismiss, except when the chosen row has no data, and
 * only a changed choice invokes the callback.
 */
package app.dialog

import app.R
import app.databinding.ViewModelListBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.entities.type.Languages
import com.calnodor.art.dorreto.free.base.entities.ui.LanguageUI
import com.calnodor.art.dorreto.free.base.entities.ui.LanguageUI.Item
import java.util.Locale

class LanguageDialog(context: Context, currentLanguage: Locale, action: (Locale) -> Unit) : BindDialog<Any, ViewModelListBinding>(
        context, R.layout.dialog_change_language) {

    private val currentLocale = currentLanguage
    private val onLocaleSelected = action
    /**
     * Lazy, so the enum lookup runs on first use in setupList and the same index is reused by
     * every later confirmSelection call.
     */
    private val selectedIndex = lazy { findCurrentLanguageIndex() }

    private fun findCurrentLanguageIndex(): Int {
        // A language code missing from the enum gives -1, which is replaced by 0. For example, a
        // locale whose language matches no entry preselects the first row.
        return Languages.values().indexOfFirst { it.value == currentLocale.language }.takeIf { it != -1 } ?: 0
    }

    private fun buildLanguageItems(): List<Item> {
        return Languages.values().map { LanguageUI.Item(it) }
    }

    /**
     * Creates binding-backed holders from a single layout; the generic type is not checked against
     * the item.
     */
    class LanguageItemCreator(@LayoutRes private val layoutRes: Int) : ICreator {
        override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
            return IBindingViewHolder(group.createBinding(layoutRes), listener)
        }
    }

    private var adapter: ISelectionAdapter<Item>? = null

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ViewModelListBinding.inflate(layoutInflater)

    private fun getSelectedIndex(): Int = selectedIndex.value

    private fun setupList() {
        val builder = IAdapterBuilder()
                .setModeSelection(ModeSelection.SINGLE)
                .addLayoutManager(IManagerHelper.linear(context))
                .addItemListener(object : OnItemRecyclerViewListener {
                    // Only unselected rows are passed to changeSelect, so tapping the row that is
                    // already selected leaves the selection as it is.
                    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                        if (adapter?.isSelected(position) == false) {
                            adapter?.changeSelect(position)
                        }
                    }
                })
        builder.creators.put(Item::class.java, LanguageItemCreator(R.layout.item_language))
        // The adapter is stored so the click listener and confirmSelection can read and change its
        // selection later.
        adapter = builder.addPreviewNormalData(buildLanguageItems())
                .attachTo(null, binding.recyclerView) as ISelectionAdapter<Item>

        // Highlights the current language before the user interacts with the list.
        adapter?.changeSelect(getSelectedIndex())
    }

    /**
     * Only the first selected position counts. For example, with the current index 2, choosing row
     * 0 sends Locale of that entry's value and then dismisses, while row 2 just dismisses. With no
     * selection at all, the elvis branch dismisses.
     */
    fun confirmSelection() {
        adapter?.getSelectedPosition()
                ?.firstOrNull()
                ?.let { position ->
                    if (position != getSelectedIndex()) {
                        // The dialog stays open when the selected item has no language
                        adapter?.getItemAtPosition(position)?.data?.let {
                            onLocaleSelected(Locale(it.value))
                            dismiss()
                        }
                    } else {
                        dismiss()
                    }
                    // Returning Unit keeps the let result non-null, so the elvis dismiss below
                    // does not also run when the inner data lookup yields null.
                    Unit
                }
                ?: dismiss()
    }

    override fun onViewReady() {
        super.onViewReady()
        (binding as? ViewModelListBinding)?.setViewModel(this)
        setupList()
    }
}
