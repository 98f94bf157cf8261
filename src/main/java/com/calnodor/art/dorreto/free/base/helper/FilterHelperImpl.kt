/*
 * Applies a filter lazily: the work runs only when the Observable is subscribed, and it emits a
 * single bitmap.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.content.Context
import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import com.calnodor.art.dorreto.free.base.utils.FilterFactory
import com.calnodor.art.dorreto.free.base.utils.ImageFilterTools
import io.reactivex.Observable
import java.util.concurrent.Callable

class FilterHelperImpl : FilterHelper {
    override fun filter(context: Context, originalBitmap: Bitmap, stateFilter: StateFilter) = Observable
        .fromCallable(Callable {
            // The original state hands back the input bitmap instance itself, with no filtering
            // done.
            if (stateFilter.isOriginal) {
                originalBitmap
            } else {
                val filter = FilterFactory.createFilter(stateFilter.id)
                val gPUimageFilterTools = ImageFilterTools(context)
                filter.let {
                    // A null result from applyFilter becomes an error emission instead of a null
                    // item.
                    gPUimageFilterTools.applyFilter(originalBitmap, filter) ?: throw Exception()
                }
            }
        })
}
