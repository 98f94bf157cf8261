package com.base.ui.normal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.base.extensions.inflate

abstract class NormalFragment @JvmOverloads constructor(@LayoutRes private val layoutResId: Int = -1) : Fragment() {
    lateinit var mRoot: View
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without a positive layout id, such as the default -1, or without a container no view is
        // created and mRoot stays unset, so reading it throws UninitializedPropertyAccessException.
        return if (layoutResId > 0 && container != null) {
            return container.inflate(layoutResId).also { mRoot = it }
        } else null
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments is null when none were set.
        onViewReady(arguments)
        onListener()
    }
    
    abstract fun onViewReady(bundle: Bundle?)
    
    abstract fun onListener()
}
