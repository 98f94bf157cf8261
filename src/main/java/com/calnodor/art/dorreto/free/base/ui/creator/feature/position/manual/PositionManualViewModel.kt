/*
 * moveByProgress holds the raw seek bar progress, and moveByDisplayValue holds that progress plus
 * one as shown to the user.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.position.manual

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class PositionManualViewModel : BindViewModel() {

	val moveByProgress = ILiveData<Int>()

	val moveByDisplayValue = ILiveData<Int>()
}
