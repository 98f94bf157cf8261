package app.fitcard

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

/** The text curve panel's shown value, in percent of a full turn. */
class FitCardViewModel : BindViewModel() {
    val textLiveData = ILiveData<String>()
}
