package com.calnodor.art.dorreto.free.base.ui.dialog

import android.content.Context
import com.base.ui.mvvm.dialog.BindDialog
import com.calnodor.art.dorreto.free.base.R

class SupportDialog(context: Context) : BindDialog<String>(context, R.layout.dialog_support)
