/*
 * Holds the image path and title that DetailFragment posts for the layout to bind.
 */
package com.calnodor.art.dorreto.free.base.ui.folder.detail

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class DetailViewModel : BindViewModel() {
    val pathImage = ILiveData<String>()
    val title = ILiveData<String>()
}
