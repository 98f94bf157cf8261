/*
 * Shows a permission tip dialog with a title and message and reports the user's choice to a
 * CallBack. bindData fills both texts from the message pair and wires the listeners.
 * getLayoutResId uses the caller's layout only if it exists. Each button dismisses the dialog
 * before calling back.
 */
package com.base.permission.dialog

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.widget.FrameLayout
import android.widget.TextView
import com.base.R
import com.base.ui.normal.NormalDialog
import com.base.utils.hasResource

class TipDialog(
    context: Context,
    private val layoutID: Int,
    private val message: Pair<String, String>,
    private val callback: CallBack
) : NormalDialog(context, R.style.style_dialog_95) {

    @TargetApi(Build.VERSION_CODES.M)
    private fun onListener() {
        // Covers back-key or outside-touch cancellation; dismiss() in the button handlers does not
        // fire this listener, so no choice is reported twice.
        setOnCancelListener { callback.onCancelClicked() }
        // Any layout used must contain fr_request and fr_cancel, because these lookups are not
        // null-checked like the text views.
        findViewById<FrameLayout>(R.id.fr_request).setOnClickListener {
            dismiss()
            callback.onOkClicked()
        }
        findViewById<FrameLayout>(R.id.fr_cancel).setOnClickListener {
            dismiss()
            callback.onCancelClicked()
        }
    }

    override fun bindData() {
        // The title and message views are optional, so a layout without them still works.
        findViewById<TextView>(R.id.tv_title)?.text = message.first
        findViewById<TextView>(R.id.tv_mess)?.text = message.second
        onListener()
    }

    // Falls back to the default tip layout when the given layout id is not a valid resource
    override fun getLayoutResId(): Int {
        return if (hasResource(layoutID)) layoutID else R.layout.permission_default_layout_tip
    }

    interface CallBack {
        fun onCancelClicked()

        fun onOkClicked()
    }
}
