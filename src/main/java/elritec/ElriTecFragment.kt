/*
 * Serves as the base for binding fragments that also need the CyreDorViewModel scoped to the host
 * activity, which is fetched in onCreate after the base setup runs.
 */
package elritec

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.base.ui.mvvm.BindFragment as BaseViewModelFragment
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.CyreDorViewModel

abstract class ElriTecFragment<VM : BindViewModel, VB : ViewDataBinding>(clazz: Class<VM>) :
    BaseViewModelFragment<VM, VB>(clazz) {

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var elriTecViewModel: CyreDorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared with the host activity
        elriTecViewModel = ViewModelProviders.of(requireActivity()).get(CyreDorViewModel::class.java)
    }
}
