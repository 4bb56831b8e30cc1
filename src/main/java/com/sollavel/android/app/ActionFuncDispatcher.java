/*
 * Packs several unrelated callbacks into two small classes keyed by an int kind. The outer class
 * acts as an RxJava Action1 that returns nothing, and the nested Mapping acts as a Func1 that
 * returns a value. Each instance holds one target object. When the callback runs, that target is
 * cast to the type the chosen branch expects and is passed first, used as the receiver, or
 * invoked.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.customer.DirtyUserLocationsRectifier;
import com.sollavel.android.favorites.FavoriteType;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchPresenter;
import com.sollavel.android.service.model.v2.CustomerLocationForm;
import com.sollavel.android.store.StoreSearchStatus;
import com.sollavel.android.utils.Joiner;

import java.util.List;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

import retrofit2.Response;

public final class ActionFuncDispatcher implements Action1 {
    public final int kind;
    public final Object target;

    public ActionFuncDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Func1 counterpart of this dispatcher; Java cannot implement Action1 and Func1 on one class.
    public static final class Mapping implements Func1 {
        public final int kind;
        public final Object target;

        public Mapping(int kind, Object target) {
            this.kind = kind;
            this.target = target;
        }

        @Override // rx.functions.Func1
        public Object call(Object value) {
            // Kinds 0 to 3 pick specific mappings. Any other kind, including negative ones, falls
            // to the Joiner branch, so the target must match that cast or the call throws
            // ClassCastException.
            switch (this.kind) {
                case 0:
                    return CartRepository.flagError((boolean[]) this.target, (Throwable) value);
                case 1:
                    return DirtyUserLocationsRectifier.applySearchAddress((CustomerLocationForm) this.target, (StoreSearchStatus) value);
                case 2:
                    return FavoritesRepository.countFavoritesOfType((FavoriteType) this.target, (List) value);
                case 3:
                    // Here the target is itself a Kotlin Function1, so the mapping just forwards
                    // the value and returns whatever that function returns.
                    return ((Function1) this.target).invoke(value);
                default:
                    return Joiner.stringify((Joiner) this.target, value);
            }
        }
    }

    @Override // rx.functions.Action1
    public void call(Object value) {
        // Kinds 0 and 1 call static handlers with the target first. Every other kind treats the
        // target as a BehaviorSubject and emits the value into it.
        switch (this.kind) {
            case 0:
                BaseInjectionActivity.handleSiteOutageError((BaseInjectionActivity) this.target, (Throwable) value);
                return;
            case 1:
                CustomerRepository.trackDeletedCard((CustomerRepository) this.target, (Response) value);
                return;
            default:
                ((BehaviorSubject) this.target).onNext((Favorite) value);
                return;
        }
    }
}
