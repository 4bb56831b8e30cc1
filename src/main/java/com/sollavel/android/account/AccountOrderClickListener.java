/*
 * Maps a fixed int code to one of four static click handlers, casting the stored target to the
 * type that handler expects and forwarding the clicked view.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment;
import com.sollavel.android.views.TestingDebugDrawer;

// Forwards a click to the handler selected by mKind, passing mTarget.
public final class AccountOrderClickListener implements View.OnClickListener {
    public final Object mTarget;
    public final int mKind;

    public AccountOrderClickListener(int kind, Object target) {
        this.mKind = kind;
        this.mTarget = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 0, 1 and 2 are matched exactly. Any other code, such as 3 or -1, reaches
        // TestingDebugDrawer, and that cast throws ClassCastException if the target is some other
        // non-null class.
        switch(this.mKind) {
            case 0:
                GeneralAccountScreenActivity.onShowPassphraseClick((GeneralAccountScreenActivity)this.mTarget, view);
                break;
            case 1:
                OrderActivity.onMainViewClick((OrderActivity)this.mTarget, view);
                break;
            case 2:
                ApplyPapaDoughFragment.handleOrderClick((ApplyPapaDoughFragment)this.mTarget, view);
                break;
            default:
                TestingDebugDrawer.handleOrderClick((TestingDebugDrawer)this.mTarget, view);
        }

    }
}
