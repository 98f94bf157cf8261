package com.calnodor.art.dorreto.free.base.view.fit

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** One choice of the fit panels (blur, mosaic, colour, layer); the current one is shown activated. */
class FitItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
