/*
 * Groups Parcelable BaseEntity types of three sorts: wrappers around a color, an asset file and a
 * photo project; four data-less singletons; and a text title. Wrappers hand parceling to their
 * wrapped object's own writeToParcel and CREATOR, so each wrapper's parcel layout is that object's
 * layout with nothing added. Singletons write one int and read it back, then return the same
 * instance. Each type reports a string id through getIdView, taken from its data or, for the
 * singletons, from its JVM class name.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.AssetsFile
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject

class BackgroundTemplateUI {
    /**
     * The data type is written fully qualified because this nested class, also named Color,
     * shadows it inside BackgroundTemplateUI.
     */
    data class Color(val data: com.calnodor.art.dorreto.free.base.entities.data.Color) : BaseEntity {

        /**
         * The id is the color's value rendered as text, so two entries with the same value share
         * an id.
         */
        override fun getIdView(): String = data.value.toString()

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Delegates entirely, so the result can be read back only through the data Color's
            // CREATOR, as Creator does.
            data.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Color> = Creator()
        }

        class Creator : Parcelable.Creator<Color> {
            override fun createFromParcel(parcel: Parcel): Color = Color(com.calnodor.art.dorreto.free.base.entities.data.Color.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Color?> = arrayOfNulls(size)
        }
    }

    object PickGallery : BaseEntity {

        /**
         * Uses the JVM class name, which is distinct for each of the four singletons and stays
         * constant across runs.
         */
        override fun getIdView(): String = PickGallery::class.java.name

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A placeholder int that pairs with the readInt in createFromParcel; the value carries
            // no information.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PickGallery> = Creator()

        class Creator : Parcelable.Creator<PickGallery> {
            override fun createFromParcel(parcel: Parcel): PickGallery {
                // Reads and drops the placeholder, then returns the single instance so identity
                // comparisons still hold after a round trip.
                parcel.readInt()
                return PickGallery
            }

            override fun newArray(size: Int): Array<PickGallery?> = arrayOfNulls(size)
        }
    }

    /**
     * Built the same way as PickGallery; only its class name, and so its id, differs.
     */
    object PickBackgroundStore : BaseEntity {

        override fun getIdView(): String = PickBackgroundStore::class.java.name

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PickBackgroundStore> = Creator()

        class Creator : Parcelable.Creator<PickBackgroundStore> {
            override fun createFromParcel(parcel: Parcel): PickBackgroundStore {
                parcel.readInt()
                return PickBackgroundStore
            }

            override fun newArray(size: Int): Array<PickBackgroundStore?> = arrayOfNulls(size)
        }
    }

    object Collage : BaseEntity {

        override fun getIdView(): String = Collage::class.java.name
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Collage> = Creator()

        class Creator : Parcelable.Creator<Collage> {
            override fun createFromParcel(parcel: Parcel): Collage {
                parcel.readInt()
                return Collage
            }

            override fun newArray(size: Int): Array<Collage?> = arrayOfNulls(size)
        }
    }

    /**
     * Follows the same placeholder scheme as PickGallery, with its own class name as the id.
     */
    object Transparent : BaseEntity {

        override fun getIdView(): String = Transparent::class.java.name
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Transparent> = Creator()

        class Creator : Parcelable.Creator<Transparent> {
            override fun createFromParcel(parcel: Parcel): Transparent {
                parcel.readInt()
                return Transparent
            }

            override fun newArray(size: Int): Array<Transparent?> = arrayOfNulls(size)
        }
    }

    data class Asset(val data: AssetsFile) : BaseEntity {

        /**
         * The asset path doubles as the id, so two Asset entries for the same path report the same
         * id.
         */
        override fun getIdView(): String = data.assetFilePath

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only AssetsFile's fields, so Creator has to use AssetsFile.CREATOR to read
            // them back in the same order.
            data.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Asset> = Creator()
        }

        class Creator : Parcelable.Creator<Asset> {
            override fun createFromParcel(parcel: Parcel): Asset = Asset(AssetsFile.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)
        }
    }

    data class Title(val title: String) : BaseEntity {

        /**
         * The title text itself is the id, so duplicate headings share an id.
         */
        override fun getIdView(): String = title

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Title> = Creator()
        }

        class Creator : Parcelable.Creator<Title> {
            /**
             * The non-null assertion throws here if the parcel holds a null string.
             */
            override fun createFromParcel(parcel: Parcel): Title = Title(parcel.readString()!!)
            override fun newArray(size: Int): Array<Title?> = arrayOfNulls(size)
        }
    }

    data class Project(val data: PhotoProject) : BaseEntity {

        /**
         * Uses the project's id converted to text as the row id.
         */
        override fun getIdView(): String = data.id.toString()

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            data.writeToParcel(parcel, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Project> = Creator()
        }

        class Creator : Parcelable.Creator<Project> {
            /**
             * Rebuilds the project from the same parcel position its writeToParcel filled, with no
             * extra framing around it.
             */
            override fun createFromParcel(parcel: Parcel): Project = Project(PhotoProject.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<Project?> = arrayOfNulls(size)
        }
    }
}
