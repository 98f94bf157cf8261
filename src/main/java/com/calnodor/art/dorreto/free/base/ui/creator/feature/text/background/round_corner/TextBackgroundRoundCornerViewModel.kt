/*
 * Holds the slider's round-corner progress as single live data for the fragment.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.round_corner

import com.base.entities.livedata.ISingleLiveData
import com.base.ui.mvvm.BindViewModel

class TextBackgroundRoundCornerViewModel : BindViewModel(){
    val roundCornerProgress = ISingleLiveData<Int>()
}
