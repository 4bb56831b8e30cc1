package com.braze.location;

import maps.parcel.i_2;

import com.braze.managers.IBrazeGeofenceLocationUpdateListener;
import com.sollavel.android.favorites.ui.order.FavoriteOrdersPresenter;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity;

import kotlin.jvm.functions.Function2;

import rx.functions.Func2;

public final class f_2 implements l4.e_2, Func2, o4.a_2.d_2 {
    /**
     * One field serves all three callbacks; its runtime type must match the cast of the callback
     * invoked, else ClassCastException.
     */
    public final Object b;

    public f_2(Object obj) {
        this.b = obj;
    }

    @Override
    public final boolean a(i_2 marker) {
        return ChooseStoreSearchActivity.onMapMarkerTapped((ChooseStoreSearchActivity) this.b, marker);
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return FavoriteOrdersPresenter.invokeZipFunction((Function2) this.b, obj, obj2);
    }

    @Override
    public final void onFailure(Exception exc) {
        GooglePlayLocationUtils.b((IBrazeGeofenceLocationUpdateListener) this.b, exc);
    }
}
