/*
 * Click listener that sends every click, with its view, to TestingDebugDrawer.throwTestCrash.
 */
package com.sollavel.android.views;

import android.view.View;

public final class DebugDrawerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        TestingDebugDrawer.throwTestCrash(view);
    }
}
