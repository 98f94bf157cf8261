/*
 * Contract for applying a saved filter state to a bitmap, delivering the result as an Observable.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.content.Context
import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import io.reactivex.Observable

interface FilterHelper {
    fun filter(context: Context, originalBitmap: Bitmap, stateFilter: StateFilter): Observable<Bitmap>
}
