/*
 * Records a file path with its last modification time as an Item subtype. Two items are equal only
 * when both path and time match, and a Parcel carries them as a string followed by a long.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

data class FileItem(val filePath: String, val lastTimeModify: Long): Item(){
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FileItem) return false

        if (filePath != other.filePath) return false
        if (lastTimeModify != other.lastTimeModify) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filePath.hashCode()
        // The multiplier 31 mixes the time into the path hash, so the same path with a different
        // time usually hashes differently.
        result = 31 * result + lastTimeModify.hashCode()
        return result
    }

    override fun toString(): String {
        return "FileItem(filePath=$filePath, lastTimeModify=$lastTimeModify)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filePath)
        dest.writeLong(lastTimeModify)
    }


    companion object CREATOR : Parcelable.Creator<FileItem> {
        override fun createFromParcel(parcel: Parcel): FileItem {
            // Reads the string and then the long, the exact write order.
            return FileItem(parcel.readString()!!,parcel.readLong())
        }

        override fun newArray(size: Int): Array<FileItem?> {
            return arrayOfNulls(size)
        }
    }

}
