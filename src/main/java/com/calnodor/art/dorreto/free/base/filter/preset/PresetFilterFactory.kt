/*
 * Turns a PresetFilter choice into a GPUImage filter. The first thirteen constants map to
 * lookup-based presets in this package, which decode their drawables from the given context. The
 * last seven map to stock GPUImage filters built with their default parameters. A new instance is
 * built on every call.
 */
package com.calnodor.art.dorreto.free.base.filter.preset

import android.content.Context

import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter

object PresetFilterFactory {

    /**
     * Every constant has its own branch, so null comes back only when filter is null. For example,
     * create(ctx, PresetFilter.find("PresetFilter_7")) builds a GPUImageProFilter, while an
     * unknown id makes find return null and so create returns null.
     */
    fun create(
        context: Context,
        filter: PresetFilter?
    ): GPUImageFilter? {
        // Constant names differ from the class names they build, e.g. NOCTURNE builds
        // GPUImageAdenFilter and MARCH builds GPUImageVividFilter.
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
            // From here on the filters need no Context and no drawable, so creating them decodes
            // no resources.
            PresetFilter.GRAYSCALE -> GPUImageGrayscaleFilter()
            PresetFilter.TOON -> GPUImageToonFilter()
            PresetFilter.VIGNETTE -> GPUImageVignetteFilter()
            PresetFilter.SEPIA -> GPUImageSepiaToneFilter()
            PresetFilter.SOLARIZE -> GPUImageSolarizeFilter()
            PresetFilter.HALFTONE -> GPUImageHalftoneFilter()
            PresetFilter.CGA -> GPUImageCGAColorspaceFilter()
            else -> null
        }
    }
}
