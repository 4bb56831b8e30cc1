/*
 * Wraps four RxJava Func1 mappings in one class, picking the mapping by kind and applying it to
 * each emitted value with the stored target as context.
 */
package com.sollavel.android.app;

import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.device.CustomerDeviceRepository;
import com.sollavel.android.favorites.repository.FavoriteSavedStatus;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.menu.promo.PromoProcessor;
import com.sollavel.android.menu.promo.ValidatedPromo;

import java.util.List;

import rx.functions.Func1;

public final class FuncDispatcher implements Func1 {
    public final int kind;
    public final Object target;

    public FuncDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // rx.functions.Func1
    public final Object call(Object value) {
        // Kinds 0 to 2 call static helpers with the target first. Any other kind calls
        // storeCustomerInfo on the target, so a mismatched target fails when the mapping runs, not
        // when it is built.
        switch (this.kind) {
            case 0:
                return BaseInjectionActivity.unwrapSiteOutageError((BaseInjectionActivity) this.target, (Throwable) value);
            case 1:
                return FavoritesRepository.returnSavedStatus((FavoriteSavedStatus[]) this.target, (List) value);
            case 2:
                return PromoProcessor.processValidatedPromo((PromoProcessor) this.target, (ValidatedPromo) value);
            default:
                return ((CustomerDeviceRepository) this.target).storeCustomerInfo((CustomerModel) value);
        }
    }
}
