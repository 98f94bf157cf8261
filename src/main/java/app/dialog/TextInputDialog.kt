package app.dialog

import app.databinding.DialogBinding2
import android.content.Context
import android.view.LayoutInflater
import com.base.ui.mvvm.dialog.BindDialog

/**
 * Another String-typed dialog that only inflates its own binding; it registers no listener and has
 * no fields.
 */
class TextInputDialog(context: Context) : BindDialog<String, DialogBinding2>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = DialogBinding2.inflate(layoutInflater)

}
