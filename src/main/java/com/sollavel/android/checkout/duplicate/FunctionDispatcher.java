package com.sollavel.android.checkout.duplicate;

import kotlin.jvm.functions.Function1;

import com.sollavel.android.customer.CommunicationPreferencesRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsPresenter;

import java.util.List;

import rx.functions.Func1;

// Shared function whose handler is chosen by caseIndex.
public final class FunctionDispatcher implements Func1 {
    /**
     * The index fixes both the target and value types. 0 expects a DealRepository and a List, 1
     * and 2 expect a repository and a Throwable, and other values expect a Function1.
     */
    public final int caseIndex;
    public final Object target;

    public FunctionDispatcher(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object call(Object value) {
        switch (this.caseIndex) {
            case 0:
                // DuplicateOrderPresenter uses this through flatMap. The raw List cast is
                // unchecked, so wrong element types surface only inside loadAndCacheDeals.
                return ((DealRepository) this.target).loadAndCacheDeals((List) value);
            case 1:
                return CommunicationPreferencesRepository.resumeOnError((CommunicationPreferencesRepository) this.target, (Throwable) value);
            case 2:
                return CustomerRepository.resumeOnError((CustomerRepository) this.target, (Throwable) value);
            default:
                return ((Function1) this.target).invoke(value);
        }
    }
}
