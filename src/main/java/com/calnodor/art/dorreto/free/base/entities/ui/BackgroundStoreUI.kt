/*
 * Groups two Parcelable BaseEntity types. One wraps a LocalFile and the other holds a text title,
 * and each reports a string id through getIdView.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.LocalFile

class BackgroundStoreUI {
    data class Item(val data: LocalFile) : BaseEntity {

        /**
         * The file path serves as the id, so two Items for the same path report equal ids.
         */
        override fun getIdView(): String = data.filePath

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only the wrapped file's fields, so Item's parcel layout is exactly
            // LocalFile's and has to be read back through LocalFile.CREATOR, as the Creator below
            // does.
            data.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = Creator()
        }

        class Creator : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item = Item(LocalFile.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }

    data class Title(val title: String) : BaseEntity {

        override fun getIdView(): String = title

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Title> = Creator()
        }

        class Creator : Parcelable.Creator<Title> {
            /**
             * Mirrors writeString in writeToParcel; a null string read here throws.
             */
            override fun createFromParcel(parcel: Parcel): Title = Title(parcel.readString()!!)
            override fun newArray(size: Int): Array<Title?> = arrayOfNulls(size)
        }
    }
}
