/*
 * Carries a list of adjust filters through a Parcel. It writes an int count followed by each
 * filter's own parcel form, and reads the list back in the same order.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust

import android.os.Parcel
import android.os.Parcelable

import com.calnodor.art.dorreto.free.base.entities.data.Filter

data class AdjustFilterTransitionData(val filters: List<Filter.Adjust>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many Filter.Adjust records follow. An
        // empty list writes only 0.
        parcel.writeInt(filters.size)
        filters.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdjustFilterTransitionData> {
        override fun createFromParcel(parcel: Parcel): AdjustFilterTransitionData {
            val count = parcel.readInt()
            val filters = ArrayList<Filter.Adjust>(count)
            for (i in 0 until count) {
                filters.add(Filter.Adjust.CREATOR.createFromParcel(parcel))
            }
            return AdjustFilterTransitionData(filters)
        }

        override fun newArray(size: Int): Array<AdjustFilterTransitionData?> {
            return arrayOfNulls(size)
        }
    }
}
