package com.base.ui

import androidx.fragment.app.Fragment

/**
 * Root of the library's fragments.
 */
abstract class ForegroundBaseFragment : Fragment()
