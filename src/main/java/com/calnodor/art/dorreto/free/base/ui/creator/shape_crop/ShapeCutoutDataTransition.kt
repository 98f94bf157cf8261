/*
 * Defines two parcelable variants, Result and NewEdit, each carrying one image file path so a
 * shape cutout outcome can cross Android component boundaries in a Parcel. In each variant,
 * writeToParcel writes the single string and its CREATOR reads it back.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.shape_crop

import android.os.Parcel
import android.os.Parcelable

sealed class ShapeCutoutDataTransition : Parcelable {
  data class Result(
    val imageFilePath: String
  ) : ShapeCutoutDataTransition() {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<Result> = object : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
          // The path is read with !!, so a parcel holding a null string here throws
          // NullPointerException instead of building a Result.
          return Result(
            parcel.readString()!!
          )
        }

        override fun newArray(size: Int): Array<Result?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(imageFilePath)
    }

  }

  data class NewEdit(
    val imageFilePath: String
  ) : ShapeCutoutDataTransition() {
    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<NewEdit> = object : Parcelable.Creator<NewEdit> {
        override fun createFromParcel(parcel: Parcel): NewEdit {
          return NewEdit(
            parcel.readString()!!
          )
        }

        override fun newArray(size: Int): Array<NewEdit?> {
          return arrayOfNulls(size)
        }
      }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(imageFilePath)
    }

  }
}
