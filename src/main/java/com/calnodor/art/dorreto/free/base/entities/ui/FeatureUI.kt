/*
 * Represents a main-feature list entry with a lock flag as a Parcelable BaseEntity, identified by
 * the feature's toString.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.type.MainFeature

class FeatureUI {
    data class Item(
            val feature: MainFeature,
            val isLock: Boolean
    ) : BaseEntity {
        override fun getIdView(): String = feature.toString()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The enum is stored by name, so reordering MainFeature constants keeps old parcels
            // readable. Renaming a constant makes valueOf throw IllegalArgumentException on read.
            dest.writeString(feature.name)
            dest.writeInt(if(isLock) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                // Kotlin evaluates arguments left to right, so the name is read before the lock
                // int, matching the write order.
                return Item(
                        MainFeature.valueOf(parcel.readString()),
                        parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }
    }
}
