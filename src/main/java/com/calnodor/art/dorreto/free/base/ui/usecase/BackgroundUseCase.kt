/*
 * Declares loading a background bitmap from a path and applying a filter or blur transform to it,
 * both as Observables.
 */
package com.calnodor.art.dorreto.free.base.ui.usecase

import android.graphics.Bitmap

import com.calnodor.art.dorreto.free.base.state.entities.StateTransform

import io.reactivex.Observable

interface BackgroundUseCase {
    fun loadBackground(path: String): Observable<Bitmap>
    fun performTransform(originalBackground: Bitmap, state: StateTransform): Observable<Bitmap>
}
