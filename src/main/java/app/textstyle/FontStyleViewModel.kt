package app.textstyle

import com.base.ui.mvvm.BindViewModel

/** The text format panel's item model; its binding only stores it. */
class FontStyleViewModel : BindViewModel()
