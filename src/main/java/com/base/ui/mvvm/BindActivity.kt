/*
 * Data-binding activity base: onCreate fetches the activity-scoped ViewModel, inflates the
 * binding, binds the ViewModel as vm and the activity as listener, sets the binding root as
 * content, then calls onViewReady.
 */
package com.base.ui.mvvm

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.base.BR
import com.base.ui.TranslucentNavigationBaseActivity

abstract class BindActivity<VM : BindViewModel, VB : ViewDataBinding>(

    private val clazzViewModel: Class<VM>

) : TranslucentNavigationBaseActivity() {

    lateinit var viewModel: VM

    private var _binding: VB? = null
    /**
     * Throws if read before onCreate inflates the binding or after onDestroy clears _binding.
     */
    protected val binding get() = _binding!!

    /** [ViewDataBinding.inflate] */
    abstract fun inflateViewBinding():VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(clazzViewModel)
        _binding = inflateViewBinding()

        // Lets bound LiveData expressions update while the activity is started.
        binding.lifecycleOwner = this
        binding.setVariable(BR.vm, viewModel)
        binding.setVariable(BR.listener, this)
        setContentView(binding.root)

        onViewReady(savedInstanceState)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    /**
     * With a lifecycle owner we can bind
     * LiveData object(s) to the UI
     * */
    abstract fun onViewReady(savedInstanceState: Bundle?)
}
