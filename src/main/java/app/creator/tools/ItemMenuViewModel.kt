package app.creator.tools

import com.base.ui.mvvm.BindViewModel

/** The text editor panel's view model: the binding holds it, nothing reads it. */
class ItemMenuViewModel : BindViewModel()
