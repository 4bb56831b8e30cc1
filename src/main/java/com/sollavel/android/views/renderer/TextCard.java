/*
 * Wraps a single string resource id whose text is resolved on demand from a Context.
 */
package com.sollavel.android.views.renderer;

import android.content.Context;

import androidx.annotation.StringRes;

public class TextCard implements Renderable {
    private final int stringId;

    public TextCard(@StringRes int stringId) {
        this.stringId = stringId;
    }

    /**
     * No format arguments are applied.
     */
    public String getText(Context context) {
        return context.getString(stringId);
    }
}
