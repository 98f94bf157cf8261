/*
 * Holds one resolved variant: its key string, layout number and resource, CTA type, and an
 * optional background drawable.
 */
package app.growth

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

class DisplayedVariant(
    val displayedVariant: String,

    val layoutVariant: Int,

    @LayoutRes
    val layoutId: Int,
    val ctaButtonType: CtaButtonType,
    @param:DrawableRes
    val backgroundResId: Int?,
)
