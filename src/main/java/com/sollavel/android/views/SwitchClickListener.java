/*
 * Sends a click to one of two static handlers, chosen by an integer type fixed at construction.
 */
package com.sollavel.android.views;

import android.view.View;

public final class SwitchClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SwitchClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // type selects which click handler the target is routed to
        switch (this.type) {
            case 0:
                // The target must match the chosen branch: TestingDebugDrawer$1 for type 0 and
                // FancySwitch for any other value. Otherwise the cast throws.
                TestingDebugDrawer$1.handleClick((TestingDebugDrawer$1) this.target, view);
                return;
            default:
                FancySwitch.onSwitchClick((FancySwitch) this.target, view);
                return;
        }
    }
}
