package app.creator.source

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class ItemViewModel : BindViewModel() {

    /** Shows or hides the two pro items of the bitmap editor (null leaves them as the layout has them). */
    val proStatus = ILiveData<Boolean>()
}
