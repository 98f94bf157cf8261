/*
 * Groups a cube-map lookup fed by lookup_map_pro with the shared dark-corner overlay, run in that
 * order so the corners darken the graded image.
 */
package com.calnodor.art.dorreto.free.base.filter.preset

import android.content.Context
import android.graphics.BitmapFactory

import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.filter.base.GPUImageCubeMapLookupFilter
import com.calnodor.art.dorreto.free.base.filter.base.GPUImageDarkCornerOverlayFilter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter

class GPUImageProFilter(context: Context) : GPUImageFilterGroup() {
    init {
        val lookupFilter: GPUImageTwoInputFilter = GPUImageCubeMapLookupFilter()
        lookupFilter.setBitmap(
            BitmapFactory.decodeResource(
                context.resources,
                R.drawable.lookup_map_pro
            )
        )

        // Reuses GPUImageDarkCornerOverlayFilter, which decodes overlay_darkcorner from the same
        // context itself, so no bitmap is set on it here.
        val darkcornerOverlay = GPUImageDarkCornerOverlayFilter(context)
        this.addFilter(lookupFilter)
        this.addFilter(darkcornerOverlay)
    }
}
