/*
 * Carries a generated image path, a state-wrapper path, an export format and an optional
 * PhotoProject across components as a Parcelable. writeToParcel and CREATOR must keep the same
 * order: two strings, the format's enum name, then a 0/1 flag. When the flag is 1, the project's
 * own parcel data follows it. Changing the order on one side only makes every later read
 * misaligned.
 */
package app.transition

import android.os.Parcel
import android.os.Parcelable
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject
import export.ImageFormat

data class SaveTransitionData(
    val generatedImageFilePath: String,
    val stateWrapperFilePath: String = "",
    val exportMimeType: ImageFormat,
    val photoProject: PhotoProject? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SaveTransitionData> =
            object : Parcelable.Creator<SaveTransitionData> {
                override fun createFromParcel(source: Parcel): SaveTransitionData {
                    return SaveTransitionData(
                        source.readString()!!,
                        source.readString()!!,
                        ImageFormat.valueOf(source.readString()!!),
                        if (source.readInt() == 0) null else PhotoProject.CREATOR.createFromParcel(
                            source
                        )
                    )
                }

                override fun newArray(size: Int): Array<SaveTransitionData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.generatedImageFilePath)
        dest.writeString(this.stateWrapperFilePath)
        dest.writeString(this.exportMimeType.name)
        // A flag of 1 is followed by the project's data, and a flag of 0 alone stands for null.
        // createFromParcel checks this flag before reading further.
        photoProject?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run { dest.writeInt(0) }
    }
}
