/*
 * Image subtype carrying a single colour int that can travel through a Parcel.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

data class ColorImage(val color: Int) : Image(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(color)
    }

    companion object CREATOR : Parcelable.Creator<ColorImage> {
        /**
         * Reads back the single int that writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel) = ColorImage(
            color = parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<ColorImage>(size)
    }
}
