/*
 * Holds an id, a name and a background path, written to a parcel as three strings in that order
 * and read back the same way; the id alone serves as the view id.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable

import com.base.entities.BaseEntity

data class Filter(
    val id: String,
    val name: String,
    val backgroundPath: String
) : BaseEntity {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Filter> = Creator()
    }

    override fun getIdView(): String = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(backgroundPath)
    }

    class Creator : Parcelable.Creator<Filter> {
        override fun createFromParcel(`in`: Parcel): Filter {
            // The arguments are read in write order, and each !! throws if its slot holds a null
            // string.
            return Filter(`in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<Filter?> {
            return arrayOfNulls(size)
        }
    }
}
