/*
 * Shows a message with confirm and cancel buttons whose labels default to the ok and no string
 * resources. The layout receives the dialog as listener plus both labels. Each button runs its
 * callback, if there is one, then dismisses.
 */
package app.dialog

import app.R
import app.databinding.TextItemBinding
import android.content.Context
import android.view.LayoutInflater
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR

class ConfirmCancelDialog(
    context: Context,
    message: String,
    private val confirmText: String = context.getString(R.string.ok),
    private val cancelText: String = context.getString(R.string.no),
    actionConfirm: () -> Unit,
    cancelAction: (() -> Unit)? = null
) : BindDialog<String, TextItemBinding>(context, message) {

    private val confirmAction = actionConfirm
    private val cancelAction = cancelAction

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = TextItemBinding.inflate(layoutInflater)

    override fun onViewReady() {
        super.onViewReady()
        binding.setVariable(BR.listener, this)
        binding.setVariable(BR.confirmText, confirmText)
        binding.setVariable(BR.cancelText, cancelText)
    }

    /**
     * The cancel callback is optional; when it is null, tapping cancel only dismisses.
     */
    fun onCancelClicked() {
        cancelAction?.invoke()
        dismiss()
    }

    fun onConfirmClicked() {
        confirmAction()
        dismiss()
    }
}
