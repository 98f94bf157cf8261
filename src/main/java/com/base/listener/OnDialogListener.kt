package com.base.listener

/**
 * Both callbacks do nothing by default, so implementers override only what they need.
 */
interface OnDialogListener {
    fun onCancel() {}
    fun onConfirm() {}
}
