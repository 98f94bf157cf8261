/*
 * Overlay-blends the image with the fixed overlay_darkcorner drawable, which is decoded in the
 * constructor and set as the blend's second input before any rendering.
 */
package com.calnodor.art.dorreto.free.base.filter.base

import android.content.Context
import android.graphics.BitmapFactory

import com.calnodor.art.dorreto.free.base.R

import jp.co.cyberagent.android.gpuimage.filter.GPUImageOverlayBlendFilter

class GPUImageDarkCornerOverlayFilter(context: Context) : GPUImageOverlayBlendFilter() {

    init {
        val bitmap =
            BitmapFactory.decodeResource(context.resources, R.drawable.overlay_darkcorner)
        setBitmap(bitmap)
    }
}
