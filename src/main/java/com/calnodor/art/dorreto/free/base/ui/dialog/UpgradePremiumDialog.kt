/*
 * Offers a premium upgrade or watching an ad, and lists upgrade features in a RecyclerView. Each
 * button dismisses the dialog before calling its Callback method.
 */
package com.calnodor.art.dorreto.free.base.ui.dialog

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.listener.OnItemRecyclerViewListener
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.constance.getUpgradeFeature
import com.calnodor.art.dorreto.free.base.entities.UpgradeItem

class UpgradePremiumDialog(context: Context, val callback: Callback) : BindDialog<Any>(context, R.layout.dialog_upgrade_premium) {

    interface Callback {
        fun onShowAds()
        fun onUpgrade()
    }

    override fun onViewReady(binding: ViewDataBinding) {
        super.onViewReady(binding)
        // bind this dialog as the layout's handler variable
        binding.setVariable(6, this)
        // Each feature from getUpgradeFeature is wrapped in an UpgradeItem, rendered from
        // item_preview_upgrade by a binding view holder and laid out vertically by a
        // LinearLayoutManager.
        IAdapterBuilder()
                .addPreviewNormalData(getUpgradeFeature().map { UpgradeItem(it) })
                .apply {
                    setDefaultCreator(object : ICreator {
                        // The creator returns the same kind of binding holder for every item,
                        // whatever its type, and passes on whatever listener the adapter supplies.
                        override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> {
                            return IBindingViewHolder(group.createBinding<ViewDataBinding>(R.layout.item_preview_upgrade), listener)
                        }
                    })
                }
                .addLayoutManager(LinearLayoutManager(context))
                .attachTo(null, findViewById<RecyclerView>(R.id.recyclerView))
    }

    fun onShowAdsClicked() {
        dismiss()
        callback.onShowAds()
    }

    fun onUpgradeNowClicked() {
        dismiss()
        callback.onUpgrade()
    }
}
