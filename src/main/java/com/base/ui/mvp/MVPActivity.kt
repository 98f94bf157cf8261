/*
 * Base activity for MVP screens: onCreate sets the optional layout, builds the presenter through
 * initPresenter, then calls onViewReady with the intent extras and onListener; onDestroy detaches
 * the presenter before super.
 */
package com.base.ui.mvp

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

abstract class MVPActivity<V : MVPView, P : MVPPresenter<V>>(

    @LayoutRes private val layoutResId: Int = -1

) : AppCompatActivity(), MVPView {

    override fun context() = this@MVPActivity

    abstract fun initPresenter(): P

    lateinit var mPresenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (layoutResId > 0) setContentView(layoutResId)
        mPresenter = initPresenter()
        onViewReady(intent?.extras)
        onListener()
    }

    override fun onDestroy() {
        mPresenter.detach()
        super.onDestroy()
    }
}
