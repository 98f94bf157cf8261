package app.item

import com.base.ui.mvvm.BindViewModel

/** The view model a menu panel binds as its vm; the panel keeps no state in it. */
open class ItemHandler : BindViewModel()
