/*
 * Adapts PastOrdersViewModel.compareByOrderNumber to a raw Comparator, so a list of PastOrderForm
 * sorts with the highest order number first.
 */
package com.sollavel.android.pastorders;

import com.sollavel.android.service.model.v2.PastOrderForm;

import java.util.Comparator;

public final class PastOrderNumberComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return PastOrdersViewModel.compareByOrderNumber((PastOrderForm)first, (PastOrderForm)second);
    }
}
