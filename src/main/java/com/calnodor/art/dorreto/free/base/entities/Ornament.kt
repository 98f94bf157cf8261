/*
 * Holds an icon as an Int, a name and a path. All three travel through a Parcel as an Int followed
 * by two strings, read back in that order.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity

data class Ornament(
        val icon: Int,
        val name: String,
        val path: String
) : BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(name)
        parcel.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getIdView(): String {
        // Only the name serves as the id. Two ornaments with the same name but a different icon or
        // path therefore share an id, yet they are unequal as data objects.
        return name
    }

    class Creator : Parcelable.Creator<Ornament> {
        override fun createFromParcel(parcel: Parcel): Ornament {
            return Ornament(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Ornament?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ornament> = Creator()
    }
}
