/*
 * Wraps decoration assets and decoration categories as Parcelable BaseEntity list entries. Item
 * writes a lock flag before its AssetItem and is identified by the asset's file path. Category
 * hands its whole payload to the Parcelable DecorationType and is identified by that type's icon
 * and name.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.AssetItem
import com.calnodor.art.dorreto.free.base.entities.type.DecorationType

class DecoratorUI {

    /**
     * isLock is mutable, while the id comes from assetFilePath alone. Toggling the lock keeps the
     * same id but changes data-class equality.
     */
    data class Item(
            var isLock: Boolean,
            val data: AssetItem
    ) : BaseEntity {
        override fun getIdView(): String = data.assetFilePath

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The Boolean is stored as the int 1 or 0, and the reader treats any nonzero value as
            // locked.
            dest.writeInt(if (isLock) 1 else 0)
            data.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(source: Parcel): Item {
                val isLock = source.readInt() != 0
                val data: AssetItem = AssetItem.CREATOR.createFromParcel(source)
                return Item(isLock, data)
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class Category(
            val data: DecorationType
    ) : BaseEntity {
        override fun getIdView(): String = "${data.icon} - ${data.name}"

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable records the object's class name before its fields, so readParcelable
            // needs a class loader that can find DecorationType.
            dest.writeParcelable(data, flags)
        }

        companion object CREATOR : Parcelable.Creator<Category> {
            override fun createFromParcel(source: Parcel): Category {
                val data: DecorationType = source.readParcelable(Category::class.java.classLoader)
                return Category(data)
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }

    }
}
