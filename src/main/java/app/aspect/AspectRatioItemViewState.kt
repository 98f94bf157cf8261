/*
 * Wraps an aspect ratio item with a mutable selection flag and turns it into display values:
 * colors picked by selection, pixel sizes, a label, an optional icon and a rounded rectangle
 * background. setSelected changes the flag in place, and color, tintColor and createBackground
 * read it on each call, so they follow the new state. equals and hashCode include the flag, so two
 * states for the same item compare unequal when their flags differ.
 */
package app.aspect

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import app.R
import app.aspectratio.AspectRatioItem

class AspectRatioItemViewState(val aspectRatioItem: AspectRatioItem, private var isSelected: Boolean) {
    val color: Int
        get() = if (isSelected) aspectRatioItem.activeColor else aspectRatioItem.passiveColor
    val tintColor: Int
        get() = if (isSelected) aspectRatioItem.socialActiveColor else aspectRatioItem.socialPassiveColor

    fun getWidth(context: Context): Int {
        // Uses the item's selected-width dimension whatever the current flag;
        // getDimensionPixelSize rounds the value to whole pixels.
        return context.resources.getDimensionPixelSize(aspectRatioItem.aspectRatioSelectedWidthRes)
    }

    fun getHeight(context: Context): Int {
        return context.resources.getDimensionPixelSize(aspectRatioItem.aspectRatioUnselectedHeightRes)
    }

    fun createBackground(context: Context): Drawable {
        // The empty color array is replaced by the setColor call below, which gives a solid fill,
        // so the orientation has no visible effect.
        return GradientDrawable(GradientDrawable.Orientation.BL_TR, intArrayOf()).apply {
            this.cornerRadius = context.resources.getDimensionPixelSize(R.dimen.rounded_corner_radius).toFloat()
            this.shape = GradientDrawable.RECTANGLE
            if (isSelected) {
                this.setColor(aspectRatioItem.activeColor)
            } else {
                this.setColor(aspectRatioItem.passiveColor)
            }
        }
    }

    fun getLabel(context: Context): String {
        return context.getString(aspectRatioItem.aspectRatioNameRes)
    }

    /**
     * Returns null in two cases: when the image resource id is 0, meaning the item has no icon, or
     * when the lookup throws.
     */
    fun getIconDrawable(context: Context): Drawable? {
        return try {
            if (aspectRatioItem.socialMediaImageRes != 0) {
                AppCompatResources.getDrawable(context, aspectRatioItem.socialMediaImageRes)
            } else null
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Changing the flag also changes hashCode, so an instance held in a hash-based collection
     * should not be toggled while it is stored there.
     */
    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AspectRatioItemViewState) return false

        if (aspectRatioItem != other.aspectRatioItem) return false
        if (isSelected != other.isSelected) return false

        return true
    }

    override fun hashCode(): Int {
        var result = aspectRatioItem.hashCode()
        result = 31 * result + isSelected.hashCode()
        return result
    }

    override fun toString(): String {
        return "AspectRatioItemViewState(aspectRatioItem=$aspectRatioItem, isSelected=$isSelected)"
    }


}
