/*
 * Adapts ViewModule.providesConfigurationModelFactory to Dagger's Factory interface. It keeps the
 * module and four providers: the reward, cart and order-confirmation screen-info factories, plus a
 * ConfigurationHelper. get() resolves all four in that order and passes them positionally through
 * the static method to the module. The result is null-checked before it is returned.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.configuration.ConfigurationHelper;
import com.sollavel.android.configuration.ConfigurationModelFactory;
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyOrderConfirmationScreenInfo;
import com.sollavel.android.service.model.v2.LoyaltyRewardScreenInfo;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModule_ProvidesConfigurationModelFactoryFactory implements Factory<ConfigurationModelFactory> {
  private final ViewModule module;
  /**
   * Supplies LoyaltyRewardScreenInfo.Factory, the module's first parameter, which the module
   * simply names factory.
   */
  private final Provider<LoyaltyRewardScreenInfo.Factory> screenInfoFactoryProvider;
  private final Provider<LoyaltyCartScreenInfo.Factory> loyaltyCartScreenInfoFactoryProvider;
  private final Provider<LoyaltyOrderConfirmationScreenInfo.Factory> loyaltyOrderConfirmationScreenInfoFactoryProvider;
  /**
   * Resolved last in get(), after the three screen-info factories.
   */
  private final Provider<ConfigurationHelper> configurationHelperProvider;

  /**
   * Stores the module and providers without calling them, so no configuration objects are created
   * until get().
   */
  public ViewModule_ProvidesConfigurationModelFactoryFactory(
      ViewModule module, 
      Provider<LoyaltyRewardScreenInfo.Factory> screenInfoFactoryProvider, 
      Provider<LoyaltyCartScreenInfo.Factory> loyaltyCartScreenInfoFactoryProvider, 
      Provider<LoyaltyOrderConfirmationScreenInfo.Factory> loyaltyOrderConfirmationScreenInfoFactoryProvider, 
      Provider<ConfigurationHelper> configurationHelperProvider) {
    this.module = module;
    this.screenInfoFactoryProvider = screenInfoFactoryProvider;
    this.loyaltyCartScreenInfoFactoryProvider = loyaltyCartScreenInfoFactoryProvider;
    this.loyaltyOrderConfirmationScreenInfoFactoryProvider = loyaltyOrderConfirmationScreenInfoFactoryProvider;
    this.configurationHelperProvider = configurationHelperProvider;
  }

  /**
   * Static shorthand for the constructor; the argument order must match the field order.
   */
  public static ViewModule_ProvidesConfigurationModelFactoryFactory create(
      ViewModule module, 
      Provider<LoyaltyRewardScreenInfo.Factory> screenInfoFactoryProvider, 
      Provider<LoyaltyCartScreenInfo.Factory> loyaltyCartScreenInfoFactoryProvider, 
      Provider<LoyaltyOrderConfirmationScreenInfo.Factory> loyaltyOrderConfirmationScreenInfoFactoryProvider, 
      Provider<ConfigurationHelper> configurationHelperProvider) {
    return new ViewModule_ProvidesConfigurationModelFactoryFactory(module, screenInfoFactoryProvider, loyaltyCartScreenInfoFactoryProvider, loyaltyOrderConfirmationScreenInfoFactoryProvider, configurationHelperProvider);
  }

  /**
   * Lets callers that already hold the four resolved values build the factory directly; they are
   * forwarded unchanged to the module in the same order.
   */
  public static ConfigurationModelFactory providesConfigurationModelFactory(
      ViewModule module, 
      LoyaltyRewardScreenInfo.Factory screenInfoFactory, 
      LoyaltyCartScreenInfo.Factory loyaltyCartScreenInfoFactory, 
      LoyaltyOrderConfirmationScreenInfo.Factory loyaltyOrderConfirmationScreenInfoFactory, 
      ConfigurationHelper configurationHelper) {
    ConfigurationModelFactory factory = module.providesConfigurationModelFactory(screenInfoFactory, loyaltyCartScreenInfoFactory, loyaltyOrderConfirmationScreenInfoFactory, configurationHelper);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }

  @Override
  public ConfigurationModelFactory get() {
    // Arguments are evaluated left to right, so the reward factory is resolved first and the
    // configuration helper last. An exception in any provider stops the later ones from running.
    return providesConfigurationModelFactory(module, screenInfoFactoryProvider.get(), loyaltyCartScreenInfoFactoryProvider.get(), loyaltyOrderConfirmationScreenInfoFactoryProvider.get(), configurationHelperProvider.get());
  }
}
