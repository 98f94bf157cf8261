/*
 * Implements the background contract purely by delegation: loading passes straight to a load use
 * case, and transforms are routed by the state's runtime type to a filter or blur use case, each
 * given the stored context.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.content.Context
import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.state.entities.StateBlur
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import com.calnodor.art.dorreto.free.base.state.entities.StateTransform
import com.calnodor.art.dorreto.free.base.ui.usecase.BlurBackgroundUseCase
import com.calnodor.art.dorreto.free.base.ui.usecase.BlurBackgroundUseCaseImpl
import com.calnodor.art.dorreto.free.base.ui.usecase.FilterBackgroundUseCase
import com.calnodor.art.dorreto.free.base.ui.usecase.FilterBackgroundUseCaseImpl
import com.calnodor.art.dorreto.free.base.ui.usecase.LoadBackgroundUseCase
import com.calnodor.art.dorreto.free.base.ui.usecase.LoadBackgroundUseCaseImpl
import io.reactivex.Observable

/**
 * Every collaborator defaults to a concrete implementation and the context to App.getInstance(),
 * so no-argument construction works while callers can inject substitutes.
 */
class BackgroundUseCaseImpl(
        private val context: Context = App.getInstance(),
        private val loadBackgroundUseCase: LoadBackgroundUseCase = LoadBackgroundUseCaseImpl(),
        private val filterBackgroundUseCase: FilterBackgroundUseCase = FilterBackgroundUseCaseImpl(),
        private val blurBackgroundUseCase: BlurBackgroundUseCase = BlurBackgroundUseCaseImpl()
) : BackgroundUseCase {
    override fun loadBackground(path: String): Observable<Bitmap> {
        return loadBackgroundUseCase.loadBackground(path)
    }

    override fun performTransform(originalBackground: Bitmap, state: StateTransform): Observable<Bitmap> {
        // This when has no else branch, so it compiles only because StateFilter and StateBlur
        // cover every StateTransform case; a filter receives the whole state, a blur only its
        // blurRadius.
        return when (state) {
            is StateFilter -> filterBackgroundUseCase.handleFilter(context, originalBackground, state)
            is StateBlur -> blurBackgroundUseCase.handleBlur(context, originalBackground, state.blurRadius)
        }
    }
}
