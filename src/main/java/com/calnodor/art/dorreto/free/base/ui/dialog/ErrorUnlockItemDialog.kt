/*
 * Error dialog for a failed item unlock. It only binds itself as the layout's handler, so its
 * buttons and dismissal depend on the layout and BindDialog.
 */
package com.calnodor.art.dorreto.free.base.ui.dialog

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.R

class ErrorUnlockItemDialog(context: Context) : BindDialog<Any>(context, R.layout.dialog_error_unlock_item) {

    override fun onViewReady(binding: ViewDataBinding) {
        // bind this dialog as the layout's handler variable
        binding.setVariable(6, this)
    }
}
