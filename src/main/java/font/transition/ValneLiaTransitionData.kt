/*
 * Wraps a string list so it can travel in a Parcel, with the list as its only field; equals and
 * hashCode follow the list alone.
 */
package font.transition

import android.os.Parcel
import android.os.Parcelable

class ValneLiaTransitionData(val usingListFont: List<String>) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(usingListFont)
    }

    class ValneLiaTransitionDataCreator : Parcelable.Creator<ValneLiaTransitionData> {
        override fun createFromParcel(source: Parcel): ValneLiaTransitionData {
            // The list is read back from the same position writeToParcel used, so the two methods
            // must change together if fields are added.
            return ValneLiaTransitionData(source.createStringArrayList())
        }

        override fun newArray(size: Int): Array<ValneLiaTransitionData?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValneLiaTransitionData) return false

        if (usingListFont != other.usingListFont) return false

        return true
    }

    override fun hashCode(): Int {
        return usingListFont.hashCode()
    }

    override fun toString(): String {
        return "ValneLiaTransitionData(usingListFont=$usingListFont)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValneLiaTransitionData> = ValneLiaTransitionDataCreator()
    }
}
