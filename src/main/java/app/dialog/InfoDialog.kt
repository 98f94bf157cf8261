package app.dialog

import app.R
import app.databinding.DialogBaseBinding
import android.content.Context
import android.view.LayoutInflater
import com.base.ui.mvvm.dialog.BindDialog

/**
 * Same shape as TextInputDialog, with a different layout and binding, and no handlers.
 */
class InfoDialog(context: Context) : BindDialog<String, DialogBaseBinding>(context, R.layout.dialog_confirm_save) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = DialogBaseBinding.inflate(layoutInflater)

}
