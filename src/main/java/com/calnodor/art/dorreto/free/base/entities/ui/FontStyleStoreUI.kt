/*
 * Wraps a FontInfo as a BaseEntity. Parcelling is handed entirely to FontInfo.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.FontInfo

class FontStyleStoreUI {

    data class Item(
        val data: FontInfo,
    ) : BaseEntity {

        override fun getIdView(): String {
            // The id is built from category, the array contents of subsets and lastModified, for
            // example "c-[a, b]-123". Fonts that match on all three share an id.
            return "${data.category}-${data.subsets.contentToString()}-${data.lastModified}"
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                return Item(
                    data = FontInfo.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Item?> {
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
    
}
