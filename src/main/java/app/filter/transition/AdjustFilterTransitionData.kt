/*
 * Carries a list of adjust filters across a Parcel by writing the count followed by each filter,
 * then reading them back in the same order.
 */
package app.filter.transition

import android.os.Parcel
import android.os.Parcelable
import com.calnodor.art.dorreto.free.base.entities.data.Filter

data class AdjustFilterTransitionData(val filters: List<Filter.Adjust>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must come first, because createFromParcel reads it to know how many filters
        // follow.
        dest.writeInt(filters.size)
        filters.forEach { it.writeToParcel(dest, flags) }
    }

    class AdjustFilterTransitionDataCreator : Parcelable.Creator<AdjustFilterTransitionData> {
        override fun createFromParcel(parcel: Parcel): AdjustFilterTransitionData {
            val filtersSize = parcel.readInt()
            val filters = ArrayList<Filter.Adjust>(filtersSize)
            for (i in 0 until filtersSize) {
                filters.add(Filter.Adjust.CREATOR.createFromParcel(parcel))
            }
            return AdjustFilterTransitionData(filters)
        }

        override fun newArray(size: Int): Array<AdjustFilterTransitionData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdjustFilterTransitionData> = AdjustFilterTransitionDataCreator()
    }
}
