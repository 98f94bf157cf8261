/*
 * Contract for tracking which adapter rows have open swipe layouts, for opening, closing and
 * querying them by position, in Single or Multiple mode.
 */
package com.base.view.swipelayout;

import com.base.adapter.recyclerview.viewholder.IViewHolder;

import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface SwipeItemManager {

    enum Mode {
        Single, Multiple;

        /**
         * Cached list of all Mode constants, built once from values() through Kotlin's enumEntries
         * and returned by getEntries.
         */
        private static final EnumEntries<Mode> $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries<Mode> getEntries() {
            return $ENTRIES;
        }
    }

    void initialize(IViewHolder<?> viewHolder, int position);

    void openItem(int position);

    void closeItem(int position);

    void closeAllExcept(SwipeLayout layout);

    List<Integer> getOpenItems();

    List<SwipeLayout> getOpenLayouts();

    void removeShownLayouts(SwipeLayout layout);

    boolean isOpen(int position);

    Mode getMode();

    void setMode(Mode mode);
}
