package com.calnodor.art.dorreto.free.base.entities.ui

import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.type.Share
import kotlinx.parcelize.Parcelize

/** The save screen's share targets, one per Share entry. */
object ShareUI {
    @Parcelize
    data class Item(val data: Share) : BaseEntity {
        override fun getIdView(): String = data.name
    }
}
