package com.calnodor.art.dorreto.free.base.entities.ui

import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.AssetsFile
import kotlinx.parcelize.Parcelize

/** The shape cutout list: "no shape", then one item per shape image in the assets. */
object ShapeCutoutUI {
    @Parcelize
    data class Item(val data: AssetsFile) : BaseEntity {
        override fun getIdView(): String = data.assetFilePath
    }

    @Parcelize
    object None : BaseEntity {
        override fun getIdView(): String = None::class.java.name
    }
}
