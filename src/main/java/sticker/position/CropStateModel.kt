package sticker.position

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

/**
 * State of the manual-position panel: the seek bar progress and the move step shown in the label
 * (progress plus one).
 */
class CropStateModel : BindViewModel() {
	val progress = ILiveData<Int>()
	val moveDistance = ILiveData<Int>()
}
