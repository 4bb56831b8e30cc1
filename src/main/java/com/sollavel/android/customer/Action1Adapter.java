/*
 * Wraps one captured target and an integer case selector so a single class can serve as an Rx
 * Action1, Func1 or Func2, a Predicate, a value callback or a JSON response callback. Each
 * interface method casts target to the type its branch needs and passes it, with the incoming
 * argument, to a static helper or to the target itself. Each switching method reads caseIndex on
 * its own, so an instance fits only the callback type and index it was built for. A target of the
 * wrong type raises ClassCastException only when the callback runs.
 */
package com.sollavel.android.customer;

import com.leanplum.internal.Request;
import com.leanplum.migration.MigrationManager;
import com.sollavel.android.authentication.signup.SignupUserInfoPresenter;
import com.sollavel.android.cart.CartAnalytics;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.favorites.FavoriteType;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.location.storesearch.delivery.campus.suggest.SuggestCampusPresenter;
import com.sollavel.android.menu.promo.PromoPresenter;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.utils.Pair;
import com.sollavel.android.utils.Predicate;

import providers.CallbackHost;
import providers.ResultFuture;

import receivers.StringReceiver;

import kotlin.jvm.functions.Function1;

import java.util.Map;

import org.joda.time.LocalTime;
import org.json.JSONObject;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public final class Action1Adapter implements Action1, CallbackHost.ValueCallback, Request.ResponseCallback, Predicate, Func2, Func1 {
    /**
     * Branch selector fixed at construction; its meaning differs per interface method, and accept,
     * response and the two-argument call ignore it.
     */
    public final int caseIndex;
    /**
     * Receiver or captured value; every method casts it unchecked, so its runtime type must match
     * the branch caseIndex picks.
     */
    public final Object target;

    public Action1Adapter(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // providers.CallbackHost.ValueCallback
    public void accept(ResultFuture resultFuture) {
        // Here the captured target is the text itself; the future's value is cast to
        // StringReceiver, so it must hold one when this runs.
        String text = (String) this.target;
        ((StringReceiver) resultFuture.get()).receive(text);
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        // Index 0 sends an error through the configuration fallback; any other index passes the
        // captured LocalTime and obj to isTimeAtOrAfter.
        switch (caseIndex) {
            case 0:
                return ConfigurationRepository.fallbackToLocalCountries((ConfigurationRepository) target, (Throwable) obj);
            default:
                return ReservationRepository.isTimeAtOrAfter((LocalTime) target, (LocalTime) obj);
        }
    }

    @Override // com.leanplum.internal.Request.ResponseCallback
    public void response(JSONObject jSONObject) {
        // Ignores caseIndex; target must be a Function1.
        ((Function1) this.target).invoke(jSONObject);
    }

    @Override // com.sollavel.android.utils.Predicate
    public boolean test(Object obj) {
        // Only index 2 selects the first-name check; every other index, including 0 and 1, tests
        // obj as a Favorite against the captured FavoriteType.
        switch (caseIndex) {
            case 2:
                return SignupUserInfoPresenter.isFirstNameValidCharacters((SignupUserInfoPresenter) target, (String) obj);
            default:
                return FavoritesRepository.isFavoriteOfType((FavoriteType) target, (Favorite) obj);
        }
    }

    @Override // rx.functions.Func2
    public Object call(Object obj, Object obj2) {
        // Ignores caseIndex: target must be a CartAnalytics, obj a Map and obj2 a Pair.
        return CartAnalytics.putProductEntry((CartAnalytics) target, (Map) obj, (Pair) obj2);
    }

    @Override // rx.functions.Action1
    public void call(Object obj) {
        // 0 saves the refreshed customer, 1 forwards obj to the Function1, and any other
        // index resets promo loading.
        switch (caseIndex) {
            case 0:
                CustomerRepository.saveRefreshedCustomer((CustomerRepository) target, (RepositoryStatus) obj);
                return;
            case 1:
                ((Function1) target).invoke(obj);
                return;
            default:
                PromoPresenter.resetPromoLoadingOnError((PromoPresenter) target, (Throwable) obj);
                return;
        }
    }
}
