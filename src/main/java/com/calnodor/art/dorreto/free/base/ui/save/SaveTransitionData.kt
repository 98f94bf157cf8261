/*
 * Packs what the save step needs into a Parcel: the generated image path, a state wrapper path
 * that defaults to empty, the export MIME type and an optional photo project. writeToParcel and
 * CREATOR must keep one field order: two strings, then the enum name, then an int flag that is
 * followed by the project only when one is present.
 */
package com.calnodor.art.dorreto.free.base.ui.save

import android.os.Parcel
import android.os.Parcelable

import export.ExportMimeType

import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject

data class SaveTransitionData(
  val generatedImageFilePath: String,
  val stateWrapperFilePath: String = "",
  val exportMimeType: ExportMimeType,
  val photoProject: PhotoProject? = null
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SaveTransitionData> =
      object : Parcelable.Creator<SaveTransitionData> {
        override fun createFromParcel(parcel: Parcel): SaveTransitionData {
          return SaveTransitionData(
            parcel.readString()!!,
            parcel.readString()!!,
            ExportMimeType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) {
              null
            } else {
              PhotoProject.CREATOR.createFromParcel(parcel)
            }
          )
        }

        override fun newArray(size: Int): Array<SaveTransitionData?> {
          return arrayOfNulls(size)
        }
      }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(generatedImageFilePath)
    out.writeString(stateWrapperFilePath)
    // The enum is stored by name so valueOf can rebuild it on read, and an unknown name makes
    // valueOf throw IllegalArgumentException.
    out.writeString(exportMimeType.name)
    photoProject?.let {
      out.writeInt(1)
      it.writeToParcel(out, flags)
    } ?: out.writeInt(0)
  }
}
