/*
 * Turns filter data into list entries: normal and glitch filters paired with a background image
 * path, adjust filters that can also map their type to a drawable icon, and a singleton None
 * entry. Items with a path write it first and then hand the rest of the parcel to the nested
 * Filter type's writer and CREATOR, which must stay in step. Adjust and glitch ids join the type
 * id with adjustProgress, so the same filter at a different progress gets a different id.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.Filter
import app.effects.AdjustType

class FilterUI {

    /**
     * The id uses only the filter type id, so the image path and any filter settings do not change
     * it.
     */
    data class NormalItem(
        val backgroundImagePath: String,
        val data: Filter.Normal,
    ) : BaseEntity {

        override fun getIdView(): String {
            return data.type.id
        }

        companion object CREATOR : Parcelable.Creator<NormalItem> {
            override fun createFromParcel(parcel: Parcel): NormalItem {
                return NormalItem(
                    backgroundImagePath = parcel.readString()!!,
                    data = Filter.Normal.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<NormalItem?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The path is written before the filter data. createFromParcel reads the string first,
            // then passes the parcel, positioned after it, to Filter.Normal.CREATOR.
            dest.writeString(backgroundImagePath)
            data.writeToParcel(dest, flags)
        }
    }

    /**
     * A singleton entry. Parcelling it writes one int that its CREATOR reads and discards, keeping
     * reads and writes the same length, and always returns the same instance.
     */
    object None : BaseEntity {
        override fun getIdView(): String {
            // The id is the object's JVM class name, which is fixed because only one instance
            // exists.
            return None::class.java.name
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            override fun createFromParcel(parcel: Parcel): None {
                // The placeholder int is consumed so that the parcel position ends up where
                // writeToParcel left it.
                parcel.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AdjustItem(val data: Filter.Adjust) : BaseEntity {

        override fun getIdView(): String {
            // The id joins type id and progress with an underscore, so type id "a" at progress 50
            // gives "a_50".
            return data.type.id + "_" + data.adjustProgress
        }

        @DrawableRes
        fun getIcon(): Int {
            // The type id is resolved through AdjustType.fromId, and each listed type maps to its
            // icon. Any other result falls to else and returns 0, which is not a valid resource
            // id.
            return when (AdjustType.fromId(data.type.id)) {
                AdjustType.BRIGHTNESS -> R.drawable.ic_adjust_brightness
                AdjustType.CONTRAST -> R.drawable.ic_adjust_contrast
                AdjustType.EXPOSURE -> R.drawable.ic_adjust_exposure
                AdjustType.GAMMA -> R.drawable.ic_adjust_gamma
                AdjustType.FADE -> R.drawable.ic_adjust_fade
                AdjustType.HUE -> R.drawable.ic_adjust_hue
                AdjustType.SATURATION -> R.drawable.ic_adjust_saturation
                AdjustType.SHADOW -> R.drawable.ic_adjust_shadow
                AdjustType.SHARPEN -> R.drawable.ic_adjust_sharpen
                AdjustType.TEMPERATURE -> R.drawable.ic_adjust_temperature
                AdjustType.VIGNETTE -> R.drawable.ic_adjust_vignette
                else -> 0
            }
        }

        companion object CREATOR : Parcelable.Creator<AdjustItem> {
            override fun createFromParcel(parcel: Parcel): AdjustItem {
                return AdjustItem(
                    data = Filter.Adjust.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<AdjustItem?> {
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
     * Uses the same parcel layout as NormalItem (path string, then filter data), but the id also
     * includes adjustProgress.
     */
    data class GlitchItem(
        val backgroundImagePath: String,
        val data: Filter.Glitch,
    ) : BaseEntity {

        override fun getIdView(): String {
            return data.type.id + "_" + data.adjustProgress
        }

        companion object CREATOR : Parcelable.Creator<GlitchItem> {
            override fun createFromParcel(parcel: Parcel): GlitchItem {
                return GlitchItem(
                    backgroundImagePath = parcel.readString()!!,
                    data = Filter.Glitch.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<GlitchItem?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order must match createFromParcel: the path first, then Filter.Glitch data.
            dest.writeString(backgroundImagePath)
            data.writeToParcel(dest, flags)
        }
    }

}
