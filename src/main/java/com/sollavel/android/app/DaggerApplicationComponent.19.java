package com.sollavel.android.app;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.checkout.payment.PaymentSelectorBottomSheet;
import com.sollavel.android.checkout.payment.PaymentSelectorBottomSheet_MembersInjector;
import com.sollavel.android.checkout.payment.PaymentSelectorContract;
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostActivity;
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostActivity_MembersInjector;
import com.sollavel.android.checkout.payment.google.PayWithGoogleHostContract;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.leanplum.LeanplumAnalytics;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderActivity_MembersInjector;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderContract;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionActivity_MembersInjector;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCrustSelectionContract;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationActivity;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationActivity_MembersInjector;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderCustomizationContract;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.payment.google.GooglePaymentModule;
import com.sollavel.android.payment.google.GooglePaymentModule_ProvidesIntentParserFactory;
import com.sollavel.android.reservation.PlanAheadOrderContract;
import com.sollavel.android.reservation.PlanAheadOrderDialog;
import com.sollavel.android.reservation.PlanAheadOrderDialog_MembersInjector;
import com.sollavel.android.rx.RxModule;
import com.sollavel.android.rx.RxModule_ProvidesMainThreadSchedulerFactory;
import com.sollavel.android.service.SessionExpirationBus;
import com.sollavel.android.service.SiteOutageBus;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.web.customtabs.WebUtils;

import javax.inject.Provider;

