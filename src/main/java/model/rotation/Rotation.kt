/*
 * Holds an image's rotation and its vertical and horizontal flip values as a Parcelable value
 * type, with equality and hashing over all three ints.
 */
package model.rotation

import android.os.Parcel
import android.os.Parcelable

class Rotation(
        private val rotate: Int,
        private val flipV: Int,
        private val flipH: Int
) : Parcelable {

    fun getFlipH(): Int {
        return flipH
    }

    fun getFlipV(): Int {
        return flipV
    }

    fun getRotate(): Int {
        return rotate
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rotation) return false

        if (rotate != other.rotate) return false
        if (flipV != other.flipV) return false
        if (flipH != other.flipH) return false

        return true
    }

    override fun hashCode(): Int {
        // Example: rotate 90, flipV 1, flipH 0 gives (90*31+1)*31+0 = 86521.
        var result = rotate
        result = 31 * result + flipV
        result = 31 * result + flipH
        return result
    }

    override fun toString(): String {
        return "Rotation(rotate=$rotate, flipV=$flipV, flipH=$flipH)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.rotate)
        dest.writeInt(this.flipV)
        dest.writeInt(this.flipH)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up
     * when it unparcels a Rotation.
     */
    companion object CREATOR : Parcelable.Creator<Rotation> {
        override fun createFromParcel(source: Parcel): Rotation {
            // Arguments are evaluated left to right, so the reads fill rotate, flipV and flipH in
            // the order writeToParcel wrote them; the two methods must change together.
            return Rotation(source.readInt(), source.readInt(), source.readInt())
        }

        override fun newArray(size: Int): Array<Rotation?> {
            return arrayOfNulls(size)
        }
    }
}
