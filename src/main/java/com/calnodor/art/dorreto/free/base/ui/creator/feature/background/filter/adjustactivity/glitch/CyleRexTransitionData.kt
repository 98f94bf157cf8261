package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.glitch

import android.os.Parcel
import android.os.Parcelable

import com.calnodor.art.dorreto.free.base.entities.data.Filter

/**
 * The parcel holds only the glitch filter's own fields, with no wrapper data or class name.
 */
data class CyleRexTransitionData(val filter: Filter.Glitch) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        filter.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CyleRexTransitionData> {
        override fun createFromParcel(parcel: Parcel): CyleRexTransitionData {
            // Read directly through Filter.Glitch's creator to match the untagged write.
            return CyleRexTransitionData(Filter.Glitch.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<CyleRexTransitionData?> {
            return arrayOfNulls(size)
        }
    }
}
