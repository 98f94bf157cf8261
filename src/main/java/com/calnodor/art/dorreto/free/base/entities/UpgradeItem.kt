/*
 * Wraps a single data string for parcelling. The same string is the id from getIdView, so equal
 * strings give equal objects and equal ids.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity

data class UpgradeItem(val data: String) : BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getIdView(): String {
        return data
    }

    class Creator : Parcelable.Creator<UpgradeItem> {
        override fun createFromParcel(parcel: Parcel): UpgradeItem {
            return UpgradeItem(parcel.readString())
        }

        override fun newArray(size: Int): Array<UpgradeItem?> {
            // Only allocates a null-filled array of the requested size; this method creates no
            // entries.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpgradeItem> = Creator()
    }
}
