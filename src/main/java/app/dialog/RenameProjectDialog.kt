/*
 * Lets the user rename a photo project and passes the new name to the callback only when it is
 * non-blank and differs from the current projectName. Otherwise a toast explains the refusal and
 * the dialog stays open. The layout reaches submitName through the listener variable bound in
 * onViewReady.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.WindowManager
import app.databinding.EditTextBinding
import com.base.ui.mvvm.dialog.BindDialog
import com.base.utils.getStringResource
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject

class RenameProjectDialog(
    context: Context,
    private val photoProject: PhotoProject,
    private val action: (String) -> Unit,
) : BindDialog<PhotoProject, EditTextBinding>(context, photoProject) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): EditTextBinding {
        return EditTextBinding.inflate(layoutInflater)
    }

    fun submitName(name: String) {
        if (name.isBlank()) {
            showToast(getStringResource(R.string.please_enter_name))
            return
        }

        // The comparison is exact and case-sensitive, so renaming "Trip" to "trip" or to " Trip"
        // is accepted.
        if (name == photoProject.projectName) {
            showToast(getStringResource(R.string.please_enter_a_different_name))
            return
        }

        action.invoke(name)
        dismiss()
    }

    override fun onViewReady() {
        super.onViewReady()
        binding.setVariable(BR.listener, this)
        window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }
}
