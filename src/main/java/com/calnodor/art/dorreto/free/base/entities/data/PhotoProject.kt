/*
 * Describes a saved photo project and carries it across a Parcel: its name, thumbnail and state
 * file paths, create and update times, and state format version. writeToParcel and CREATOR must
 * list the fields in the same order. NO_PROJECT and obtainDataOnlyProject build placeholder
 * instances whose id, times and version are all zero.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

// A new project has no id yet and is written in the current state format (StateResourceImporter's version 11).
data class PhotoProject(val id: Int = NO_ID, var projectName: String, var thumbnailFilePath: String, var stateWrapperFilePath: String, val createTime: Long, var updateTime: Long, var stateWrapperVersion: Int = 11) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(projectName)
        parcel.writeString(thumbnailFilePath)
        parcel.writeString(stateWrapperFilePath)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        parcel.writeInt(stateWrapperVersion)
    }

    companion object {
        const val NO_ID = 0
        /**
         * This sentinel has every string empty and every number zero. Its version is 0, not the
         * default 11.
         */
        val NO_PROJECT = PhotoProject(NO_ID, "", "", "", 0, 0, 0)

        @JvmField
        val CREATOR = object : Parcelable.Creator<PhotoProject> {
            override fun createFromParcel(parcel: Parcel): PhotoProject {
                // The reads match writeToParcel's order: one int, three strings, two longs, then
                // one int. Any null string throws through !!.
                return PhotoProject(parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                        parcel.readLong(), parcel.readLong(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<PhotoProject?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Only the two file paths carry data here. The name is empty, and the id, times and
         * version are all 0.
         */
        fun obtainDataOnlyProject(thumbnailFilePath: String, stateWrapperFilePath: String) =
                PhotoProject(NO_ID, "", thumbnailFilePath, stateWrapperFilePath, 0, 0, 0)
    }
}
