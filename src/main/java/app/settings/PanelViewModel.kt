package app.settings

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

/** The collage's spacing panel: progress of its padding, corner radius and resize seek bars. */
class PanelViewModel : BindViewModel() {
    val firstValue = ILiveData(0)
    val secondValue = ILiveData(0)
    val thirdValue = ILiveData(0)

    fun setPaddingProgress(progress: Int) = firstValue.post(progress)

    fun setRadiusProgress(progress: Int) = secondValue.post(progress)

    fun setResizePercentProgress(progress: Int) = thirdValue.post(progress)
}
