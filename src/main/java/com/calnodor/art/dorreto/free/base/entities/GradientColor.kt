/*
 * Wraps one gradient path string so it can travel through a Parcel. The path is the only field
 * written and also the id that getIdView returns, so two instances with equal paths are equal and
 * share an id.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity

data class GradientColor(val gradientPath: String) : BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gradientPath)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getIdView(): String {
        return gradientPath
    }

    class Creator : Parcelable.Creator<GradientColor> {
        override fun createFromParcel(parcel: Parcel): GradientColor {
            return GradientColor(parcel.readString())
        }

        override fun newArray(size: Int): Array<GradientColor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GradientColor> = Creator()
    }

}
