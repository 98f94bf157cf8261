/*
 * Describes how a new project starts: blank, from a background type, or from an existing photo
 * project. Each variant is Parcelable. The blank singleton writes its parcel code by hand, and the
 * two data classes use generated code.
 */
package com.calnodor.art.dorreto.free.base.ui.creator

import android.os.Parcel
import android.os.Parcelable
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject
import kotlinx.parcelize.Parcelize

sealed class NewProjectSource : Parcelable {
    object BlankProject : NewProjectSource() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one int so the parcel holds a value that createFromParcel reads back.
            dest.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<BlankProject> = object : Parcelable.Creator<BlankProject> {
            override fun createFromParcel(source: Parcel): BlankProject {
                // The marker is read and discarded so the parcel position advances, and the same
                // singleton instance is returned.
                source.readInt()
                return BlankProject
            }

            override fun newArray(size: Int): Array<BlankProject?> = arrayOfNulls(size)
        }
    }

    @Parcelize
    data class NewBackground(val data: CreatorBackgroundType) : NewProjectSource()

    @Parcelize
    data class NewFromExistingProject(val photoProject: PhotoProject) : NewProjectSource()
}
