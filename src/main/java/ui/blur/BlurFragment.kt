/*
 * Shows a seek bar panel for choosing blur strength in the creator. Once the view is ready, it
 * attaches the listener and then sends the current blur radius to the view model's progress. If
 * the creator's transform is not a blur, it sends 0 instead. Only releasing the thumb pushes a new
 * StateBlur, so dragging does not update the transform on every step.
 */
package ui.blur

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.creator.BaseCreatorFragment
import app.databinding.SeekBarPanelBinding3
import app.fragment.FragmentFactory
import app.listener.SeekBarListenerAdapter
import com.calnodor.art.dorreto.free.base.state.entities.StateBlur

class BlurFragment : BaseCreatorFragment<SliderState, SeekBarPanelBinding3>(SliderState::class.java) {
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): SeekBarPanelBinding3 {
        return SeekBarPanelBinding3.inflateView(inflater, container, false)
    }

    private fun setupSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The radius is read from the seek bar itself when the touch ends, not from the
                // view model.
                creatorViewModel.setTransform(StateBlur(blurRadius = binding.seekBar.progress))
            }
        })
    }

    private fun applyInitialBlur() {
        val initialBlur = creatorViewModel.transform.get() as? StateBlur
        viewModel.progress.post(initialBlur?.blurRadius ?: 0)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupSeekBar()
        applyInitialBlur()
    }

    companion object {
        fun newInstance() = BlurFragment()
        /**
         * Each create call builds a fresh BlurFragment.
         */
        fun factory() = object : FragmentFactory {
            override fun create(): Fragment {
                return newInstance()
            }
        }
    }
}
