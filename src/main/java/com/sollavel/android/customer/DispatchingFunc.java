/*
 * Func1 that captures both a receiver and an extra argument, so the chosen static helper gets the
 * receiver, the argument and the emitted value, in that order.
 */
package com.sollavel.android.customer;

import kotlin.Unit;

import com.sollavel.android.db.vehicle.VehicleEntity;
import com.sollavel.android.favorites.FavoriteType;
import com.sollavel.android.favorites.repository.FavoritesRepository;

import rx.functions.Func1;

public final class DispatchingFunc implements Func1 {
    public final int caseIndex;
    public final Object target;
    /**
     * Second captured value: a VehicleEntity for index 0, a FavoriteType for any other index.
     */
    public final Object argument;

    public DispatchingFunc(int caseIndex, Object target, Object argument) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // Index 0 expects a Unit, so the emitted value carries no data and the captured vehicle
        // drives the call; other indexes take an Integer.
        switch (caseIndex) {
            case 0:
                return CustomerRepository.deleteVehicleThen((CustomerRepository) target, (VehicleEntity) argument, (Unit) obj);
            default:
                return FavoritesRepository.isFavoriteLimitReached((FavoritesRepository) target, (FavoriteType) argument, (Integer) obj);
        }
    }
}
