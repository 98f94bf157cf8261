package app.adjust

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

/** The glitch adjust screen's progress, which its layout binds to the seek bar. */
class AdjustViewModel : BindViewModel() {
    val progressLiveData = ILiveData<Int>()
}
