/*
 * Builds a cube-map lookup filter whose second input is the lookup_map_lark drawable, decoded and
 * set while the filter is constructed.
 */
package com.calnodor.art.dorreto.free.base.filter.preset

import android.content.Context
import android.graphics.BitmapFactory

import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.filter.base.GPUImageCubeMapLookupFilter

class GPUImageLarkFilter(context: Context) : GPUImageCubeMapLookupFilter() {

    init {
        val bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.lookup_map_lark)
        setBitmap(bitmap)
    }
}
