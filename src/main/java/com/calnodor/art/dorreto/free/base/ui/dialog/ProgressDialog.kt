/*
 * Non-cancelable progress dialog with a custom style.
 */
package com.calnodor.art.dorreto.free.base.ui.dialog

import android.content.Context
import android.os.Bundle
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.R

class ProgressDialog(context: Context) : BindDialog<String>(context, R.style.style_dialog_100, R.layout.dialog_progress) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
    }

    /**
     * Dismisses only while showing, so repeated calls after the dialog has closed do nothing.
     */
    fun safeDismiss() {
        if (isShowing) {
            dismiss()
        }
    }
}
