/*
 * Holds a list of quote items and derives a per-category view of them. Only the nested Item is
 * parcelable; Quotes itself is not.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity

class Quotes {
    var data: List<Item> = emptyList()

    /**
     * Recomputed with groupBy on every access. groupBy keeps keys in order of first appearance and
     * items in list order. For categories A, B, A the result maps A to the first and third items
     * and B to the second.
     */
    val category: Map<String, List<Item>>
        get() = data.groupBy { it.category }

    data class Item(val category: String,
                    val source: String,
                    val content: String) : BaseEntity {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(category)
            parcel.writeString(source)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun getIdView(): String {
            return category + "-" + source + "-" + content
        }

        class Creator : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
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
}
