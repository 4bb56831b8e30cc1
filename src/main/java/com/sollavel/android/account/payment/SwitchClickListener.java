/*
 * Maps an integer type to one of six static click handlers in different classes, handing each the
 * stored owner and the clicked view.
 */
package com.sollavel.android.account.payment;

import android.view.View;

import com.sollavel.android.authentication.SignInPromptDialog;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.order.time.CartCheckoutAddressAndTimeView;
import com.sollavel.android.payment.NewCreditCardView;
import com.sollavel.android.views.InformationDialog;
import com.sollavel.android.views.tutorial.CurbsideInformationDialog;

public final class SwitchClickListener implements android.view.View.OnClickListener {
    public final int type;
    public final Object owner;

    /**
     * Unlike ArgsClickListener, type comes first here; owner must be the class the chosen case
     * casts to, or onClick throws ClassCastException.
     */
    public SwitchClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AddPaymentMethodActivity.completeForm((AddPaymentMethodActivity) this.owner, view);
                return;
            case 1:
                SignInPromptDialog.onSignInButtonClick((SignInPromptDialog) this.owner, view);
                return;
            case 2:
                // Here the owner is an OrderContract.Presenter, not an instance of the class that
                // declares the handler.
                CartCheckoutAddressAndTimeView.onDeliveryOptionsClick((OrderContract.Presenter) this.owner, view);
                return;
            case 3:
                NewCreditCardView.showSecurityCodeHelp((NewCreditCardView) this.owner, view);
                return;
            case 4:
                InformationDialog.onFinishClick((InformationDialog) this.owner, view);
                return;
            // Any type outside 0 to 4, including negatives, lands here; for example type 7 calls
            // onCloseButtonClick.
            default:
                CurbsideInformationDialog.onCloseButtonClick((CurbsideInformationDialog) this.owner, view);
                return;
        }
    }
}
