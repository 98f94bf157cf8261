package com.calnodor.art.dorreto.free.base.entities.type

import androidx.annotation.StringRes

/**
 * name is a string resource id. The two entries differ only in that id.
 */
sealed class MoreFontsType(@StringRes val name: Int) {

    object ValneLia : MoreFontsType(2131952079)
    object PickGallery : MoreFontsType(2131952078)
}
