package com.base.ui.normal

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.annotation.LayoutRes

/**
 * A dialog showing getLayoutResId on a clear window; bindData runs once the content is set.
 */
abstract class NormalDialog(context: Context, theme: Int) : Dialog(context, theme) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(getLayoutResId())
        bindData()
    }

    @LayoutRes
    abstract fun getLayoutResId(): Int

    abstract fun bindData()
}
