package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.LayerPack
import com.calnodor.art.dorreto.free.base.entities.type.UnLockType
import kotlinx.parcelize.Parcelize

/** The background-layer picker: categories (the colours, then one per layer pack) and their items. */
object LayerUI {
    /** pack is null for the built-in colour category; previewImage is the first image's path. */
    @Parcelize
    data class Category(
        val id: String,
        val name: String,
        val previewImage: String?,
        val pack: LayerPack?,
        val unlockType: List<UnLockType>,
        val content: CategoryContent
    ) : BaseEntity {
        override fun getIdView(): String = id
    }

    @Parcelize
    data class CategoryContent(val items: List<Item>) : Parcelable

    sealed class Item : BaseEntity {
        @Parcelize
        data class Color(val color: com.calnodor.art.dorreto.free.base.entities.data.Color) : Item() {
            override fun getIdView(): String = color.value.toString()
        }

        /** fullPath is the image's address under the store server. */
        @Parcelize
        data class ImageRemote(val id: String, val fullPath: String) : Item() {
            override fun getIdView(): String = id
        }
    }
}
