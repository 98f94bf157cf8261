/*
 * Maps each selectable language to a string resource for its preview name and a language code
 * string, which getValue returns. getEntries lists the three constants in declaration order.
 */
package com.calnodor.art.dorreto.free.base.entities.type;

import com.calnodor.art.dorreto.free.base.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Languages {
    DEFAULT(R.string.preview_no, "en"),
    /**
     * "in" is the older code that Java's Locale uses for Indonesian, not "id".
     */
    INDONESIAN(R.string.preview_id, "in"),
    SPANISH(R.string.preview_es, "es"),
    ;

    private final int previewName;
    private final String value;

    Languages(int previewName, String value) {
        this.previewName = previewName;
        this.value = value;
    }

    public final int getPreviewName() {
        return this.previewName;
    }

    public final String getValue() {
        return this.value;
    }

    public static EnumEntries<Languages> getEntries() {
        return entries;
    }

    private static final EnumEntries<Languages> entries = EnumEntriesKt.enumEntries(values());
}
