/*
 * Implements BackgroundUseCase by delegation. Loading goes to LoadBackgroundUseCase, and
 * performTransform picks the filter or blur use case by the subtype of StateTransform. The default
 * arguments supply the application context and the concrete implementations; callers can pass
 * others.
 */
package com.calnodor.art.dorreto.free.base.ui.usecase

import android.content.Context
import android.graphics.Bitmap

import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.state.entities.StateBlur
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import com.calnodor.art.dorreto.free.base.state.entities.StateTransform

import io.reactivex.Observable

class BackgroundUseCaseImpl(
    private val context: Context = App.instance,
    private val loadBackgroundUseCase: LoadBackgroundUseCase = LoadBackgroundUseCaseImpl(),
    private val filterBackgroundUseCase: FilterBackgroundUseCase = FilterBackgroundUseCaseImpl(),
    private val blurBackgroundUseCase: BlurBackgroundUseCase = BlurBackgroundUseCaseImpl()
) : BackgroundUseCase {

    override fun loadBackground(path: String) = loadBackgroundUseCase.loadBackground(path)

    /**
     * This when is an expression with no else, so it compiles only because StateFilter and
     * StateBlur cover every StateTransform subtype; a new subtype needs a branch here. Filter gets
     * the whole state, while blur gets only blurRadius.
     */
    override fun performTransform(originalBackground: Bitmap, state: StateTransform): Observable<Bitmap> = when (state) {

        is StateFilter -> filterBackgroundUseCase
            .handleFilter(context, originalBackground, state)

        is StateBlur -> blurBackgroundUseCase
            .handleBlur(context, originalBackground, state.blurRadius)

    }
}
