/*
 * Shows three seek bars that edit a collage's padding, radius and resize percent. User drags are
 * mapped from progress to a value and written to collageViewModel. Each collageState change
 * rereads the current state, clamps the values to the ranges the bars write (0–40, 0–80, 0–30) and
 * passes the truncated integers to the panel viewModel. The same pass shows or hides the padding
 * and radius rows according to the current layout.
 */
package app.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.bitmap.RangeUtils
import app.collage.base.BaseCollageFragment
import app.collage.state.CollageState
import app.databinding.TripleSeekBarBinding
import app.listener.SeekBarListenerAdapter
import app.fragment.FragmentFactory
import com.base.extensions.gone
import com.base.extensions.visible

class SettingsFragment : BaseCollageFragment<PanelViewModel, TripleSeekBarBinding>(
    PanelViewModel::class.java
) {

    override fun onViewReady(savedInstanceState: Bundle?) {
        observeSettings()
        bindSeekBars()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TripleSeekBarBinding {
        return TripleSeekBarBinding.inflate(inflater, container, false)
    }

    private fun observeSettings() {
        collageViewModel.collageState.observe(viewLifecycleOwner) { settings ->
            onSettingsChanged(settings)
        }
    }

    private fun onSettingsChanged(settings: CollageState) {
        // The delivered settings are not used, because applySettings reads collageState again
        // through get().
        applySettings()
    }

    private fun bindSeekBars() {
        binding.firstSeekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress changes made in code report fromUser as false and are dropped, so only
                // user drags reach collageViewModel.
                if (fromUser.not()) return
                // Maps the bar's integer progress into the 0–40 padding range, the same bounds
                // applySettings clamps padding to.
                val value = RangeUtils.progressToValue(
                    progress = progress,
                    min = 0.0f,
                    max = 40.0f
                )
                collageViewModel.setPadding(value)
            }
        })

        binding.secondSeekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser.not()) return
                val value = RangeUtils.progressToValue(
                    progress = progress,
                    min = 0.0f,
                    max = 80.0f
                )
                collageViewModel.setRadius(value)
            }
        })

        binding.thirdSeekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (fromUser.not()) return
                val value = RangeUtils.progressToValue(
                    progress = progress,
                    min = 0.0f,
                    max = 30.0f
                )
                collageViewModel.setResizePercent(value)
            }
        })
    }

    private fun applySettings() {
        // With no current state nothing is updated, so progress and row visibility keep their
        // previous values.
        val settings = collageViewModel.collageState.get() ?: return
        val padding = RangeUtils.clamp(
            value = settings.padding,
            min = 0.0f,
            max = 40.0f
        )
        val radius = RangeUtils.clamp(
            value = settings.radius,
            min = 0.0f,
            max = 80.0f
        )
        val resize = RangeUtils.clamp(
            value = settings.resizePercent,
            min = 0.0f,
            max = 30.0f
        )
        // toInt truncates the fraction of the progress, so a padding of 12.7 (of 40) shows as progress 31.
        viewModel.setPaddingProgress(padding.toInt())
        // Clamping happens before truncation, so a stored radius of 95.4 is sent as 80 and one of
        // 45.9 as 45.
        viewModel.setRadiusProgress(radius.toInt())
        viewModel.setResizePercentProgress(resize.toInt())

        val quoLayout = settings.quoLayout
        // A null layout hides the row, just as a layout that does not support padding does.
        if (quoLayout != null && quoLayout.supportsPadding()) {
            binding.firstRow.visible()
        } else {
            binding.firstRow.gone()
        }

        val radiusLayout = settings.quoLayout
        // Only the padding and radius rows are toggled, and the resize row's visibility is not
        // touched in this method.
        if (radiusLayout != null && radiusLayout.supportsRadius()) {
            binding.secondRow.visible()
        } else {
            binding.secondRow.gone()
        }
    }

    companion object {
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }

        /**
         * Each create call builds a new SettingsFragment rather than reusing an earlier one.
         */
        fun createProvider(): FragmentFactory {
            return object : FragmentFactory {
                override fun create(): Fragment {
                    return newInstance()
                }
            }
        }
    }
}
