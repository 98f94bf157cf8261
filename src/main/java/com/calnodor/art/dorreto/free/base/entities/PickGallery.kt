/*
 * Marker entity with no fields; its id is its simple class name, "PickGallery".
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity

class PickGallery : BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The single Int is a presence flag read back by createFromParcel: a non-zero value yields
        // a fresh instance, and zero yields null.
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getIdView(): String {
        return javaClass.simpleName
    }

    class Creator : Parcelable.Creator<PickGallery> {
        override fun createFromParcel(parcel: Parcel): PickGallery? {
            return if (parcel.readInt() != 0) PickGallery() else null
        }

        override fun newArray(size: Int): Array<PickGallery?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickGallery> = Creator()
    }
}
