/*
 * Confirmation dialog whose confirm handler runs the optional action, if one is held, and then
 * dismisses. onViewReady sets the dialog as the layout's listener and passes the binding's
 * firstText and secondText views as the title and message variables.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.databinding.TextPairBinding
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR

class ConfirmDialog : BindDialog<Any, TextPairBinding> {
    constructor(context: Context) : super(context)

    override fun inflateViewBinding(layoutInflater: LayoutInflater): TextPairBinding = TextPairBinding.inflate(layoutInflater)

    private var action : (() -> Unit)? = null

    fun onConfirmClicked() {
        // A null action means confirming only dismisses.
        action?.invoke()
        dismiss()
    }

    override fun onViewReady() {
        super.onViewReady()

        binding.setVariable(BR.listener, this)
        binding.setVariable(BR.title, binding.firstText)
        binding.setVariable(BR.message, binding.secondText)
    }
}
