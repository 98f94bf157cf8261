/*
 * Wraps gradient choices as parcelable list entries: a colour gradient, an image from assets, and
 * one shared none entry. ColorItem and ImageItem write none of their own fields to the parcel.
 * They write only the wrapped data and rebuild it through that type's CREATOR, so their byte
 * layout is whatever ColorGradient or AssetItem defines. Each entry takes its view id from its
 * content, or from the class name for None.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.AssetItem
import com.calnodor.art.dorreto.free.base.entities.data.ColorGradient

class GradientUI {
    data class ColorItem(
        val data: ColorGradient
    ) : BaseEntity {
        /**
         * The gradient's own id becomes the view id.
         */
        override fun getIdView(): String = data.id

        override fun writeToParcel(dest: Parcel, flags: Int) {
            data.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ColorItem> = object : Parcelable.Creator<ColorItem> {
                override fun newArray(size: Int): Array<ColorItem?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel) = ColorItem(
                    data = ColorGradient.CREATOR.createFromParcel(parcel)
                )
            }
        }
    }

    data class ImageItem(
        val data: AssetItem
    ) : BaseEntity {
        /**
         * The asset file path is the view id, so two items on the same file share an id.
         */
        override fun getIdView(): String = data.assetFilePath

        override fun writeToParcel(dest: Parcel, flags: Int) {
            data.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageItem> = object : Parcelable.Creator<ImageItem> {
                override fun newArray(size: Int): Array<ImageItem?> = arrayOfNulls(size)

                override fun createFromParcel(parcel: Parcel) = ImageItem(
                    data = AssetItem.CREATOR.createFromParcel(parcel)
                )
            }
        }
    }

    object None : BaseEntity {
        override fun getIdView(): String = None::class.java.name

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes one int that createFromParcel below reads and ignores, so the two must stay
            // paired.
            dest.writeInt(1)
        }

        override fun describeContents(): Int = 0

        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun newArray(size: Int): Array<None?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): None {
                parcel.readInt()
                // Hands back the singleton instead of building a new object.
                return None
            }
        }
    }
}
