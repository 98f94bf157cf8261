/*
 * Bundles a list of colors with a flag saying whether the palette may be deleted, and carries both
 * through an Android Parcel in one fixed order that writeToParcel and CREATOR share.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ColorPalette(
    val colors: List<Color>,
    val isEnableDelete: Boolean
): Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the reader knows how many colors to pull; for two deletable
        // colors the parcel holds 2, then color one, then color two, then 1.
        dest.writeInt(colors.size)
        colors.forEach { it.writeToParcel(dest,flags) }
        dest.writeInt(if (isEnableDelete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorPalette) return false

        if (colors != other.colors) return false
        if (isEnableDelete != other.isEnableDelete) return false

        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + isEnableDelete.hashCode()
        return result
    }

    override fun toString(): String {
        return "ColorPalette(colors=$colors, isEnableDelete=$isEnableDelete)"
    }


    companion object CREATOR : Parcelable.Creator<ColorPalette> {
        override fun createFromParcel(parcel: Parcel): ColorPalette {
            val listSize = parcel.readInt()
            val colorList = ArrayList<Color>(listSize)
            for (i in 0 until listSize){
                colorList.add(Color.CREATOR.createFromParcel(parcel))
            }

            // The flag is read only after every color, matching the write order; any non-zero int
            // means true.
            return ColorPalette(colorList,parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ColorPalette?> {
            return arrayOfNulls(size)
        }
    }
}
