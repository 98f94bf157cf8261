/*
 * Shows a color picker dialog and hands the chosen color, as an Int, to the callback given at
 * construction. Each call to show builds and displays a new dialog through the library's builder,
 * so one instance can be shown more than once. The dialog has a brightness slider but no alpha
 * slider.
 */
package app.dialog

import com.skydoves.colorpickerview.ColorEnvelope
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import com.calnodor.art.dorreto.free.base.R

class ColorPickerDialog(
    private val context: Context,
    private val actionColorSelected: (Int) -> Unit,
) {

    fun show() {
        com.skydoves.colorpickerview.ColorPickerDialog.Builder(context)
            .setTitle(R.string.select_color)
            .setPositiveButton(
                R.string.select,
                object : com.skydoves.colorpickerview.listeners.ColorEnvelopeListener {
                    // Falls back to Color.BLACK when the library passes a null envelope, so the
                    // callback always gets a value.
                    override fun onColorSelected(envelope: ColorEnvelope?, fromUser: Boolean) {
                        actionColorSelected.invoke(
                            envelope?.color ?: Color.BLACK
                        )
                    }
                })
            .setNegativeButton(
                R.string.cancel
            ) { dialogInterface, i ->
                dismissDialog(dialogInterface, i)
            }
            .attachAlphaSlideBar(false)
            .attachBrightnessSlideBar(true)
            .setBottomSpace(12)
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface?, i: Int) {
        dialog?.dismiss()
    }

}
