/*
 * Base bottom sheet dialog whose onCreate removes the title and makes the window background
 * transparent. It then sets the layout from layoutResId when that is positive, and only then calls
 * bindData, so the views exist before binding.
 */
package com.base.ui.normal

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class NormalBottomDialog : BottomSheetDialog {
    constructor(context: Context) : super(context)
    constructor(context: Context, theme: Int) : super(context, theme)
    
    constructor(
        context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A zero or negative id skips setContentView, but bindData still runs and must not assume
        // inflated views.
        if (layoutResId() > 0) {
            setContentView(layoutResId())
        }
        bindData()
    }
    
    @LayoutRes
    abstract fun layoutResId(): Int
    
    abstract fun bindData()
}
