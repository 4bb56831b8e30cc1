/*
 * Drives the welcome screen at startup. setView records a start time, picks a random A/B variant,
 * shows the guest or signed-in view from the customer model, and registers the device with that
 * customer. In parallel it loads configuration and instruction group ids, stops if an upgrade is
 * forced, and refreshes the customer once through the cached refreshCustomerObservable. It then
 * restores the session, takes fast re-entry, or shows the welcome screen. That decision stream is
 * combined with the merged button clicks, so button actions only reach the factory-made subscriber
 * after a status has arrived; showWelcome then chains the push and location onboarding dialogs.
 */
package com.sollavel.android.welcome;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.leanplum.Var;
import com.leanplum.callbacks.VariableCallback;
import com.sollavel.android.app.SessionTracker;
import com.sollavel.android.authentication.SessionExpirationPreferences;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.device.CustomerDeviceRepository;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreModelRestorer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.upgrade.UpgradeCheck;
import com.sollavel.android.upgrade.UpgradeResult;
import com.sollavel.android.utils.CustomerRefreshException;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.views.BounceCop;

import java.util.List;
import java.util.Random;

import rx.Observable;

import timber.log.Timber;

public class WelcomePresenter extends BasePresenter<WelcomeContract.View> implements WelcomeContract.Presenter {

    /**
     * Built lazily by refreshCustomer and set back to null by clearExpiredSession, so the next
     * refresh after an expired session calls the repository again instead of replaying the old
     * result.
     */
    private Observable<RepositoryStatus> refreshCustomerObservable;

    private final MainThreadScheduler mainThreadScheduler;
    private final ConfigurationRepository configurationRepository;
    private final CustomerRepository customerRepository;
    private final UpgradeCheck upgradeCheck;
    private final BounceCop bounceCop;
    private final WelcomeActivityStatusSubscriber.Factory subscriberFactory;
    private final CartRepository cartRepository;
    private final StoreModelRestorer storeModelRestorer;
    private final SessionTracker sessionTracker;
    private final SessionExpirationPreferences sessionExpirationPreferences;
    private final CustomerDeviceRepository customerDeviceRepository;
    private final CustomerAnalytics customerAnalytics;
    private final PermissionsChecker permissionsChecker;
    private final SharedPreferences generalPreferences;
    private final PushNotifications pushNotifications;
    private final CrashReporting crashReporting;
    private final StoreRepository storeRepository;
    /**
     * Set in setView to 0, 1 or 2, where 0 is the control group; it stays -1 until setView runs.
     */
    private int abTestVariant = -1;
    /**
     * Becomes true only when a guest customer model is emitted, and gates
     * processWelcomeEventAnalytics so signed-in users send no A/B events.
     */
    private boolean shouldCaptureABTestEvents = false;

    /**
     * When true, isReadyToRestore returns false and the welcome path keeps the cart instead of
     * clearing it.
     */
    private boolean changeStore;
    /**
     * When true, restore and fast re-entry are both skipped, so the status chain always ends in
     * showWelcome.
     */
    private boolean forceShowWelcome;

    public WelcomePresenter(SubscriptionManager subscriptionManager,
            ConfigurationRepository configurationRepository, MainThreadScheduler scheduler,
            CustomerRepository customerRepository, BounceCop bounceCop,
            UpgradeCheck upgradeCheck, WelcomeActivityStatusSubscriber.Factory subscriberFactory,
            SessionTracker sessionTracker, StoreModelRestorer storeModelRestorer,
            CartRepository cartRepository, SessionExpirationPreferences sessionExpirationPreferences,
            CustomerDeviceRepository customerDeviceRepository, CrashReporting crashReporting, SharedPreferences generalPreferences,
            PermissionsChecker permissionsChecker, CustomerAnalytics customerAnalytics, PushNotifications pushNotifications,
            StoreRepository storeRepository) {
        super(subscriptionManager);

        this.configurationRepository = configurationRepository;
        this.mainThreadScheduler = scheduler;
        this.customerRepository = customerRepository;
        this.bounceCop = bounceCop;
        this.upgradeCheck = upgradeCheck;
        this.subscriberFactory = subscriberFactory;
        this.sessionTracker = sessionTracker;
        this.storeModelRestorer = storeModelRestorer;
        this.cartRepository = cartRepository;
        this.sessionExpirationPreferences = sessionExpirationPreferences;
        this.customerDeviceRepository = customerDeviceRepository;
        this.crashReporting = crashReporting;
        this.generalPreferences = generalPreferences;
        this.permissionsChecker = permissionsChecker;
        this.customerAnalytics = customerAnalytics;
        this.pushNotifications = pushNotifications;
        this.storeRepository = storeRepository;
    }

