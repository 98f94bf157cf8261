/*
 * Contract for loading a background bitmap from a path and transforming a given bitmap by a state.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.state.entities.StateTransform
import io.reactivex.Observable

interface BackgroundUseCase {
    fun loadBackground(path: String): Observable<Bitmap>

    fun performTransform(originalBackground: Bitmap, state: StateTransform): Observable<Bitmap>
}
