/*
 * Sends a View click to one of ten static handlers on different screens, picked by an integer
 * fixed at construction. The stored target is cast to the type that case expects and passed along
 * with the clicked view. One listener class therefore serves many unrelated buttons.
 */
package com.sollavel.android.checkout.confirmation.overview;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.sollavel.android.home.dupu.DUPUCheckInFragment;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationFragment;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity;
import com.sollavel.android.menu.loyalty.history.LoyaltyHistoryFragment;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationActivity;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.time.CartCheckoutAddressAndTimeView;
import com.sollavel.android.utils.HintView;
import com.sollavel.android.views.InformationDialog;
import com.sollavel.android.views.notifier.DialogAssistant;

// Shared click listener; the selector chooses which screen's handler receives the click.
public final class ClickDispatchListener implements View.OnClickListener {
    /**
     * Values 0 to 8 each pick one named handler. Every other value, negatives included, falls
     * through to DialogAssistant.onRejectClicked.
     */
    public final int selector;
    /**
     * Must be an instance of the type the chosen case casts to; for selector 6 that is an
     * OrderContract.Presenter, not a view.
     */
    public final Object target;

    public ClickDispatchListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each cast happens inside its case, so a mismatched target throws ClassCastException only
        // when the view is clicked, not when the listener is built. For example, selector 4 with a
        // LoyaltyHistoryFragment calls onRetryClicked on that fragment.
        int selector = this.selector;
        Object target = this.target;
        switch (selector) {
            case 0:ConfirmationOverviewFragment.onCallStoreTapped2((ConfirmationOverviewFragment) target, view);
                return;
            case 1:DUPUCheckInFragment.onCloseClick((DUPUCheckInFragment) target, view);
                return;
            case 2:NearbyLocationFragment.onCollapseMapClick((NearbyLocationFragment) target, view);
                return;
            case 3:SearchDeliveryAddressActivity.onSearchButtonClicked((SearchDeliveryAddressActivity) target, view);
                return;
            case 4:LoyaltyHistoryFragment.onRetryClicked((LoyaltyHistoryFragment) target, view);
                return;
            case 5:PizzaBuilderCustomizationActivity.onBackButtonClicked((PizzaBuilderCustomizationActivity) target, view);
                return;
            case 6:CartCheckoutAddressAndTimeView.onCarryoutOptionsClick((OrderContract.Presenter) target, view);
                return;
            case 7:HintView.dismissHintOnClick((HintView) target, view);
                return;
            case 8:InformationDialog.onAcceptClick((InformationDialog) target, view);
                return;
            // The default case also demands that the target be an AlertDialog.
            default:DialogAssistant.onRejectClicked((AlertDialog) target, view);
                return;
        }
    }
}
