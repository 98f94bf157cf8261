/*
 * Empty view model for the relative-position fragment; it adds nothing to BindViewModel.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.position.relative

import com.base.ui.mvvm.BindViewModel

class PositionRelativeViewModel : BindViewModel()
