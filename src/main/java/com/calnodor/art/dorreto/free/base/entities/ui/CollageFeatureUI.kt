/*
 * Defines the collage option entries: layouts, top-level and per-image features, a pick-image
 * action and patterns. Each implements BaseEntity by giving a view id and a Parcelable pair, where
 * writeToParcel and createFromParcel must handle the same fields in the same order. Features are
 * stored by enum constant name, and patterns delegate to AssetsFile. The PickImage singleton
 * writes a single placeholder int, which its creator consumes before returning the same instance.
 */
package com.calnodor.art.dorreto.free.base.entities.ui

import layouts.CollageLayout
import android.os.Parcel
import android.os.Parcelable
import com.base.entities.BaseEntity
import com.calnodor.art.dorreto.free.base.entities.data.AssetsFile
import com.calnodor.art.dorreto.free.base.entities.type.CollageFeature
import com.calnodor.art.dorreto.free.base.entities.type.CollageImageFeature

class CollageFeatureUI {

  data class Layout(
    val id: String,
    val previewImagePath: String
  ) : BaseEntity {

    override fun getIdView(): String =
      id

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy and is never parceled;
     * a Layout rebuilt from a parcel starts with null here.
     */
    var layout: CollageLayout? = null

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)
      dest.writeString(previewImagePath)
    }

    companion object CREATOR : Parcelable.Creator<Layout> {
      override fun createFromParcel(parcel: Parcel): Layout {
        // Reads the id and then the preview path, matching the write order; a null string throws
        // at the double-bang.
        return Layout(parcel.readString()!!, parcel.readString()!!)
      }

      override fun newArray(size: Int): Array<Layout?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class MainFeature(val feature: CollageFeature) : BaseEntity {

    override fun getIdView(): String =
      feature.toString()

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(feature.name)
    }

    companion object CREATOR : Parcelable.Creator<MainFeature> {
      override fun createFromParcel(parcel: Parcel): MainFeature {
        // valueOf throws IllegalArgumentException if the stored name matches no constant of
        // CollageFeature.
        return MainFeature(CollageFeature.valueOf(parcel.readString()!!))
      }

      override fun newArray(size: Int): Array<MainFeature?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class ImageFeature(val feature: CollageImageFeature) : BaseEntity {

    override fun getIdView(): String =
      feature.toString()

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(feature.name)
    }

    companion object CREATOR : Parcelable.Creator<ImageFeature> {
      override fun createFromParcel(parcel: Parcel): ImageFeature {
        return ImageFeature(CollageImageFeature.valueOf(parcel.readString()!!))
      }

      override fun newArray(size: Int): Array<ImageFeature?> {
        return arrayOfNulls(size)
      }
    }
  }

  object PickImage : BaseEntity {

    override fun getIdView(): String =
      this::class.java.name

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PickImage> = object : Parcelable.Creator<PickImage> {
      override fun createFromParcel(parcel: Parcel): PickImage {
        // Consumes the placeholder int written above so the parcel position stays in step.
        parcel.readInt()
        return PickImage
      }

      override fun newArray(size: Int): Array<PickImage?> {
        return arrayOfNulls(size)
      }
    }
  }

  data class Pattern(val assetsFile: AssetsFile) : BaseEntity {

    /**
     * Keyed by relativePath, unlike BrushUI.Image, which uses assetFilePath.
     */
    override fun getIdView(): String =
      assetsFile.relativePath

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
      assetsFile.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Pattern> {
      override fun createFromParcel(parcel: Parcel): Pattern {
        return Pattern(AssetsFile.CREATOR.createFromParcel(parcel))
      }

      override fun newArray(size: Int): Array<Pattern?> {
        return arrayOfNulls(size)
      }
    }
  }
}