    /**
     * Refreshes the customer once and replays the result to later subscribers. Errors are reported and turned
     * into an unsuccessful status.
     */
    @NonNull
    private Observable<RepositoryStatus> refreshCustomer() {
        // replay().autoConnect() starts the refresh on the first subscription and hands the cached
        // status to every later subscriber, so repeated upstream emissions do not call
        // refreshCustomerOrSignOut again.
        if (refreshCustomerObservable == null) {
            refreshCustomerObservable = customerRepository.refreshCustomerOrSignOut()
                    .observeOn(mainThreadScheduler.getScheduler())
                    .onErrorResumeNext(throwable -> {
                        // Turning the error into a status with success false keeps the chain
                        // alive, so the caller still reaches the welcome decision rather than
                        // terminating with an error.
                        Timber.e(new CustomerRefreshException(throwable), "Problem refreshing customer");
                        getView().reportCustomerRefreshFailure();
                        final RepositoryStatus repositoryStatus = new RepositoryStatus();
                        repositoryStatus.setSuccess(false);
                        return Observable.just(repositoryStatus);
                    }).replay().autoConnect();
        }
        return refreshCustomerObservable;
    }

    private void refreshStore() {
        // onNext values are ignored: a completed restore shows the menu, and a failed restore
        // falls back to the welcome screen with its onboarding dialogs.
        manageActionSubscription(storeModelRestorer.restore()
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(new BaseSubscriber<RepositoryStatus>() {
                    @Override
                    public void onCompleted() {
                        getView().showMenu();
                    }

                    @Override
                    public void onError(Throwable error) {
                        Timber.e(error, "Unable to restore Store");
                        showWelcome();
                    }

                    @Override
                    public void onNext(final RepositoryStatus repositoryStatus) {
                        // not needed
                    }
                }));
    }

