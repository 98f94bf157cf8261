/*
 * Holds a URI string together with a modification timestamp and makes the pair Parcelable by
 * writing the string and then the long.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

data class UriItem(val uriString: String, val lastTimeModify: Long) : Item() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uriString)
        parcel.writeLong(lastTimeModify)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UriItem> = Creator()
    }

    class Creator : Parcelable.Creator<UriItem> {
        override fun createFromParcel(parcel: Parcel): UriItem {
            // Reads the fields in the same order writeToParcel wrote them. If the parcel holds a
            // null string, the non-null assertion throws here.
            return UriItem(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<UriItem?> {
            return arrayOfNulls(size)
        }
    }
}
