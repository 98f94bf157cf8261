/*
 * Lets the user set the background blur radius with a seek bar. When the view is ready, it first
 * hooks the bar so that releasing it sends a StateBlur with the bar's progress to the creator view
 * model. It then seeds radiusProgress from the current transform, using 0 when that transform is
 * not a blur.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blur

import android.os.Bundle
import android.widget.SeekBar
import androidx.databinding.ViewDataBinding
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.state.entities.StateBlur
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import kotlinx.android.synthetic.main.fragment_background_blur.*

class BlurFragment : BindCreatorFeatureFragment<BlurViewModel>(
    R.layout.fragment_background_blur,
    BlurViewModel::class.java
) {

    private fun doViewListener() {
        skRadius.setOnSeekBarChangeListener(object: SimpleSeekBarChangeListener() {
            // Reacts only when the touch is released, not on every progress change, so one drag
            // produces a single transform update.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                creatorViewModel.changeBackgroundTransform(StateBlur(skRadius.progress))
            }
        })
    }

    private fun loadData() {
        // The as? cast yields null when the current transform is of another type, so the radius
        // then starts at 0.
        val transform = creatorViewModel.stateTransform.get() as? StateBlur
        viewModel.radiusProgress.post(transform?.blurRadius ?: 0)
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        doViewListener()
        loadData()
    }

    companion object {
        fun newInstance() = BlurFragment()
    }
}
