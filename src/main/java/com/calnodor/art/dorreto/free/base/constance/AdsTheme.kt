/*
 * Holds two shared builders: one preset with white text colors on a dark background, and one left
 * untouched.
 */
package com.calnodor.art.dorreto.free.base.constance

import d.a.a.h.k

object AdsTheme {
    private const val adLabelTextColorCode = "#ffffff"
    private const val priceTextColorCode = "#ffffff"
    private const val storeTextColorCode = "#ffffff"
    private const val advertiserTextColorCode = "#ffffff"
    private const val bodyTextColorCode = "#ffffff"
    private const val headlineTextColorCode = "#ffffff"
    /**
     * Only the background differs; all six text colors use the same white code.
     */
    private const val bgColorCode = "#232532"

    /**
     * Built once when the object is first accessed, so every caller shares this configured
     * instance.
     */
    val nativeTemplateBuilder = k.Builder().apply {
        setAdLabelTextColor(adLabelTextColorCode)
        setBackgroundColor(bgColorCode)
        setAdvertiserTextColor(advertiserTextColorCode)
        setBodyTextColor(bodyTextColorCode)
        setHeadlineTextColor(headlineTextColorCode)
        setStoreTextColor(storeTextColorCode)
        setPriceTextColor(priceTextColorCode)
    }

    /**
     * No setters are applied, so it keeps the builder's own defaults.
     */
    val nativeTemplateBuilder2 = k.Builder()
}
