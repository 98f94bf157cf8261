/*
 * Carries no fields; its parcel form is a single int, and every instance shares the class's simple
 * name as its view id.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable

import com.base.entities.BaseEntity

class CreateNewColorPalette : BaseEntity {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateNewColorPalette> = Creator()
    }

    override fun getIdView(): String = CreateNewColorPalette::class.java.simpleName

    override fun describeContents(): Int = 0

    // Marker telling the creator that an instance was written
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    class Creator : Parcelable.Creator<CreateNewColorPalette> {
        override fun createFromParcel(`in`: Parcel): CreateNewColorPalette? {
            // Any nonzero int yields a fresh instance, while a zero yields null, which the
            // nullable return type allows.
            return if (`in`.readInt() != 0) CreateNewColorPalette() else null
        }

        override fun newArray(size: Int): Array<CreateNewColorPalette?> {
            return arrayOfNulls(size)
        }
    }
}
