package app.theme

import android.os.Parcel
import android.os.Parcelable
import dradavex.DradavexColors

data class DradavexTheme(val accentColor: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DradavexTheme> = object : Parcelable.Creator<DradavexTheme> {
            override fun createFromParcel(source: Parcel): DradavexTheme {
                // Reads back the single int that writeToParcel writes. Any new field must be
                // written and read in the same order.
                return DradavexTheme(source.readInt())
            }

            override fun newArray(size: Int): Array<DradavexTheme?> {
                return arrayOfNulls(size)
            }
        }

        fun createDefault(): DradavexTheme {
            return DradavexTheme(DradavexColors.DEFAULT_ACCENT)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(accentColor)
    }
}