    @Override
    public void setView(final WelcomeContract.View view) {
        super.setView(view);

        // The start time is marked before any loading is subscribed below.
        cartRepository.setStartTime();

        getView().processNotificationURL();

        // nextInt(3) gives 0, 1 or 2 with equal odds, and each setView call draws again, so
        // reattaching a view can change the group.
        abTestVariant = new Random().nextInt(3);

        // The side effects in doOnNext run once per subscription; the single flatMap subscription
        // below makes them run once for each emitted model.
        final Observable<CustomerModel> customerDetailsAndGreeting = customerRepository.getCustomerModel()
                .observeOn(mainThreadScheduler.getScheduler())
                .doOnNext(model -> {
                    crashReporting.setCrashKeys("user_isguest", model.isGuestUser());
                    // Guests see the view for their drawn variant plus the guest view; signed-in
                    // users always get the control view, and their customer id is attached to
                    // crash reports.
                    if (model.isGuestUser()) {
                        shouldCaptureABTestEvents = true;
                        if(abTestVariant == 0){
                            view.showViewForControl();
                        }else if (abTestVariant == 1){
                            view.showViewForVariant1(1);
                        }else if (abTestVariant == 2){
                            view.showViewForVariant2();
                        }

                        Timber.i("Guest user - Showing Guest View");
                        getView().showGuestUserView();
                    } else {
                        Timber.i("Logged in user - Showing WelcomeActivity");
                        view.showViewForControl();
                        getView().showSignedInUserView(model);
                        crashReporting.setUserIdentifier(model.getCustomerId().toString());
                    }

                });
        // Register the device with the customer once the customer model is known.
        manageViewSubscription(customerDetailsAndGreeting.flatMap(customerDeviceRepository::storeCustomerInfo).subscribe(
                ignored -> { }, throwable -> Timber.e(throwable, "Unable to store customer info")));

        // combineLatest emits only once the status chain and at least one button have both
        // emitted, and then again on each later button action. Only the action is passed on, and
        // the status is discarded.
        manageActionSubscription(
                Observable.combineLatest(
                    Observable.zip(configurationRepository.loadConfiguration(),
                            storeRepository.loadInstructionGroupIds(),
                            (configurationResponse, instructionGroupIdsResponse) -> {
                                // Both responses are dropped; zip only waits until each load has
                                // produced one value, and the new status carries nothing from
                                // them.
                                return new RepositoryStatus();
                            })
                        .observeOn(mainThreadScheduler.getScheduler())
                        .filter(repositoryStatus -> { return checkForcedUpgrade(); })
                        .flatMap(repositoryStatus -> { return refreshCustomer(); })
                        .observeOn(mainThreadScheduler.getScheduler())
                        .doOnNext(repositoryStatus -> {
                            // The terms screen is only considered after a successful refresh; a
                            // failed refresh converted to success false skips it.
                            if (repositoryStatus.isSuccess() && customerRepository.userRequiredToAcceptTerms()) {
                                getView().showTerms();
                            }
                        })
                        .doOnNext(status -> {
                            // Stores the sign-up coupon code for a new user
                            String coupon = view.getSignUPCoupon();
                            // A null coupon leaves the current customer model unchanged.
                            if (coupon != null) {
                                setSignupCoupon(coupon);
                            }

                            // Sticker urls are only pushed when a configuration has already been
                            // stored.
                            if (configurationRepository.getCurrentConfiguration() != null) {
                                getView().addStickersToGBoard(configurationRepository.getCurrentConfiguration().getStickerUrls());
                            }

                            // The flag is read once so both checks below see the same value;
                            // because one requires it true and the other false, at most one of
                            // them can pass.
                            final boolean currentSessionRecent = sessionTracker.isAppRecentlyActive();

                            // Example: recently active, not directed to a screen, the restorer can
                            // restore and the refresh succeeded leads to a plain restore. The same
                            // inputs without recent activity clear the cart, confirm the store
                            // geofence and then restore. If any other condition fails, the welcome
                            // screen is shown.
                            if (restoreCurrentSession(status, currentSessionRecent)) {
                                refreshStore();
                            } else if (fastReEntryAvailable(status, currentSessionRecent)) {
                                cartRepository.clearCart();
                                sessionTracker.setStoreGeofenceConfirmation(true);
                                refreshStore();
                            } else {
                                // When the user is changing stores, the cart is kept so the items
                                // can move to the new store.
                                if (!changeStore) {
                                    // The session can't be restored, so start with an empty cart
                                    cartRepository.clearCart();
                                }

                                showWelcome();
                            }
                        }),
                getMergedButtonObservable(),
                (status, action) -> action)
                .observeOn(mainThreadScheduler.getScheduler()).subscribe(
            subscriberFactory.create(this)));
    }

    @Override
    public void setChangeStores(boolean changeStore) {
        this.changeStore = changeStore;
        crashReporting.setCrashKeys("store_change", changeStore);
    }

    @Override
    public void setForceShowWelcome(boolean forceShowWelcome) {
        this.forceShowWelcome = forceShowWelcome;
    }

    @Override
    public int getABTestVariant() {
        return abTestVariant;
    }

    @Override
    public void processOnBoardAccept (String type) {
        if ("turn_on_location".equals(type)) {
            customerAnalytics.trackEvent("onboarding", "location_pre_permission", "Yes");
        } else if ("push_notification".equals(type)) {
            customerAnalytics.trackEvent("onboarding", "push_pre_permission", "Yes");
        }
    }

