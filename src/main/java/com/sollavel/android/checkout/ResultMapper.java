package com.sollavel.android.checkout;

import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackOrderReadyEstimate;
import com.sollavel.android.deal.DealRepositoryStatus;
import com.sollavel.android.service.model.CurrentTermsAndConditionsInfoWrapper;
import com.sollavel.android.service.model.EstimateReadyTimeFormWrapper;

import rx.functions.Func1;

public final class ResultMapper implements Func1 {
    /**
     * 1 turns an order ready estimate wrapper into a PapaTrackOrderReadyEstimate, 2 tells whether
     * a terms-and-conditions wrapper holds data, and any other value takes the deal out of a
     * DealRepositoryStatus.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object value) {
        switch(this.kind) {
            case 1: {
                return new PapaTrackOrderReadyEstimate((EstimateReadyTimeFormWrapper)value);
            }
            case 2: {
                return ((CurrentTermsAndConditionsInfoWrapper)value).getData() != null;
            }
            default: {
                return ((DealRepositoryStatus)value).getDealModel();
            }
        }
    }
}
