/*
 * Func1 that binds a repository target to one of three static helpers, two on CustomerRepository
 * and one on LocationRepository.
 */
package com.sollavel.android.customer;

import com.sollavel.android.account.locations.LocationRepository;
import com.sollavel.android.service.model.StringResponseWrapper;

import java.util.List;

import rx.functions.Func1;

public final class ResultMapperFunc implements Func1 {
    public final int caseIndex;
    public final Object target;

    public ResultMapperFunc(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // 0 recovers from an error and 1 maps a List, both with a CustomerRepository target; any
        // other index needs a LocationRepository target and a string response, so index and target
        // type go together.
        switch (caseIndex) {
            case 0:
                return CustomerRepository.recoverCreditCards((CustomerRepository) target, (Throwable) obj);
            case 1:
                return CustomerRepository.toRecommendedProductModels((CustomerRepository) target, (List) obj);
            default:
                return LocationRepository.runUpdateLocation((LocationRepository) target, (StringResponseWrapper) obj);
        }
    }
}
