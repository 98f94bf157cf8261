package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

data class AssetFontInfo(
    val name: String,
    private val relativePath: String,
) : Parcelable {

    fun assetPath(): String = "file:///android_asset/$relativePath"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
        writeString(relativePath)
    }

    companion object CREATOR : Parcelable.Creator<AssetFontInfo> {
        /**
         * Strings are read in the same order that writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel) = AssetFontInfo(
            name = parcel.readString()!!,
            relativePath = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<AssetFontInfo>(size)
    }
}
