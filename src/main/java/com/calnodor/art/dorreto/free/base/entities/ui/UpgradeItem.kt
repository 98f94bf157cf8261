/*
 * Wraps one string as a parcelable entry whose id is that string.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import com.base.entities.BaseEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpgradeItem(val data: String) : BaseEntity {
    override fun getIdView(): String = data
}
