/*
 * Supplies a DealStepContainerBuilder by resolving one DealStepRowBuilder and passing it to
 * ActivityModule.providesDealStepContainerBuilder. Through
 * ActivityModule_ProvidesDealStepRowBuilderFactory, each get() here can in turn trigger resolution
 * of the deal builder presenter.
 */
package com.sollavel.android.app;

import com.sollavel.android.deal.DealStepContainerBuilder;
import com.sollavel.android.deal.DealStepRowBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityModule_ProvidesDealStepContainerBuilderFactory implements Factory<DealStepContainerBuilder> {
  private final ActivityModule module;

  private final Provider<DealStepRowBuilder> dealStepRowBuilderProvider;

  public ActivityModule_ProvidesDealStepContainerBuilderFactory(ActivityModule module,
      Provider<DealStepRowBuilder> dealStepRowBuilderProvider) {
    this.module = module;
    this.dealStepRowBuilderProvider = dealStepRowBuilderProvider;
  }

  @Override
  public DealStepContainerBuilder get() {
    // A fresh row builder is requested from the Provider on every call, so each container builder
    // gets whatever that binding returns at that moment.
    return providesDealStepContainerBuilder(module, dealStepRowBuilderProvider.get());
  }

  public static ActivityModule_ProvidesDealStepContainerBuilderFactory create(
      ActivityModule module, Provider<DealStepRowBuilder> dealStepRowBuilderProvider) {
    return new ActivityModule_ProvidesDealStepContainerBuilderFactory(module, dealStepRowBuilderProvider);
  }

  public static DealStepContainerBuilder providesDealStepContainerBuilder(ActivityModule instance,
      DealStepRowBuilder stepRowBuilder) {
    DealStepContainerBuilder containerBuilder = instance.providesDealStepContainerBuilder(stepRowBuilder);
    // Throws if the module returned null instead of a container builder.
    Preconditions.checkNotNullFromProvides(containerBuilder);
    return containerBuilder;
  }
}
