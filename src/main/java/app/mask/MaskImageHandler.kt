package app.mask

import com.base.ui.mvvm.BindViewModel

/** The black-and-white panel's model: it holds nothing, the chosen mask goes to the creator's model. */
class MaskImageHandler : BindViewModel()
