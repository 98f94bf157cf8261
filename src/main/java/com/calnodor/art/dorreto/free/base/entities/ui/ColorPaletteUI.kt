/*
 * Defines the entries of a color palette list: a wrapped palette, a create-new action and a
 * section title. Each supplies a view id and a Parcelable writer and creator that must agree on
 * field order. Item delegates both to ColorPalette. CreateNewItem, being a singleton, writes one
 * placeholder int that its creator reads and discards.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalette

class ColorPaletteUI {

  data class Item(
    val data: ColorPalette
  ) : BaseEntity {

    /**
     * The id is the string form of the colors list, so two palettes with equal colors get the same
     * id.
     */
    override fun getIdView(): String =
      data.colors.toString()

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      data.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Item> {
      override fun createFromParcel(parcel: Parcel): Item {
        return Item(ColorPalette.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<Item?> {
        return arrayOfNulls(size)
      }
    }
  }

  object CreateNewItem : BaseEntity {

    override fun getIdView(): String =
      this::class.java.name

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CreateNewItem> = object : Parcelable.Creator<CreateNewItem> {
      override fun createFromParcel(parcel: Parcel): CreateNewItem {
        // Reads back the placeholder so later reads from the same parcel start at the right
        // position.
        parcel.readInt()
        return CreateNewItem
      }

      override fun newArray(size: Int): Array<CreateNewItem?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class Title(val title: String) : BaseEntity {
    override fun getIdView(): String =
      title

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<Title> {
      override fun createFromParcel(parcel: Parcel): Title {
        return Title(parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<Title?> {
        return arrayOfNulls(size)
      }
    }
  }
}
