package app.imagetext

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

/** An image with a title line: firstText is the title, secondText the image's uri or path. */
class ImageTextViewModel : BindViewModel() {
    val firstText = ILiveData<String>()
    val secondText = ILiveData<String>()
}
