package editor

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

/** State of the position panel (fragment_position): rotation progress and the chosen mode card. */
class FrameViewModel : BindViewModel() {
    /** Rotation progress 0..360; the angle shown is this value minus 180. */
    val rotation = ILiveData(180)

    /** Id of the highlighted mode card (first card 0x7f0a00cc first). */
    val hardStart = ILiveData(0x7f0a00cc)
}
