/*
 * Image subtype that points to an asset by its path and can travel through a Parcel as that single
 * string.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

data class AssetImage(val assetFilePath: String) : Image(), Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(assetFilePath)
    }

    companion object CREATOR : Parcelable.Creator<AssetImage> {
        /**
         * The !! throws NullPointerException if the parcel holds a null string at this position.
         */
        override fun createFromParcel(parcel: Parcel) = AssetImage(
            assetFilePath = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<AssetImage>(size)
    }
}
