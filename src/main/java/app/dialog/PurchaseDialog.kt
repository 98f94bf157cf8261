/*
 * Purchase prompt with two handlers. onPurchaseClicked runs purchaseAction, and onCancelClicked
 * runs cancelAction only when it is not null; both then dismiss the dialog.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.databinding.ControlPanelBinding
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR

class PurchaseDialog (context: Context, private val purchaseAction: () -> Unit, private val cancelAction: (() -> Unit)?) : BindDialog<String, ControlPanelBinding>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ControlPanelBinding = ControlPanelBinding.inflate(layoutInflater)

    fun onCancelClicked() {
        // With a null cancelAction, cancelling only closes the dialog.
        cancelAction?.invoke()
        dismiss()
    }

    fun onPurchaseClicked() {
        purchaseAction.invoke()
        dismiss()
    }

    override fun onViewReady() {
        super.onViewReady()

        binding.setVariable(BR.listener, this)
    }

    init {
        // Touching outside leaves the dialog open, so closing it goes through the handlers.
        setCanceledOnTouchOutside(false)
    }
}
