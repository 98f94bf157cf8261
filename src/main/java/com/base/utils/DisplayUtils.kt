/*
 * Screen size and unit conversions from the application's display metrics, read afresh on each
 * call.
 */
package com.base.utils

import android.util.DisplayMetrics
import android.util.TypedValue
import com.base.BaseApp

fun getDisplay(): DisplayMetrics = BaseApp.instance.resources.displayMetrics

fun screenWidth(): Int = getDisplay().widthPixels

fun screenHeight(): Int = getDisplay().heightPixels

/**
 * At a density of 2, 8f.dpToPx() returns 16f.
 */
fun Float.dpToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, getDisplay())

fun spToPx(sp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getDisplay())
