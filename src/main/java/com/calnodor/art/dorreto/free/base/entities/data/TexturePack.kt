/*
 * Describes a texture pack that Gson parses from JSON and passes it across a Parcel. The JSON key
 * data fills items, and writeToParcel and createFromParcel keep one field order.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class TexturePack(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("unlock_type") val unlockType: String,
        @SerializedName("path") val path: String,
        @SerializedName("data") val items: List<String>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(unlockType)
        dest.writeString(path)
        // writeStringList writes the list size before the strings. createStringArrayList reads
        // them back into a new ArrayList.
        dest.writeStringList(items)
    }

    companion object CREATOR : Parcelable.Creator<TexturePack> {
        override fun createFromParcel(parcel: Parcel): TexturePack {
            // The four strings are read in the order they were written. A null from any of these
            // reads throws through !!.
            return TexturePack(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<TexturePack?> {
            return arrayOfNulls(size)
        }
    }
}
