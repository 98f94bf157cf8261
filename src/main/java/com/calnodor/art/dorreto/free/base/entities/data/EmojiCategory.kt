/*
 * Describes an emoji category that Gson fills from JSON through the SerializedName keys, with a
 * name, an icon and a relative path. It also carries these through a Parcel as three strings in
 * declaration order.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class EmojiCategory(
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("relativePath")
    val relativePath: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(icon)
        dest.writeString(relativePath)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmojiCategory) return false

        if (name != other.name) return false
        if (icon != other.icon) return false
        if (relativePath != other.relativePath) return false

        return true
    }

    val assetIconPath: String
        get() = "file:///android_asset/" + icon

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + icon.hashCode()
        result = 31 * result + relativePath.hashCode()
        return result
    }

    override fun toString(): String {
        return "EmojiCategory(name=$name, icon=$icon, relativePath=$relativePath)"
    }


    companion object CREATOR : Parcelable.Creator<EmojiCategory> {
        override fun createFromParcel(parcel: Parcel): EmojiCategory {
            // Reads name, icon and relativePath in the order they were written; each !! throws if
            // its slot holds null.
            return EmojiCategory(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EmojiCategory?> {
            return arrayOfNulls(size)
        }
    }


}
