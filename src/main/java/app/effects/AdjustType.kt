/*
 * Lists the colour adjustments on offer, each with a lookup id, a filter name and a starting
 * progress of 0 or 50; fromId maps an id back to its entry.
 */
package app.effects

enum class AdjustType(val id: String, val filterName: String, val defaultProgress: Int) {
    BRIGHTNESS("Adjust_brightness", "Brightness", 50),
    CONTRAST("Adjust_contrast", "Contrast", 50),
    HUE("Adjust_hue", "Hue", 0),
    SATURATION("Adjust_saturation", "Saturation", 50),
    FADE("Adjust_fade", "Fade", 50),
    SHADOW("Adjust_shadow", "Shadow", 0),
    EXPOSURE("Adjust_exposure", "Exposure", 50),
    GAMMA("Adjust_gamma", "Gamma", 50),
    TEMPERATURE("Adjust_temperature", "Temperature", 0),
    VIGNETTE("Adjust_vignette", "Vignette", 50),
    SHARPEN("Adjust_sharpen", "Sharpen", 50);

    companion object {
        /**
         * Linear scan over entries; an id that no entry carries gives null.
         */
        fun fromId(id: String): AdjustType? =
			AdjustType.entries.find { it.id == id }
    }
}
