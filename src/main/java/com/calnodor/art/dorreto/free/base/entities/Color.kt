/*
 * Wraps one color int as a parcelable entity whose view id is that int in decimal, so two colors
 * with the same value share an id.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable

import com.base.entities.BaseEntity

data class Color(val value: Int) : BaseEntity {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Color> = Creator()
    }

    override fun getIdView(): String = value.toString()

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(value)
    }

    class Creator : Parcelable.Creator<Color> {
        override fun createFromParcel(`in`: Parcel): Color {
            // Reads back the single int that writeToParcel wrote.
            return Color(`in`.readInt())
        }

        override fun newArray(size: Int): Array<Color?> {
            return arrayOfNulls(size)
        }
    }
}
