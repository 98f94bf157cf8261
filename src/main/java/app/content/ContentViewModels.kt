package app.content

import androidx.lifecycle.ViewModel

/** The header and footer models that ScrollContentBinding3 holds; no binding reads a member yet. */
class HeaderViewModel : ViewModel()

class FooterViewModel : ViewModel()
