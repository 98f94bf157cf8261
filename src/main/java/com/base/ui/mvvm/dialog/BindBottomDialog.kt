/*
 * Bottom sheet dialog whose content is a data-binding layout inflated at construction time. Each
 * constructor passes its arguments to the matching BottomSheetDialog constructor and then inflates
 * the layout, binding data when it is given. The binding therefore exists before the dialog is
 * shown, so addListener can be called right after construction, and onCreate puts binding.root
 * into the window.
 */
package com.base.ui.mvvm.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.base.BR
import com.base.listener.OnDialogListener
import com.google.android.material.bottomsheet.BottomSheetDialog

open class BindBottomDialog<T> : BottomSheetDialog {

    lateinit var binding: ViewDataBinding

    private fun initBinding(data: T?, @LayoutRes layoutRes: Int){
        // Inflated with no parent and left unattached; onCreate attaches it through
        // setContentView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),layoutRes,null,false)
        // With null data the data variable is left unset.
        if (data != null) binding.setVariable(BR.data, data)
    }

    constructor(context: Context, @StyleRes theme: Int, @LayoutRes layoutRes: Int, data: T? = null)
            : super(context, theme){
        initBinding(data, layoutRes)
    }

    constructor(context: Context, @LayoutRes layoutRes: Int, data: T? = null)
            : super(context){
        initBinding(data, layoutRes)
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?,
        @LayoutRes layoutRes: Int,
        data: T? = null
    )
            : super(context, cancelable, cancelListener){
        initBinding(data, layoutRes)
    }

    fun addListener(listener: OnDialogListener) {
        binding.setVariable(BR.listener, listener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested before setContentView, which the window requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
    }
}
