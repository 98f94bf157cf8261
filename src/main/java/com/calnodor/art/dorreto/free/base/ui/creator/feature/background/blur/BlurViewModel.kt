/*
 * Holds the blur radius progress that the blur fragment posts, starting at 0.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blur

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class BlurViewModel : BindViewModel() {
    val radiusProgress = ILiveData(0)
}
