/*
 * Callbacks a detail view fires for share, delete and background-change actions.
 */
package com.calnodor.art.dorreto.free.base.listener

import com.base.listener.OnDialogListener

interface OnDetailListener : OnDialogListener {
    fun onShareClicked()
    fun onDeleteClicked()
    fun onChangeBackgroundClicked()
}
