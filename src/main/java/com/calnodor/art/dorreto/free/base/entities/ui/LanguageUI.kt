/*
 * Wraps a Languages value as a parcelable list item, with the value used as its view id.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.type.Languages

class LanguageUI {
    class Item(
        val data: Languages
    ) : BaseEntity {
        override fun getIdView() = data.value

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum constant name is written, not value, because createFromParcel rebuilds the
            // item with valueOf.
            dest.writeString(data.name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
                override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)

                // valueOf throws IllegalArgumentException if the stored name matches no constant,
                // for example after a constant is renamed.
                override fun createFromParcel(parcel: Parcel) = Item(data = Languages.valueOf(parcel.readString()))
            }
        }
    }
}
