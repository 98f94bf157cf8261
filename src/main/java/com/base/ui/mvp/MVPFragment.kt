/*
 * Fragment counterpart of the MVP base: onCreateView builds the presenter, inflates the optional
 * layout into mRoot and calls onViewReady with the arguments, onViewCreated then calls onListener,
 * and onDestroyView detaches the presenter.
 */
package com.base.ui.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.base.extensions.inflate

abstract class MVPFragment<V : MVPView, P : MVPPresenter<V>>(

    @LayoutRes private val layoutResId: Int = -1

) : Fragment(), MVPView {

    abstract fun initPresenter(): P

    lateinit var mPresenter: P

    lateinit var mRoot: View

    override fun context() = requireContext()

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mPresenter = initPresenter()
        // mRoot is assigned only on this branch, so reading it after the else branch throws;
        // returning null also means Android never calls onViewCreated, so onListener never runs.
        return if (layoutResId > 0 && parent != null) {
            mRoot = parent.inflate(layoutResId)
            onViewReady(arguments)
            mRoot
        } else {
            onViewReady(arguments)
            null
        }
    }

    override fun onDestroyView() {
        mPresenter.detach()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onListener()
    }
}
