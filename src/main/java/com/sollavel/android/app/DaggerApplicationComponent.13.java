package com.sollavel.android.app;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.checkout.duplicate.DuplicateOrderActivity;
import com.sollavel.android.checkout.duplicate.DuplicateOrderActivity_MembersInjector;
import com.sollavel.android.checkout.duplicate.DuplicateOrderContract;
import com.sollavel.android.deal.DealProductGroupActivity;
import com.sollavel.android.deal.DealProductGroupActivity_MembersInjector;
import com.sollavel.android.deal.DealProductGroupContract;
import com.sollavel.android.fastentry.FastEntryNewBottomSheetDialog;
import com.sollavel.android.fastentry.FastEntryNewBottomSheetDialog_MembersInjector;
import com.sollavel.android.favorites.action.DeleteFavoriteActionConfirmationDialog;
import com.sollavel.android.favorites.action.DeleteFavoriteActionConfirmationDialog_MembersInjector;
import com.sollavel.android.favorites.action.FavoriteActionContract;
import com.sollavel.android.favorites.action.FavoriteActionFragment;
import com.sollavel.android.favorites.action.FavoriteActionFragment_MembersInjector;
import com.sollavel.android.favorites.ui.item.DeleteFavoriteItemConfirmationDialog;
import com.sollavel.android.favorites.ui.item.DeleteFavoriteItemConfirmationDialog_MembersInjector;
import com.sollavel.android.favorites.ui.item.FavoriteItemsFragment;
import com.sollavel.android.favorites.ui.item.FavoriteItemsFragment_MembersInjector;
import com.sollavel.android.favorites.ui.item.FavoritesItemsContract;
import com.sollavel.android.favorites.ui.order.DeleteFavoriteOrderConfirmationDialog;
import com.sollavel.android.favorites.ui.order.DeleteFavoriteOrderConfirmationDialog_MembersInjector;
import com.sollavel.android.favorites.ui.order.FavoritesOrdersContract;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchContract;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchFragment;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchFragment_MembersInjector;
import com.sollavel.android.loyalty.earn.EarnRewardsContract;
import com.sollavel.android.loyalty.earn.EarnRewardsFragment;
import com.sollavel.android.loyalty.earn.EarnRewardsFragment_MembersInjector;
import com.sollavel.android.menu.loyalty.eam.EamContract;
import com.sollavel.android.menu.loyalty.eam.EamFragment;
import com.sollavel.android.menu.loyalty.eam.EamFragment_MembersInjector;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.order.builder.OrderItemAdapterBuilder;
import com.sollavel.android.order.time.DeliveryOptionsActivity;
import com.sollavel.android.order.time.DeliveryOptionsActivity_MembersInjector;
import com.sollavel.android.order.time.DeliveryOptionsContract;
import com.sollavel.android.orderdetail.OrderDetailContract;
import com.sollavel.android.orderdetail.dialog.DeleteConfirmationDialog;
import com.sollavel.android.orderdetail.dialog.DeleteConfirmationDialog_MembersInjector;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.DealRecommendationModal;
import com.sollavel.android.views.DealRecommendationModal_MembersInjector;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Generated component that wires up injection for activities, dialogs and
 * fragments. The member-injection methods of the activity component reuse
 * helper getters of the outer component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * These app-wide providers are read by the inner activity component through
   * DaggerApplicationComponent.this, so every ActivityComponentImpl shares these provider objects.
   */
  private Provider<ScreenTracker> providesScreenTrackerProvider;

  /**
   * The field name says application tracker, but it holds a SessionTracker and only feeds
   * injectSessionTracker.
   */
  private Provider<SessionTracker> providesApplicationTrackerProvider;

  private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;

  private Provider<SiteOutageBus> provideSiteOutageBusProvider;

  private Provider<CrashReporting> providesCrashReportingProvider;

  private Provider<ImageLoader> providesImageLoaderProvider;

  private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;

  private Provider<WebUtils> providesWebUtilsProvider;

  /**
   * Module instances are passed straight into static factory methods on each injection, so they
   * must be set before any inject method runs.
   */
  private final ViewModule viewModule;

  private final RxModule rxModule;

  /**
   * Non-static inner class, so each instance is bound to one outer component and reaches its
   * providers and helper getters. Every inject method fills base-class members first, then the
   * subclass's own members, and returns the same instance it was given.
   */
  public final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Presenter and helper providers scoped to this activity component, alongside the outer
     * providers.
     */
    private Provider<OrderItemAdapterBuilder> provideOrderItemAdapterBuilderProvider;

    private Provider<FavoritesItemsContract.Presenter> providesFavoriteItemsPresenterProvider;

    private Provider<FavoritesOrdersContract.Presenter> providesFavoriteOrderPresenterProvider;

    private Provider<FavoriteActionContract.Presenter> provideFavoriteActionPresenterProvider;

    private Provider<DeliveryStoreLocationSearchContract.Presenter>
        providesDeliveryStoreLocationSearchPresenterProvider;

    private Provider<BounceCop> providesBounceCopProvider;

    private Provider<DeliveryOptionsContract.Presenter> providesDeliveryOptionsPresenterProvider;

    private Provider<DuplicateOrderContract.Presenter> providesDuplicateOrderPresenterProvider;

    private Provider<OrderDetailContract.Presenter> providesPastOrderPresenterProvider;

    private Provider<EarnRewardsContract.Presenter> providesEarnRewardsPresenterProvider;

    private Provider<EamContract.Presenter> providesEarlyAccessModelPresenterProvider;

    private Provider<DealProductGroupContract.Presenter> provideDealProductGroupPresenterProvider;

    /**
     * Fragments derived from BaseInjectionFragment get a screen tracker and a user notifier before
     * their own fields.
     */
    private FavoriteItemsFragment injectFavoriteItemsFragment(FavoriteItemsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // ViewModule's method is called again on every injection rather than read from a cached
      // provider, so any reuse of the notifier is up to that module.
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      FavoriteItemsFragment_MembersInjector.injectPresenter(
          instance, providesFavoriteItemsPresenterProvider.get());
      // The renderer comes from a helper getter, not a provider field, so each injection calls
      // that getter again.
      FavoriteItemsFragment_MembersInjector.injectFavoriteRenderer(
          instance, getFavoriteItemRenderer());
      return instance;
    }

    /**
     * Shares provideFavoriteActionPresenterProvider with DeleteFavoriteActionConfirmationDialog.
     * Whether the fragment and the dialog get one presenter is decided by that provider's binding.
     */
    private FavoriteActionFragment injectFavoriteActionFragment(FavoriteActionFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      FavoriteActionFragment_MembersInjector.injectPresenter(
          instance, provideFavoriteActionPresenterProvider.get());
      FavoriteActionFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Three members beyond the base pair: presenter, BounceCop and location permission manager.
     */
    private DeliveryStoreLocationSearchFragment injectDeliveryStoreLocationSearchFragment(
        DeliveryStoreLocationSearchFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      DeliveryStoreLocationSearchFragment_MembersInjector.injectPresenter(
          instance, providesDeliveryStoreLocationSearchPresenterProvider.get());
      DeliveryStoreLocationSearchFragment_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      DeliveryStoreLocationSearchFragment_MembersInjector.injectLocationPermissionManager(
          instance, getLocationPermissionManager());
      return instance;
    }

    /**
     * Dialogs derived from BaseInjectionDialogFragment get only the user notifier from the base
     * class. They get no screen tracker.
     */
    private DeleteFavoriteActionConfirmationDialog injectDeleteFavoriteActionConfirmationDialog(
        DeleteFavoriteActionConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      // Same provider as FavoriteActionFragment's presenter.
      DeleteFavoriteActionConfirmationDialog_MembersInjector.injectPresenter(
          instance, provideFavoriteActionPresenterProvider.get());
      return instance;
    }

    /**
     * Draws its presenter from providesFavoriteItemsPresenterProvider, the same provider
     * FavoriteItemsFragment uses.
     */
    private DeleteFavoriteItemConfirmationDialog injectDeleteFavoriteItemConfirmationDialog(
        DeleteFavoriteItemConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      DeleteFavoriteItemConfirmationDialog_MembersInjector.injectPresenter(
          instance, providesFavoriteItemsPresenterProvider.get());
      return instance;
    }

    /**
     * Uses providesFavoriteOrderPresenterProvider. No fragment shown here injects from it.
     */
    private DeleteFavoriteOrderConfirmationDialog injectDeleteFavoriteOrderConfirmationDialog(
        DeleteFavoriteOrderConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      DeleteFavoriteOrderConfirmationDialog_MembersInjector.injectPresenter(
          instance, providesFavoriteOrderPresenterProvider.get());
      return instance;
    }

    /**
     * The base-class block below is repeated line for line in each activity inject method. A
     * member added to BaseInjectionActivity must be added to every one of them, or that activity
     * keeps the field null.
     */
    private DeliveryOptionsActivity injectDeliveryOptionsActivity(
        DeliveryOptionsActivity instance) {
      // For activities the user notifier is set before the screen tracker. Fragments use the
      // reverse order. The base members are independent setters, so the order has no effect on the
      // values.
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      // Intent resolver, session expiration preferences, dialog assistant, network error utility
      // and address confirmation handler all come from helper getters. Each activity injection
      // calls them again.
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      // The main thread scheduler comes straight from RxModule on every injection.
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      // The subscription manager comes from ViewModule per injection, so each activity gets
      // whatever that module method returns on that call.
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      // The activity's own presenter is set last, after every base-class member.
      DeliveryOptionsActivity_MembersInjector.injectPresenter(
          instance, providesDeliveryOptionsPresenterProvider.get());
      return instance;
    }

    /**
     * Same base block as DeliveryOptionsActivity, plus the presenter and an order item adapter
     * builder.
     */
    private DuplicateOrderActivity injectDuplicateOrderActivity(DuplicateOrderActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      DuplicateOrderActivity_MembersInjector.injectPresenter(
          instance, providesDuplicateOrderPresenterProvider.get());
      // The only injection that uses provideOrderItemAdapterBuilderProvider.
      DuplicateOrderActivity_MembersInjector.injectOrderItemAdapterBuilder(
          instance, provideOrderItemAdapterBuilderProvider.get());
      return instance;
    }

    /**
     * Same base block again. DealProductGroupActivity adds only its presenter.
     */
    private DealProductGroupActivity injectDealProductGroupActivity(
        DealProductGroupActivity instance) {
      BaseInjectionActivity_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      BaseInjectionActivity_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionTracker(
          instance, DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
      BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(
          instance, getIntentResolver());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(
          instance, DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSiteOutageBus(
          instance, DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
      BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(
          instance, getSessionExpirationPreferences());
      BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(
          instance, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(rxModule));
      BaseInjectionActivity_MembersInjector.injectDialogAssistant(
          instance, getDialogAssistant());
      BaseInjectionActivity_MembersInjector.injectCrashReporting(
          instance, DaggerApplicationComponent.this.providesCrashReportingProvider.get());
      BaseInjectionActivity_MembersInjector.injectSubscriptionManager(
          instance, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(viewModule));
      BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(
          instance, getNetworkErrorUtility());
      BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(
          instance, DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
      BaseInjectionActivity_MembersInjector.injectWebUtils(
          instance, DaggerApplicationComponent.this.providesWebUtilsProvider.get());
      BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(
          instance, getAddressConfirmationHandler());
      DealProductGroupActivity_MembersInjector.injectPresenter(
          instance, provideDealProductGroupPresenterProvider.get());
      return instance;
    }

    /**
     * The field is typed OrderDetailContract.Presenter even though its name says past order.
     */
    private DeleteConfirmationDialog injectDeleteConfirmationDialog(
        DeleteConfirmationDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      DeleteConfirmationDialog_MembersInjector.injectPresenter(
          instance, providesPastOrderPresenterProvider.get());
      return instance;
    }

    /**
     * Only the base pair and a presenter.
     */
    private EarnRewardsFragment injectEarnRewardsFragment(EarnRewardsFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      EarnRewardsFragment_MembersInjector.injectPresenter(
          instance, providesEarnRewardsPresenterProvider.get());
      return instance;
    }

    /**
     * The image loader comes from the outer component's provider, so it is shared with
     * DealRecommendationModal's source.
     */
    private EamFragment injectEamFragment(EamFragment instance) {
      BaseInjectionFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      BaseInjectionFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      EamFragment_MembersInjector.injectPresenter(
          instance, providesEarlyAccessModelPresenterProvider.get());
      EamFragment_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return instance;
    }

    /**
     * Has two base layers: BaseInjectionDialogFragment sets the user notifier and
     * MvpDialogFragment sets the screen tracker. The subclass fields come after both.
     */
    private FastEntryNewBottomSheetDialog injectFastEntryNewBottomSheetDialog(
        FastEntryNewBottomSheetDialog instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      MvpDialogFragment_MembersInjector.injectScreenTracker(
          instance, DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
      // getPresenter3() is called once for the MvpDialogFragment presenter slot and again for the
      // subclass's slot. Whether both slots hold one object depends on what that getter returns
      // per call.
      MvpDialogFragment_MembersInjector.injectPresenter(instance, getPresenter3());
      FastEntryNewBottomSheetDialog_MembersInjector.injectPresenter(instance, getPresenter3());
      FastEntryNewBottomSheetDialog_MembersInjector.injectBounceCop(
          instance, providesBounceCopProvider.get());
      return instance;
    }

    /**
     * Has no presenter. It gets only the base user notifier and the outer image loader.
     */
    private DealRecommendationModal injectDealRecommendationModal(DealRecommendationModal instance) {
      BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(
          instance, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(viewModule));
      DealRecommendationModal_MembersInjector.injectImageLoader(
          instance, DaggerApplicationComponent.this.providesImageLoaderProvider.get());
      return instance;
    }
  }
}
