package app.dialog

import app.databinding.AbstractDialogBinding
import android.content.Context
import android.view.LayoutInflater
import com.base.ui.mvvm.dialog.BindDialog

/**
 * A String-typed dialog that contributes only its binding inflation; it defines no listener,
 * callbacks or fields.
 */
class PlainMessageDialog(context: Context) : BindDialog<String, AbstractDialogBinding>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = AbstractDialogBinding.inflate(layoutInflater)

}
