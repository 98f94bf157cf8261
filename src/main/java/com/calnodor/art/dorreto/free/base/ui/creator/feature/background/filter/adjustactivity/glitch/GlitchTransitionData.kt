/*
 * Passes a glitch filter between screens as a Parcelable: it writes the type id and then the
 * progress, and rebuilds the filter from those two values, read in the same order.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.glitch

import android.os.Parcel
import android.os.Parcelable

import app.effects.AdjustFilter
import com.calnodor.art.dorreto.free.base.entities.data.Filter

/**
 * The parcel holds only the glitch filter's type id and progress, with no wrapper data or class name.
 */
data class GlitchTransitionData(val glitch: Filter.Glitch) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(glitch.type.id)
        parcel.writeInt(glitch.adjustProgress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GlitchTransitionData> {
        override fun createFromParcel(parcel: Parcel): GlitchTransitionData {
            // The string is read before the int to match writeToParcel. A missing string, or an id
            // that findById cannot match, makes a !! throw instead of producing a filter.
            return GlitchTransitionData(Filter.Glitch(AdjustFilter.findById(parcel.readString()!!)!!, parcel.readInt()))
        }

        override fun newArray(size: Int): Array<GlitchTransitionData?> {
            return arrayOfNulls(size)
        }
    }
}
