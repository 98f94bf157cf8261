/*
 * Declares applying the filter described by a StateFilter to a bitmap, with the result as an
 * Observable.
 */
package com.calnodor.art.dorreto.free.base.ui.usecase

import android.content.Context
import android.graphics.Bitmap

import com.calnodor.art.dorreto.free.base.state.entities.StateFilter

import io.reactivex.Observable

interface FilterBackgroundUseCase {
    fun handleFilter(context: Context, originalBackground: Bitmap, stateFilter: StateFilter): Observable<Bitmap>
}
