package ui.blur

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

/** The blur panel: the radius its seek bar shows. */
class SliderState : BindViewModel() {
    val progress = ILiveData<Int>(0)
}
