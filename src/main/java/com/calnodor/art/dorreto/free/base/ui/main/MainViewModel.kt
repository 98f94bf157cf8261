/*
 * Declares no members; it only extends BindViewModel for the main screen.
 */
package com.calnodor.art.dorreto.free.base.ui.main

import com.base.ui.mvvm.BindViewModel

class MainViewModel : BindViewModel()
