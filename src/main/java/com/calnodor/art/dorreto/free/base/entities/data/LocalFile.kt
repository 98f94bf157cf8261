/*
 * Holds a file path with its last-modified time and writes both to a Parcel in a fixed order that
 * CREATOR reads back.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

data class LocalFile(val filePath: String, val lastTimeModify: Long) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filePath)
        dest.writeLong(lastTimeModify)
    }

    companion object CREATOR : Parcelable.Creator<LocalFile> {
        override fun createFromParcel(parcel: Parcel): LocalFile {
            // The reads must follow the write order, path first and then the long. A null path
            // string throws through the !! assertion.
            return LocalFile(parcel.readString()!!, parcel.readLong())
        }

        override fun newArray(size: Int): Array<LocalFile?> {
            return arrayOfNulls(size)
        }
    }
}
