package app.background2

import com.base.ui.mvvm.BindViewModel

/** The collage background panel keeps nothing itself; its pages set the collage's background. */
class BackgroundViewModel : BindViewModel()
