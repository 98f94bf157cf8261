/*
 * Holds the adjust card's filter label and progress as live data, and keeps the last progress
 * passed to updateFilter, which can be read through fitValue.
 */
package app.fit2

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class CyreDorViewModel : BindViewModel() {
    val progressLiveData = ILiveData<Int>()
    val filterNameLiveData = ILiveData<String>()
    val fitValue get() = _fitValue
    private var _fitValue = 0

    fun updateFilter(filterName: String, fitValue: Int) {
        filterNameLiveData.post(filterName)
        progressLiveData.post(fitValue)
        _fitValue = fitValue;
    }
}
