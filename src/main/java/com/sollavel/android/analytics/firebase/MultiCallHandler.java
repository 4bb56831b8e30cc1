/*
 * Two-entry dispatcher: call returns a result from one of three functions, and callAsAction
 * performs one of three side effects, each chosen by type with target cast to match. The same type
 * number means different targets in the two methods.
 */
package com.sollavel.android.analytics.firebase;

import com.sollavel.android.analytics.Event;
import com.sollavel.android.cart.PaymentStatus;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.checkout.CheckoutRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.video.VideoLoaderImpl;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.joda.time.LocalTime;

import rx.functions.Action1;
import rx.functions.Func1;

import retrofit2.Response;

public final class MultiCallHandler implements Func1 {

    public final int type;

    public final Object target;

    public MultiCallHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public Object call(Object value) {
        switch (this.type) {
            case 0:
                // Type 0 call needs a PaymentStatus target, while type 0 callAsAction needs a
                // FirebaseTracker, so one instance cannot serve both.
                return CheckoutRepository.of((PaymentStatus) this.target, (RepositoryStatus) value);
            case 1:
                return CustomerRepository.unwrapPasswordUpdateError((CustomerRepository) this.target, (Throwable) value);
            default:
                // Every other type applies a Kotlin function target to the value and returns its
                // result.
                return ((Function1) this.target).invoke(value);
        }
    }

    public void callAsAction(Object value) {
        switch (this.type) {
            case 0:
                ((FirebaseTracker) this.target).logEvent((Event) value);
                break;
            case 1:
                CustomerRepository.trackUpdatedCard((CustomerRepository) this.target, (Response) value);
                break;
            default:
                ((List) this.target).add((LocalTime) value);
                break;
        }
    }


}
