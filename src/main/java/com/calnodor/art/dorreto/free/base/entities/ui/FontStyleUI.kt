/*
 * Wraps font choices as list entries that can be parcelled: a plain heading, a font from the app's
 * assets, a font file on the device, and one shared add entry. Each entry takes its view id from
 * its content and writes its fields in the same order its CREATOR reads them back. Asset and Local
 * hand most of the byte layout to the CREATOR of the data type they hold, so a field added to one
 * side must go into the other at the same position.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.AssetFontInfo
import com.calnodor.art.dorreto.free.base.entities.data.FileItem

class FontStyleUI {
    data class Title(
        val title: String
    ) : BaseEntity {
        /**
         * The title text is also the view id, so two headings with equal text get the same id.
         */
        override fun getIdView() = title

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Title> = object : Parcelable.Creator<Title> {
                override fun newArray(size: Int): Array<Title?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel) = Title(title = parcel.readString())

            }
        }
    }

    data class Asset(
        val data: AssetFontInfo
    ) : BaseEntity {
        /**
         * The id comes from the font's asset path, not from the whole AssetFontInfo.
         */
        override fun getIdView() = data.assetPath()

        override fun writeToParcel(dest: Parcel, flags: Int) {
            data.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Asset> = object : Parcelable.Creator<Asset> {
                override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)

                // Nothing of its own is read here, because writeToParcel stored only what
                // AssetFontInfo wrote.
                override fun createFromParcel(parcel: Parcel) = Asset(data = AssetFontInfo.CREATOR.createFromParcel(parcel))

            }
        }
    }

    data class Local(
        val previewName: String, val data: FileItem) : BaseEntity {
        override fun getIdView() = data.filePath

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // previewName must be written before the FileItem, because createFromParcel reads the
            // string first and then passes the rest to FileItem.CREATOR.
            dest.writeString(previewName)
            data.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Local> = object : Parcelable.Creator<Local> {
                override fun newArray(size: Int): Array<Local?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel) = Local(previewName = parcel.readString(), data = FileItem.CREATOR.createFromParcel(parcel))
            }
        }
    }

    object Add : BaseEntity {
        /**
         * The fixed class name gives the single add entry a stable id.
         */
        override fun getIdView(): String = Add::class.java.name

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one int that createFromParcel reads and discards, so the two sides must
            // change together.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0


        @JvmField
        val CREATOR: Parcelable.Creator<Add> = object : Parcelable.Creator<Add> {
            override fun newArray(size: Int): Array<Add?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): Add {
                parcel.readInt()
                // Returns the existing singleton, so identity checks against Add still hold after
                // unparcelling.
                return Add
            }

        }
    }
}
