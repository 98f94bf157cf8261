/*
 * Shows a two-slider panel that edits the background perspective stored in the creator view model.
 * On view ready it attaches a listener to each slider. It then turns the stored vertical and
 * horizontal values into slider positions and posts them to its own view model. User drags go the
 * other way: the position becomes a perspective value, which is written into the shared state and
 * pushed through setPerspective.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import app.creator.BaseCreatorFragment
import app.fragment.FragmentFactory
import app.databinding.SeekBarPanelBinding5
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective
import kotlin.math.roundToInt

class PerspectiveBackgroundFragment :
    BaseCreatorFragment<PerspectiveBackgroundViewModel, SeekBarPanelBinding5>(PerspectiveBackgroundViewModel::class.java) {

    companion object {

        /**
         * Largest perspective magnitude: by the formulas below, position 0 maps to -700, 50 to
         * zero and 100 to +700.
         */
        const val MAX_PERSPECTIVE = 700f

        fun newInstance(): PerspectiveBackgroundFragment {
            return PerspectiveBackgroundFragment()
        }

        fun getCreator(): FragmentFactory = object : FragmentFactory {
            override fun create(): PerspectiveBackgroundFragment = newInstance()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) = SeekBarPanelBinding5.inflate(inflater, parent, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        doListenerView()
        changePerspectiveProgress()
    }

    private fun changePerspectiveProgress() {
        creatorViewModel.perspective.get()?.let {
            viewModel.currentProgressVertical.postIfNotNull(getProgress(it.vertical))
            viewModel.currentProgressHorizontal.postIfNotNull(getProgress(it.horizontal))
        }
    }

    /**
     * Example: 350 gives 350 / 700 * 50 = 25, which after rounding plus 50 is position 75.
     */
    private fun getProgress(value: Float) = ((value / MAX_PERSPECTIVE * 50).roundToInt()) + 50

    private fun doListenerView() {
        binding.seekBarStart.setOnSeekBarChangeListener(OnSeekBarChange(true))
        binding.seekBarEnd.setOnSeekBarChangeListener(OnSeekBarChange(false))
    }

    /**
     * Inverse of getProgress, 14 units per step: 75 gives (75 - 50) * 14 = 350, and 0 gives -700.
     */
    private fun getPerspectiveValue(progress: Int) = ((progress - 50) * (MAX_PERSPECTIVE / 50f))

    inner class OnSeekBarChange(val isVertical: Boolean) : SimpleSeekBarChangeListener() {

        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Only user drags write back, so progress set in code never calls setPerspective.
            if (fromUser) {
                creatorViewModel.perspective.get().let {
                    // With no stored perspective, a fresh default state is created and only the
                    // dragged axis is set; otherwise the existing object is changed in place.
                    val perspective = it ?: StateBackgroundPerspective()
                    val value = getPerspectiveValue(progress)
                    if (isVertical) perspective.vertical = value
                    else perspective.horizontal = value

                    creatorViewModel.setPerspective(perspective, true)
                }
            }
        }
    }
}
