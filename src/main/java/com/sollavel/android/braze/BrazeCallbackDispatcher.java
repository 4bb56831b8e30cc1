/*
 * Single callback object that can serve as an Rx action, a task success listener, a task
 * continuation, a map marker listener, a cursor mapper or a view provider, routing each call to
 * code for the target it holds. Only call and onSuccess read type. The other methods always cast
 * target to one fixed class, so an instance works only through the interface its target suits.
 * Casts happen when the callback fires, so a mismatched type and target fails at that point with
 * ClassCastException.
 */
package com.sollavel.android.braze;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import android.database.Cursor;

import com.fullstory.FS;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.cart.CartModel;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.home.HeroBannerPresenter;
import com.sollavel.android.inbox.InboxPresenter;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationFragment;
import com.sollavel.android.menu.product.ProductGroupListPresenter;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.order.promo.CartCheckoutPromoPresenter;
import com.sollavel.android.upsell.AddToCartUpsellPresenter;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import k2.p_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import m1.j_2;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONException;

import rx.functions.Action1;

import u1.h_2;

/** Callback that forwards to one of several handlers, chosen by {@code type}. */
public final class BrazeCallbackDispatcher implements Action1, h_2, p_2.a_2, OnSuccessListener, Continuation, GoogleMap.OnMarkerClickListener, ViewProvider {
    public final int type;
    public final Object target;

    public BrazeCallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void call(Object argument) {
        switch (this.type) {
            case 0:
                BrazeAnalyticsSubscriber.sendEvent((BrazeAnalyticsSubscriber) this.target, (Event) argument);
                return;
            case 1:
                // Here the target is a function rather than a presenter, and the argument is
                // passed through without a cast.
                HeroBannerPresenter.invokeHeroFormsCallback((Function1) this.target, argument);
                return;
            case 2:
                InboxPresenter.notifyMessages((InboxPresenter) this.target, (List) argument);
                return;
            case 3:
                ProductGroupListPresenter.onCustomerModelChanged((ProductGroupListPresenter) this.target, (CustomerModel) argument);
                return;
            default:
                CartCheckoutPromoPresenter.showCartPromos((CartCheckoutPromoPresenter) this.target, (CartModel) argument);
                return;
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Ignores type; the returned boolean is the handler's answer to whether the tap was
        // consumed.
        return NearbyLocationFragment.onMapMarkerTapped((NearbyLocationFragment) this.target, marker);
    }

    @Override
    public final void onSuccess(Object result) {
        switch (type) {
            case 0:
                // Type 0 ignores the task result and acts only on the target.
                j_2 owner = (j_2) target;
                owner.g.b();
                return;
            default:
                // Other types expect a Boolean result; a result of any other type fails the cast.
                RemoteConfigManager.a((RemoteConfigManager) target, (Boolean) result);
                return;
        }
    }

    /** Groups the cursor's (id, key, value) rows into the target map by id. */
    @Override
    public Object apply(Object input) {
        Map map = (Map) this.target;
        Cursor cursor = (Cursor) input;
        c2.b ignored = p_2.f;
        // moveToNext starts from the cursor's current position, so rows already passed are
        // skipped. Column 0 is read as the id, and columns 1 and 2 as strings. For rows (5,a,x),
        // (5,b,y), (7,c,z) the map ends as {5: two entries, 7: one entry}.
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            Set set = (Set) map.get(Long.valueOf(id));
            // The first row for an id creates and stores its set, so later rows with that id add
            // to the same set.
            if (set == null) {
                set = new HashSet();
                map.put(Long.valueOf(id), set);
            }
            set.add(new p_2.b(cursor.getString(1), cursor.getString(2)));
        }
        // The result is the map held in target, changed in place, not this return value.
        return null;
    }

    @Override
    public Object getView() {
        // Ignores type; the view comes from the upsell presenter's static method.
        return AddToCartUpsellPresenter.updateExtraCheeseView((AddToCartUpsellPresenter) this.target);
    }

    /** Finishes activating fetched remote config and reports whether the task succeeded. */
    @Override
    public Object then(Task task) {
        aa.d_2 remoteConfig = (aa.d_2) this.target;
        boolean activated;
        // An unsuccessful task skips all updates and yields false.
        if (task.isSuccessful()) {
            ba.e_2 storage = remoteConfig.c;
            // Assigns c under the storage object's lock, so code synchronising on the same object
            // sees the new task.
            synchronized (storage) {
                storage.c = Tasks.forResult(null);
            }
            storage.b.a();
            if (task.getResult() != null) {
                JSONArray experiments = ((ba.f_2) task.getResult()).d;
                v7.c_2 abTesting = remoteConfig.a;
                if (abTesting != null) {
                    try {
                        // Parse and update failures are logged and swallowed, so they do not
                        // change the returned value.
                        abTesting.a(aa.d_2.b(experiments));
                    } catch (JSONException e) {
                        FS.log_e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e);
                    } catch (v7.a_2 e) {
                        FS.log_w("FirebaseRemoteConfig", "Could not update ABT experiments.", e);
                    }
                }
            } else {
                FS.log_e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
            }
            // True for any successful task, even when the result was null or the experiments could
            // not be applied.
            activated = true;
        } else {
            activated = false;
        }
        return activated;
    }
}
