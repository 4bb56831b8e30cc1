/*
 * Stateless Func1 with no captured target, whose caseIndex picks one of three unrelated
 * conversions of the incoming value.
 */
package com.sollavel.android.customer;

import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchPresenter;
import com.sollavel.android.notifications.PendingSpecial;
import com.sollavel.android.service.model.v2.Campus;

import rx.functions.Func1;

public final class CampusToIdSpinnerItemMapper implements Func1 {
    public final int caseIndex;

    public CampusToIdSpinnerItemMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // 0 passes an error to emptyPersonalizationAuth, 1 converts a Campus, and every other
        // index reads the promo id from a PendingSpecial; obj must match the chosen branch or the
        // cast fails.
        switch (caseIndex) {
            case 0:
                return CustomerRepository.emptyPersonalizationAuth((Throwable) obj);
            case 1:
                return CampusDeliverySearchPresenter.toIdSpinnerItem((Campus) obj);
            default:
                return ((PendingSpecial) obj).getPromoId();
        }
    }
}
