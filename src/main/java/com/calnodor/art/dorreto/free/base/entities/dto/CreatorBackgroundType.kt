/*
 * Models a creator background as transparent, an image path, or a packed color int; each case is
 * Parcelable so it can travel in Intents or Bundles.
 */
package com.calnodor.art.dorreto.free.base.entities.dto

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize

sealed class CreatorBackgroundType : Parcelable {

  @Parcelize
  object Transparent : CreatorBackgroundType()

  @Parcelize
  data class Image(val path: String) : CreatorBackgroundType()

  @Parcelize
  data class Color(@ColorInt val color: Int) : CreatorBackgroundType()
}
