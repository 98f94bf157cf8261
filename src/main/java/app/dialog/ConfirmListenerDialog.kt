/*
 * Two-button dialog that forwards confirm and cancel to an OnDialogListener and dismisses after
 * each. In onViewReady the showCancel flag is passed to the binding through setEnabled, and the
 * dialog itself is set as the binding's model so the layout can call both handlers.
 */
package app.dialog

import app.databinding.ToggleBinding
import android.content.Context
import android.view.LayoutInflater
import com.base.listener.OnDialogListener
import com.base.ui.mvvm.dialog.BindDialog

class ConfirmListenerDialog(
    context: Context,
    private val showCancel: Boolean,
    private val listener: OnDialogListener
) : BindDialog<Any, ToggleBinding>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ToggleBinding.inflate(layoutInflater)

    fun onCancelClicked() {
        listener.onCancel()
        dismiss()
    }

    fun onConfirmClicked() {
        listener.onConfirm()
        dismiss()
    }

    override fun onViewReady() {
        super.onViewReady()
        (binding as? ToggleBinding)?.apply {
            setEnabled(showCancel)
            setModel(this@ConfirmListenerDialog)
        }
    }
}
