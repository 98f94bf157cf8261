/*
 * Holds emoji list entries as Parcelable BaseEntity types: a title carrying a title string and a
 * tag, and an item wrapping an AssetItem. Titles are identified by their title text and items by
 * the asset file path.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.AssetItem

class EmojiUI {

    /**
     * Represents category in emoji
     */
    data class Title(
            val title: String,
            val tag: String
    ) : BaseEntity {
        override fun describeContents() = 0

        override fun getIdView(): String = title

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(tag)
        }

        companion object CREATOR : Parcelable.Creator<Title> {
            /**
             * The first string read is the title, which was written first. Passing it as the first
             * constructor argument therefore restores the original order despite the local
             * variable names.
             */
            override fun createFromParcel(source: Parcel): Title {
                val tag = source.readString()
                val title = source.readString()
                return Title(tag, title)
            }

            override fun newArray(size: Int): Array<Title?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Represents emoji item
     */
    data class Item(
            val data: AssetItem
    ) : BaseEntity {
        override fun describeContents() = 0

        override fun getIdView(): String = data.assetFilePath

        override fun writeToParcel(dest: Parcel, flags: Int) {
            data.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel): Item {
                // No fields come before the asset, so the parcel holds exactly what AssetItem
                // writes.
                val data: AssetItem = AssetItem.CREATOR.createFromParcel(source)
                return Item(data)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

    }
}
