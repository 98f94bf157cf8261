/*
 * Base activity whose onCreate sets the layout when one was given, then calls onViewReady with the
 * launching intent, then onListener.
 */
package com.base.ui.normal

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.base.ui.TranslucentNavigationBaseActivity

abstract class NormalActivity @JvmOverloads constructor(@LayoutRes private val layoutRes: Int = -1) : TranslucentNavigationBaseActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The default -1 skips setContentView, so the subclass must set any content itself.
        if (layoutRes > 0) {
            setContentView(layoutRes)
        }
        
        onViewReady(intent)
        onListener()
    }
    
    open fun onListener() {}
    
    abstract fun onViewReady(intent: Intent?)
}
