/*
 * Single callback object whose type and target fields choose what each interface method does,
 * casting target to whatever class that branch needs. onMapLoaded and registerCallback ignore
 * type, while call and getView branch on it. A target of the wrong class for the chosen branch
 * makes the method throw ClassCastException.
 */
package com.sollavel.android.analytics.firebase;

import com.sollavel.android.favorites.creation.AddFavoritePresenter;
import com.sollavel.android.favorites.repository.FavoriteSavedStatus;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.upsell.AddToCartUpsellPresenter;

import deferred.Callback;
import deferred.CallbackSource;
import deferred.DisabledCallbackSource;

import com.google.android.gms.maps.GoogleMap;

import proxy.DeferredCallbackProxy;

import rx.functions.Action1;

public final class ErrorAndViewHandler implements Action1, CallbackSource, GoogleMap.OnMapLoadedCallback, ViewProvider {

    /**
     * Selects the branch in call and getView; the two switches use different numbers, so 0 matters
     * only to call and 2 only to getView.
     */
    public final int type;

    public final Object target;

    public ErrorAndViewHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onMapLoaded() {
        // The map callback hands the owning activity to its static ready handler, so target must
        // be a CarryoutLocationsDetailsActivity here.
        CarryoutLocationsDetailsActivity.onLocationMapReady((CarryoutLocationsDetailsActivity) this.target);
    }

    @Override
    public void registerCallback(Callback callback) {
        // Callbacks registered while the source is still disabled are kept for later.
        synchronized (((DeferredCallbackProxy) this.target)) {
            // Holding the proxy's lock makes this check and the registration below one step
            // against any other code that synchronizes on the same proxy. The callback is still
            // registered on the current source either way.
            if (((DeferredCallbackProxy) this.target).source instanceof DisabledCallbackSource) {
                ((DeferredCallbackProxy) this.target).pendingCallbacks.add(callback);
            }
            ((DeferredCallbackProxy) this.target).source.registerCallback(callback);
        }
    }

    @Override
    public void call(Object value) {
        switch (this.type) {
            // Type 0 treats the value as a Throwable and reports it.
            case 0:
                ((CrashReporting) this.target).logException((Throwable) value);
                break;
            // Every type other than 0, including 2, is sent to the favorite save handler, so value
            // must then be a FavoriteSavedStatus.
            default:
                AddFavoritePresenter.handleSavedStatus((AddFavoritePresenter) this.target, (FavoriteSavedStatus) value);
                break;
        }
    }

    @Override
    public Object getView() {
        switch (this.type) {
            case 2:
                return OrderPresenter.lookupAndDisplayDealView((OrderPresenter) this.target);
            // Every type other than 2, including 0, returns the upsell presenter's view.
            default:
                return AddToCartUpsellPresenter.swappableItemView((AddToCartUpsellPresenter) this.target);
        }
    }
}
