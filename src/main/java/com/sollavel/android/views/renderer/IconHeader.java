/*
 * Pairs a drawable resource id with a string resource id for a header row that shows an icon next
 * to text.
 */
package com.sollavel.android.views.renderer;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class IconHeader implements Renderable {
    private final int icon;
    private final int stringId;

    /**
     * Both values are raw resource ids and are resolved only when IconHeaderRenderer renders them.
     */
    public IconHeader(@DrawableRes int icon, @StringRes int stringId) {
        this.icon = icon;
        this.stringId = stringId;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    @StringRes
    public int getStringId() {
        return stringId;
    }
}
