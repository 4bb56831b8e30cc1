/*
 * Connects the three buttons of an ApplyPromoDialog to the promo presenter, then shows the dialog
 * under the tag "promo_dialog". Each of the three methods sets its own listener before calling
 * show. The buttons are therefore wired before the dialog appears. Cancel always just dismisses.
 */
package com.sollavel.android.menu.promo;

import androidx.fragment.app.FragmentManager;

import com.sollavel.android.menu.specials.ApplyPromoDialog;

public class PromoDealDialogHandler {

    private final PromoContract.Presenter promoPresenter;

    public PromoDealDialogHandler( PromoContract.Presenter promoPresenter ) {
        this.promoPresenter = promoPresenter;
    }

    public void showPromoDealDialog( final Long dealId, final ApplyPromoDialog dialog, FragmentManager fragmentManager ) {
        dialog.setPromoDialogListener( new ApplyPromoDialog.PromoDialogListener() {
            @Override
            public void applyClicked() {
                // Dismissing before calling the presenter means the dialog is already closed when
                // applyDeal runs, even if applyDeal throws.
                dialog.dismiss();
                promoPresenter.applyDeal( dealId );
            }

            @Override
            public void cancelClicked() {
                dialog.dismiss();
            }

            @Override
            public void replaceClicked() {
                // Replace asks the presenter to replace the cart; the deal id is not passed to
                // that call.
                dialog.dismiss();
                promoPresenter.replaceCart();
            }
        } );

        dialog.show( fragmentManager, "promo_dialog" );
    }

    public void showPromoDialog( final ApplyPromoDialog dialog, FragmentManager fragmentManager ) {
        dialog.setPromoDialogListener( new ApplyPromoDialog.PromoDialogListener() {
            @Override
            public void applyClicked() {
                // In this variant Apply does not dismiss the dialog, so it stays shown unless
                // something else closes it.
                promoPresenter.addPromoToCart();
            }

            @Override
            public void cancelClicked() {
                dialog.dismiss();
            }

            // Replace has no action in this dialog.
            @Override
            public void replaceClicked() {

            }
        } );

        dialog.show( fragmentManager, "promo_dialog" );
    }

    public void showPromoSignInDialog( final ApplyPromoDialog dialog, FragmentManager fragmentManager ) {
        dialog.setPromoDialogListener( new ApplyPromoDialog.PromoDialogListener() {
            @Override
            public void applyClicked() {
                dialog.dismiss();
                // The promo code is read from the dialog after dismiss(), so getPromoCode must
                // still return it once the dialog is dismissed.
                promoPresenter.signInClicked( dialog.getPromoCode() );
            }

            @Override
            public void cancelClicked() {
                dialog.dismiss();
            }

            @Override
            public void replaceClicked() {

            }
        } );

        dialog.show( fragmentManager, "promo_dialog" );
    }
}
