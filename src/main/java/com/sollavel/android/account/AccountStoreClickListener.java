/*
 * Adapts a stored int code and target object into a View click callback for store handlers on
 * account, carryout store search, address search, campus suggestion, promo entry, order, guest
 * info and debug types. The constructor fixes both values, so a given listener's routing never
 * changes. Each click casts the target by code and calls that type's static handler with the view.
 */
package com.sollavel.android.account;

import android.view.View;

import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity;
import com.sollavel.android.location.storesearch.delivery.AddressSearchFragment;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusActivity;
import com.sollavel.android.menu.promo.PromoEntryFragment;
import com.sollavel.android.order.OrderActivity;
import com.sollavel.android.order.customer.GuestInfoActivity;
import com.sollavel.android.views.TestingDebugDrawer;

// Forwards a click to the handler selected by mKind, passing mTarget.
public final class AccountStoreClickListener implements View.OnClickListener {
    public final Object mTarget;
    public final int mKind;

    public AccountStoreClickListener(int kind, Object target) {
        this.mKind = kind;
        this.mTarget = target;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 6 are exact and any other goes to TestingDebugDrawer. For example, kind 4
        // casts the target to PromoEntryFragment, and a null target passes the cast unchanged.
        switch(this.mKind) {
            case 0:
                GeneralAccountScreenActivity.handleStoreClick((GeneralAccountScreenActivity)this.mTarget, view);
                break;
            case 1:
                ChooseStoreSearchActivity.handleStoreClick((ChooseStoreSearchActivity)this.mTarget, view);
                break;
            case 2:
                AddressSearchFragment.handleStoreClick((AddressSearchFragment)this.mTarget, view);
                break;
            case 3:
                SuggestCampusActivity.handleStoreClick((SuggestCampusActivity)this.mTarget, view);
                break;
            case 4:
                PromoEntryFragment.handleStoreClick((PromoEntryFragment)this.mTarget, view);
                break;
            case 5:
                OrderActivity.handleStoreClick((OrderActivity)this.mTarget, view);
                break;
            case 6:
                GuestInfoActivity.handleStoreClick((GuestInfoActivity)this.mTarget, view);
                break;
            default:
                TestingDebugDrawer.handleStoreClick((TestingDebugDrawer)this.mTarget, view);
        }

    }
}
