package app.creator.source

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class ItemViewModel : BindViewModel() {

    /** Colour filter flag of the last selected bitmap sticker: shows or hides the colour and gradient items; other stickers don't reset it. */
    val proStatus = ILiveData<Boolean>()
}
