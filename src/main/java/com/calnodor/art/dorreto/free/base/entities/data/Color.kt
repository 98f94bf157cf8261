/*
 * Parcelable holder for a single Int colour value, written to the Parcel and read back as one int.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

data class Color(val value: Int) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(value)
    }

    companion object CREATOR : Parcelable.Creator<Color> {
        /**
         * Reads the int at the parcel's current position, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = Color(
            value = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<Color>(size)
    }
}
