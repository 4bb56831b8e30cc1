/*
 * Supplies a PapaPriorityBottomSheetContract.Presenter. It takes a SubscriptionManager and a
 * CartRepository, each from its own provider, and hands them to the ActivityModule method of the
 * same name. get() does the provider lookups, and the static helper makes the module call and the
 * null check, so the helper can also be used on its own.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.papapriority.PapaPriorityBottomSheetContract;
import com.sollavel.android.rx.SubscriptionManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityModule_ProvidesPapaPriorityBottomSheetPresenterFactory
    implements Factory<PapaPriorityBottomSheetContract.Presenter> {
  /**
   * Passed explicitly on each get(), because the static helper cannot read instance fields.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  public ActivityModule_ProvidesPapaPriorityBottomSheetPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
  }

  @Override
  public PapaPriorityBottomSheetContract.Presenter get() {
    // SubscriptionManager is fetched before CartRepository because Java evaluates arguments left
    // to right; a failure in the first provider means the second is never asked.
    return providesPapaPriorityBottomSheetPresenter(
        module, subscriptionManagerProvider.get(), cartRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call with the two providers captured as given.
   */
  public static ActivityModule_ProvidesPapaPriorityBottomSheetPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CartRepository> cartRepositoryProvider) {
    return new ActivityModule_ProvidesPapaPriorityBottomSheetPresenterFactory(
        module, subscriptionManagerProvider, cartRepositoryProvider);
  }

  /**
   * The module instance is passed in explicitly rather than taken from a field. The presenter is
   * given to Preconditions.checkNotNullFromProvides and then returned unchanged.
   */
  public static PapaPriorityBottomSheetContract.Presenter providesPapaPriorityBottomSheetPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      CartRepository cartRepository) {
    PapaPriorityBottomSheetContract.Presenter presenter =
        instance.providesPapaPriorityBottomSheetPresenter(subscriptionManager, cartRepository);
    // A null from the module makes this throw a NullPointerException, so the return below only
    // ever yields a non-null presenter.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
