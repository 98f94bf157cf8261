/*
 * Lets the user pick an export size and reports it through Callback. Each tap stores the size,
 * re-highlights the matching row and logs an analytics event. onConfirm does not dismiss; it hands
 * the dialog and currentSize to the callback, while onCancel just dismisses.
 */
package com.calnodor.art.dorreto.free.base.ui.dialog

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import com.base.ui.mvvm.dialog.BindDialog
import com.base.view.textview.ITextView
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.constance.Size

class SelectSizeDialog(context: Context, private val callback: Callback) : BindDialog<Size>(context, R.layout.dialog_select_size) {

    interface Callback {
        fun onSizeSelected(dialog: Dialog, size: Size)
    }

    private var currentSize = Size.AUTO

    override fun onViewReady(binding: ViewDataBinding) {
        // bind this dialog as the layout's handler variable
        binding.setVariable(6, this)
        // Highlights the first row at start. This matches the AUTO default only if that first row
        // is the AUTO one.
        findViewById<LinearLayout>(R.id.llRoot).getChildAt(0).isActivated = true
    }

    private fun setSelectedSize() {
        val root = findViewById<LinearLayout>(R.id.llRoot)
        for (index in 0 until root.childCount) {
            val child = root.getChildAt(index)
            if (child is ITextView) {
                // A row matches when its displayed text equals the size title: a row reading
                // Size.HD's title becomes activated and every other text row is cleared. Children
                // that are not ITextView are left untouched.
                child.isActivated = child.text.toString() == currentSize.title
            }
        }
    }

    fun onSizeClicked(size: Size) {
        currentSize = size
        setSelectedSize()
        logSimpleEvent(
                when (size) {
                    Size.HQ -> "click_export_mode_hq"
                    Size.HD -> "click_export_mode_hd"
                    Size.FULL_HD -> "click_export_mode_full_hd"
                    Size.SD -> "click_export_mode_sd"
                    else -> "click_export_mode_auto"
                }
        )
    }

    fun onConfirm() {
        callback.onSizeSelected(this, currentSize)
    }

    fun onCancel() {
        dismiss()
    }
}
