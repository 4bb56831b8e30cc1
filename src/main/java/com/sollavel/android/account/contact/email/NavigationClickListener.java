/*
 * Routes a view click to one of five static handlers on different screens, chosen by the integer
 * id given at construction. The target is stored as Object and cast inside onClick, so the id and
 * the target's type must agree for the click to work.
 */
package com.sollavel.android.account.contact.email;

import android.view.View;

import com.sollavel.android.authentication.SignInActivity;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationFragment;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.menu.product.detail.ProductGroupDetailActivity;

// The id selects which screen's click handler receives the target.
public final class NavigationClickListener implements View.OnClickListener {
    /**
     * Id 0 routes to UpdateEmailActivity, 1 to SignInActivity, 2 to NearbyLocationFragment and 3
     * to PizzaBuilderActivity. Every other value, including negatives, takes the default branch.
     */
    public final int id;
    /**
     * Held as Object so one listener class can carry any of the five screen types.
     */
    public final Object target;

    public NavigationClickListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Example: new NavigationClickListener(7, detailActivity) reaches the default case and
        // calls onMoreNutritionalInfoClick. Pairing id 1 with a target that is not a
        // SignInActivity throws ClassCastException when the view is clicked, not at construction.
        switch (this.id) {
            case 0:
                UpdateEmailActivity.onCloseButtonClicked((UpdateEmailActivity) this.target, view);
                return;
            case 1:
                SignInActivity.onSignInClick((SignInActivity) this.target, view);
                return;
            case 2:
                NearbyLocationFragment.onActivityCreatedClick((NearbyLocationFragment) this.target, view);
                return;
            case 3:
                PizzaBuilderActivity.onCrustClick((PizzaBuilderActivity) this.target, view);
                return;
            default:
                ProductGroupDetailActivity.onMoreNutritionalInfoClick((ProductGroupDetailActivity) this.target, view);
                return;
        }
    }
}
