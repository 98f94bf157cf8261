/*
 * Holds the resources, colors and AspectRatio for one aspect-ratio choice, with active and passive
 * colors for the ratio and for its social-media image.
 */
package app.aspectratio

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * socialMediaImageRes defaults to 0, and activeColor is the only var property.
 */
data class AspectRatioItem(val aspectRatioSelectedWidthRes: Int, val aspectRatioUnselectedHeightRes: Int,
                      @DrawableRes val socialMediaImageRes: Int = 0,
                      val aspectRatioNameRes: Int,
                      @ColorInt
                      var activeColor: Int,
                      @ColorInt
                      val passiveColor: Int,
                      @ColorInt
                      val socialActiveColor: Int,
                      @ColorInt
                      val socialPassiveColor: Int,
                      val aspectRatio: AspectRatio)
