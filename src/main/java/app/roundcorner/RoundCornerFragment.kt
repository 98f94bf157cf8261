/*
 * A panel with a seek bar that sets the round-corner percent of the currently selected text
 * sticker. When the selected sticker changes, its stored percent is posted to the view model.
 * While the user drags, each new value is applied to the sticker and a redraw is requested. The
 * content-changed notice is sent only when the drag ends or on reset. Stickers that are not
 * TextSticker are ignored in both directions.
 */
package app.roundcorner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.SeekBarPanelBinding4
import app.fragment.FragmentFactory
import app.listener.SeekBarListenerAdapter
import com.xiaopo.flying.sticker.Sticker
import app.text.sticker.TextSticker

class RoundCornerFragment : BaseCreatorFragment<LiveDataProvider, SeekBarPanelBinding4>(
    LiveDataProvider::class.java
), ViewReadyListener {

    override fun onViewReady(bundle: Bundle?) {
        observeState()
        bindSeekBar()
    }


    override fun inflateViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        SeekBarPanelBinding4.inflate(inflater, viewGroup, false)

    private fun bindSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {


            override fun onStopTrackingTouch(bar: SeekBar) {
                super.onStopTrackingTouch(bar)
                onSeekStopped()
            }

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set by code, such as after a new sticker is selected, is skipped so
                // that it is not written back to the sticker.
                if (fromUser) {
                    onSeekProgress(progress)
                }
            }
        })
    }

    private fun observeState() {
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) {
            updateSeekBar(it)
        }

    }

    /**
     * Sets both the displayed value and the sticker to 0, then reports the change at once, since
     * no drag end will follow.
     */
    fun resetRoundCorner() {
        viewModel.roundCornerPercent.post(0)
        applyRoundCorner(0)
        notifyChangeEnded()
    }

    private fun onSeekStopped() {
        notifyChangeEnded()
    }

    private fun onSeekProgress(data: Int) {
        applyRoundCorner(data)
    }

    private fun updateSeekBar(it: Sticker?) {
        (it as? TextSticker)?.let { sticker ->

            val roundCornerPercent = sticker.getState().stateBackground.roundCornerPercent

            // The stored percent (0..100) drives the seek bar as it is.
            viewModel.roundCornerPercent.post(roundCornerPercent)
        }
    }

    private fun applyRoundCorner(data: Int) {
        val it = creatorViewModel.currentSticker.get() ?: return
        (it as? TextSticker)?.let { sticker ->
            sticker.setRoundCornerPercent(data)
            // A refresh is requested only after a text sticker was actually changed.
            creatorViewModel.requestRefresh()
        }
    }

    private fun notifyChangeEnded() {
        creatorViewModel.notifyContentChanged()
    }

    companion object {
        fun createFragment(): RoundCornerFragment {
            return RoundCornerFragment()
        }

        fun createFactory(): FragmentFactory {
            return RoundCornerFragmentFactory()
        }

        /**
         * Each createFragment call returns a new fragment instance.
         */
        private class RoundCornerFragmentFactory : FragmentFactory {
            override fun createFragment(): Fragment {
                return RoundCornerFragment.createFragment()
            }

        }
    }
}
