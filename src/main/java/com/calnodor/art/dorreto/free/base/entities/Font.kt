/*
 * Describes a font by its file path, deriving an id from the file name, checking whether that file
 * exists and loading a typeface on demand; only the path goes into the parcel.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable

import com.base.entities.BaseEntity
import com.base.helper.typeface.TypefaceHelper

import java.io.File

data class Font(
    val path: String
) : BaseEntity {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Font> = Creator()
    }

    override fun getIdView(): String = Font::class.java.simpleName + "-" + path

    val fontId: String
        get() = File(path).name

    fun isImportedFont(): Boolean {
        // The file system is checked on each call, so the result can change between calls.
        val fontFile = File(path)
        return fontFile.exists()
    }

    var typeface: Typeface? = null
        get() {
            // Loads through TypefaceHelper on the first read and caches the result; a null result
            // is retried on the next read.
            if (field == null) {
                field = TypefaceHelper.getOrInitTypeFace(path)
            }
            return field
        }
        private set

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
    }

    class Creator : Parcelable.Creator<Font> {
        override fun createFromParcel(`in`: Parcel): Font {
            return Font(`in`.readString()!!)
        }

        override fun newArray(size: Int): Array<Font?> {
            return arrayOfNulls(size)
        }
    }
}
