package app.dialog

import app.databinding.BaseDialogBinding
import android.content.Context
import android.view.LayoutInflater
import com.base.ui.mvvm.dialog.BindDialog

/**
 * A String-data dialog with no layout id and no handlers of its own.
 */
class PlainMessageDialog(context: Context) : BindDialog<String, BaseDialogBinding>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = BaseDialogBinding.inflate(layoutInflater)

}
