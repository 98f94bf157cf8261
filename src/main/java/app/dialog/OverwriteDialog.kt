/*
 * Dialog that offers an overwrite choice. Its layout gets the dialog as listener, and
 * onOverwriteClicked runs the overwriteAction lambda and then dismisses.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.databinding.SimpleItemBinding2
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR

class OverwriteDialog(context: Context, private val overwriteAction: () -> Unit) : BindDialog<String, SimpleItemBinding2>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): SimpleItemBinding2 = SimpleItemBinding2.inflate(layoutInflater)

    fun onOverwriteClicked() {
        // The action runs before dismiss, which is the reverse of ChoiceDialog, where dismissal
        // comes first.
        overwriteAction.invoke()
        dismiss()
    }

    override fun onViewReady() {
        super.onViewReady()

        binding.setVariable(BR.listener, this)
    }
}
