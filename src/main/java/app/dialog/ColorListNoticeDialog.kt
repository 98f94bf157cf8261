package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.R
import app.databinding.CardTextBinding
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR

/**
 * Shown by ColorListDialog after the color-list choice is saved, unless its activity is finishing.
 */
class ColorListNoticeDialog(context: Context) : BindDialog<Any, CardTextBinding>(context, R.layout.dialog_tip_use_new_color_list) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = CardTextBinding.inflate(layoutInflater)

    override fun onViewReady() {
        super.onViewReady()
        binding.setVariable(BR.listener, this)
    }
}
