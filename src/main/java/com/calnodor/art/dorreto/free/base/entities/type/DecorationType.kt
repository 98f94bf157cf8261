/*
 * Defines a closed set of three decoration kinds. Each kind is a singleton object that carries a
 * drawable id and a string resource id, and each is Parcelable on its own. Every object writes a
 * single int 1, and its Creator reads that int back and returns the existing singleton, so
 * unparceling never creates a second instance. All three objects write the same data, so nothing
 * in the parcel tells them apart; the concrete type has to be known from outside the written
 * bytes.
 */
package com.calnodor.art.dorreto.free.base.entities.type

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calnodor.art.dorreto.free.base.R

sealed class DecorationType(@DrawableRes val icon: Int, @StringRes val name: Int) : Parcelable {

    object Typography : DecorationType(2131231202, R.string.snippets) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This int carries no information. It exists only to pair with the readInt in
            // createFromParcel, and dropping one side without the other shifts every later read
            // from the same parcel.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Typography> = Creator()

        class Creator : Parcelable.Creator<Typography> {
            override fun createFromParcel(parcel: Parcel): Typography {
                // Consumes the placeholder so that any following fields in the same parcel are
                // read from the right offset; the value itself is ignored.
                parcel.readInt()
                return Typography
            }

            override fun newArray(size: Int): Array<Typography?> = arrayOfNulls(size)
        }
    }

    object Border : DecorationType(2131231048, R.string.border) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Border> = Creator()

        class Creator : Parcelable.Creator<Border> {
            override fun createFromParcel(parcel: Parcel): Border {
                parcel.readInt()
                return Border
            }

            override fun newArray(size: Int): Array<Border?> = arrayOfNulls(size)
        }
    }

    object Line : DecorationType(2131231121, R.string.line) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Line> = Creator()

        class Creator : Parcelable.Creator<Line> {
            override fun createFromParcel(parcel: Parcel): Line {
                parcel.readInt()
                return Line
            }

            override fun newArray(size: Int): Array<Line?> = arrayOfNulls(size)
        }
    }
}
