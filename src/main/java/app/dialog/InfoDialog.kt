/*
 * Declares a String-typed dialog that only supplies its own view binding; it binds no listener and
 * keeps no state.
 */
package app.dialog

import app.databinding.DialogBaseBinding
import android.content.Context
import android.view.LayoutInflater
import com.base.ui.mvvm.dialog.BindDialog

class InfoDialog(context: Context) : BindDialog<String, DialogBaseBinding>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = DialogBaseBinding.inflate(layoutInflater)

}
