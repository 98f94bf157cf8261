/*
 * Holds the vertical and horizontal slider positions that the perspective fragment derives from
 * the stored perspective.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class PerspectiveBackgroundViewModel : BindViewModel() {

    val currentProgressVertical = ILiveData<Int>()
    val currentProgressHorizontal = ILiveData<Int>()
}
