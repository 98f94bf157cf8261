/*
 * Declares no members; it only extends BindViewModel for the congratulation screen.
 */
package com.calnodor.art.dorreto.free.base.ui.save.congratulation

import com.base.ui.mvvm.BindViewModel

class CongratulationViewModel : BindViewModel()
