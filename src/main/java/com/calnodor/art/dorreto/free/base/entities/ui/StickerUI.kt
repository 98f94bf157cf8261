/*
 * Groups the sticker UI models: a Category ties an id, name, pack and unlock types to its content
 * list, and AssetItem and RemoteItem are parcelable entries identified by their path.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.StickerPack
import com.calnodor.art.dorreto.free.base.entities.type.UnLockType
import kotlinx.parcelize.Parcelize

class StickerUI {

    companion object {
        const val CATEGORY_LOCAL_ID = "local"
    }

    data class Category(
        val id: String,
        val name: String,
        val pack: StickerPack,
        val unlockType: List<UnLockType>,
        val content: CategoryContent
    )

    data class CategoryContent(val items: List<BaseEntity>)

    @Parcelize
    data class AssetItem(var isLock: Boolean, val path: String) : BaseEntity {
        override fun getIdView(): String = path
    }

    @Parcelize
    data class RemoteItem(val path: String) : BaseEntity {
        override fun getIdView(): String = path
    }

}
