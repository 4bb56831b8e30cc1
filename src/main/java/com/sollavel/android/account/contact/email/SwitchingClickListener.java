/*
 * Routes a view click to one of five static handlers spread across different screens, chosen by
 * the id given at construction. The target is cast to the handler's screen type only when the
 * click arrives, so the id and the target's type must agree.
 */
package com.sollavel.android.account.contact.email;

import android.view.View;

import com.sollavel.android.account.locations.RemoveLocationConfirmationDialog;
import com.sollavel.android.checkout.confirmation.CheckoutConfirmationActivity;
import com.sollavel.android.menu.loyalty.RewardFragment;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity;

// The id selects which screen's click handler receives the target.
public final class SwitchingClickListener implements View.OnClickListener {
    /**
     * Id 0 goes to UpdateEmailActivity, 1 to RemoveLocationConfirmationDialog, 2 to
     * CheckoutConfirmationActivity and 3 to RewardFragment. Every other value falls through to
     * ProductGroupDetailActivity.
     */
    public final int id;
    /**
     * Kept as Object because the five handlers need five different target types.
     */
    public final Object target;

    public SwitchingClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Example: id 2 with a CheckoutConfirmationActivity calls navigateHome with the clicked
        // view. The same id with a RewardFragment compiles but throws ClassCastException on the
        // click.
        switch (this.id) {
            case 0:
                UpdateEmailActivity.onUpdateButtonClicked((UpdateEmailActivity) this.target, view);
                return;
            case 1:
                RemoveLocationConfirmationDialog.handleClick((RemoveLocationConfirmationDialog) this.target, view);
                return;
            case 2:
                CheckoutConfirmationActivity.navigateHome((CheckoutConfirmationActivity) this.target, view);
                return;
            case 3:
                RewardFragment.handleClick((RewardFragment) this.target, view);
                return;
            default:
                ProductGroupDetailActivity.onMoreInfoClick((ProductGroupDetailActivity) this.target, view);
                return;
        }
    }
}
