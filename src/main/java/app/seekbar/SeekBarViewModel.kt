package app.seekbar

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

/** The erase panel's seek bar progress, bound to the seek bar by its layout. */
class SeekBarViewModel : BindViewModel() {
    val progress = ILiveData<Int>()
}
