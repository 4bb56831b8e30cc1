/*
 * Wraps one untyped target and exposes it through several callback interfaces. Each method casts
 * the target to a different type before forwarding, so an instance only works through the
 * interface that matches its target.
 */
package com.sollavel.android.location.storesearch.carryout.details;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import android.os.Bundle;

import com.sollavel.android.authentication.signup.SignupUserInfoPresenter;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.order.customer.GuestInfoPresenter;
import com.sollavel.android.utils.Predicate;

import rx.functions.Func2;

public final class CarryoutDetailsDelegate implements GoogleMap.OnMarkerClickListener, Func2, g8.a_2, Predicate, ViewProvider {
    public final Object target;

    public CarryoutDetailsDelegate(Object target) {
        this.target = target;
    }

    public final boolean onMarkerClick(Marker mapItem) {
        return CarryoutLocationsDetailsActivity.onMapItemClicked((CarryoutLocationsDetailsActivity) this.target, mapItem);
    }

    /**
     * Unlike the other methods, this calls b on the field a reached through the cast target rather
     * than a static handler.
     */
    public final void b(Bundle bundle) {
        ((e8.a_2) this.target).a.b(bundle);
    }

    /**
     * The first value is cast to Boolean and the second to String. The two emitting sources must
     * therefore supply those types in that order.
     */
    public final Object call(Object obj, Object obj2) {
        return GuestInfoPresenter.combineGuestInfo((GuestInfoPresenter) this.target, (Boolean) obj, (String) obj2);
    }

    public final Object getView() {
        return OrderPresenter.provideView((OrderPresenter) this.target);
    }

    /**
     * Returns the presenter's verdict on the string; a value that is not a String fails the cast.
     */
    public final boolean test(Object obj) {
        return SignupUserInfoPresenter.isValidInput((SignupUserInfoPresenter) this.target, (String) obj);
    }
}
