/*
 * Parcels a list of adjust filters as an int count followed by each Filter.Adjust in list order,
 * which is the same layout AdjustFilterTransitionData uses.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust

import android.os.Parcel
import android.os.Parcelable

import com.calnodor.art.dorreto.free.base.entities.data.Filter

data class ResultAdjustFilter(val filters: List<Filter.Adjust>) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(filters.size)
        filters.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultAdjustFilter> {
        override fun createFromParcel(parcel: Parcel): ResultAdjustFilter {
            // Reads must mirror writeToParcel: the count sizes the list, then exactly that many
            // filters are read through Filter.Adjust.CREATOR, so any change to the write layout
            // must be made here too.
            val count = parcel.readInt()
            val filters = ArrayList<Filter.Adjust>(count)
            for (i in 0 until count) {
                filters.add(Filter.Adjust.CREATOR.createFromParcel(parcel))
            }
            return ResultAdjustFilter(filters)
        }

        override fun newArray(size: Int): Array<ResultAdjustFilter?> {
            return arrayOfNulls(size)
        }
    }
}
