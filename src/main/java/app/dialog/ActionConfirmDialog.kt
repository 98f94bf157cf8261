/*
 * Shows a confirmation dialog from the given layout and binds itself as the layout's listener;
 * confirm() runs the supplied callback and then closes the dialog.
 */
package app.dialog

import app.R
import app.databinding.ScreenBinding
import android.content.Context
import android.view.LayoutInflater
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR

class ActionConfirmDialog(context: Context, actionCopy: () -> Unit) : BindDialog<Any, ScreenBinding>(
        context, R.layout.dialog_confirm_clone_sticker) {

    private val action = actionCopy

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ScreenBinding.inflate(layoutInflater)

    override fun onViewReady() {
        super.onViewReady()
        binding.setVariable(BR.listener, this)
    }

    /**
     * The callback runs before dismiss(), so a callback that throws leaves the dialog open.
     */
    fun confirm() {
        action()
        dismiss()
    }
}
