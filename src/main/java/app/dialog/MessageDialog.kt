/*
 * Dialog that holds a message string as its bound data and sets itself as the layout's listener
 * variable. When the caller gives no message, it falls back to the complete-this-edit prompt
 * resource.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.R
import app.databinding.TitleBinding2
import com.base.ui.mvvm.dialog.BindDialog
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.BR

class MessageDialog(
    context: Context,
    message: String = getStringResource(R.string.do_you_want_to_complete_this_edit)
) :
    BindDialog<String, TitleBinding2>(
        context,
        data = message
    ) {
    override fun inflateViewBinding(layoutInflater: LayoutInflater): TitleBinding2 =
        TitleBinding2.inflate(layoutInflater)

    override fun onViewReady() {
        binding.setVariable(BR.listener, this)
    }
}
