/*
 * Activity-scoped state for the background store, where child fragments post a title through
 * changeTitle and a fragment factory to navigation.
 */
package com.calnodor.art.dorreto.free.base.ui.store.background

import app.fragment.FragmentFactory
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class BackgroundStoreViewModel : BindViewModel() {

    val text = ILiveData<String>()
    val navigation = ILiveData<FragmentFactory>()

    fun changeTitle(newTitle: String) {
        text.post(newTitle)
    }
}
