package com.calnodor.art.dorreto.free.base.filter.preset

import android.content.Context
import android.graphics.BitmapFactory

import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.filter.base.GPUImageCubeMapLookupFilter

import jp.co.cyberagent.android.gpuimage.e.e_2
import jp.co.cyberagent.android.gpuimage.e.h_2
import jp.co.cyberagent.android.gpuimage.e.m

/**
 * PRELUDE preset: a caprice lookup plus a caprice-specific dark-corner bitmap, not the shared
 * overlay drawable.
 */
class GPUImageCapriceFilter(context: Context) : e_2() {
    init {
        val lookupFilter: m = GPUImageCubeMapLookupFilter()
        lookupFilter.setBitmap(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.lookup_map_caprice
            )
        )

        // Uses its own h_2 instance rather than GPUImageDarkCornerOverlayFilter, so it can load
        // caprice_darkcorner.
        val darkCornerFilter: m = h_2()
        darkCornerFilter.setBitmap(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.caprice_darkcorner
            )
        )

        // Lookup is added before the dark-corner filter; keep this order when editing.
        this.addFilter(lookupFilter)
        this.addFilter(darkCornerFilter)
    }
}
