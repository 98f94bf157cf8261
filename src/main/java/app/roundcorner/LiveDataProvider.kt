package app.roundcorner

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

/** The round-corner panel's seek bar progress: the text background's corner percent (0..100). */
class LiveDataProvider : BindViewModel() {
    val roundCornerPercent = ILiveData(0)

    fun progress() = roundCornerPercent
}
