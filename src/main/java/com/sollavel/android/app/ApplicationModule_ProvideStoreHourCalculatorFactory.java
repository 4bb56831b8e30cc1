/*
 * Dagger factory for StoreHourCalculator. get() asks timeHelperProvider for a TimeHelper at call
 * time, then the static provideStoreHourCalculator calls the module and throws through
 * checkNotNullFromProvides on null. No instance is kept, so each get() creates a new calculator,
 * and a new TimeHelper if that provider is unscoped.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.StoreHourCalculator;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStoreHourCalculatorFactory implements dagger.internal.Factory<StoreHourCalculator> {
  private final ApplicationModule module;

  private final Provider<TimeHelper> timeHelperProvider;

  public ApplicationModule_ProvideStoreHourCalculatorFactory(ApplicationModule module,
      Provider<TimeHelper> timeHelperProvider) {
    this.module = module;
    this.timeHelperProvider = timeHelperProvider;
  }

  @Override
  public StoreHourCalculator get() {
    return provideStoreHourCalculator(module, timeHelperProvider.get());
  }

  public static ApplicationModule_ProvideStoreHourCalculatorFactory create(ApplicationModule module,
      Provider<TimeHelper> timeHelperProvider) {
    return new ApplicationModule_ProvideStoreHourCalculatorFactory(module, timeHelperProvider);
  }

  public static StoreHourCalculator provideStoreHourCalculator(ApplicationModule instance,
      TimeHelper timeHelper) {
    StoreHourCalculator calculator = instance.provideStoreHourCalculator(timeHelper);
    dagger.internal.Preconditions.checkNotNullFromProvides(calculator);
    return calculator;
  }
}
