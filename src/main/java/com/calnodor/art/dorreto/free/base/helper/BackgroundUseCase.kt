package com.calnodor.art.dorreto.free.base.helper

import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.state.entities.StateTransform
import e.a.k

/**
 * Single entry point for loading a background and applying one transform.
 */
interface BackgroundUseCase {
    fun loadBackground(path: String): k<Bitmap>

    fun performTransform(originalBackground: Bitmap, state: StateTransform): k<Bitmap>
}
