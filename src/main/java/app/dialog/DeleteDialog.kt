/*
 * Minimal delete prompt with no message and no cancel callback. The layout gets the dialog as its
 * listener, and confirmDelete runs the callback and then dismisses.
 */
package app.dialog

import app.databinding.SimpleItemBinding
import android.content.Context
import android.view.LayoutInflater
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR

class DeleteDialog(context: Context, actionDelete: () -> Unit) : BindDialog<Any, SimpleItemBinding>(context)  {

    private val deleteAction = actionDelete

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = SimpleItemBinding.inflate(layoutInflater)

    override fun onViewReady() {
        super.onViewReady()
        binding.setVariable(BR.listener, this)
    }

    fun confirmDelete() {
        deleteAction()
        dismiss()
    }
}
