/*
 * Asks whether to overwrite an existing project or create a new one, and each button runs its
 * lambda and then dismisses. onViewReady binds the existing project and the new thumbnail string
 * into the layout. It then writes an HTML message that names the project into the title view.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import app.R
import app.databinding.PhotoProjectBinding
import com.base.extensions.setTextHtml
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject

class ProjectConflictDialog(context: Context,
                            private val project: PhotoProject,
                            private val newThumbnail: String,
                            private val overwriteAction: () -> Unit,
                            private val createNewAction: () -> Unit) : BindDialog<String, PhotoProjectBinding>(context) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): PhotoProjectBinding = PhotoProjectBinding.inflate(layoutInflater)

    fun onCreateNewClicked() {
        createNewAction.invoke()
        dismiss()
    }

    fun onOverwriteClicked() {
        overwriteAction.invoke()
        dismiss()
    }

    override fun onViewReady() {
        super.onViewReady()

        binding.setVariable(BR.listener, this)

        // binding is already typed as PhotoProjectBinding, so this branch runs every time, setting
        // the project and newThumbnail variables.
        when (val bind = binding) {
            is PhotoProjectBinding -> {
                bind.setProject(project)
                bind.setText(newThumbnail)
            }
        }

        //format message
        val message = context.getString(R.string.file_s_already_exists_would_you_like_to_overwrite, "<font color='#FFCA28'><u>${project.projectName}</u></font>")
        // The project name is wrapped in a coloured, underlined font tag and placed into the
        // string resource's placeholder, and setTextHtml renders that markup in the title.
        binding.title.setTextHtml(message)
    }
}
