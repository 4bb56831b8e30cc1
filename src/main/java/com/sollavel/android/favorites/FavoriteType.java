package com.sollavel.android.favorites;

import timber.log.Timber;

public enum FavoriteType {

    ORDER_LEVEL,
    ITEM_LEVEL;

    /**
     * Convert String to corresponding Favorite Type
     * Default to {@link #ORDER_LEVEL} if type couldn't be found
     * @param value The String to convert to the corresponding {@link #ORDER_LEVEL} or {@link #ITEM_LEVEL}
     * @return       The {@link FavoriteType} matching the String value.
     */
    public static FavoriteType fromString(String value) {
        FavoriteType itemType = ITEM_LEVEL;
        FavoriteType orderType = ORDER_LEVEL;

        // Matching ignores case, so "item_level" gives ITEM_LEVEL. Null or any unmatched text
        // falls through to ORDER_LEVEL with an error log instead of throwing.
        if (itemType.name().equalsIgnoreCase(value)) {
            return itemType;
        } else if (orderType.name().equalsIgnoreCase(value)) {
            return orderType;
        } else {
            Timber.e("Unknown favorite type encountered, was: %s, defaulting to order level", value);
            return orderType;
        }
    }
}
