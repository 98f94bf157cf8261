/*
 * Dialog base whose content is a data binding built by the subclass's inflateViewBinding during
 * construction, with the optional data and listener bound at once. onCreate, run on first show,
 * removes the title, makes the background transparent, sizes the window to match parent width and
 * wrap content height, shows binding.root, then calls onViewReady and onViewListener in that
 * order.
 */
package com.base.ui.mvvm.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.ViewDataBinding
import com.base.BR
import com.base.R
import com.base.listener.OnDialogListener

abstract class BindDialog<T, VB : ViewDataBinding> : AppCompatDialog {

    constructor(
        context: Context,
        @StyleRes theme: Int,
        data: T? = null,
        listener: OnDialogListener? = null
    ) : super(context, theme){
        initConstructor(data, listener)
    }

    constructor(
        context: Context,
        data: T? = null,
        listener: OnDialogListener? = null
    ) : super(context, R.style.style_dialog_90){
        initConstructor(data, listener)
    }

    /**
     * Runs inside a constructor, so an override of inflateViewBinding executes before the
     * subclass's own property initializers.
     */
    private fun initConstructor(data: T?, listener: OnDialogListener?){
        val inflater = LayoutInflater.from(context)
        _binding = this.inflateViewBinding(inflater)

        if (data != null) binding.setVariable(BR.data, data)
        if (listener != null) binding.setVariable(BR.listener, listener)
    }

    fun addListener(listener: OnDialogListener) {
        binding.setVariable(BR.listener, listener)
    }

    /**
     * Calling this before the first show has no lasting effect, because onCreate then resets the
     * size to match parent by wrap content.
     */
    fun changeSize(@Px width: Int,
        @Px height: Int
    ){
        window?.setLayout(width, height)
    }

    open fun onViewListener(rootView: View){}

    open fun onViewReady(){}

    /**
     * With no primary constructor this initializer runs before each constructor body, so it does
     * not wipe the binding that initConstructor sets.
     */
    private var _binding: VB? = null
    protected val binding get() = _binding!!

    /** [ViewDataBinding.inflate] */
    abstract fun inflateViewBinding(inflater: LayoutInflater): VB


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        setContentView(binding.root)

        onViewReady()
        onViewListener(binding.root)
    }
}
