/*
 * Groups color-related list entries as Parcelable BaseEntity types: a numeric title, a color item
 * with an optional stroke, and the singleton markers None and Custom. Each type pairs
 * writeToParcel with a CREATOR that must read the same fields in the same order. Changing one side
 * without the other misaligns every later read from the parcel. getIdView gives each entry a
 * string identity: the title number, the fill color's value, or the class name for the singletons.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.Color

class ColorUI {

    /**
     * The id is the int itself, so two titles with the same value share an id.
     */
    data class Title(val title: Int) : BaseEntity {
        override fun getIdView(): String = title.toString()

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(title)
        }

        companion object CREATOR : Parcelable.Creator<Title> {
            override fun createFromParcel(parcel: Parcel): Title {
                return Title(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Title?> = arrayOfNulls(size)
        }
    }

    data class Item(val data: Color, val stroke: Color? = null) : BaseEntity {
        /**
         * Only the fill color forms the id, so items with equal data but different strokes report
         * the same id.
         */
        override fun getIdView(): String = data.value.toString()

        override fun describeContents() = 0

        /**
         * The parcel layout is the fill color, then a 0 or 1 int, then the stroke only when that
         * int is 1. For example, an item without a stroke writes its data followed by 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            data.writeToParcel(dest, flags)

            // A leading flag tells whether a stroke follows
            if (stroke == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                stroke.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                val data: Color = Color.CREATOR.createFromParcel(parcel)
                // Any nonzero flag counts as a present stroke, and the following bytes are read as
                // a Color.
                val isNull = parcel.readInt() == 0
                val stroke: Color? = if (isNull) {
                    null
                } else {
                    Color.CREATOR.createFromParcel(parcel)
                }
                return Item(data, stroke)
            }

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }

    object None : BaseEntity {
        override fun getIdView() = None::class.java.name
        override fun describeContents() = 0

        /**
         * One placeholder int is written so that createFromParcel has a value to consume, and the
         * two must stay paired.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
            // The int is read and discarded to move the parcel past it, and the existing singleton
            // is returned rather than a new instance.
            override fun createFromParcel(source: Parcel): None {
                source.readInt()
                return None
            }

            override fun newArray(size: Int): Array<None?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Custom : BaseEntity {
        override fun getIdView() = Custom::class.java.name
        override fun describeContents() = 0

        /**
         * Same one-int placeholder as None, consumed by the CREATOR below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Custom> = object : Parcelable.Creator<Custom> {
            override fun createFromParcel(source: Parcel): Custom {
                source.readInt()
                return Custom
            }

            override fun newArray(size: Int): Array<Custom?> {
                return arrayOfNulls(size)
            }
        }
    }
}
