/*
 * Holds three int values for rotation and for vertical and horizontal flip. They are parcelled as
 * three ints in field order: rotate, flipV, flipH.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.hand_draw

import android.os.Parcel
import android.os.Parcelable

data class Rotation(
    val rotate: Int,
    val flipV: Int,
    val flipH: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rotate)
        parcel.writeInt(flipV)
        parcel.writeInt(flipH)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rotation> {
        override fun createFromParcel(parcel: Parcel): Rotation {
            // Arguments are evaluated left to right, so the three reads fill rotate, flipV and
            // flipH in the order writeToParcel wrote them.
            return Rotation(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Rotation?> {
            return arrayOfNulls(size)
        }
    }
}
