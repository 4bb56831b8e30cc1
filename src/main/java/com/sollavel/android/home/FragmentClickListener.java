/*
 * Uses one click-listener class for buttons in three different fragments: kind selects which
 * static handler receives the stored fragment and the clicked view.
 */
package com.sollavel.android.home;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.sollavel.android.order.dialog.CurbsideErrorDialog;
import com.sollavel.android.order.reward.CartCheckoutRewardBottomSheet;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Kind 0 goes to HomeFragment and 1 to CurbsideErrorDialog. Any other value goes to
        // CartCheckoutRewardBottomSheet. If the stored fragment does not match its kind, the cast
        // throws ClassCastException on click.
        switch (kind) {
            case 0: HomeFragment.onLoginClick((HomeFragment) fragment, v); break;
            case 1: CurbsideErrorDialog.onPlaceOrderClicked((CurbsideErrorDialog) fragment, v); break;
            default: CartCheckoutRewardBottomSheet.onSignInClicked((CartCheckoutRewardBottomSheet) fragment, v); break;
        }
    }
}
