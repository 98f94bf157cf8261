/*
 * Holds no state; AlignFragment gets all behavior from BindViewModel.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.align

import com.base.ui.mvvm.BindViewModel

class AlignViewModel : BindViewModel()
