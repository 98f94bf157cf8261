/*
 * Inflates a notice layout and passes the dialog itself to it as the listener variable; it holds
 * no state or callbacks of its own.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.databinding.CardTextBinding
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR

class ColorListNoticeDialog(context: Context) : BindDialog<Any, CardTextBinding>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = CardTextBinding.inflate(layoutInflater)

    override fun onViewReady() {
        super.onViewReady()
        binding.setVariable(BR.listener, this)
    }
}
