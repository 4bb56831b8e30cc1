/*
 * Supplies the bottom-sheet presenter by handing the stored ActivityModule one
 * SubscriptionManager, fetched from its provider on each get() call, and null-checking what the
 * module returns.
 */
package com.sollavel.android.app;

import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.utils.PJBottomSheetContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesBottomSheetPresenterFactory
    implements Factory<PJBottomSheetContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ActivityModule_ProvidesBottomSheetPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static ActivityModule_ProvidesBottomSheetPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ActivityModule_ProvidesBottomSheetPresenterFactory(module, subscriptionManagerProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesBottomSheetPresenter(SubscriptionManager)}.
   */
  public static PJBottomSheetContract.Presenter providesBottomSheetPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager) {
    PJBottomSheetContract.Presenter provided = instance.providesBottomSheetPresenter(subscriptionManager);
    // A null from the module method fails here with NullPointerException instead of being
    // injected.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override public PJBottomSheetContract.Presenter get() {
    // Nothing is cached: every call fetches the subscription manager again and runs the module
    // method again, so any single-instance behaviour has to come from outside this class.
    return providesBottomSheetPresenter(module, subscriptionManagerProvider.get());
  }
}
