/*
 * Non-cancelable dialog asking the user to accept ads in a feature. Confirming saves the
 * acceptance time in shared preferences and then runs the caller's action. Declining only closes
 * the dialog. Both buttons log an analytics event, and show() builds and displays the dialog in
 * one call.
 */
package com.calnodor.art.dorreto.free.base.ui.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.databinding.ViewDataBinding
import com.base.helper.pref.SharePreferencesHelper
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.view.ItemView

class AdsItemInformDialog(context: Context, private val onConfirmAction: () -> Unit) : BindDialog<Drawable>(context, R.layout.dialog_ads_item_inform) {

    companion object {
        fun show(context: Context, action: () -> Unit) {
            AdsItemInformDialog(context, action).show()
        }
    }

    init {
        setCancelable(false)
    }

    override fun onViewReady(binding: ViewDataBinding) {
        super.onViewReady(binding)
        // bind this dialog as the layout's handler variable
        binding.setVariable(6, this)
        findViewById<ItemView>(R.id.item).showIconLeft(R.drawable.ic_label_ads)
    }

    fun onConfirmClicked() {
        dismiss()
        val editor = SharePreferencesHelper.pref.edit()
        // The value is stored as epoch milliseconds in string form, so readers must parse it back
        // to a number.
        editor.putString("acceptShowAdsInFeature", System.currentTimeMillis().toString())
        editor.apply()
        onConfirmAction.invoke()
        logSimpleEvent("click_yes_AdsItemInformDialog")
    }

    fun onCancelClicked(){
        dismiss()
        logSimpleEvent("click_no_AdsItemInformDialog")
    }
}
