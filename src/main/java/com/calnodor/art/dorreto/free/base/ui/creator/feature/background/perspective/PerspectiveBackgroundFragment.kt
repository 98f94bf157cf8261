package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective

import android.os.Bundle
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.ViewDataBinding
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import kotlin.math.roundToInt

class PerspectiveBackgroundFragment :
    BindCreatorFeatureFragment<PerspectiveBackgroundViewModel>(R.layout.fragment_background_perspective, PerspectiveBackgroundViewModel::class.java) {

    companion object {

        const val MAX_PERSPECTIVE = 700f

        fun newInstance(): PerspectiveBackgroundFragment {
            return PerspectiveBackgroundFragment()
        }
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        doListenerView()
        changePerspectiveProgress()
    }

    private fun changePerspectiveProgress() {
        // Without saved perspective state nothing is posted, so the bars keep their layout
        // progress.
        creatorViewModel.statePerspective.get()?.let {
            viewModel.currentProgressVertical.postIfNotNull(getProgress(it.vertical))
            viewModel.currentProgressHorizontal.postIfNotNull(getProgress(it.horizontal))
        }
    }

    /**
     * Maps a stored value in -700..700 to progress 0..100, e.g. 350 -> 25 + 50 = 75; values beyond
     * ±700 fall outside that range.
     */
    private fun getProgress(value: Float) = ((value / MAX_PERSPECTIVE * 50).roundToInt()) + 50

    private fun doListenerView() {
        view!!.findViewById<AppCompatSeekBar>(R.id.skVertical).setOnSeekBarChangeListener(OnSeekBarChange(true))
        view!!.findViewById<AppCompatSeekBar>(R.id.skHorizontal).setOnSeekBarChangeListener(OnSeekBarChange(false))
    }

    /**
     * Inverse of getProgress: progress 75 -> 25 * 14 = 350, and progress 50 gives 0.
     */
    private fun getPerspectiveValue(progress: Int) = ((progress - 50) * (MAX_PERSPECTIVE / 50f))

    inner class OnSeekBarChange(val isVertical: Boolean) : SimpleSeekBarChangeListener() {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Progress set from code arrives with fromUser false, so posting progress from state
            // never writes back into the state.
            if (fromUser) {
                creatorViewModel.statePerspective.change {
                    // The first drag creates the state, so only that axis is set and the other
                    // keeps its default.
                    val perspective = it ?: StateBackgroundPerspective()
                    val value = getPerspectiveValue(progress)
                    if (isVertical) perspective.vertical = value
                    else perspective.horizontal = value

                    perspective
                }
            }
        }
    }
}
