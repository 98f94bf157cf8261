/*
 * Holds a replaceable list of quotes and groups them by category on demand. Each quote has a
 * category, a source and its text. Each item is parcelable and builds a combined id for
 * BaseEntity.getIdView.
 */
package com.calnodor.art.dorreto.free.base.entities.data

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity

class Quotes {
    private var data: List<Item> = emptyList()

    fun getData() = data

    fun setData(data: List<Item>) {
        this.data = data
    }

    data class Item(val category: String, val source: String, val content: String) : BaseEntity {
        /**
         * Joins all three fields with dashes, so items equal in every field share an id. For
         * example, category "a", source "b" and content "c" give "a-b-c".
         */
        override fun getIdView() = "$category-$source-$content"

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(category)
            parcel.writeString(source)
            parcel.writeString(content)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getCategory(): Map<String, List<Quotes.Item>> {
        // The linked map keeps categories in the order they first appear in data. Each list keeps
        // its items in data order, and empty data gives an empty map.
        val category = linkedMapOf<String, MutableList<Quotes.Item>>()
        for (item in data) {
            val list = category.getOrPut(item.category) { mutableListOf() }
            list.add(item)
        }
        return category
    }
}
