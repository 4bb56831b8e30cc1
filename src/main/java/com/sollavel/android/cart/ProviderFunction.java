/*
 * One class serves three interfaces over the same kind and target. As Func1, kind picks error
 * recovery on the cart repository, a wrapped Function1, promo code processing, or, for other
 * kinds, a time comparison against a LocalTime target. As ViewProvider, kind 1 reads a deal
 * builder view and other kinds a size deal item view. As Func3, kind is ignored and three lists
 * build a configuration.
 */
package com.sollavel.android.cart;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.deal.DealBuilderPresenter;
import com.sollavel.android.links.ShortenedLinkRepository;
import com.sollavel.android.menu.promo.PromoProcessor;
import com.sollavel.android.mvp.ViewProvider;
import com.sollavel.android.order.OrderPresenter;
import com.sollavel.android.reservation.ReservationRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.joda.time.LocalTime;

import rx.functions.Func1;
import rx.functions.Func3;

/**
 * Function, three-argument function and view provider bound to {@code target}, selected by {@code kind}.
 */
public final class ProviderFunction implements Func1, Func3, ViewProvider {
    public final int kind;
    public final Object target;

    /**
     * The same kind means different target types across the methods (kind 1 is a Function1 in call
     * but a DealBuilderPresenter in getView), so an instance works only through the interface
     * whose branch matches its target.
     */
    public ProviderFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call(Object value) {
        switch(this.kind) {
            case 0: {
                return CartRepository.recoverFromError(((CartRepository)this.target), ((Throwable)value));
            }
            case 1: {
                return ((Function1) this.target).invoke(value);
            }
            case 2: {
                return ((PromoProcessor)this.target).process(((String)value));
            }
            default: {
                return ReservationRepository.isTimeAtOrBefore(((LocalTime)this.target), ((LocalTime)value));
            }
        }
    }

    @Override
    public final Object getView() {
        switch(this.kind) {
            case 1: {
                return ((CartUpdateViewer)((DealBuilderPresenter)this.target).getView());
            }
            default: {
                return OrderPresenter.getSizeDealItemView(((OrderPresenter)this.target));
            }
        }
    }

    @Override
    public final Object call(Object first, Object second, Object third) {
        // Every kind takes this path; the target must be a ConfigurationRepository and all three
        // inputs Lists.
        return ConfigurationRepository.createConfiguration(((ConfigurationRepository)this.target), ((List)first), ((List)second), ((List)third));
    }
}
