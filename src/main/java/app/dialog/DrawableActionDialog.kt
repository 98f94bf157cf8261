/*
 * Shows a dialog typed on a Drawable whose item view gets a fixed left icon once the view is
 * ready. The dialog is bound as the listener, so the layout can call dismissDialog or confirm.
 */
package app.dialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import app.R
import app.databinding.ItemBinding2
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.BR

class DrawableActionDialog protected constructor(context: Context) : BindDialog<Drawable, ItemBinding2>(context) {
    companion object

    private lateinit var action: () -> Unit

    override fun inflateViewBinding(layoutInflater: LayoutInflater) = ItemBinding2.inflate(layoutInflater)

    override fun onViewReady() {
        super.onViewReady()
        binding.setVariable(BR.listener, this)
        binding.itemView.setLeftIconResource(R.drawable.aspect_ratio_full_selected)
    }

    /**
     * Gives the layout binding a no-argument close handler that skips the action.
     */
    fun dismissDialog() {
        dismiss()
    }

    /**
     * Dismisses before running action. action is lateinit; if it has not been assigned, confirm()
     * only dismisses.
     */
    fun confirm() {
        dismiss()
        if (::action.isInitialized) action()
    }
}
