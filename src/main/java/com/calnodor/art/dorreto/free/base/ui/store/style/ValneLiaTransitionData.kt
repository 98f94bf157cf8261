/*
 * Passes a list of strings between Android components by writing it to a Parcel as a string list
 * and rebuilding the object from one.
 */
package com.calnodor.art.dorreto.free.base.ui.store.style

import android.os.Parcel
import android.os.Parcelable

data class ValneLiaTransitionData(val usingListFont : List<String>) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ValneLiaTransitionData> {
        override fun createFromParcel(parcel: Parcel): ValneLiaTransitionData {
            // This read must match the write in writeToParcel, and the !! throws if the parcel
            // holds a null list.
            return ValneLiaTransitionData(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<ValneLiaTransitionData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(usingListFont)
    }
}
