/*
 * Lists the selectable preset filters, each with a string id and a display name;
 * PresetFilterFactory turns each constant into a concrete GPUImage filter.
 */
package com.calnodor.art.dorreto.free.base.filter.preset

/**
 * Ids run PresetFilter_0 to PresetFilter_19 in declaration order but are literal strings, so
 * reordering the constants leaves each id unchanged.
 */
enum class PresetFilter(val id: String, val filterName: String) {
    NOCTURNE("PresetFilter_0", "Nocturne"),
    PRELUDE("PresetFilter_1", "Prelude"),
    FUGUE("PresetFilter_2", "Fugue"),
    HOMOPHONY("PresetFilter_3", "Homophony"),
    OVERTURE("PresetFilter_4", "Overture"),
    OPERA("PresetFilter_5", "Opera"),
    SERENADE("PresetFilter_6", "Serenade"),
    CHORALE("PresetFilter_7", "Chorale"),
    RHAPSODY("PresetFilter_8", "Rhapsody"),
    SYMPHONY("PresetFilter_9", "Symphony"),
    ETUDE("PresetFilter_10", "Etude"),
    CANTATA("PresetFilter_11", "Cantata"),
    MARCH("PresetFilter_12", "March"),
    GRAYSCALE("PresetFilter_13", "Grayscale"),
    TOON("PresetFilter_14", "Toon"),
    VIGNETTE("PresetFilter_15", "Vignette"),
    SEPIA("PresetFilter_16", "Sepia"),
    SOLARIZE("PresetFilter_17", "Solarize"),
    HALFTONE("PresetFilter_18", "Halftone"),
    CGA("PresetFilter_19", "CGA");

    companion object {
        /**
         * Scans all constants comparing ids exactly and returns null when none matches, e.g. for
         * "PresetFilter_20" or "presetfilter_0".
         */
        fun find(id: String): PresetFilter? {
            return values().find { presetFilter: PresetFilter ->
                presetFilter.id == id
            }
        }
    }
}
