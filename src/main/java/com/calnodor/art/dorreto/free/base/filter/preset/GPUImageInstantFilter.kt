/*
 * Chains two two-input passes in one filter group: a cube-map lookup fed by lookup_map_instant,
 * then an overlay blend fed by instant_darkcorner. Both bitmaps are decoded synchronously in the
 * constructor, so creating the filter reads resources on the calling thread.
 */
package com.calnodor.art.dorreto.free.base.filter.preset

import android.content.Context
import android.graphics.BitmapFactory

import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.filter.base.GPUImageCubeMapLookupFilter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter

class GPUImageInstantFilter(context: Context) : GPUImageFilterGroup() {

    init {
        val lookupFilter: GPUImageTwoInputFilter = GPUImageCubeMapLookupFilter()
        lookupFilter.setBitmap(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.lookup_map_instant
            )
        )

        // Uses its own GPUImageOverlayBlendFilter instance rather than GPUImageDarkCornerOverlayFilter, so it can load
        // instant_darkcorner.
        val darkCornerFilter: GPUImageTwoInputFilter = GPUImageOverlayBlendFilter()
        darkCornerFilter.setBitmap(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.instant_darkcorner
            )
        )

        // The group runs its filters in the order added, so the dark corners are blended over the
        // already graded image; swapping these lines would grade the corners too.
        this.addFilter(lookupFilter)
        this.addFilter(darkCornerFilter)
    }
}
