/*
 * Passes the context, bitmap and StateFilter straight to FilterHelper and returns its Observable
 * unchanged.
 */
package com.calnodor.art.dorreto.free.base.ui.usecase

import android.content.Context
import android.graphics.Bitmap

import com.calnodor.art.dorreto.free.base.helper.FilterHelper
import com.calnodor.art.dorreto.free.base.helper.FilterHelperImpl
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter

import io.reactivex.Observable

/**
 * FilterHelperImpl is the default helper; a different FilterHelper can be passed in instead.
 */
class FilterBackgroundUseCaseImpl(private val filterHelper: FilterHelper = FilterHelperImpl()) : FilterBackgroundUseCase {
    override fun handleFilter(context: Context, originalBackground: Bitmap, stateFilter: StateFilter): Observable<Bitmap> {
        return filterHelper.filter(context, originalBackground, stateFilter)
    }
}
