/*
 * Defines a closed pair of singletons that name font sources, each holding only a string resource
 * id for its label.
 */
package com.calnodor.art.dorreto.free.base.entities.type

import androidx.annotation.StringRes
import com.calnodor.art.dorreto.free.base.R

sealed class MoreFontsType(@StringRes val name: Int) {

    object ValneLia : MoreFontsType(R.string.from_store)
    object PickGallery : MoreFontsType(R.string.from_gallery)
}
