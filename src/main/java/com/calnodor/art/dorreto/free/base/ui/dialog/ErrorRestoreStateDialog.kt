/*
 * Error dialog for a failed state restore. It becomes non-cancelable only once its view is ready,
 * then binds itself as the layout's handler.
 */
package com.calnodor.art.dorreto.free.base.ui.dialog

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.R

class ErrorRestoreStateDialog(context: Context) : BindDialog<Any>(context, R.layout.dialog_error_restore_state) {

    override fun onViewReady(binding: ViewDataBinding) {
        setCancelable(false)
        // bind this dialog as the layout's handler variable
        binding.setVariable(6, this)
    }
}
