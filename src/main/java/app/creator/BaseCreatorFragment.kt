/*
 * Lets creator fragments reach, besides their own view model, one CreatorViewModel shared through
 * the host activity.
 */
package app.creator

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorViewModel
import com.base.ui.mvvm.BindFragment as BaseViewModelFragment

abstract class BaseCreatorFragment<VM : BindViewModel, VB : ViewDataBinding>(classOfViewModel: Class<VM>) :
    BaseViewModelFragment<VM, VB>(classOfViewModel) {

    lateinit var creatorViewModel: CreatorViewModel

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Activity scope shares one instance across fragments; reading the lateinit field before
        // onCreate throws.
        creatorViewModel = ViewModelProvider(requireActivity()).get(CreatorViewModel::class.java)
    }
}
