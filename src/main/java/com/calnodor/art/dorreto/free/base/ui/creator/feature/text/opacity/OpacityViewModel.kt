/*
 * Holds the opacity progress for OpacityFragment, starting at 255.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.opacity

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class OpacityViewModel : BindViewModel() {

    val opacityProgress = ILiveData<Int>(255)

}
