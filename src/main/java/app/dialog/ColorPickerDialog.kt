package app.dialog

import A4.b_2
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import com.skydoves.colorpickerview.a_2
import com.calnodor.art.dorreto.free.base.R

class ColorPickerDialog(
    private val context: Context,
    private val actionColorSelected: (Int) -> Unit,
) {

    fun show() {
        a_2(context)
            .q(R.string.select_color)
            .K(
                R.string.select,
                object : D4.a_2 {
                    // fromUser is not checked, so every call forwards a color.
                    override fun b(envelope: b_2?, fromUser: Boolean) {
                        // A null envelope is reported as Color.BLACK.
                        actionColorSelected.invoke(
                            envelope?.a() ?: Color.BLACK
                        )
                    }
                })
            .j(
                R.string.cancel
            ) { dialogInterface, i ->
                dismissDialog(dialogInterface, i)
            }
            .u(false)
            .v(true)
            .A(12)
            .t()
    }

    /**
     * The button index is ignored; any click only dismisses.
     */
    private fun dismissDialog(dialog: DialogInterface?, i: Int) {
        dialog?.dismiss()
    }

}
