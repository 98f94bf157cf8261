/*
 * Carries progress values for the resize screen. The width and height maxima are posted once the
 * view is ready, while the current width, height and 0..100 text-scale progress are refreshed from
 * the selected sticker.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.resize

import com.base.entities.livedata.ILiveData
import com.base.entities.livedata.ISingleLiveData
import com.base.ui.mvvm.BindViewModel

class ResizeTextViewModel : BindViewModel() {

    val maxWidthProgress = ISingleLiveData<Int>()
    val maxHeightProgress = ISingleLiveData<Int>()
    val widthProgress = ILiveData<Int>()
    val heightProgress = ILiveData<Int>()
    val textScaleProgress = ILiveData<Int>()
}
