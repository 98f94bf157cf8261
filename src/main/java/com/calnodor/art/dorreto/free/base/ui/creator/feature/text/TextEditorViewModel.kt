/*
 * Holds no state; all behavior comes from BindViewModel.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text

import com.base.ui.mvvm.BindViewModel

class TextEditorViewModel : BindViewModel()
