/*
 * Has no members of its own, so BindDialog and its layout supply everything.
 */
package com.calnodor.art.dorreto.free.base.ui.dialog

import android.content.Context
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.R

class ConfirmExitDialog(context: Context) : BindDialog<String>(context, R.layout.dialog_confirm_exit)
