/*
 * Non-cancelable dialog themed with AdsDialogStyle that binds no listener. Callers close it
 * through dismissIfShowing.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import app.R
import app.databinding.SimpleLayoutBinding
import com.base.ui.mvvm.dialog.BindDialog

class SimpleDialog(context: Context) : BindDialog<String, SimpleLayoutBinding>(context, R.style.AdsDialogStyle) {

    override fun inflateViewBinding(layoutInflater: LayoutInflater): SimpleLayoutBinding = SimpleLayoutBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so the back key cannot cancel the dialog.
        setCancelable(false)
    }

    fun dismissIfShowing() {
        // The isShowing check makes calls on a hidden or already closed dialog do nothing.
        if (isShowing) {
            dismiss()
        }
    }
}
