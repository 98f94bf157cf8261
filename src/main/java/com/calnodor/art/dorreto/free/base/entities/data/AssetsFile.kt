package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

data class AssetsFile(val assetFilePath: String) : Parcelable {

    val relativePath: String
        get() = assetFilePath.replace("file:///android_asset/", "")

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(assetFilePath)
    }

    companion object CREATOR : Parcelable.Creator<AssetsFile> {
        override fun createFromParcel(parcel: Parcel) = AssetsFile(
            assetFilePath = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AssetsFile>(size)
    }
}
