/*
 * Holds the one-shot snackbar messages posted by the background fragment.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background

import com.base.entities.livedata.ISingleLiveData
import com.base.ui.mvvm.BindViewModel

class BackgroundViewModel : BindViewModel() {
    val messageSnackBar = ISingleLiveData<String>()
}
