/*
 * Describes the share targets, each holding an icon drawable resource id, a literal display title
 * and an Android application package name string. Titles are plain text rather than string
 * resources, so they are not localized through resources. getEntries returns the seven targets in
 * declaration order.
 */
package com.calnodor.art.dorreto.free.base.entities.type;

import com.calnodor.art.dorreto.free.base.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Share {
    /**
     * OTHER and MAIL pass an empty string as their package name, unlike the five app-specific
     * targets.
     */
    OTHER(R.drawable.ic_share_other, "Other", ""),
    INSTAGRAM(R.drawable.ic_share_instagram, "Instagram", "com.instagram.android"),
    WHATSAPP(R.drawable.ic_share_whatapps, "Whatsapp", "com.whatsapp"),
    FACEBOOK(R.drawable.ic_share_facebook, "Facebook", "com.facebook.katana"),
    MESSENGER(R.drawable.ic_share_messenger, "Messenger", "com.facebook.orca"),
    TWITTER(R.drawable.ic_share_twitter, "Twitter", "com.twitter.android"),
    MAIL(R.drawable.ic_share_email, "Mail", "");

    private final int icon;
    private final String title;
    private final String packageName;

    Share(int icon, String title, String packageName) {
        this.icon = icon;
        this.title = title;
        this.packageName = packageName;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public static EnumEntries<Share> getEntries() {
        return entries;
    }

    /**
     * Built once from values() after the constants exist, keeping their declaration order.
     */
    private static final EnumEntries<Share> entries = EnumEntriesKt.enumEntries(values());
}
