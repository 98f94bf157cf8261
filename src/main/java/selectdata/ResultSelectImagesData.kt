/*
 * Parcelable wrapper for a list of image path strings. The list is written and read back in the
 * same order, and reading throws NullPointerException if the parcel yields a null list.
 */
package selectdata

import android.os.Parcel
import android.os.Parcelable

data class SelectImagesData(val images: List<String>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(images)
    }

    companion object CREATOR : Parcelable.Creator<SelectImagesData> {
        override fun createFromParcel(source: Parcel): SelectImagesData = SelectImagesData(
            images = source.createStringArrayList()!!,
        )

        override fun newArray(size: Int): Array<SelectImagesData?> = arrayOfNulls(size)
    }
}
