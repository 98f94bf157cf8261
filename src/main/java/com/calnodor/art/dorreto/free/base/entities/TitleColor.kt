/*
 * Wraps one title string for parcelling. The title is both the only field written to the Parcel
 * and the id returned by getIdView.
 */
package com.calnodor.art.dorreto.free.base.entities

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity

data class TitleColor(val title: String) : BaseEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun getIdView(): String {
        return title
    }

    class Creator : Parcelable.Creator<TitleColor> {
        override fun createFromParcel(parcel: Parcel): TitleColor {
            // Rebuilds the instance from the single string that writeToParcel wrote. Any added
            // field must be written and read at the same position in both methods.
            return TitleColor(parcel.readString())
        }

        override fun newArray(size: Int): Array<TitleColor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TitleColor> = Creator()
    }

}
