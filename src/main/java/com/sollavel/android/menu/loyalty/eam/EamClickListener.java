/*
 * Routes a view click to one of two static handlers, keeping the handler's target and the clicked
 * item as untyped fields chosen by kind.
 */
package com.sollavel.android.menu.loyalty.eam;

import android.view.View;

import com.sollavel.android.menu.EamModel;
import com.sollavel.android.menu.specials.upsell.UpsellDealsAdapter;
import com.sollavel.android.store.UpsellDealModel;

public final class EamClickListener implements View.OnClickListener {
    public final int kind;
    public final Object presenter;
    public final Object instance;

    public EamClickListener(int kind, Object presenter, Object instance) {
        this.kind = kind;
        this.presenter = presenter;
        this.instance = instance;
    }

    // kind 0 handles an early access item click, any other kind an upsell deal click
    @Override
    public final void onClick(View view) {
        // The casts tie kind to the stored types: a nonzero kind needs an UpsellDealsAdapter and
        // an UpsellDealModel, and kind 0 needs an EamContract.Presenter and an EamModel; otherwise
        // the click throws ClassCastException.
        if( this.kind!=0) {
        UpsellDealsAdapter.bindDealClick((UpsellDealsAdapter) this.presenter, (UpsellDealModel)  this.instance, view);
        } else {
            EamListAdapter.EarlyAccessViewHolder.onEamClick((EamContract.Presenter) this.presenter, (EamModel) this.instance, view);
            return;
        }
        return;
    }
}
