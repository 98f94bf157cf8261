/*
 * Holds whether the selected bitmap sticker uses a color filter; the editor fragment posts it only
 * when a bitmap sticker is selected.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.bitmap

import com.base.entities.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class BitmapEditorViewModel : BindViewModel() {

    val isUseColor = ILiveData<Boolean>()
}
