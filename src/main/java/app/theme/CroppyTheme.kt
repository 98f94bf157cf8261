/*
 * Wraps an accent color as a Parcelable so it can be passed in a Bundle or Intent, writing and
 * reading it as a single int.
 */
package app.theme

import android.os.Parcel
import android.os.Parcelable
import dradavex.DradavexColors

data class CroppyTheme(val accentColor: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CroppyTheme> = object : Parcelable.Creator<CroppyTheme> {
            override fun createFromParcel(source: Parcel): CroppyTheme {
                // Reads the single int that writeToParcel writes, so the two methods must stay in
                // step.
                return CroppyTheme(source.readInt())
            }

            override fun newArray(size: Int): Array<CroppyTheme?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a theme from DradavexColors.DEFAULT_ACCENT.
         */
        fun createDefault(): CroppyTheme {
            return CroppyTheme(DradavexColors.DEFAULT_ACCENT)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(accentColor)
    }
}
