/*
 * Carries a list of image strings and a CollageCreateType through an Android Parcel, with equality
 * and hashing based on both fields.
 */
package collage.transition

import android.os.Parcel
import android.os.Parcelable

class CollageTransitionData(val images: List<String>, val createType: CollageCreateType) : Parcelable {
    class CollageTransitionDataCreator : Parcelable.Creator<CollageTransitionData> {
        override fun createFromParcel(parcel: Parcel): CollageTransitionData {
            // Reads in the order writeToParcel writes: the list first, then the enum name.
            // enumValueOf throws if the name matches no constant, and !! throws on a null string.
            return CollageTransitionData(parcel.createStringArrayList(), enumValueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int): Array<CollageTransitionData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(images)
        // The type is stored by its constant name, so parsing relies on that name still existing.
        dest.writeString(createType.name)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollageTransitionData) return false
        if (images != other.images) return false
        if (createType != other.createType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = images.hashCode()
        result = 31 * result + createType.hashCode()
        return result
    }

    override fun toString(): String {
        return "CollageTransitionData(images=$images, createType=$createType)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CollageTransitionData> = CollageTransitionDataCreator()
    }
}
