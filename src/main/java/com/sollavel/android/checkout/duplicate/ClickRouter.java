/*
 * Sends a view click to one of eight static onRoutedClick handlers, chosen by the index given at
 * construction, passing along the stored target and the clicked view. The target is kept as Object
 * and cast only inside onClick. An index paired with the wrong target type therefore fails with
 * ClassCastException when the view is clicked, not when the listener is made.
 */
package com.sollavel.android.checkout.duplicate;

import android.view.View;

import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsFragment;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.customer.GuestInfoActivity;
import com.sollavel.android.order.papadaugh.ApplyPapaDoughFragment;
import com.sollavel.android.order.tip.CartCheckoutTipFragment;
import com.sollavel.android.reservation.datetime.ReservationDateTimeDialog;
import com.sollavel.android.terms.TermsActivity;

// Shared click listener whose handler is chosen by caseIndex.
public final class ClickRouter implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ClickRouter(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are final, so a listener's route never changes; a different handler needs a
        // new ClickRouter.
        switch (this.caseIndex) {
            case 0:
                DuplicateOrderActivity.onRoutedClick((DuplicateOrderActivity) this.target, view);
                return;
            case 1:
                RequestRewardPointsFragment.onRoutedClick((RequestRewardPointsFragment) this.target, view);
                return;
            case 2:
                OrderActivity.onRoutedClick((OrderActivity) this.target, view);
                return;
            case 3:
                GuestInfoActivity.onRoutedClick((GuestInfoActivity) this.target, view);
                return;
            case 4:
                ApplyPapaDoughFragment.onRoutedClick((ApplyPapaDoughFragment) this.target, view);
                return;
            case 5:
                CartCheckoutTipFragment.onRoutedClick((CartCheckoutTipFragment) this.target, view);
                return;
            case 6:
                ReservationDateTimeDialog.onRoutedClick((ReservationDateTimeDialog) this.target, view);
                return;
            // Every index other than 0 to 6 reaches TermsActivity here.
            default:
                TermsActivity.onRoutedClick((TermsActivity) this.target, view);
                return;
        }
    }
}
