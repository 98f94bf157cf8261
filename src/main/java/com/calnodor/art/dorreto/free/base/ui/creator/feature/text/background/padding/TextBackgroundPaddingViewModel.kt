/*
 * Holds the vertical and horizontal progress values that the padding fragment posts from the
 * selected sticker's stored padding.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.padding

import com.base.entities.livedata.ISingleLiveData
import com.base.ui.mvvm.BindViewModel

class TextBackgroundPaddingViewModel : BindViewModel() {
	val currentProgressVertical = ISingleLiveData<Int>()
	val currentProgressHorizontal = ISingleLiveData<Int>()
}
