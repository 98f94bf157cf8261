/*
 * Lets the user bend the selected text sticker along a curve and shows that sticker's current
 * curve in the panel. The current sticker observable drives the display. Drags call setCurve,
 * which writes the angle into the sticker, redraws the seek bar and label through showCurve, and
 * asks for a refresh. Content-change notifications go out only when a drag ends or the card is
 * tapped.
 */
package app.fitcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.SeekBarPanelBinding7
import app.fragment.FragmentFactory
import app.text.sticker.TextSticker
import com.calnodor.art.dorreto.free.base.BR
import com.calnodor.art.dorreto.free.base.listener.SimpleSeekBarChangeListener
import kotlin.math.roundToInt

/** Text curve panel: the seek bar (0..100) bends the current text -360..360 degrees; the card resets it. */
class FitCardHandler : BaseCreatorFragment<FitCardViewModel, SeekBarPanelBinding7>(FitCardViewModel::class.java),
    ViewReadyListener {

    companion object {
        fun createFactory(): FragmentFactory = object : FragmentFactory {
            override fun create() = FitCardHandler()
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.vm, viewModel)
        binding.setVariable(BR.listener, this)
        // Selecting a sticker that is not text leaves the panel as it was.
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { (it as? TextSticker)?.let { text -> showCurve(text.getCurve()) } }
        binding.seekBar.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // showCurve setting the progress fires this callback too, and the fromUser check
                // keeps that from writing back to the sticker. Progress 75 gives 75*720/100f - 360
                // = 180 degrees.
                if (fromUser) setCurve(progress * 720 / 100f - 360)
            }

            // A drag is recorded for undo once, when the finger lifts.
            override fun onStopTrackingTouch(seekBar: SeekBar?) = creatorViewModel.notifyContentChanged()
        })
    }

    fun onFitCardClick() {
        setCurve(0f)
        creatorViewModel.notifyContentChanged()
    }

    /**
     * With no text sticker selected, nothing is changed or refreshed.
     */
    private fun setCurve(angle: Float) {
        val sticker = creatorViewModel.currentSticker.get() as? TextSticker ?: return
        sticker.setCurve(angle)
        showCurve(angle)
        creatorViewModel.requestRefresh()
    }

    private fun showCurve(angle: Float) {
        // This is the drag mapping run backwards, truncated: 180 degrees gives 540*100/720 = 75.
        // The label shows 180/360*100 = 50.
        binding.seekBar.progress = ((angle + 360) * 100f / 720).toInt()
        viewModel.textLiveData.post((angle / 360 * 100).roundToInt().toString())
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        SeekBarPanelBinding7.inflate(inflater, parent, false)
}
