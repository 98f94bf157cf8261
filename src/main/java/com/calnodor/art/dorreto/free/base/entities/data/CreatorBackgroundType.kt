/*
 * Models a background as a color int, an image path or transparent, each parcelable on its own.
 * Every variant writes only its own payload and no tag naming the variant, so whoever reads the
 * parcel must call the matching variant's CREATOR.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable

sealed class CreatorBackgroundType : Parcelable{
    data class Color(val color: Int):CreatorBackgroundType(){
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(color)
        }

        companion object CREATOR : Parcelable.Creator<Color> {
            override fun createFromParcel(parcel: Parcel): Color {
                return Color(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Color?> {
                return arrayOfNulls(size)
            }
        }
    }
    data class Image(val path: String):CreatorBackgroundType(),Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(path)
        }

        companion object CREATOR : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                // The path is non-null, so a parcel filled by writeToParcel never yields null
                // here.
                return Image(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }

    }
    object Transparent: CreatorBackgroundType(),Parcelable{
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Transparent has no data, but one int is still written so that the reader consumes a
            // matching slot.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Transparent> = object : Parcelable.Creator<Transparent> {
            override fun createFromParcel(parcel: Parcel): Transparent {
                // Discards that int to keep the parcel position in step, then returns the single
                // shared object.
                parcel.readInt()
                return Transparent
            }

            override fun newArray(size: Int): Array<Transparent?> {
                return arrayOfNulls(size)
            }
        }
    }
}
