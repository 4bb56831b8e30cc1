/*
 * Dagger factory for PromoValidator. get asks each of the three providers for a value on every
 * call and builds a new PromoValidator each time. create wraps the providers in a factory, and
 * newInstance calls the constructor directly with values already at hand. Neither static method
 * resolves a provider.
 */
package com.sollavel.android.menu.specials;

import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.PromoApi;
import com.sollavel.android.specials.PromoAnalytics;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PromoValidator_Factory implements Factory<PromoValidator> {
  private final Provider<PromoApi> promoApiProvider;

  private final Provider<PromoAnalytics> promoAnalyticsProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  public PromoValidator_Factory(Provider<PromoApi> promoApiProvider,
      Provider<PromoAnalytics> promoAnalyticsProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider) {
    this.promoApiProvider = promoApiProvider;
    this.promoAnalyticsProvider = promoAnalyticsProvider;
    this.networkErrorUtilityProvider = networkErrorUtilityProvider;
  }

  @Override
  public PromoValidator get() {
    // Arguments follow the constructor's order: API, analytics, then network error utility.
    return new PromoValidator(promoApiProvider.get(), promoAnalyticsProvider.get(), networkErrorUtilityProvider.get());
  }

  public static PromoValidator_Factory create(Provider<PromoApi> promoApiProvider,
      Provider<PromoAnalytics> promoAnalyticsProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider) {
    return new PromoValidator_Factory(promoApiProvider, promoAnalyticsProvider, networkErrorUtilityProvider);
  }

  /** Proxies {@link PromoValidator#PromoValidator(PromoApi, PromoAnalytics, NetworkErrorUtility)}. */
  public static PromoValidator newInstance(PromoApi promoApi, PromoAnalytics promoAnalytics,
      NetworkErrorUtility networkErrorUtility) {
    return new PromoValidator(promoApi, promoAnalytics, networkErrorUtility);
  }
}
