package effects

import com.base.ui.mvvm.BindViewModel

/** The effects tabs' view model: the pages keep their own state. */
class EffectViewModel : BindViewModel()
