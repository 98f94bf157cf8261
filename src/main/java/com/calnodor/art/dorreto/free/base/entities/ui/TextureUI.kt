/*
 * Holds texture list entries: remote textures carrying unlock types, and a PickGallery singleton
 * entry.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.type.UnLockType
import kotlinx.parcelize.Parcelize

class TextureUI {

    @Parcelize
    data class RemoteItem(val id: String, val path: String, val unLockType: List<UnLockType>) : BaseEntity {
        /**
         * Joins id and path with a dash, e.g. id "a" and path "b.png" give "a-b.png".
         */
        override fun getIdView(): String = "$id-$path"
    }

    @Parcelize
    object PickGallery : BaseEntity {
        override fun getIdView(): String = PickGallery::class.java.name
    }

}
