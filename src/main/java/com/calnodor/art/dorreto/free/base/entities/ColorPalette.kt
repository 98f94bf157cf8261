/*
 * Holds a list of colors plus a delete flag, and flattens them to a parcel as a count, then each
 * color's int, then the flag as 1 or 0; the creator reads them back in that same order.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable

import com.base.entities.BaseEntity

data class ColorPalette(
    val colors: List<Color>,
    val isEnableDelete: Boolean
) : BaseEntity {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ColorPalette> = Creator()
    }

    /**
     * Every palette gets the same view id, the class's simple name.
     */
    override fun getIdView(): String = ColorPalette::class.java.simpleName

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(colors.size)
        colors.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (isEnableDelete) 1 else 0)
    }

    class Creator : Parcelable.Creator<ColorPalette> {
        override fun createFromParcel(`in`: Parcel): ColorPalette {
            val size = `in`.readInt()
            val colors = ArrayList<Color>(size)
            // Runs size times, e.g. size 3 reads with i at 3, 2 and 1; each color is appended, so
            // the written order is kept.
            for (i in size downTo 1) {
                colors.add(Color.CREATOR.createFromParcel(`in`))
            }
            val isEnableDelete = `in`.readInt() != 0
            return ColorPalette(colors, isEnableDelete)
        }

        override fun newArray(size: Int): Array<ColorPalette?> {
            return arrayOfNulls(size)
        }
    }
}
