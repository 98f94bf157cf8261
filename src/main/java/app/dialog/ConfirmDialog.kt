package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.databinding.TextPairBinding
import com.base.ui.mvvm.dialog.BindDialog

class ConfirmDialog : BindDialog<Any, TextPairBinding> {
    constructor(context: Context) : super(context)

    override fun inflateViewBinding(layoutInflater: LayoutInflater): TextPairBinding = TextPairBinding.inflate(layoutInflater)

    private var action : (() -> Unit)? = null

    /**
     * action is nullable, so with no action set, the confirm button only closes the dialog.
     */
    fun onConfirmClicked() {
        action?.invoke()
        dismiss()
    }

    override fun onViewReady() {
        super.onViewReady()

        binding.setVariable(9, this)
        // Each text view is passed to the layout as its own variable.
        binding.setVariable(16, binding.firstText)
        binding.setVariable(10, binding.secondText)
    }
}
