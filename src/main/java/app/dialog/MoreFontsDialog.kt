/*
 * Lists the font choices in a single-column dialog and passes the tapped choice to the itemAction
 * lambda. onViewReady runs setupFontList, which builds the adapter from three parts: a linear
 * layout manager, a creator for MoreFontsType rows and the fonts list. It also registers this
 * dialog as the item listener. A row tap reaches onItemClick, which closes the dialog and then
 * maps the row position back to a font.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.RecyclerViewBinding4
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.entities.type.MoreFontsType

class MoreFontsDialog(context: Context, private val itemAction:(item: MoreFontsType) -> Unit) : BindDialog<Any, RecyclerViewBinding4>(context), OnItemRecyclerViewListener {

    /**
     * The list order is the position mapping that onItemClick depends on: 0 is ValneLia and 1 is
     * PickGallery.
     */
    private val fonts by lazy {
        listOf(MoreFontsType.ValneLia, MoreFontsType.PickGallery)
    }

    /**
     * Builds each row's view holder by inflating the given layout into a data binding and passing
     * along the item listener, so that row clicks reach onItemClick.
     */
    class BindingCreator (private val layoutId: Int) : ICreator {
        override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> =  IBindingViewHolder(parent.createBinding(layoutId), itemListener)
    }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): RecyclerViewBinding4 = RecyclerViewBinding4.inflate(layoutInflater)

    /**
     * position indexes fonts directly, so position 0 yields ValneLia and position 1 yields
     * PickGallery; the dialog is dismissed before itemAction runs.
     */
    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        dismiss()
        itemAction(fonts[position])
    }

    override fun onViewReady() {
        super.onViewReady()

        binding.setVariable(BR.listener, this)

        //recycler font list
        setupFontList()
    }

    //recycler font list
    private fun setupFontList() {
        // The builder is configured and attached in one chain, and the creator must be registered
        // before the data of that type is added.
        IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(context))
            .also {
                // Registers the row creator under MoreFontsType's class key, with item_more_fonts as
                // the row layout.
                it.creators[MoreFontsType::class.java] = BindingCreator(R.layout.item_more_fonts)
            }
            .addPreviewNormalData(fonts)
            .addItemListener(this)
            .attachTo(null, binding.recyclerView)
    }
}
