/*
 * Holds the curve percent string that CurveTextFragment posts each time the curve is synced,
 * changed or reset.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.curved

import com.base.entities.livedata.ISingleLiveData
import com.base.ui.mvvm.BindViewModel

class CurveTextViewModel : BindViewModel() {

    val currentCurvePercent = ISingleLiveData<String>()
}
