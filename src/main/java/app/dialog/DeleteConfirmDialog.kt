/*
 * Shows a message asking to confirm a deletion. confirmDelete runs the delete callback and
 * onCancelClicked runs the optional cancel callback, and both then dismiss. The dialog is bound as
 * the layout's listener, so the layout calls these methods directly.
 */
package app.dialog

import app.databinding.TitleDataBinding
import android.content.Context
import android.view.LayoutInflater
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR

class DeleteConfirmDialog(
    context: Context,
    message: String,
    actionDelete: () -> Unit,
    cancelAction: (() -> Unit)? = null
) : BindDialog<String, TitleDataBinding>(context, message) {

    private val deleteAction = actionDelete
    private val cancelAction = cancelAction

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = TitleDataBinding.inflate(layoutInflater)

    override fun onViewReady() {
        super.onViewReady()
        binding.setVariable(BR.listener, this)
    }

    fun onCancelClicked() {
        cancelAction?.invoke()
        dismiss()
    }

    fun confirmDelete() {
        deleteAction()
        dismiss()
    }
}
