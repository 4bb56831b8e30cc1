package com.sollavel.android.app;

import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.device.CustomerDeviceRepository;
import com.sollavel.android.favorites.repository.FavoriteSavedStatus;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.menu.promo.PromoProcessor;
import com.sollavel.android.menu.promo.ValidatedPromo;

import java.util.List;

import rx.functions.Func1;

/**
 * Maps one value through one of four static handlers chosen by kind. Target is bound at
 * construction, and the incoming value is the Func1 argument.
 */
public final class FuncDispatcher implements Func1 {
    public final int kind;
    public final Object target;

    public FuncDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                return BaseInjectionActivity.unwrapSiteOutageError((BaseInjectionActivity) obj2, (Throwable) obj);
            case 1:
                return FavoritesRepository.returnSavedStatus((FavoriteSavedStatus[]) obj2, (List) obj);
            case 2:
                return PromoProcessor.processValidatedPromo((PromoProcessor) obj2, (ValidatedPromo) obj);
            // Kinds 3 and above, and negative kinds, all land here, so target must then be a
            // CustomerDeviceRepository.
            default:
                return ((CustomerDeviceRepository) obj2).storeCustomerInfo((CustomerModel) obj);
        }
    }
}
