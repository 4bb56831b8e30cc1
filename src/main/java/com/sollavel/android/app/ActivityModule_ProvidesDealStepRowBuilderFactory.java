/*
 * Supplies a DealStepRowBuilder. On each get(), the MenuRepository, the deal builder presenter and
 * the BounceCop are resolved and passed to ActivityModule.providesDealStepRowBuilder. This ties
 * the row builder to the presenter produced by ActivityModule_ProvidesDealBuilderPresenterFactory.
 * The container builder factory then pulls row builders from this one.
 */
package com.sollavel.android.app;

import com.sollavel.android.deal.DealBuilderContract;
import com.sollavel.android.deal.DealStepRowBuilder;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.views.BounceCop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityModule_ProvidesDealStepRowBuilderFactory implements Factory<DealStepRowBuilder> {
  private final ActivityModule module;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Resolving this Provider runs the presenter binding, so getting a row builder also builds or
   * fetches the deal builder presenter.
   */
  private final Provider<DealBuilderContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  public ActivityModule_ProvidesDealStepRowBuilderFactory(ActivityModule module,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DealBuilderContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider) {
    this.module = module;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  @Override
  public DealStepRowBuilder get() {
    // The three Providers are asked left to right; if the presenter binding throws, the BounceCop
    // is never resolved and no row builder is made.
    return providesDealStepRowBuilder(module, menuRepositoryProvider.get(), presenterProvider.get(), bounceCopProvider.get());
  }

  public static ActivityModule_ProvidesDealStepRowBuilderFactory create(ActivityModule module,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DealBuilderContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider) {
    return new ActivityModule_ProvidesDealStepRowBuilderFactory(module, menuRepositoryProvider, presenterProvider, bounceCopProvider);
  }

  public static DealStepRowBuilder providesDealStepRowBuilder(ActivityModule instance,
      MenuRepository menuRepository, DealBuilderContract.Presenter presenter, BounceCop bounceCop) {
    DealStepRowBuilder rowBuilder = instance.providesDealStepRowBuilder(menuRepository, presenter, bounceCop);
    // Throws when the module returns null, so callers never receive a missing row builder.
    Preconditions.checkNotNullFromProvides(rowBuilder);
    return rowBuilder;
  }
}
