/*
 * Drives the communication-preferences screen. Attaching a view subscribes to the customer model
 * and fills the text-offer, phone-number and email-offer controls. Each toggle is sent to
 * CommunicationPreferencesRepository through performUserUpdate, which shows progress, applies the
 * BounceCop transformer and, on failure, re-reads the current customer model so the switches
 * return to the stored values. Push-notification state is read from the OS on every resume, and
 * the theme choice is written straight to SharedPreferences.
 */
package com.sollavel.android.account.communication;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CommunicationPreferencesRepository;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import rx.Observable;

import timber.log.Timber;

public class CommunicationPreferencesPresenter extends BasePresenter<CommunicationPreferencesContract.View> implements CommunicationPreferencesContract.Presenter {

    private final MainThreadScheduler mainThreadScheduler;
    private final CustomerRepository customerRepository;
    private final CommunicationPreferencesRepository communicationPreferencesRepository;
    private final PushNotifications pushNotifications;
    private final BounceCop bounceCop;
    private final AccountValidator accountValidator;
    private final ProfileAnalytics profileAnalytics;
    private final SharedPreferences customerPreferences;

    public CommunicationPreferencesPresenter(
            SubscriptionManager subscriptionManager,
            MainThreadScheduler mainThreadScheduler,
            CustomerRepository customerRepository,
            CommunicationPreferencesRepository communicationPreferencesRepository,
            PushNotifications pushNotifications,
            BounceCop bounceCop,
            AccountValidator accountValidator,
            ProfileAnalytics profileAnalytics,
            SharedPreferences customerPreferences) {
        super(subscriptionManager);
        this.mainThreadScheduler = mainThreadScheduler;
        this.customerRepository = customerRepository;
        this.communicationPreferencesRepository = communicationPreferencesRepository;
        this.pushNotifications = pushNotifications;
        this.bounceCop = bounceCop;
        this.accountValidator = accountValidator;
        this.profileAnalytics = profileAnalytics;
        this.customerPreferences = customerPreferences;
    }

    @Override
    public void setView(CommunicationPreferencesContract.View view) {
        super.setView(view);

        // Each emission refreshes all three control groups on the main thread, in the order text
        // offers, phone number, email offers; the subscription is handed to manageViewSubscription
        // rather than kept in a field.
        manageViewSubscription(customerRepository.getCustomerModel()
                .observeOn(mainThreadScheduler.getScheduler())
                .doOnNext(this::initTextOffers)
                .doOnNext(this::initMobilePhone)
                .doOnNext(this::initEmailOffers)
                .subscribe());
    }

    private void initTextOffers(CustomerModel customerPreferences) {
        getView().initializeTextOffers(customerPreferences.isSmsOffersAllowed(), customerPreferences.isSmsOptInConfirmed());
    }

    private void initMobilePhone(CustomerModel customerPreferences) {
        getView().initializeMobilePhoneNumber(customerPreferences.getMobileNumber());
    }

    private void initEmailOffers(CustomerModel customerPreferences) {
        getView().initializeEmailOffers(customerPreferences.isEmailOffersAllowed());
    }

    /**
     * wasOptInAction decides whether success shows the toast; only textOffersOptInConfirmed passes
     * true, so ordinary toggles succeed without a message.
     */
    private void performUserUpdate(Observable<RepositoryStatus> action, final boolean wasOptInAction) {
        getView().showProgress();
        // The error is logged before observeOn, on whatever thread the repository emits on; the
        // BounceCop transformer is applied after the switch to the main thread.
        manageActionSubscription(action
                .doOnError(error -> Timber.e(error, "Unable to update communication settings"))
                .observeOn(mainThreadScheduler.getScheduler())
                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .subscribe(new BaseSubscriber<RepositoryStatus>() {
                    @Override
                    public void onError(Throwable error) {
                        // Resets the switches from the locally held model, so a toggle that the
                        // failed update did not apply is turned back.
                        refreshCustomerSwitchesFromLocalData();
                        getView().hideProgress();
                        getView().showGenericError();
                    }

                    @Override
                    public void onNext(RepositoryStatus status) {
                        getView().hideProgress();
                        if (status.isSuccess()) {
                            if (wasOptInAction) {
                                getView().showSuccessToast();
                            }
                        } else {
                            // A non-success status also reverts the switches; the status warning
                            // text is shown when one exists, otherwise the generic error.
                            refreshCustomerSwitchesFromLocalData();
                            if (status.hasWarning()) {
                                getView().showError(status.getWarning());
                            } else {
                                getView().showGenericError();
                            }
                        }
                    }
                }));
    }

    /**
     * Reads the current model synchronously and resets only the offer switches; the phone-number
     * field keeps whatever the user typed.
     */
    private void refreshCustomerSwitchesFromLocalData() {
        CustomerModel customerPreferences = customerRepository.getCurrentCustomerModel();
        getView().initializeTextOffers(customerPreferences.isSmsOffersAllowed(), customerPreferences.isSmsOptInConfirmed());
        getView().initializeEmailOffers(customerPreferences.isEmailOffersAllowed());
    }

    @Override
    public void viewVisible() {
        super.viewVisible();

        profileAnalytics.updateNotificationOverviewOverview();
    }

    @Override
    public void viewResumed() {
        // Checked on every resume, so a change made in system settings while the screen was away
        // is shown when it returns.
        if (pushNotifications.isEnabledAtOsLevel()) {
            getView().showPushNotificationsSettingsLink();
        } else {
            getView().showOptedOutOfPushNotifications();
        }
    }

    @Override
    public void enablePushNotifications() {
        pushNotifications.configure();
        getView().showPushNotificationsSettingsLink();
        // Completes the BounceCop action directly, because no update subscription runs here to
        // release it.
        bounceCop.actionCompleted();
        profileAnalytics.pushNotificationsOptIn();
    }

    @Override
    public void setThemePreference(int theme) {
        // commit writes synchronously on the calling thread and its boolean result is ignored; the
        // value is stored under theme_key.
        customerPreferences
                .edit()
                .putInt("theme_key", theme)
                .commit();
    }

    @Override
    public void emailOffersChanged(boolean isChecked) {
        profileAnalytics.updateEmailOfferToggled(isChecked);
        // Passes false, so email changes never show the success toast.
        performUserUpdate(this.communicationPreferencesRepository.updateEmailOffers(isChecked), false);
    }

    @Override
    public void textOffersChanged(@NonNull String phoneNumber, boolean isChecked) {
        // With an invalid number nothing is sent. The switch is redrawn as the opposite of
        // isChecked, undoing the tap: switching on with a bad number redraws it as off. BounceCop
        // is then told the action is done, since no update will release it.
        if (accountValidator.isValidPhoneNumber(phoneNumber)) {
            profileAnalytics.updateTextOfferToggled(isChecked);
            performUserUpdate(this.communicationPreferencesRepository.updateTextOffers(phoneNumber, isChecked), false);
        } else {
            CustomerModel customerPreferences = customerRepository.getCurrentCustomerModel();
            getView().initializeTextOffers(!isChecked, customerPreferences.isSmsOptInConfirmed());
            getView().showPhoneValidationError();
            bounceCop.actionCompleted();
        }
    }

    @Override
    public void textOffersOptInConfirmed(String phoneNumber) {
        // With an invalid number this does nothing: no update, no error and no BounceCop call.
        if (accountValidator.isValidPhoneNumber(phoneNumber)) {
            performUserUpdate(this.communicationPreferencesRepository.updateTextOptIn(phoneNumber), true);
        }
    }

}
