/*
 * Defines three Parcelable payloads under one sealed type: one with a background and optional
 * rotation, one that adds a brush list, and one with only a brush list. Each subclass writes its
 * fields in a fixed order, and its CREATOR reads them back in that same order. A nullable Rotation
 * is written as an int marker, 0 for null and 1 for present, with Rotation's own three ints
 * following only when the marker is 1.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.hand_draw

import android.os.Parcel
import android.os.Parcelable

import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.state.entities.BrushData

sealed class AlnoZaTransitionData : Parcelable {

    data class NewAlnoZa(
        val backgroundType: CreatorBackgroundType,
        val rotation: Rotation?
    ) : AlnoZaTransitionData() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(backgroundType, flags)
            // The 0/1 marker tells the reader whether Rotation fields follow, because a null
            // rotation writes nothing else.
            if (rotation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                rotation.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<NewAlnoZa> {
            override fun createFromParcel(parcel: Parcel): NewAlnoZa {
                // Constructor arguments are evaluated left to right, which keeps the reads in
                // write order: the background first, then the rotation marker, then the rotation
                // only if the marker is not 0.
                return NewAlnoZa(
                    parcel.readParcelable(NewAlnoZa::class.java.classLoader)!!,
                    if (parcel.readInt() == 0) null else Rotation.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<NewAlnoZa?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class EditAlnoZa(
        val backgroundType: CreatorBackgroundType,
        val listBrushData: List<BrushData>,
        val rotation: Rotation?
    ) : AlnoZaTransitionData() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(backgroundType, flags)
            // The brush count is written before the items so the reader knows how many
            // readParcelable calls to make. An empty list writes just 0 and no items.
            parcel.writeInt(listBrushData.size)
            listBrushData.forEach { brushData ->
                parcel.writeParcelable(brushData, flags)
            }
            if (rotation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                rotation.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<EditAlnoZa> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): EditAlnoZa {
                val backgroundType: CreatorBackgroundType =
                    parcel.readParcelable(EditAlnoZa::class.java.classLoader)!!
                // Reads follow the write order exactly: background, count, that many brushes, then
                // the rotation marker and optional rotation.
                val brushDataCount = parcel.readInt()
                // Elements are stored as read, without null checks
                val listBrushData = ArrayList<BrushData?>(brushDataCount)
                for (i in 0 until brushDataCount) {
                    listBrushData.add(parcel.readParcelable(EditAlnoZa::class.java.classLoader))
                }
                val rotation = if (parcel.readInt() == 0) null else Rotation.CREATOR.createFromParcel(parcel)
                // The unchecked cast only retypes the list read above and checks none of its
                // elements.
                return EditAlnoZa(backgroundType, listBrushData as List<BrushData>, rotation)
            }

            override fun newArray(size: Int): Array<EditAlnoZa?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ResultAlnoZa(val listBrushData: List<BrushData>) : AlnoZaTransitionData() {

        /**
         * Only the brush list is written here, with no background or rotation, so the layout is
         * just the count and the items.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(listBrushData.size)
            listBrushData.forEach { brushData ->
                parcel.writeParcelable(brushData, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }


        companion object CREATOR : Parcelable.Creator<ResultAlnoZa> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ResultAlnoZa {
                // The count is the first value in this layout and sets how many BrushData entries
                // are read after it.
                val brushDataCount = parcel.readInt()
                // Elements are stored as read, without null checks
                val listBrushData = ArrayList<BrushData?>(brushDataCount)
                for (i in 0 until brushDataCount) {
                    listBrushData.add(parcel.readParcelable(ResultAlnoZa::class.java.classLoader))
                }
                return ResultAlnoZa(listBrushData as List<BrushData>)
            }

            override fun newArray(size: Int): Array<ResultAlnoZa?> {
                return arrayOfNulls(size)
            }
        }
    }
}
