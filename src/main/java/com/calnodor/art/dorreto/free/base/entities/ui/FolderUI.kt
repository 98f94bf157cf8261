/*
 * Wraps folder list content as BaseEntity values: a UriItem entry whose id is its uri string, and
 * a title entry whose id is its text. Each CREATOR reads back exactly what the matching
 * writeToParcel wrote.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.UriItem

class FolderUI {

    /**
     * Parcelling is handed entirely to UriItem, and items with equal uriString share an id.
     */
    data class Item(val data: UriItem) : BaseEntity {
        override fun getIdView(): String {
            return data.uriString
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                    data = UriItem.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            data.writeToParcel(dest, flags)
        }
    }

    /**
     * Because the title text is the id, two titles with the same text share an id. A title could
     * also collide with an Item whose uri string is the same text.
     */
    data class Title(val title: String) : BaseEntity {
        override fun getIdView(): String {
            return title
        }

        companion object CREATOR : Parcelable.Creator<Title> {
            override fun createFromParcel(parcel: Parcel): Title {
                // !! throws if the parcel held a null string.
                return Title(
                    title = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<Title?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }
    }

}
