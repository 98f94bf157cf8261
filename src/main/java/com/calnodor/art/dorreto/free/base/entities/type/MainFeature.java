/*
 * Defines the eight main editing features in declaration order, each pairing a drawable resource
 * id for its icon with a string resource id for its label. getEntries returns a cached EnumEntries
 * list built from values(), so the order of the constants here is the order of that list.
 */
package com.calnodor.art.dorreto.free.base.entities.type;

import com.calnodor.art.dorreto.free.base.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MainFeature {
    BACKGROUND(R.drawable.ic_background, R.string.menu_background),
    ADD_TEXT(R.drawable.ic_add_text, R.string.menu_add_text),
    ADD_IMAGE(R.drawable.ic_add_image, R.string.menu_add_image),
    DECORATOR(R.drawable.ic_decorator, R.string.decorator),
    STICKER(R.drawable.ic_stickers, R.string.stickers),
    EMOJI(R.drawable.ic_emoji, R.string.emoji),
    HAND_DRAW(R.drawable.ic_hand_draw, R.string.hand_draw),
    TEXT_TEMPLATE(R.drawable.ic_text_templates_feature, R.string.text_text_template),
    ;

    private final int iconRes;
    private final int stringRes;

    MainFeature(int iconRes, int stringRes) {
        this.iconRes = iconRes;
        this.stringRes = stringRes;
    }

    public final int getIconRes() {
        return this.iconRes;
    }

    public final int getStringRes() {
        return this.stringRes;
    }

    public static EnumEntries<MainFeature> getEntries() {
        return entries;
    }

    /**
     * Filled at class initialization, after the eight constants are created, so the list never
     * misses one.
     */
    private static final EnumEntries<MainFeature> entries = EnumEntriesKt.enumEntries(values());
}
