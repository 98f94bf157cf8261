/*
 * Property form of getDisplay, read again on each access.
 */
package com.base.utils

import android.util.DisplayMetrics

val display: DisplayMetrics get() = getDisplay()
