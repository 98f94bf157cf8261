/*
 * Wraps three kinds of background-picker data (a group enum, a file item, and an int color with a
 * name) as BaseEntity values. Each wrapper reports a string id through getIdView and can be
 * written to and rebuilt from a Parcel. In every wrapper, CREATOR reads fields in the same order
 * that writeToParcel writes them, so a change to one side must be made on the other.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.FileItem
import com.calnodor.art.dorreto.free.base.entities.type.BackgroundGroupType

class ElriTecUI {

    /**
     * The parcel stores the enum's name, but the id uses its ordinal. So renaming a constant
     * breaks reading old parcels, while reordering constants changes ids.
     */
    class Group(val data: BackgroundGroupType) : BaseEntity {

        override fun getIdView(): String {
            // The id is the ordinal as text: the third constant gets "2".
            return data.ordinal.toString()
        }

        companion object CREATOR : Parcelable.Creator<Group> {
            override fun createFromParcel(parcel: Parcel): Group {
                // valueOf throws if the read string matches no constant name, and !! throws if a
                // null string was read.
                return Group(
                    data = BackgroundGroupType.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<Group?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(data.name)
        }
    }

    /**
     * Parcelling is handed entirely to FileItem with no extra fields. The id is the file path, so
     * two images with the same path share an id.
     */
    class Image(val data: FileItem) : BaseEntity {

        override fun getIdView(): String {
            return data.filePath
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(
                    data = FileItem.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            data.writeToParcel(dest, flags)
        }
    }

    /**
     * The id comes from valueColor alone, so two colors with the same int but different names
     * share an id.
     */
    class Color(val valueColor: Int, val name: String) : BaseEntity {

        override fun getIdView(): String {
            return valueColor.toString()
        }

        companion object CREATOR : Parcelable.Creator<Color> {
            override fun createFromParcel(parcel: Parcel): Color {
                return Color(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Color?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The int goes before the string, which is the order createFromParcel reads them in.
            dest.writeInt(valueColor)
            dest.writeString(name)
        }
    }

}
