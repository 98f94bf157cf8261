/*
 * Parcels the list of adjust filters returned as a result, using a count prefix followed by each
 * filter's own parcel form.
 */
package app.filter.transition

import android.os.Parcel
import android.os.Parcelable
import com.calnodor.art.dorreto.free.base.entities.data.Filter

data class ResultAdjustFilter(val filters: List<Filter.Adjust>) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(filters.size)
        filters.forEach { it.writeToParcel(dest, flags) }
    }

    class ResultAdjustFilterCreator : Parcelable.Creator<ResultAdjustFilter> {
        override fun createFromParcel(parcel: Parcel): ResultAdjustFilter {
            // Reads exactly as many filters as writeToParcel wrote, since a mismatch would shift
            // every later read.
            val filtersSize = parcel.readInt()
            val filters = ArrayList<Filter.Adjust>(filtersSize)
            for (i in 0 until filtersSize) {
                filters.add(Filter.Adjust.CREATOR.createFromParcel(parcel))
            }
            return ResultAdjustFilter(filters)
        }

        override fun newArray(size: Int): Array<ResultAdjustFilter?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        /**
         * The static CREATOR field lets Android rebuild the object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResultAdjustFilter> = ResultAdjustFilterCreator()
    }
}
