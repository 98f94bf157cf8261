/*
 * Shows a bound dialog whose layout calls onRetry or onCancel through the listener variable. Each
 * runs its callback, actionCancel only if one was supplied, and then dismisses the dialog.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.databinding.ToolbarBinding
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.R

class RetryDialog(
    context: Context,
    private val actionRetry: () -> Unit,
    private val actionCancel: (() -> Unit)?,
) : BindDialog<String, ToolbarBinding>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ToolbarBinding {
        return ToolbarBinding.inflate(layoutInflater)
    }

    fun onCancel() {
        actionCancel?.invoke()
        dismiss()
    }

    fun onRetry() {
        actionRetry.invoke()
        dismiss()
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.setVariable(BR.listener, this)
        // The back key and outside taps cannot close it, so one of the two actions must be used.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }
}
