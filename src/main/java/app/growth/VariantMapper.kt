package app.growth

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import res.GrowthLayouts

object VariantMapper {

    /**
     * Only keys 1 to 6 map to a layout; findLayoutId returns null for any other variant.
     */
    private val variantToLayout = hashMapOf(
        1 to GrowthLayouts.layoutVariant1,
        2 to GrowthLayouts.layoutVariant2,
        3 to GrowthLayouts.layoutVariant3,
        4 to GrowthLayouts.layoutVariant4,
        5 to GrowthLayouts.layoutVariant5,
        6 to GrowthLayouts.layoutVariant6,
    )
    /**
     * Layouts that need a background drawable; without one the manager falls back to the default
     * variant.
     */
    private val backgroundVariants = listOf(3, 4, 5, 6)

    /**
     * Converts variant numbers to layout IDs.
     *
     * @return layout ID or null if id is null or not found
     */
    @LayoutRes
    fun findLayoutId(variant: Int?): Int? {
        return variant?.let { variantToLayout[it] }
    }

    /**
     * Converts layout IDs to variant number strings.
     *
     * @return The corresponding variant number as a string if found, or an empty string if not found
     */
    fun findLayoutVariant(@LayoutRes layoutId: Int): String {
        // Reverse lookup that scans the entries and returns the first key whose layout matches.
        return variantToLayout.entries.find { (_, id) -> id == layoutId }?.key?.toString() ?: ""
    }

    /**
     * Matches dynamic background variant id with drawable resource.
     *
     * @return drawable resource ID or null if not found
     */
    @DrawableRes
    fun findBackgroundResId(context: Context, variant: Int?): Int? {
        return variant?.let {
            val fieldName = "growth_ps_test_background_$variant"
            // getIdentifier returns 0 when no drawable has that name, which is mapped to null
            // here.
            val resId = context.resources.getIdentifier(fieldName, "drawable", context.packageName)
            if (resId == 0) {
                null
            } else {
                resId
            }
        }
    }

    /**
     * Converts the resourceId to its background variant name
     *
     * @param resourceId The integer resource ID to be converted.
     * @return The part of the resource name after the background prefix, or "(N/A)".
     */
    fun getBackgroundResName(context: Context, @DrawableRes resourceId: Int?): String {
        // getResourceName throws Resources.NotFoundException for an id that does not exist.
        val resourceName = resourceId?.let { context.resources.getResourceName(it) }
        return if (!resourceName.isNullOrBlank()) {
            // Names look like "package:drawable/growth_ps_test_background_4", which gives "4";
            // without the prefix the full name is returned.
            resourceName.substringAfter("growth_ps_test_background_")
        } else {
            "(N/A)"
        }
    }

    /**
     * Matches CTA button text and animation variant ids.
     *
     * @return [CtaButtonType] or null if not found
     */
    fun findCtaButtonType(
        textVariant: Int?,
        animationVariant: Int?,
    ): CtaButtonType? {
        // Both ids must be non-null and match the same entry's pair; a null id never matches.
        return CtaButtonType.entries.find { type ->
            textVariant != null && type.textVariant == textVariant &&
                    animationVariant != null && type.animationVariant == animationVariant
        }
    }

    /**
     * Regex pattern to fetch variant id for the specified key.
     *
     * @param key The key indicating the section of the variant string containing the id.
     */
    fun backgroundKeyPattern(key: String) = "(?<=$key)(.*?)(?=$|_#)"


    /**
     * Checks if the given variant uses background variants.
     *
     * @param variant The ID of the variant to check.
     * @return `true` if the variant uses any of the background variants.
     */
    fun isBackgroundVariant(variant: Int?): Boolean {
        return variant != null && backgroundVariants.contains(variant)
    }
}
