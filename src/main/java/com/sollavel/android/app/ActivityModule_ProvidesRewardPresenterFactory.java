/*
 * Builds the reward presenter from six basic services and two other presenters, one for papa dough
 * and one for offers, which come in through providers like every other dependency. get() resolves
 * all eight providers, the two presenter providers last, and passes them with the held
 * ActivityModule to the static providesRewardPresenter, which calls the module and rejects a null.
 * The reward presenter therefore can only be built once both child presenters can be built.
 * Nothing is stored apart from the final fields set at construction.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.loyalty.LoyaltyRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.menu.loyalty.RewardContract;
import com.sollavel.android.menu.loyalty.offers.OffersContract;
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Implements Factory<RewardContract.Presenter>. This is the one factory here whose inputs include
 * other presenters as well as repositories and schedulers.
 */
public final class ActivityModule_ProvidesRewardPresenterFactory implements Factory<RewardContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Resolved on each get() call. Any failure while building the papa dough presenter propagates
   * out of this factory, and the reward presenter is not built.
   */
  private final Provider<PapaDoughContract.Presenter> papaDoughPresenterProvider;

  /**
   * Asked after the papa dough provider, so offers presenter construction happens second on each
   * call.
   */
  private final Provider<OffersContract.Presenter> offersPresenterProvider;

  /**
   * Stores the module and providers directly, and does not resolve the presenter providers here,
   * so no child presenter is built until get().
   */
  public ActivityModule_ProvidesRewardPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PapaDoughContract.Presenter> papaDoughPresenterProvider,
      Provider<OffersContract.Presenter> offersPresenterProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.loyaltyRepositoryProvider = loyaltyRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.papaDoughPresenterProvider = papaDoughPresenterProvider;
    this.offersPresenterProvider = offersPresenterProvider;
  }

  /**
   * Resolves the six services first and then the two child presenters, in declaration order, then
   * delegates. A second call resolves them all again, and this factory does not cache either child
   * presenter.
   */
  @Override
  public RewardContract.Presenter get() {
    return providesRewardPresenter(
        module,
        subscriptionManagerProvider.get(),
        mainThreadSchedulerProvider.get(),
        customerRepositoryProvider.get(),
        loyaltyRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        menuRepositoryProvider.get(),
        papaDoughPresenterProvider.get(),
        offersPresenterProvider.get());
  }

  /**
   * Passes its nine arguments straight to the constructor in the same order.
   */
  public static ActivityModule_ProvidesRewardPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<LoyaltyRepository> loyaltyRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<PapaDoughContract.Presenter> papaDoughPresenterProvider,
      Provider<OffersContract.Presenter> offersPresenterProvider) {
    return new ActivityModule_ProvidesRewardPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, customerRepositoryProvider, loyaltyRepositoryProvider, storeRepositoryProvider, menuRepositoryProvider, papaDoughPresenterProvider, offersPresenterProvider);
  }

  /**
   * Accepts already-built child presenters, so a caller holding them can create the reward
   * presenter directly. The values reach the module positionally, which keeps papaDoughPresenter
   * and offersPresenter in their fixed slots.
   */
  public static RewardContract.Presenter providesRewardPresenter(ActivityModule instance,
      SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler,
      CustomerRepository customerRepository, LoyaltyRepository loyaltyRepository,
      StoreRepository storeRepository, MenuRepository menuRepository,
      PapaDoughContract.Presenter papaDoughPresenter, OffersContract.Presenter offersPresenter) {
    RewardContract.Presenter presenter = instance.providesRewardPresenter(subscriptionManager, mainThreadScheduler, customerRepository, loyaltyRepository, storeRepository, menuRepository, papaDoughPresenter, offersPresenter);
    // The result passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(presenter);
    // Returns the module's presenter unchanged once it is known to be non-null.
    return presenter;
  }
}
