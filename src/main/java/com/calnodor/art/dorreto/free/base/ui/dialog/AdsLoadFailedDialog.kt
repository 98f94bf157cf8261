/*
 * Non-cancelable dialog shown when ads fail to load, offering reload or later. Reload checks
 * connectivity first, then switches to the loading view and passes itself to reloadAds, which can
 * call changeState(false) to bring back the message and button. While the progress bar is visible,
 * Later only switches back to the message view; a second tap dismisses.
 */
package com.calnodor.art.dorreto.free.base.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.databinding.ViewDataBinding
import com.base.extensions.gone
import com.base.extensions.invisible
import com.base.extensions.visible
import com.base.ui.mvvm.dialog.BindDialog
import com.base.utils.isOnline
import com.base.utils.showToast
import com.base.view.textview.ITextView
import com.calnodor.art.dorreto.free.base.R

class AdsLoadFailedDialog(context: Context, private val reloadAds: (AdsLoadFailedDialog) -> Unit) : BindDialog<String>(context, R.layout.dialog_ads_load_failed) {

    init {
        setCancelable(false)
    }

    override fun onViewReady(binding: ViewDataBinding) {
        super.onViewReady(binding)
        // bind this dialog as the layout's handler variable
        binding.setVariable(6, this)
    }

    fun onReloadClicked() {
        if (context.isOnline) {
            // The loading state is set before the callback runs. A failure the callback reports
            // synchronously through changeState(false) is therefore not overwritten afterwards.
            changeState(true)
            reloadAds.invoke(this)
        } else {
            showToast(context.getString(R.string.no_connection))
        }
    }

    fun changeState(loading: Boolean) {
        if (loading) {
            findViewById<ITextView>(R.id.tvMessage).gone(true)
            findViewById<CardView>(R.id.buttonReload).gone(true)
            findViewById<ProgressBar>(R.id.progress).visible(true)
        } else {
            findViewById<ITextView>(R.id.tvMessage).visible(true)
            findViewById<CardView>(R.id.buttonReload).visible(true)
            findViewById<ProgressBar>(R.id.progress).invisible(true)
        }
    }

    fun onLaterClicked() {
        if (findViewById<ProgressBar>(R.id.progress).visibility == View.VISIBLE) {
            changeState(false)
            return
        }
        dismiss()
    }
}
