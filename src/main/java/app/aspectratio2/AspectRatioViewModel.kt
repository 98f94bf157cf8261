package app.aspectratio2

import com.base.ui.mvvm.BindViewModel

/** The ratio panel keeps nothing itself; a pick goes to the fit screen's model. */
class AspectRatioViewModel : BindViewModel()
