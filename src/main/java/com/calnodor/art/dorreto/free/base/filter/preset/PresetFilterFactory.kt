package com.calnodor.art.dorreto.free.base.filter.preset

import android.content.Context

import jp.co.cyberagent.android.gpuimage.e.b_2
import jp.co.cyberagent.android.gpuimage.e.d_2
import jp.co.cyberagent.android.gpuimage.e.f_2
import jp.co.cyberagent.android.gpuimage.e.g_2
import jp.co.cyberagent.android.gpuimage.e.i
import jp.co.cyberagent.android.gpuimage.e.j
import jp.co.cyberagent.android.gpuimage.e.l
import jp.co.cyberagent.android.gpuimage.e.n

object PresetFilterFactory {

    /**
     * Builds a new filter instance on every call, and asset-backed presets decode their bitmaps
     * each time.
     */
    fun create(
        context: Context,
        filter: PresetFilter?
    ): d_2? {
        // A null filter falls to else and yields null. Enum names don't match class names
        // (NOCTURNE builds GPUImageAdenFilter), so add new entries here explicitly, because else
        // quietly returns null for them.
        return when (filter) {
            PresetFilter.NOCTURNE -> GPUImageAdenFilter(context)
            PresetFilter.PRELUDE -> GPUImageCapriceFilter(context)
            PresetFilter.FUGUE -> GPUImageCremaFilter(context)
            PresetFilter.HOMOPHONY -> GPUImageInstantFilter(context)
            PresetFilter.OVERTURE -> GPUImageJunoFilter(context)
            PresetFilter.OPERA -> GPUImageLarkFilter(context)
            PresetFilter.SERENADE -> GPUImageLudwigFilter(context)
            PresetFilter.CHORALE -> GPUImageProFilter(context)
            PresetFilter.RHAPSODY -> GPUImageReyesFilter(context)
            PresetFilter.SYMPHONY -> GPUImageSlumberFilter(context)
            PresetFilter.ETUDE -> GPUImageTokyoFilter(context)
            PresetFilter.CANTATA -> GPUImageValenciaFilter(context)
            PresetFilter.MARCH -> GPUImageVividFilter(context)
            PresetFilter.GRAYSCALE -> f_2()
            PresetFilter.TOON -> l()
            PresetFilter.VIGNETTE -> n()
            PresetFilter.SEPIA -> i()
            PresetFilter.SOLARIZE -> j()
            PresetFilter.HALFTONE -> g_2()
            PresetFilter.CGA -> b_2()
            else -> null
        }
    }
}
