/*
 * Pairs a display title with the TabProvider that builds that tab's Fragment. Both values are
 * fixed at construction and returned unchanged by the getters.
 */
package com.sollavel.android.views.pager;

import androidx.annotation.NonNull;

public class Tab {
    @NonNull
    private final String title;
    @NonNull
    private final TabProvider tabProvider;

    public Tab(@NonNull final String title, @NonNull final TabProvider tabProvider) {
        this.title = title;
        this.tabProvider = tabProvider;
    }

    @NonNull
    public TabProvider getTabProvider() {
        return tabProvider;
    }

    @NonNull
    public String getTitle() {
        return title;
    }
}
