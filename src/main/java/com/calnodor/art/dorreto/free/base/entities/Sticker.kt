/*
 * Pairs an image path with a lock flag and parcels them as a string followed by an Int.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity

/**
 * lock is a mutable constructor property, so changing it also changes equals and hashCode of this
 * data class.
 */
data class Sticker(val path: String, var lock: Boolean) : BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeInt(if (lock) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getIdView(): String {
        // There are no spaces around the dash here, for example "Sticker-a.png".
        return Sticker::class.java.simpleName + "-" + path
    }

    class Creator : Parcelable.Creator<Sticker> {
        override fun createFromParcel(parcel: Parcel): Sticker {
            return Sticker(parcel.readString(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Sticker?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Sticker> = Creator()
    }
}
