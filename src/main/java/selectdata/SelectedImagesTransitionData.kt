/*
 * Parcelable carrier that passes a list of image path strings between screens. writeToParcel
 * writes the list, and createFromParcel rebuilds it in the same order, failing with
 * NullPointerException if the list read back is null.
 */
package selectdata

import android.os.Parcel
import android.os.Parcelable

data class SelectedImagesTransitionData(val images: List<String>) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(images)
    }

    companion object CREATOR : Parcelable.Creator<SelectedImagesTransitionData> {
        override fun createFromParcel(source: Parcel): SelectedImagesTransitionData = SelectedImagesTransitionData(
            images = source.createStringArrayList()!!,
        )

        override fun newArray(size: Int): Array<SelectedImagesTransitionData?> = arrayOfNulls(size)
    }
}
