/*
 * Holds the rotate seek bar progress, where 180 means angle 0, and the id of the chosen position
 * mode, which starts at buttonRelative.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.position

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.R

class PositionViewModel : BindViewModel() {

	val rotateProgress = ILiveData<Int>()

	val featurePositionId = ILiveData<Int>(R.id.buttonRelative)

}
