/*
 * Base for collage fragments that, besides their own view model and binding, share one
 * CollageViewModel scoped to the hosting activity.
 */
package app.collage.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.base.ui.mvvm.BindFragment as BaseViewModelFragment
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.ui.collage.CollageViewModel

abstract class BaseCollageFragment<VM : BindViewModel, VB : ViewDataBinding>(classOfViewModel: Class<VM>) :
    BaseViewModelFragment<VM, VB>(classOfViewModel) {

    /**
     * Set in onCreate, so reading it any earlier throws because it is lateinit.
     */
    lateinit var collageViewModel: CollageViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        collageViewModel =
            ViewModelProvider(requireActivity())[CollageViewModel::class.java]
    }

}