/**
 * Implements ApplicationComponent by handing out app-wide objects. Module instances such as
 * googlePaymentModule, rxModule and viewModule are held directly and passed to their factory
 * methods at each injection site. The Provider fields are not final, so each must be assigned
 * before any inject method runs; one left null throws NullPointerException at its first get().
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private final GooglePaymentModule googlePaymentModule;
    private final RxModule rxModule;
    private Provider<SessionExpirationBus> provideSessionExpirationBusProvider;
    private Provider<SiteOutageBus> provideSiteOutageBusProvider;
    private Provider<SessionTracker> providesApplicationTrackerProvider;
    private Provider<CrashReporting> providesCrashReportingProvider;
    private Provider<ScreenTracker> providesScreenTrackerProvider;
    private Provider<WebUtils> providesWebUtilsProvider;
    /**
     * Every ViewModule factory call below receives this same instance. Nothing in this class keeps
     * their results, so each injection makes its own call.
     */
    private final ViewModule viewModule;
    private Provider<LeanplumAnalytics> providesLeanplumAnalyticsProvider;
    private Provider<ImageLoader> providesImageLoaderProvider;

    /**
     * Non-static inner class, so it can reach the application-level providers and helpers through
     * DaggerApplicationComponent.this. Its own Provider fields belong to this instance alone and
     * hold the screen-level objects: presenters and BounceCop.
     */
    public final class ActivityComponentImpl implements ActivityComponent {
        private Provider<PizzaBuilderContract.Presenter> providesPizzaBuilderPresenterProvider;
        private Provider<BounceCop> providesBounceCopProvider;
        private Provider<PizzaBuilderCrustSelectionContract.Presenter> providesPizzaBuilderCrustCustomizationPresenterProvider;
        private Provider<PizzaBuilderCustomizationContract.Presenter> providesPizzaBuilderCustomizationPresenterProvider;
        private Provider<PlanAheadOrderContract.Presenter> providesPlanAheadOrderDialogPresenterProvider;
        private Provider<PayWithGoogleHostContract.Presenter> providesPayWithGoogleHostPresenterProvider;
        private Provider<PaymentSelectorContract.Presenter> providesPaymentSelectorPresenterProvider;

        /**
         * Base activity members come first, then the PizzaBuilderActivity ones. This follows the
         * javax.inject rule that supertype fields are injected before subtype fields, so a
         * subclass value written later wins over a base value for a shared field.
         */
        private PizzaBuilderActivity injectPizzaBuilderActivity(PizzaBuilderActivity activity) {
            // UserNotifier comes straight from the ViewModule factory on every call. A cached
            // instance is never reused here.
            BaseInjectionActivity_MembersInjector.injectUserNotifier(activity, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
            // Each get() is a fresh request at this point. Whether it returns a shared instance is
            // decided by the provider, not by this method.
            BaseInjectionActivity_MembersInjector.injectScreenTracker(activity, (ScreenTracker) DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
            BaseInjectionActivity_MembersInjector.injectSessionTracker(activity, (SessionTracker) DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
            BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(activity, DaggerApplicationComponent.this.getIntentResolver());
            BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(activity, (SessionExpirationBus) DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
            BaseInjectionActivity_MembersInjector.injectSiteOutageBus(activity, (SiteOutageBus) DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
            BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(activity, DaggerApplicationComponent.this.getSessionExpirationPreferences());
            BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(activity, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
            BaseInjectionActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
            BaseInjectionActivity_MembersInjector.injectCrashReporting(activity, (CrashReporting) DaggerApplicationComponent.this.providesCrashReportingProvider.get());
            BaseInjectionActivity_MembersInjector.injectSubscriptionManager(activity, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
            BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(activity, DaggerApplicationComponent.this.getNetworkErrorUtility());
            BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(activity, (LeanplumAnalytics) DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
            BaseInjectionActivity_MembersInjector.injectWebUtils(activity, (WebUtils) DaggerApplicationComponent.this.providesWebUtilsProvider.get());
            BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(activity, DaggerApplicationComponent.this.getAddressConfirmationHandler());
            // Subclass members begin here, after all fifteen BaseInjectionActivity members are
            // set.
            PizzaBuilderActivity_MembersInjector.injectPresenter(activity, this.providesPizzaBuilderPresenterProvider.get());
            PizzaBuilderActivity_MembersInjector.injectImageLoader(activity, (ImageLoader) DaggerApplicationComponent.this.providesImageLoaderProvider.get());
            PizzaBuilderActivity_MembersInjector.injectBounceCop(activity, this.providesBounceCopProvider.get());
            // DialogAssistant is set a second time, on the subclass field. getDialogAssistant() is
            // called again, so the two fields hold one object only if that getter returns the same
            // one each time.
            PizzaBuilderActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
            PizzaBuilderActivity_MembersInjector.injectDealAnalytics(activity, getDealAnalytics());
            return activity;
        }

        /**
         * Takes the same fifteen base members in the same order as injectPizzaBuilderActivity. A
         * field added to BaseInjectionActivity has to be added to every activity injector here.
         */
        private PizzaBuilderCrustSelectionActivity injectPizzaBuilderCrustSelectionActivity(PizzaBuilderCrustSelectionActivity activity) {
            BaseInjectionActivity_MembersInjector.injectUserNotifier(activity, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
            BaseInjectionActivity_MembersInjector.injectScreenTracker(activity, (ScreenTracker) DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
            BaseInjectionActivity_MembersInjector.injectSessionTracker(activity, (SessionTracker) DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
            BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(activity, DaggerApplicationComponent.this.getIntentResolver());
            BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(activity, (SessionExpirationBus) DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
            BaseInjectionActivity_MembersInjector.injectSiteOutageBus(activity, (SiteOutageBus) DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
            BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(activity, DaggerApplicationComponent.this.getSessionExpirationPreferences());
            BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(activity, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
            BaseInjectionActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
            BaseInjectionActivity_MembersInjector.injectCrashReporting(activity, (CrashReporting) DaggerApplicationComponent.this.providesCrashReportingProvider.get());
            BaseInjectionActivity_MembersInjector.injectSubscriptionManager(activity, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
            BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(activity, DaggerApplicationComponent.this.getNetworkErrorUtility());
            BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(activity, (LeanplumAnalytics) DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
            BaseInjectionActivity_MembersInjector.injectWebUtils(activity, (WebUtils) DaggerApplicationComponent.this.providesWebUtilsProvider.get());
            BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(activity, DaggerApplicationComponent.this.getAddressConfirmationHandler());
            // The subclass members are independent of each other. Their order differs from
            // injectPizzaBuilderActivity with no effect on the result.
            PizzaBuilderCrustSelectionActivity_MembersInjector.injectPresenter(activity, this.providesPizzaBuilderCrustCustomizationPresenterProvider.get());
            PizzaBuilderCrustSelectionActivity_MembersInjector.injectBounceCop(activity, this.providesBounceCopProvider.get());
            PizzaBuilderCrustSelectionActivity_MembersInjector.injectImageLoader(activity, (ImageLoader) DaggerApplicationComponent.this.providesImageLoaderProvider.get());
            PizzaBuilderCrustSelectionActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
            PizzaBuilderCrustSelectionActivity_MembersInjector.injectDealAnalytics(activity, getDealAnalytics());
            return activity;
        }

        /**
         * Like the crust selection injector, plus three topping event factories.
         */
        private PizzaBuilderCustomizationActivity injectPizzaBuilderCustomizationActivity(PizzaBuilderCustomizationActivity activity) {
            BaseInjectionActivity_MembersInjector.injectUserNotifier(activity, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
            BaseInjectionActivity_MembersInjector.injectScreenTracker(activity, (ScreenTracker) DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
            BaseInjectionActivity_MembersInjector.injectSessionTracker(activity, (SessionTracker) DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
            BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(activity, DaggerApplicationComponent.this.getIntentResolver());
            BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(activity, (SessionExpirationBus) DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
            BaseInjectionActivity_MembersInjector.injectSiteOutageBus(activity, (SiteOutageBus) DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
            BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(activity, DaggerApplicationComponent.this.getSessionExpirationPreferences());
            BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(activity, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
            BaseInjectionActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
            BaseInjectionActivity_MembersInjector.injectCrashReporting(activity, (CrashReporting) DaggerApplicationComponent.this.providesCrashReportingProvider.get());
            BaseInjectionActivity_MembersInjector.injectSubscriptionManager(activity, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
            BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(activity, DaggerApplicationComponent.this.getNetworkErrorUtility());
            BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(activity, (LeanplumAnalytics) DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
            BaseInjectionActivity_MembersInjector.injectWebUtils(activity, (WebUtils) DaggerApplicationComponent.this.providesWebUtilsProvider.get());
            BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(activity, DaggerApplicationComponent.this.getAddressConfirmationHandler());
            PizzaBuilderCustomizationActivity_MembersInjector.injectPresenter(activity, this.providesPizzaBuilderCustomizationPresenterProvider.get());
            PizzaBuilderCustomizationActivity_MembersInjector.injectBounceCop(activity, this.providesBounceCopProvider.get());
            PizzaBuilderCustomizationActivity_MembersInjector.injectImageLoader(activity, (ImageLoader) DaggerApplicationComponent.this.providesImageLoaderProvider.get());
            PizzaBuilderCustomizationActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
            PizzaBuilderCustomizationActivity_MembersInjector.injectDealAnalytics(activity, getDealAnalytics());
            // The meat, veggie and cheese factories each come from their own getter. Mixing up two
            // of them still compiles if the getters share a return type, so check the getter names
            // when editing.
            PizzaBuilderCustomizationActivity_MembersInjector.injectMeatEventFactory(activity, DaggerApplicationComponent.this.getMeatPizzaBuilderToppingEventFactory());
            PizzaBuilderCustomizationActivity_MembersInjector.injectVeggieEventFactory(activity, DaggerApplicationComponent.this.getVeggiePizzaBuilderToppingEventFactory());
            PizzaBuilderCustomizationActivity_MembersInjector.injectCheeseEventFactory(activity, DaggerApplicationComponent.this.getCheesePizzaBuilderToppingEventFactory());
            return activity;
        }

        /**
         * Dialog fragments get a shorter base set than activities: UserNotifier from
         * BaseInjectionDialogFragment, then ScreenTracker and presenter from MvpDialogFragment.
         * The base members still go in before the subclass members.
         */
        private PlanAheadOrderDialog injectPlanAheadOrderDialog(PlanAheadOrderDialog dialog) {
            BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(dialog, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
            MvpDialogFragment_MembersInjector.injectScreenTracker(dialog, (ScreenTracker) DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
            // The presenter provider is read twice, once for the MvpDialogFragment field and once
            // for the PlanAheadOrderDialog field. Both fields refer to one presenter only if the
            // provider returns the same object on each get().
            MvpDialogFragment_MembersInjector.injectPresenter(dialog, (PlanAheadOrderContract.Presenter) this.providesPlanAheadOrderDialogPresenterProvider.get());
            PlanAheadOrderDialog_MembersInjector.injectPresenter(dialog, this.providesPlanAheadOrderDialogPresenterProvider.get());
            PlanAheadOrderDialog_MembersInjector.injectImageLoader(dialog, (ImageLoader) DaggerApplicationComponent.this.providesImageLoaderProvider.get());
            return dialog;
        }

        /**
         * Full base activity set, then the presenter and the Google payment helpers.
         */
        private PayWithGoogleHostActivity injectPayWithGoogleHostActivity(PayWithGoogleHostActivity activity) {
            BaseInjectionActivity_MembersInjector.injectUserNotifier(activity, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
            BaseInjectionActivity_MembersInjector.injectScreenTracker(activity, (ScreenTracker) DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
            BaseInjectionActivity_MembersInjector.injectSessionTracker(activity, (SessionTracker) DaggerApplicationComponent.this.providesApplicationTrackerProvider.get());
            BaseInjectionActivity_MembersInjector.injectBaseIntentResolver(activity, DaggerApplicationComponent.this.getIntentResolver());
            BaseInjectionActivity_MembersInjector.injectSessionExpirationBus(activity, (SessionExpirationBus) DaggerApplicationComponent.this.provideSessionExpirationBusProvider.get());
            BaseInjectionActivity_MembersInjector.injectSiteOutageBus(activity, (SiteOutageBus) DaggerApplicationComponent.this.provideSiteOutageBusProvider.get());
            BaseInjectionActivity_MembersInjector.injectSessionExpirationPreferences(activity, DaggerApplicationComponent.this.getSessionExpirationPreferences());
            BaseInjectionActivity_MembersInjector.injectMainThreadScheduler(activity, RxModule_ProvidesMainThreadSchedulerFactory.providesMainThreadScheduler(DaggerApplicationComponent.this.rxModule));
            BaseInjectionActivity_MembersInjector.injectDialogAssistant(activity, DaggerApplicationComponent.this.getDialogAssistant());
            BaseInjectionActivity_MembersInjector.injectCrashReporting(activity, (CrashReporting) DaggerApplicationComponent.this.providesCrashReportingProvider.get());
            BaseInjectionActivity_MembersInjector.injectSubscriptionManager(activity, ViewModule_ProvidesSubscriptionManagerFactory.providesSubscriptionManager(DaggerApplicationComponent.this.viewModule));
            BaseInjectionActivity_MembersInjector.injectNetworkErrorUtility(activity, DaggerApplicationComponent.this.getNetworkErrorUtility());
            BaseInjectionActivity_MembersInjector.injectLeanplumAnalytics(activity, (LeanplumAnalytics) DaggerApplicationComponent.this.providesLeanplumAnalyticsProvider.get());
            BaseInjectionActivity_MembersInjector.injectWebUtils(activity, (WebUtils) DaggerApplicationComponent.this.providesWebUtilsProvider.get());
            BaseInjectionActivity_MembersInjector.injectAddressConfirmationHandler(activity, DaggerApplicationComponent.this.getAddressConfirmationHandler());
            PayWithGoogleHostActivity_MembersInjector.injectPresenter(activity, this.providesPayWithGoogleHostPresenterProvider.get());
            // getPayWithGoogleAPI() is an application-level helper. The presenter, by contrast,
            // comes from this activity component's own provider.
            PayWithGoogleHostActivity_MembersInjector.injectPayWithGoogleAPI(activity, DaggerApplicationComponent.this.getPayWithGoogleAPI());
            // The intent parser is produced afresh from googlePaymentModule on each injection.
            // This class does not cache it.
            PayWithGoogleHostActivity_MembersInjector.injectIntentParser(activity, GooglePaymentModule_ProvidesIntentParserFactory.providesIntentParser(DaggerApplicationComponent.this.googlePaymentModule));
            return activity;
        }

        /**
         * Same dialog-fragment base order as injectPlanAheadOrderDialog, followed by the
         * payment-specific members.
         */
        private PaymentSelectorBottomSheet injectPaymentSelectorBottomSheet(PaymentSelectorBottomSheet sheet) {
            BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(sheet, ViewModule_ProvidesUserNotifierFactory.providesUserNotifier(DaggerApplicationComponent.this.viewModule));
            MvpDialogFragment_MembersInjector.injectScreenTracker(sheet, (ScreenTracker) DaggerApplicationComponent.this.providesScreenTrackerProvider.get());
            // As in the plan-ahead dialog, the presenter provider is read separately for the base
            // field and the subclass field. Whether both get one presenter depends on the
            // provider.
            MvpDialogFragment_MembersInjector.injectPresenter(sheet, (PaymentSelectorContract.Presenter) this.providesPaymentSelectorPresenterProvider.get());
            PaymentSelectorBottomSheet_MembersInjector.injectPresenter(sheet, this.providesPaymentSelectorPresenterProvider.get());
            // getPaymentCardRenderer() is called without a qualifier, unlike the outer-component
            // getters around it.
            PaymentSelectorBottomSheet_MembersInjector.injectPaymentCardRenderer(sheet, getPaymentCardRenderer());
            PaymentSelectorBottomSheet_MembersInjector.injectCrashReporting(sheet, (CrashReporting) DaggerApplicationComponent.this.providesCrashReportingProvider.get());
            // The checkout factory is an application-level helper, reached through the outer
            // component like the other shared services.
            PaymentSelectorBottomSheet_MembersInjector.injectCheckoutFactory(sheet, DaggerApplicationComponent.this.getVisaCheckoutFactory());
            return sheet;
        }
    }
}
