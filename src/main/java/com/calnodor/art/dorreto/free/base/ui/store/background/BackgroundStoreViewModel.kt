package com.calnodor.art.dorreto.free.base.ui.store.background

import com.base.entities.livedata.ILiveData
import com.base.entities.livedata.ISingleLiveData
import com.base.ui.mvvm.BindViewModel
import com.calnodor.art.dorreto.free.base.helper.FragmentProvider

class BackgroundStoreViewModel : BindViewModel() {

    val title = ISingleLiveData<String>()
    val fragmentController = ILiveData<FragmentProvider>()

    /**
     * Each category fragment calls this with its category name once its view is ready.
     */
    fun changeTitle(newTitle: String) {
        title.post(newTitle)
    }
}
