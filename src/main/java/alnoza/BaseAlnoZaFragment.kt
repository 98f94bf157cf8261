/*
 * Gives fragments built on the shared view-model fragment base a second view model,
 * AlnoZaViewModel, scoped to the host activity.
 */
package alnoza

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.base.ui.mvvm.BindFragment as BaseViewModelFragment
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.ui.creator.hand_draw.AlnoZaViewModel

abstract class BaseAlnoZaFragment<VM : BindViewModel, VB : ViewDataBinding>(
    clazzViewModel: Class<VM>
) : BaseViewModelFragment<VM, VB>(clazzViewModel) {

    /**
     * All fragments of one activity get the same instance; it is set in onCreate, and reading it
     * earlier throws because it is lateinit.
     */
    lateinit var alnoZaViewModel: AlnoZaViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        alnoZaViewModel = ViewModelProviders.of(requireActivity()).get(AlnoZaViewModel::class.java)
    }
}
