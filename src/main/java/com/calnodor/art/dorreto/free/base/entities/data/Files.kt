/*
 * Holds one optional, mutable string and passes it through a Parcel, where a null value survives
 * the round trip.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

data class Files(
    var regular: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Files) return false

        if (regular != other.regular) return false

        return true
    }

    override fun hashCode(): Int {
        // Null maps to hash 0, so two instances that both hold null are equal and hash alike.
        return regular?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Files(regular=$regular)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(regular)
    }

    companion object CREATOR : Parcelable.Creator<Files> {
        override fun createFromParcel(parcel: Parcel): Files {
            // No !! is used here, because readString returns null for a null that writeString
            // stored, which matches the nullable field.
            return Files(parcel.readString())
        }

        override fun newArray(size: Int): Array<Files?> {
            return arrayOfNulls(size)
        }
    }
}
