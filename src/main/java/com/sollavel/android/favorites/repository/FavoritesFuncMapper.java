/*
 * Holds two Func1 mappings selected by classId, with no state beyond the id. Id 0 flattens a List
 * into an Observable that emits each element in list order. Any other id converts a CampusBuilding
 * into a spinner item through CampusDeliverySearchPresenter.
 */
package com.sollavel.android.favorites.repository;

import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchPresenter;
import com.sollavel.android.service.model.v2.CampusBuilding;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public final class FavoritesFuncMapper implements Func1 {
    public final int
            classId;

    public FavoritesFuncMapper(
            int classId) {
        this.classId = classId;
    }

    @Override //  Func1
    public final Object call(Object value) {
        switch (this.classId) {
            case 0:
                return Observable.from((List) value);
            default:
                return CampusDeliverySearchPresenter.toBuildingSpinnerItem((CampusBuilding) value);
        }
    }
}
