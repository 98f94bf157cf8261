/*
 * Holds frame catalogue data for the UI. A Category ties a FramePack and its unlock types to a
 * CategoryContent list of Items. Only Item can be parcelled: it writes id then path, and its
 * CREATOR reads them back in that order.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.FramePack
import com.calnodor.art.dorreto.free.base.entities.type.UnLockType

object FrameUI {
    data class Category(
        val id: String,
        val name: String,
        val pack: FramePack,
        val unlockType: List<UnLockType>,
        val content: CategoryContent
    )

    data class CategoryContent(
        val items: List<Item>
    )

    data class Item(
        val id: String,
        val path: String
    ) : BaseEntity {
        /**
         * The id alone identifies the item in views, and path plays no part in it.
         */
        override fun getIdView(): String = id

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(path)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
                override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)

                // The reads follow the order of writeToParcel, id first and then path.
                override fun createFromParcel(parcel: Parcel) = Item(
                    id = parcel.readString(),
                    path = parcel.readString()
                )
            }
        }
    }
}