    @Override
    public void processOnBoardReject (String type) {
        if ("turn_on_location".equals(type)) {
            customerAnalytics.trackEvent("onboarding", "location_pre_permission", "Not Now");
            customerAnalytics.setOnBoardUserProperty("Location Deferred during Onboard", "True");
        } else if ("push_notification".equals(type)) {
            customerAnalytics.trackEvent("onboarding", "push_pre_permission", "Not Now");
            customerAnalytics.setOnBoardUserProperty("Push Deferred during Onboard", "True");
        }
    }

    @Override
    public void processWelcomeEventAnalytics(String eventName){
        // Example: variant 0 sends "Control", 1 sends "Test_A", and 2 sends "Test_B"; the
        // eventName becomes the event's label.
        if(shouldCaptureABTestEvents){
            String groupName="Control";
            if( abTestVariant == 0 ) {
               groupName="Control";
            }else  if(abTestVariant == 1)
                groupName="Test_A";
            else
                groupName="Test_B";
            customerAnalytics.trackEvent("account_creation_welcome_screen", groupName , eventName);
        }
    }

    /**
     * 1 opens store search for carryout and 0 for delivery; any other value causes no navigation.
     */
    private void processStoreSearchDeeplink(int orderType) {
        if (orderType == 1) {
            getView().goToChooseStore(OrderType.CARRYOUT, false);
        } else if (orderType == 0) {
            getView().goToChooseStore(OrderType.DELIVERY, false);
        }
    }

    /**
     * Each button stream gets its own subscription that shows progress, and then all streams are
     * merged into the single action stream for setView. Each variant list must hold at least two
     * observables, because get(0) and get(1) throw otherwise; entries after the second only get
     * their progress subscription.
     */
    private Observable<WelcomeContract.WelcomeAction> getMergedButtonObservable() {
        final Observable<WelcomeContract.WelcomeAction> carryoutButtonObservable = getView().getCarryoutButtonObservable();
        manageViewSubscription(
                carryoutButtonObservable
                        .subscribe(action -> getView().showProgress(OrderType.CARRYOUT)));
        final Observable<WelcomeContract.WelcomeAction> deliveryButtonObservable = getView().getDeliveryButtonObservable();
        manageViewSubscription(
                deliveryButtonObservable.subscribe(buttonAction -> getView().showProgress(OrderType.DELIVERY)));
        final Observable<WelcomeContract.WelcomeAction> signInButtonObservable = getView().getSignInButtonObservable();
        final Observable<WelcomeContract.WelcomeAction> signUpButtonObservable = getView().getSignUpButtonObservable();
        final Observable<WelcomeContract.WelcomeAction> signOutButtonObservable = getView().getSignOutButtonObservable();
        manageViewSubscription(
                signOutButtonObservable
                        .subscribe(action -> getView().showSignOutProgress()));
        List<Observable<WelcomeContract.WelcomeAction>> variantCarryoutButtonObservables = getView().getVariantCarryoutButtonObservables();

        for(final Observable<WelcomeContract.WelcomeAction> variantCarryoutButtonObservable : variantCarryoutButtonObservables) {
            manageActionSubscription(
                    variantCarryoutButtonObservable.subscribe(action -> getView().showProgress(OrderType.CARRYOUT)));
        }
        List<Observable<WelcomeContract.WelcomeAction>> variantDeliveryButtonObservables = getView().getVariantDeliveryButtonObservables();

        for(final Observable<WelcomeContract.WelcomeAction> variantDeliveryButtonObservable : variantDeliveryButtonObservables) {
            manageViewSubscription(
                    variantDeliveryButtonObservable.subscribe(action -> getView().showProgress(OrderType.DELIVERY)));
        }
        List<Observable<WelcomeContract.WelcomeAction>> variantSignInButtonObservables = getView().getVariantSignInButtonObservables();

        List<Observable<WelcomeContract.WelcomeAction>> variantSignUpButtonObservables = getView().getVariantSignUpButtonObservables();

        return Observable.merge(
                deliveryButtonObservable, carryoutButtonObservable,
                signInButtonObservable,
                signUpButtonObservable,
                signOutButtonObservable, Observable.merge(variantCarryoutButtonObservables.get(0), variantCarryoutButtonObservables.get(1),
                        variantDeliveryButtonObservables.get(0), variantDeliveryButtonObservables.get(1), variantSignUpButtonObservables.get(0),
                        variantSignUpButtonObservables.get(1), variantSignInButtonObservables.get(0), variantSignInButtonObservables.get(1)));
    }

