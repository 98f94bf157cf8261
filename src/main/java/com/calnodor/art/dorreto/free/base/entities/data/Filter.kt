/*
 * Each subclass is parcelled as its enum constant's name, then for Glitch and Adjust its progress
 * int, and its CREATOR reads them back in that same order through valueOf. Filter itself is not
 * Parcelable; only its subclasses are.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable
import app.effects.AdjustFilter
import app.effects.AdjustType
import app.effects.PresetFilter

/** A filter the user picks: a preset, a glitch with its progress, or an adjust with its progress. */
sealed class Filter {
    /** Names the filter and its value in image cache keys. */
    abstract val cacheKey: String

    data class Normal(val type: PresetFilter) : Filter(), Parcelable {
        /**
         * A preset's key is only its type id, with no progress part.
         */
        override val cacheKey get() = type.id

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(type.name)

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Normal> {
                // valueOf throws IllegalArgumentException when the parcelled name matches no
                // PresetFilter constant.
                override fun createFromParcel(parcel: Parcel) = Normal(PresetFilter.valueOf(parcel.readString()!!))

                override fun newArray(size: Int) = arrayOfNulls<Normal>(size)
            }
        }
    }

    /**
     * adjustProgress is var here, unlike in Adjust, so cacheKey, equals and hashCode follow later
     * changes to it.
     */
    data class Glitch(val type: AdjustFilter, var adjustProgress: Int) : Filter(), Parcelable {
        /**
         * For progress 40 the key is the type's id followed by "_40", so each progress value has
         * its own cache entry.
         */
        override val cacheKey get() = "${type.id}_$adjustProgress"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The name is written rather than the id because createFromParcel rebuilds the type
            // with valueOf.
            dest.writeString(type.name)
            dest.writeInt(adjustProgress)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Glitch> {
                override fun createFromParcel(parcel: Parcel) =
                    Glitch(AdjustFilter.valueOf(parcel.readString()!!), parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<Glitch>(size)
            }
        }
    }

    /**
     * Its cache key has the same id-and-progress form as Glitch, but it is built from an
     * AdjustType, and its progress cannot change after construction.
     */
    data class Adjust(val type: AdjustType, val adjustProgress: Int) : Filter(), Parcelable {
        override val cacheKey get() = "${type.id}_$adjustProgress"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(type.name)
            dest.writeInt(adjustProgress)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Adjust> {
                override fun createFromParcel(parcel: Parcel) =
                    Adjust(AdjustType.valueOf(parcel.readString()!!), parcel.readInt())

                override fun newArray(size: Int) = arrayOfNulls<Adjust>(size)
            }
        }
    }
}
