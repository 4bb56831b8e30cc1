/*
 * Adapts one stored object to three callbacks, casting it as each needs. A marker tap goes to a
 * ChooseStoreSearchActivity, a Func2 call goes with a Function2 to
 * FavoriteOrdersPresenter.invokeZipFunction, and a task failure goes with a geofence listener to
 * GooglePlayLocationUtils.
 */
package com.braze.location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnFailureListener;

import com.braze.managers.IBrazeGeofenceLocationUpdateListener;
import com.sollavel.android.favorites.ui.order.FavoriteOrdersPresenter;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity;

import kotlin.jvm.functions.Function2;

import rx.functions.Func2;

public final class f_2 implements OnFailureListener, Func2, GoogleMap.OnMarkerClickListener {
    public final Object b;

    public f_2(Object obj) {
        this.b = obj;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        // For GoogleMap, returning true consumes the tap and suppresses the default marker
        // behaviour.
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
