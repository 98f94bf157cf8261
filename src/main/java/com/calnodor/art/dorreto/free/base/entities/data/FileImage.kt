/*
 * Wraps a file path as an Image subtype, compares and hashes by that path alone, and carries it
 * through a Parcel as one string.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

data class FileImage(val fileImagePath: String) : Image(){
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileImage) return false

        if (fileImagePath != other.fileImagePath) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the path hash alone, consistent with equals, which compares only the path.
        return fileImagePath.hashCode()
    }

    override fun toString(): String {
        return "FileImage(fileImagePath=$fileImagePath)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fileImagePath)
    }

    companion object CREATOR : Parcelable.Creator<FileImage> {
        override fun createFromParcel(parcel: Parcel): FileImage {
            // readString()!! throws if the slot holds null; writeToParcel always writes the
            // non-null path.
            return FileImage(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FileImage?> {
            return arrayOfNulls(size)
        }
    }

}
