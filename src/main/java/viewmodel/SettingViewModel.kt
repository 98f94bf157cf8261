package viewmodel

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

/** The settings screen's state: while loading, its footer and fourth item are hidden. */
class SettingViewModel : BindViewModel() {
    val isLoading = ILiveData(false)
}
