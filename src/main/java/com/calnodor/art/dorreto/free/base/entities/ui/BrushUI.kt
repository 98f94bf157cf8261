/*
 * Adapts an asset file into a list entity that can be passed through an Android Parcel. Its view
 * id is the asset's file path, and parceling delegates wholly to AssetsFile, so the creator reads
 * back exactly what AssetsFile wrote.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.AssetsFile

class BrushUI {

  data class Image(val data: AssetsFile) : BaseEntity {

    override fun getIdView(): String =
      data.assetFilePath

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      data.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Image> {
      override fun createFromParcel(parcel: Parcel): Image {
        val data = AssetsFile.CREATOR.createFromParcel(parcel)
        return Image(data)
      }

      override fun newArray(size: Int): Array<Image?> {
        return arrayOfNulls(size)
      }
    }
  }
}
