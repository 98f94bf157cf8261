/*
 * Shows a three-option dialog whose layout gets the dialog itself as its listener variable, so
 * layout clicks call the select methods. Each select method dismisses first and then reports the
 * choice through the callback given at construction.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.databinding.ContentBinding
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR

class ChoiceDialog(context: Context, private val callback: ChoiceCallback) : BindDialog<Any, ContentBinding>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): ContentBinding = ContentBinding.inflate(layoutInflater)

    fun selectFirst() {
        // Dismissal comes before the callback, so anything the callback opens appears after this
        // dialog has started closing.
        dismiss()
        callback.onFirstChoice()
    }

    fun selectSecond() {
        dismiss()
        callback.onSecondChoice()
    }

    fun selectThird() {
        dismiss()
        callback.onThirdChoice()
    }

    override fun onViewReady() {
        super.onViewReady()

        binding.setVariable(BR.listener, this)
    }

    interface ChoiceCallback {
        fun onFirstChoice()
        fun onSecondChoice()
        fun onThirdChoice()
    }
}
