/*
 * Asks for a name in a bound edit-text dialog and forwards a non-blank entry to the callback. The
 * layout reaches submitName through the listener variable bound in onViewReady. Blank input shows
 * a toast and leaves the dialog open, and a valid name runs the callback before the dialog closes.
 */
package app.dialog

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import app.databinding.EditTextDialogBinding
import com.base.ui.mvvm.dialog.BindDialog
import com.base.utils.getStringResource
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.R

class InputNameDialog(
    context: Context,
    private val action: (String) -> Unit,
) : BindDialog<Any, EditTextDialogBinding>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): EditTextDialogBinding {
        return EditTextDialogBinding.inflate(layoutInflater)
    }

    fun submitName(name: String) {
        if (name.isBlank()) {
            showToast(getStringResource(R.string.please_enter_name))
            return
        }

        action.invoke(name)
        dismiss()
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.setVariable(BR.listener, this)
        // Opens the keyboard together with the dialog and resizes the window around it.
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        window?.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL)

        val layoutParams = window?.attributes
        // Offsets the top-anchored window by 150dp converted to pixels, so at a density of 2.0
        // this sets y to 300.
        val y = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            150f,
            context.resources.displayMetrics
        ).toInt()
        layoutParams?.y = y
    }
}