    /**
     * Returns false after prompting for the upgrade and hiding progress, which makes the filter in
     * setView drop the emission.
     */
    private boolean checkForcedUpgrade() {
        UpgradeResult result = upgradeCheck.checkVersion();

        if (result.isUpgradeRequired()) {
            getView().promptUserForUpgrade(result.getMessage());
            getView().hideProgress();
            return false;
        }

        return true;
    }

    /**
     * Here recentlyActive receives the recent-activity flag from setView. Fast re-entry applies
     * when the app was not recently active.
     */
    private boolean fastReEntryAvailable(final RepositoryStatus repositoryStatus, final boolean recentlyActive) {
        return !recentlyActive && isReadyToRestore(repositoryStatus);
    }

    /**
     * The counterpart of fastReEntryAvailable: it needs the recent-activity flag to be true as
     * well as a restorable state.
     */
    private boolean restoreCurrentSession(final RepositoryStatus repositoryStatus, final boolean recentlyActive) {
        return recentlyActive && (isReadyToRestore(repositoryStatus));
    }

    private boolean isReadyToRestore(final RepositoryStatus repositoryStatus) {
        // Being sent to a specific screen overrides everything; after that, both the restorer's
        // own check and a successful customer refresh are needed.
        return !isBeingDirectedToASpecificScreen() && storeModelRestorer.canBeRestored() && repositoryStatus.isSuccess();
    }

    private boolean isBeingDirectedToASpecificScreen() {
        return forceShowWelcome || changeStore;
    }

    private void setSignupCoupon(String coupon) {
        // The coupon is set on whatever model the repository currently holds, which the refresh
        // earlier in the chain has just updated.
        customerRepository.getCurrentCustomerModel().setCoupon(coupon);
    }

    /**
     * Shows the screen, then starts the onboarding dialog chain, then applies any store-search
     * deeplink from the view.
     */
    private void showWelcome() {

        getView().showWelcome();
        showEnablePushNotificationTutorialDialog();
        processStoreSearchDeeplink(getView().getDeeplinkStoreSearchType());
    }

    @Override
    public void confirmSignOut() {
        // The flag passed is true when the latest cart still has items, so the view can warn about
        // losing them.
        getView().showConfirmSignOut(!cartRepository.isLatestCartEmpty());
    }

    @Override
    public void signOut() {
        // onError and onNext both release bounceCop and hide progress, so the UI is unlocked
        // whether or not the sign-out call succeeds.
        manageActionSubscription(customerRepository.signOut()
            .observeOn(mainThreadScheduler.getScheduler())
            .subscribe(new BaseSubscriber<RepositoryStatus>() {

                @Override
                public void onError(Throwable throwable) {
                    Timber.e(throwable, "Logout API failed");
                    bounceCop.actionCompleted();
                    getView().hideProgress();
                }

                @Override
                public void onNext(RepositoryStatus repositoryStatus) {
                    Timber.i("User successfully logged out");
                    bounceCop.actionCompleted();
                    getView().hideProgress();
                }
            }));
    }

    @Override
    public void clearExpiredSession() {
        // Dropping the cached refresh forces a real customer refresh the next time one is
        // requested.
        refreshCustomerObservable = null;
        customerRepository.clearCredentials();
        sessionExpirationPreferences.setSessionExpired(false);
    }

    @Override
    public void trackTimeToShowWelcome() {
        // The catch only covers exceptions thrown while building the request, such as reading the
        // customer id; errors from the request itself end in the silent onError.
        try {
            manageActionSubscription(cartRepository.trackTimeToLaunchApp(true, customerRepository
                .getCurrentCustomerModel().getCustomerId())
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(new BaseSubscriber<RepositoryStatus>() {
                    @Override
                    public void onNext(RepositoryStatus repositoryStatus) {
                        // Not needed.
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Silent fail.
                    }
                }));
        } catch(Exception e) {
            Timber.e("Exception while logging API_RESPONSE_TIME at Welcome" + e.getMessage());
        }
    }

