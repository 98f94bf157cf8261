package com.calnodor.art.dorreto.free.base.entities.ui

import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.UriItem
import kotlinx.parcelize.Parcelize

/** The collage image picker: date titles, gallery images and the picked images. */
object SelectImagesUI {
    @Parcelize
    data class Title(val title: String) : BaseEntity {
        override fun getIdView(): String = title
    }

    /** countSelect is how many times the image is picked. */
    @Parcelize
    data class GalleryItem(val data: UriItem, val countSelect: Int) : BaseEntity {
        override fun getIdView(): String = data.uriString
    }

    /** A picked image and the gallery position it was picked from. */
    @Parcelize
    data class SelectItem(val data: UriItem, val position: Int) : BaseEntity {
        override fun getIdView(): String = data.uriString + "_" + position
    }
}
