/*
 * Immutable holder pairing a tab's view with its title and ScreenName. The three getters return
 * exactly what the constructor received, with no null checks or copying.
 */
package com.sollavel.android.menu.pizzabuilder;

import android.view.View;

import com.sollavel.android.analytics.ScreenName;

public class PizzaBuilderTab {

    private final View view;
    private final String title;
    private final ScreenName screenName;

    public PizzaBuilderTab(View view, String title, ScreenName screenName) {
        this.view = view;
        this.title = title;
        this.screenName = screenName;
    }

    public ScreenName getScreenName() {
        return screenName;
    }

    public String getTitle() {
        return title;
    }

    public View getView() {
        return view;
    }
}
