package ui.textcolor

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

/** The opacity panel's seek bar progress (0..255). */
class CardPanelState : BindViewModel() {
    private val progress = ILiveData<Int>()

    fun progress() = progress
}
