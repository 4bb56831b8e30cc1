/*
 * Forwards a compound button's checked change, with the button and its new state, to one of two
 * static toggle handlers chosen by the type fixed at construction.
 */
package com.sollavel.android.order.customer;

import android.widget.CompoundButton;

import com.sollavel.android.views.TestingDebugDrawer;

/* Routes checked changes to GuestInfoActivity (type 0) or TestingDebugDrawer (any other type). */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final Object target;

    public CheckedChangeDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (type) {
            case 0:
                // The target is cast to match the type, so a target of the other class throws
                // ClassCastException only when the button is toggled.
                GuestInfoActivity.onTncToggled((GuestInfoActivity) target, buttonView, isChecked);
                return;
            default:
                TestingDebugDrawer.onFastEntrySheetToggled((TestingDebugDrawer) target, buttonView, isChecked);
                return;
        }
    }
}
