/*
 * Shows one seek bar for a single adjust filter passed in through the fragment arguments. It keeps
 * its own FilterViewModel and posts effect events to an AdjustViewModel shared with the activity.
 * onCreate loads the filter, onViewReady sets the listener and posts the filter's name and stored
 * progress, and each user drag then sends a preview event and updates local progress. The three
 * public methods post an applied, canceled or reset event. Every one of them does nothing when no
 * filter was loaded.
 */
package app.viewmodel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProviders
import com.base.ui.mvvm.BindFragment as BaseViewModelFragment
import app.databinding.SeekBarPanelBinding2
import app.listener.SeekBarListenerAdapter
import com.calnodor.art.dorreto.free.base.entities.data.Filter
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust.AdjustViewModel
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust.AdjustViewModel.EffectEvent

class AdjustFilterFragment : BaseViewModelFragment<
        FilterViewModel, SeekBarPanelBinding2>(
    FilterViewModel::class.java
) {
    companion object {
        fun newInstance(filter: Filter.Adjust): AdjustFilterFragment {
            return AdjustFilterFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate, or the fragment starts with no
                    // filter.
                    putParcelable("key_filter", filter)
                }
            }
        }
    }


    // Shared with the hosting activity
    private val adjustViewModel: AdjustViewModel by lazy {
        // Because this is lazy, the first use has to come after the fragment is attached, since
        // requireActivity throws otherwise.
        ViewModelProviders.of(requireActivity()).get(AdjustViewModel::class.java)
    }

    private fun setListener() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Skipping changes made by code means that setting progress programmatically sends
                // no preview events.
                if (fromUser && viewModel.adjust != null) {
                    adjustViewModel.effectEvent
                        .post(EffectEvent.EffectPreviewProgressChanged(progress = progress))

                    viewModel.progress
                        .post(progress)
                }
            }
        })
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): SeekBarPanelBinding2 {
        return SeekBarPanelBinding2.inflate(inflater, parent, false)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key pass null here, which turns every later action into a
        // no-op.
        viewModel.setAdjust(
            arguments
                ?.getParcelable("key_filter")
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setListener()

        viewModel.adjust
            ?.let { adjust ->
                viewModel.title.post(adjust.type.filterName)
                // Seeds the bar from the filter's stored progress rather than the type default.
                viewModel.progress.post(adjust.adjustProgress)
            }
    }


    fun postCurrentProgress() {
        if (viewModel.adjust != null)
            // Reads the live seek bar position, so it needs the view binding to exist.
            adjustViewModel.effectEvent
                .post(EffectEvent.EffectApplied(progress = binding.seekBar.progress))
    }

    fun postAdjustProgress() {
        viewModel.adjust?.let { adjust ->
            adjustViewModel.effectEvent.post(EffectEvent.EffectCanceled(progress = adjust.adjustProgress))
        }
    }

    fun resetProgress() {
        viewModel.adjust?.let { adjust ->
            val progress = adjust.type.defaultProgress
            // The reset value goes both to the shared event and to local progress, so the preview
            // and the bar agree.
            adjustViewModel.effectEvent
                .post(EffectEvent.EffectReset(progress = progress))
            viewModel.progress.post(progress)
        }
    }
}
