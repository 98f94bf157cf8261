/*
 * Parcelable gradient made of an angle and a list of colour ints, with an id built from both.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

data class ColorGradient(val angle: Int, var colors: List<Int>) : Parcelable {

    val id: String
        get() = "${angle}_$colors"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(angle)
        // The size goes first so that createFromParcel knows how many ints to read back.
        writeInt(colors.size)
        colors.forEach { writeInt(it) }
    }

    companion object CREATOR : Parcelable.Creator<ColorGradient> {
        override fun createFromParcel(parcel: Parcel) = ColorGradient(
            angle = parcel.readInt(),
            colors = List(parcel.readInt()) { parcel.readInt() }
        )

        override fun newArray(size: Int) = arrayOfNulls<ColorGradient>(size)
    }
}
