/*
 * Declares no members of its own; the background menu's state lives in the shared creator view
 * model.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background

import com.base.ui.mvvm.BindViewModel

class TextBackgroundViewModel : BindViewModel()
