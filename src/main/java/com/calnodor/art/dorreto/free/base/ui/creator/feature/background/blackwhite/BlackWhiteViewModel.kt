/*
 * Empty view model that supplies the view-model type the black-and-white fragment requires.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blackwhite

import com.base.ui.mvvm.BindViewModel

class BlackWhiteViewModel : BindViewModel() {
}
