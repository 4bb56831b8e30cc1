/*
 * A RepositoryStatus that also carries the DealModel it refers to, fixed at construction and
 * returned by getDealModel.
 */
package com.sollavel.android.deal;

import com.sollavel.android.cart.RepositoryStatus;

public class DealRepositoryStatus extends RepositoryStatus {
    private final DealModel dealModel;

    public DealRepositoryStatus(DealModel model) {
        dealModel = model;
    }

    public DealModel getDealModel() {
        return dealModel;
    }
}
