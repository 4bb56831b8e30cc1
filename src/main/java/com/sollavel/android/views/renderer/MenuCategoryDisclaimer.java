/*
 * Renderable model for a category disclaimer that stores a string resource id and turns it into
 * text with the given Context.
 */
package com.sollavel.android.views.renderer;

import android.content.Context;

import androidx.annotation.StringRes;

public class MenuCategoryDisclaimer implements Renderable {

    private @StringRes int disclaimerTextId;

    public MenuCategoryDisclaimer (@StringRes int stringRes) {
        this.disclaimerTextId = stringRes;
    }

    public String getText(Context context) {
        return context.getString(disclaimerTextId);
    }
}
