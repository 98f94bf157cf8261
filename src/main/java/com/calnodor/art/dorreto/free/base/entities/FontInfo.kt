/*
 * Describes one font by category, family, subsets, version, modification stamp and a Files entry,
 * and turns them into a file name, a view id and a parcel form. Equality and hashing compare
 * subsets by content, so two arrays holding the same strings match.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable

import com.base.entities.BaseEntity

data class FontInfo(
    val category: String,
    val family: String,
    val subsets: Array<String>,
    val version: String,
    val lastModified: String,
    val files: Files
) : BaseEntity {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FontInfo> = Creator()
    }

    /**
     * contentToString prints the array items, e.g. category "serif", subsets ["latin"] and
     * lastModified "x" give "serif-[latin]-x".
     */
    override fun getIdView(): String = "${category}-${subsets.contentToString()}-${lastModified}"

    /**
     * Spaces in the category, family or version become underscores.
     */
    val fontId: String
        get() = "${category}_${family}_{$version}.ttf".replace(" ", "_")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FontInfo

        if (category != other.category) return false
        if (!subsets.contentEquals(other.subsets)) return false
        if (version != other.version) return false
        if (lastModified != other.lastModified) return false
        if (files != other.files) return false

        return true
    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        // Hashes the same fields that equals compares, with subsets by content, so equal infos
        // hash alike.
        result = 31 * result + subsets.contentHashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + lastModified.hashCode()
        result = 31 * result + files.hashCode()
        return result
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(family)
        parcel.writeStringArray(subsets)
        parcel.writeString(version)
        parcel.writeString(lastModified)
        // Files writes its own string right after lastModified, and the creator reads everything
        // back in this exact order.
        files.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<FontInfo> {
        override fun createFromParcel(`in`: Parcel): FontInfo {
            return FontInfo(
                `in`.readString()!!,
                `in`.readString()!!,
                `in`.createStringArray()!!,
                `in`.readString()!!,
                `in`.readString()!!,
                Files.CREATOR.createFromParcel(`in`)
            )
        }

        override fun newArray(size: Int): Array<FontInfo?> {
            return arrayOfNulls(size)
        }
    }
}
