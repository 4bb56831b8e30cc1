/*
 * Pairs a header string resource with a number that the renderer shows beside it.
 */
package com.sollavel.android.views.renderer;

import android.content.Context;

import androidx.annotation.StringRes;

public class CountingHeader implements Renderable {
    private final int count;
    @StringRes
    private final int headerStringId;

    public CountingHeader(@StringRes int headerStringId, int count) {
        this.headerStringId = headerStringId;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    /**
     * The count is not part of this text. CountingHeaderRenderer shows it in its own view.
     */
    public String getText(Context context) {
        return context.getString(headerStringId);
    }
}
