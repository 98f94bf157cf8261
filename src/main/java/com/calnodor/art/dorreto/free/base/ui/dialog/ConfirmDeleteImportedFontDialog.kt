/*
 * Has no members of its own, so its content and actions come from BindDialog and its layout.
 */
package com.calnodor.art.dorreto.free.base.ui.dialog

import android.content.Context
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.R

class ConfirmDeleteImportedFontDialog(context: Context) : BindDialog<String>(context, R.layout.dialog_confirm_delete_imported_font)