    /**
     * Save the Leanplum version, to avoid duplicated On Boarding screen each time when the ONBOARD is triggered.
     *
     * @param param this is the leanplum screen version name.
     * @param version this is the leanplum screen version value.
     */
    private void saveLeanplumVersion(String param, int version) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        generalPreferences.edit().putInt(param, version).apply();
    }

    /**
     * Shows a screen when initially a new user enters the application.
     * NOTE: This should only be shown one time per leanplum version, however it can be recycled whenever leanplum bumps the version.
     */
    @VisibleForTesting
    public void handleOnBoardingPushScreenVersion(int leanplumVersion) {
        // If the leanplum version is higher than local, then the screen will be shown the first time.
        if (generalPreferences.getInt("ONBOARDING_PUSH_NOTIFY_VERSION", 0) < leanplumVersion
            && getView() != null) {
            // Example: with 0 stored and version 2 from Leanplum, the push dialog is shown and 2
            // is saved; on the next call 2 < 2 is false, so the location check runs instead. A
            // missing view also leads to the location check.
            getView().showOnBoardingPushNotificationDialog();
            saveLeanplumVersion("ONBOARDING_PUSH_NOTIFY_VERSION", leanplumVersion);
        } else {
            // If the push screen is not shown, then evaluate if the location onBoarding needs to be evaluated.
            showEnableLocationOptInDialog();
        }
    }

    /**
     * Shows a screen when initially a new user enters the application.
     * NOTE: This should only be shown one time per leanplum version, however it can be recycled whenever leanplum bumps the version.
     */
    @VisibleForTesting
    public void handleOnBoardingLocationScreenVersion(int leanplumVersion) {
        // If the leanplum version is higher than local, then the screen will be shown the first time.
        if (generalPreferences.getInt("ONBOARDING_TURN_ON_LOCATION_VERSION", 0) < leanplumVersion
            && getView() != null) {
            // Unlike the push case, there is no fallback here: if the stored version is current or
            // the view is gone, nothing is shown.
            getView().showOnBoardingTurnOnLocationDialog();
            saveLeanplumVersion("ONBOARDING_TURN_ON_LOCATION_VERSION", leanplumVersion);
        }
    }

    /**
     * Shows a dialog screen when initially a new user enters the application and needs to enable push notifications
     * NOTE: This should only be shown one time per leanplum version, however it can be recycled whenever leanplum bumps the version.
     */
    @Override
    public void showEnablePushNotificationTutorialDialog() {
       // The handler removes itself after its first call, so each registration evaluates the push
       // dialog once. When push is already enabled at the OS level, the chain skips straight to
       // the location check.
       if (!pushNotifications.isEnabledAtOsLevel()) {
           LeanplumVariables.onboardingPushScreenVersion
                   .addValueChangedHandler(new VariableCallback<Integer>() {
                       @Override
                       public void handle(final Var<Integer> variable) {
                           handleOnBoardingPushScreenVersion(variable.value());
                           LeanplumVariables.onboardingPushScreenVersion.removeValueChangedHandler(this);
                       }
                   });
        } else {
           showEnableLocationOptInDialog();
        }
    }

    /**
     * Shows the dialog screen when the user still needs to grant location permissions.
     * NOTE: This should only be shown one time per leanplum version, however it can be recycled whenever leanplum bumps the version.
     */
    private void showEnableLocationOptInDialog() {
        // Nothing happens when fine location permission is already granted; otherwise a
        // self-removing handler checks the Leanplum version once.
        if (!permissionsChecker.hasFineLocationPermission()) {
            LeanplumVariables.onboardingLocationScreenVersion
                    .addValueChangedHandler(new VariableCallback<Integer>() {
                        @Override
                        public void handle(final Var<Integer> variable) {
                            handleOnBoardingLocationScreenVersion(variable.value());
                            LeanplumVariables.onboardingLocationScreenVersion.removeValueChangedHandler(this);
                        }
                    });
        }
    }

}
