/*
 * Wraps one nullable string that is written to and read from a parcel as a single string entry.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable

import com.base.entities.BaseEntity

data class Files(
    var regular: String?
) : BaseEntity {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Files> = Creator()
    }

    /**
     * A null value gives an empty id, so every Files whose regular is null shares that id.
     */
    override fun getIdView(): String =
        regular ?: ""

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regular)
    }

    class Creator : Parcelable.Creator<Files> {
        override fun createFromParcel(`in`: Parcel): Files {
            return Files(`in`.readString())
        }

        override fun newArray(size: Int): Array<Files?> {
            return arrayOfNulls(size)
        }
    }
}
