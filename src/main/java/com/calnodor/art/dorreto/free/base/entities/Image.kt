/*
 * Groups several parcelable records under Image: the outer Image carries a name, and the nested
 * Created, Title and Item each carry their own fields and have their own Creator. Each type writes
 * its fields in a fixed order in writeToParcel, and its Creator reads them back in that same
 * order, so the two must always change together. Most getIdView methods build an id by prefixing
 * the simple class name, which keeps ids of different types apart even when their text matches.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity

data class Image(val name: String) : BaseEntity {

    data class Created(val data: String, val time: Long) : BaseEntity {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(data)
            parcel.writeLong(time)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * For time 1500 this gives "Created - 1500". The data string plays no part, so two records
         * with the same time share an id even when their data differs.
         */
        override fun getIdView(): String {
            return Created::class.java.simpleName + " - " + time
        }

        class Creator : Parcelable.Creator<Created> {
            override fun createFromParcel(parcel: Parcel): Created {
                return Created(parcel.readString(), parcel.readLong())
            }

            override fun newArray(size: Int): Array<Created?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Created> = Creator()
        }
    }

    data class Title(val title: String) : BaseEntity {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun getIdView(): String {
            return Title::class.java.simpleName + " - " + title
        }

        class Creator : Parcelable.Creator<Title> {
            override fun createFromParcel(parcel: Parcel): Title {
                return Title(parcel.readString())
            }

            override fun newArray(size: Int): Array<Title?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Title> = Creator()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getIdView(): String {
        // For name "sky" this gives "Image - sky". Title follows the same pattern, so an Image and
        // a Title with equal text still get different ids.
        return Image::class.java.simpleName + " - " + name
    }

    data class Item(val data: String, var lock: Boolean = false) : BaseEntity {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(data)
            // The Boolean is written as an Int, 1 for true and 0 for false. The Creator turns any
            // non-zero value back into true.
            parcel.writeInt(if (lock) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun getIdView(): String {
            return Item::class.java.simpleName + " - " + data
        }

        class Creator : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel.readString(), parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Item> = Creator()
        }
    }

    class Creator : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            return Image(parcel.readString())
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Image> = Creator()
    }
}
