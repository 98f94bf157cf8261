package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.databinding.PanelBinding2
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR

class RestoreErrorDialog(context: Context) : BindDialog<Any, PanelBinding2>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): PanelBinding2 = PanelBinding2.inflate(layoutInflater)

    override fun onViewReady() {
        // The back key cannot close this dialog; its OK card dismisses it.
        setCancelable(false)

        binding.setVariable(BR.listener, this)
    }
}
