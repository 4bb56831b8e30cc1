package com.sollavel.android.analytics.firebase;

import com.sollavel.android.analytics.UserProperties;
import com.sollavel.android.bottombar.home.BottomBarHomePresenter;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.CartUpdateStatus;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.order.customer.GuestInfoActivity;
import com.sollavel.android.service.model.StoreFormWrapper;
import com.sollavel.android.service.model.v5.StoreForm;
import com.sollavel.android.store.StoreRepository;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * type selects the branch and target must match that branch's cast. The type numbering in call_2
 * is independent of the numbering in call.
 */
public final class SubscriptionHandler implements Func1 {

    public final int type;

    public final Object target;

    public SubscriptionHandler(int id, Object target) {
        this.type = id;
        this.target = target;
    }

    @Override
    public Object call(Object p1) {
        // Types 2 and above all fetch the selected store.
        switch (this.type) {
            case 0:
                return ((Function1) this.target).invoke(p1);
            case 1:
                return CustomerRepository.handlePasswordSaveError((CustomerRepository) this.target, (Throwable) p1);
            default:
                return StoreRepository.fetchSelectedStore((StoreRepository) this.target, (StoreFormWrapper) p1);
        }
    }

    public void call_2(Object p1) {
        switch (this.type) {
            // Type 0 sends filtered user properties to FirebaseTracker.setUserProperties.
            case 0:
                ((FirebaseTracker) this.target).setUserProperties((UserProperties) p1);
                break;
            case 1:
                CartRepository.onCartUpdateStatus((CartRepository) this.target, (CartUpdateStatus) p1);
                break;
            case 2:
                GuestInfoActivity.onEmailTyped((GuestInfoActivity) this.target, (String) p1);
                break;
            // Only types 3 and above reach this branch, since type 2 is handled above.
            default:
                StoreRepository.saveStoreForm((StoreRepository) this.target, (StoreForm) p1);
                break;
        }
    }
}
