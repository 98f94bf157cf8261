/*
 * Pairs a text style with its preview image path as a parcelable entry whose id is the style's
 * type.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import com.base.entities.BaseEntity
import kotlinx.parcelize.Parcelize
import text.styles.TextType

class TextTemplateUI {

    @Parcelize
    data class Item(val previewImageFilePath: String, val data: TextType) : BaseEntity {
        override fun getIdView(): String = data.type
    }

}
