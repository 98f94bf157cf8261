/*
 * Lists adjustment effects, each pairing a lookup id with a display name. All ids share the prefix
 * Adjust_, and the suffix sometimes differs from the name, as in Adjust_Bad_TV versus "Bad TV" and
 * Adjust_Soft_Flip versus "SoftFlip". findById scans the entries in declaration order and returns
 * null when no id matches.
 */
package app.effects

enum class AdjustFilter(val id: String, val filterName: String) {
    SHAKE_RGB("Adjust_ShakeRGB", "Shake RGB"),
    SHAKE_GB("Adjust_ShakeGB", "Shake GB"),
    SHAKE_RB("Adjust_ShakeRB", "Shake RB"),
    SHAKE_RG("Adjust_ShakeRG", "Shake RG"),
    GLITCH("Adjust_Glitch", "Glitch"),
    PIXEL("Adjust_Pixel", "Pixel"),
    CARTOON("Adjust_Cartoon", "Cartoon"),
    CARTOON2("Adjust_Cartoon2", "Cartoon2"),
    GALAXY("Adjust_Galaxy", "Galaxy"),
    VORTEX("Adjust_Vortex", "Vortex"),
    FISH_EYE("Adjust_Fisheye", "Fisheye"),
    BULGE("Adjust_Bulge", "Bulge"),
    SPEED("Adjust_Speed", "Speed"),
    SOBEL("Adjust_Sobel", "Sobel"),
    SHARPEN("Adjust_Sharpen", "Sharpen"),
    SCAN_LINE("Adjust_Scanline", "Scanline"),
    BLOW_OUT("Adjust_Blowout", "Blowout"),
    ABERRATION("Adjust_Aberration", "Aberration"),
    BAD_SIGNAL("Adjust_BadSignal", "Bad Signal"),
    BAD_TV("Adjust_Bad_TV", "Bad TV"),
    BROKEN_GLASS("Adjust_BrokenGlass", "Broken Glass"),
    COLOR_TINT("Adjust_ColorTint", "Color Tint"),
    DROSTE("Adjust_Droste", "Droste"),
    EMBOSS("Adjust_Emboss", "Emboss"),
    H_EXTRUDE("Adjust_HExtrude", "H-Extrude"),
    MARBLING("Adjust_Marbling", "Marbling"),
    NEON("Adjust_Neon", "Neon"),
    RADIAL("Adjust_Radial", "Radial"),
    SOFT_FLIP("Adjust_Soft_Flip", "SoftFlip"),
    TRIANGLE("Adjust_Triangle", "Triangle"),
    V_EXTRUDE("Adjust_VExtrude", "V-Extrude"),
    VISION("Adjust_Vision", "Vision"),
    ;

    companion object {
        /**
         * The match is exact and case-sensitive. For example, "Adjust_Glitch" returns GLITCH, but
         * "adjust_glitch" or "Glitch" returns null because the display name is never compared.
         */
        fun findById(id: String): AdjustFilter? {
            return entries.find { it.id == id }
        }
    }
}
