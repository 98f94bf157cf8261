/*
 * Provides one shared Image instance that parcels to a single int and always unparcels back to
 * that same object.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

object TransparentImage : Image() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The object has no state, so one int is written to give CREATOR something to consume.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<TransparentImage> {
        override fun createFromParcel(parcel: Parcel): TransparentImage {
            // Reading the int keeps later reads from the same parcel aligned.
            parcel.readInt()
            return TransparentImage
        }

        override fun newArray(size: Int): Array<TransparentImage?> {
            return arrayOfNulls(size)
        }
    }
}
