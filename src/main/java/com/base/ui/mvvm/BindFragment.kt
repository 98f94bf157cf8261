/*
 * Data-binding fragment base: the ViewModel is fetched once in onCreate and outlives view
 * recreation, while the binding lives only from onCreateView to onDestroyView; onViewReady runs
 * once the view exists, with the binding already holding the ViewModel as vm and the fragment as
 * listener.
 */
package com.base.ui.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.base.BR
import com.base.ui.ForegroundBaseFragment

abstract class BindFragment<VM : BindViewModel, VB : ViewDataBinding>(

    private val clazzViewModel: Class<VM>

) : ForegroundBaseFragment() {

    lateinit var viewModel: VM

    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    protected val binding get() = _binding!!

    /** [ViewDataBinding.inflate] */
    abstract fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ):VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so a rebuilt view gets the same instance.
        viewModel = ViewModelProvider(this).get(clazzViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflateViewBinding(inflater, parent)

        // Uses the view lifecycle rather than the fragment's, so LiveData bindings stop when the
        // view is destroyed even while the fragment stays.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.vm, viewModel)
        binding.setVariable(BR.listener, this)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady(savedInstanceState)
    }

    /**
     * With a lifecycle owner we can bind
     * LiveData object(s) to the UI
     * */
    abstract fun onViewReady(savedInstanceState: Bundle?)
}
