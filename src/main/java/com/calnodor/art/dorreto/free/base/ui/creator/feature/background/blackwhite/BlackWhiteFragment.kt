/*
 * Passes the chosen mask type to the shared creator view model and then records a click event.
 * Nothing is set up when the view becomes ready.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blackwhite

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.view.MaskImageView

class BlackWhiteFragment : BindCreatorFeatureFragment<BlackWhiteViewModel>(
    R.layout.fragment_background_black_white,
    BlackWhiteViewModel::class.java
) {
    /**
     * Left empty because this option has no listeners to attach and no data to load.
     */
    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {

    }

    /**
     * The mask is applied before the event is logged, so if changeBackgroundMask throws, no event
     * is recorded.
     */
    fun onChangeMask(type: MaskImageView.Type) {
        creatorViewModel.changeBackgroundMask(type)
        logSimpleEvent("click_background_black_white")
    }

    companion object {
        fun newInstance() = BlackWhiteFragment()
    }
}
