/*
 * Error dialog for a failed download. When the caller passes no message, it shows the generic
 * unknown-error string.
 */
package com.calnodor.art.dorreto.free.base.ui.dialog

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.base.ui.mvvm.dialog.BindDialog
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R

class ErrorDownloadDialog(
        context: Context,
        message: String = getStringResource(R.string.unknown_error_occurred)
) : BindDialog<String>(context, R.layout.dialog_error_download, message) {

    /**
     * Does not call super.onViewReady, so binding the handler variable is the only setup done
     * here.
     */
    override fun onViewReady(binding: ViewDataBinding) {
        // bind this dialog as the layout's handler variable
        binding.setVariable(6, this)
    }
}
