/*
 * An empty view model that only fills the replace fragment's generic type.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.replace

import com.base.ui.mvvm.BindViewModel

class ReplaceViewModel : BindViewModel()
