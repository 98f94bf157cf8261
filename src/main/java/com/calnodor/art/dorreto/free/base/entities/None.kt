/*
 * Carries no data and acts as a marker entity whose id is its simple class name.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity

class None : BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The single Int is a presence flag. createFromParcel returns a new None for any non-zero
        // value and null for 0, so the writer and the reader must agree on this flag.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getIdView(): String {
        return javaClass.simpleName
    }

    class Creator : Parcelable.Creator<None> {
        override fun createFromParcel(parcel: Parcel): None? {
            return if (parcel.readInt() != 0) None() else null
        }

        override fun newArray(size: Int): Array<None?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<None> = Creator()
    }
}
