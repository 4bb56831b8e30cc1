/*
 * Sends communication-preference changes for the current customer to CustomerApi: a text opt-in
 * phone number, SMS offers or email offers. Each update reads the current CustomerModel, builds a
 * form and maps the response into a RepositoryStatus. Network errors are unwrapped by
 * NetworkErrorUtility into a response wrapper, so they follow the same path as successes. A status
 * with a warning is marked unsuccessful and returned without a refresh; otherwise the result comes
 * from CustomerRepository.refreshCustomer. Offer updates also record the requested setting in
 * ProfileAnalytics when there is no warning.
 */
package com.sollavel.android.customer;



import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.model.StringResponseWrapper;
import com.sollavel.android.service.model.v2.UpdateCustomerNotificationTextOptInForm;
import com.sollavel.android.service.model.v2.UpdateCustomerNotificationsForm;

import javax.inject.Inject;

import rx.Observable;

public class CommunicationPreferencesRepository {

    private final CustomerRepository customerRepository;
    private final CustomerApi customerApi;
    private final NetworkErrorUtility networkErrorUtility;
    private final ProfileAnalytics profileAnalytics;

    @Inject
    public CommunicationPreferencesRepository(CustomerRepository customerRepository, CustomerApi customerApi, NetworkErrorUtility networkErrorUtility, ProfileAnalytics profileAnalytics) {
        this.customerRepository = customerRepository;
        this.customerApi = customerApi;
        this.networkErrorUtility = networkErrorUtility;
        this.profileAnalytics = profileAnalytics;
    }

    /**
     * Needs a loaded current customer for its id. Only the phone number is set on the form.
     */
    public Observable< RepositoryStatus > updateTextOptIn(String phone) {
        CustomerModel customer = customerRepository.getCurrentCustomerModel();
        UpdateCustomerNotificationTextOptInForm form = new UpdateCustomerNotificationTextOptInForm();
        form.cellPhone = phone;
        return updateCustomerTextOptIn(form, customer.getCustomerId());
    }

    private Observable < RepositoryStatus > updateCustomerTextOptIn(UpdateCustomerNotificationTextOptInForm form, Long customerId) {
        // Errors are converted before the map, so a failed call still yields a RepositoryStatus
        // built from the unwrapped wrapper. The flatMap then chooses between returning that status
        // and refreshing.
        return customerApi.updateCustomerNotificationTextOptIn(customerId, form)
                          .onErrorResumeNext(throwable -> unwrapTextOptInError(this, throwable))
                          .map(RepositoryStatus::new)
                          .flatMap(repositoryStatus -> refreshAfterTextOptIn(this, repositoryStatus));
    }

    public static Observable<StringResponseWrapper> unwrapTextOptInError(CommunicationPreferencesRepository repository, Throwable throwable) {
        return repository.networkErrorUtility.unwrapError(throwable, StringResponseWrapper.class);
    }

    /**
     * @return the status marked as failed if it has a warning, otherwise a refresh of the customer
     */
    public static Observable<RepositoryStatus> refreshAfterTextOptIn(CommunicationPreferencesRepository repository, RepositoryStatus repositoryStatus) {
        // Mutates the incoming status before re-emitting it. On success, the emitted status comes
        // from refreshCustomer, not from this one.
        if (repositoryStatus.hasWarning()) {
            repositoryStatus.setSuccess(false);
            return Observable.just(repositoryStatus);
        } else {
            return repository.customerRepository.refreshCustomer();
        }
    }

    /**
     * Copies the email flag from the current customer so that only the SMS setting changes; the
     * phone number is sent alongside it.
     */
    public Observable< RepositoryStatus > updateTextOffers(String phone, boolean optIn) {
        CustomerModel customer = customerRepository.getCurrentCustomerModel();
        UpdateCustomerNotificationsForm form = new UpdateCustomerNotificationsForm();
        form.allowEmail = customer.isEmailOffersAllowed();
        form.allowSms = optIn;
        form.cellPhone = phone;
        return updateCustomerNotificationPreferences(form, customer.getCustomerId(), CommunicationPreferenceType.TEXT_OFFERS, optIn);
    }

    /**
     * Keeps the SMS flag from the current customer and sets no phone number on the form.
     */
    public Observable< RepositoryStatus > updateEmailOffers(boolean optIn) {
        CustomerModel customer = customerRepository.getCurrentCustomerModel();
        UpdateCustomerNotificationsForm form = new UpdateCustomerNotificationsForm();
        form.allowEmail = optIn;
        form.allowSms = customer.isSmsOffersAllowed();
        return updateCustomerNotificationPreferences(form, customer.getCustomerId(), CommunicationPreferenceType.EMAIL_OFFERS, optIn);
    }

    private void logAnalytics(CommunicationPreferenceType preferenceType, boolean optIn, RepositoryStatus status) {
        // Records analytics only when the response carried no warning. It logs the requested optIn
        // value, not a value read back from the server.
        if (!status.hasWarning()) {
            if (preferenceType == CommunicationPreferenceType.TEXT_OFFERS) {
                profileAnalytics.saveTextOffersEnabled(optIn);
            } else if (preferenceType == CommunicationPreferenceType.EMAIL_OFFERS) {
                profileAnalytics.saveEmailOffersEnabled(optIn);
            }
        }
    }

    private Observable< RepositoryStatus > updateCustomerNotificationPreferences(UpdateCustomerNotificationsForm form,
                                                                                 Long customerId,
                                                                                 CommunicationPreferenceType preferenceType,
                                                                                 boolean optIn) {
        return customerApi.updateCustomerNotificationPreferences(customerId, form)
                          .onErrorResumeNext(throwable -> unwrapNotificationError(this, throwable))
                          .map(RepositoryStatus::new)
                          .doOnNext((status) -> logAnalytics(preferenceType, optIn, status))
                          .flatMap(repositoryStatus -> refreshAfterNotificationUpdate(this, repositoryStatus));
    }

    /**
     * Applies the same rule as refreshAfterTextOptIn: a warning gives a failed status; otherwise
     * the customer is refreshed.
     */
    public static Observable<RepositoryStatus> refreshAfterNotificationUpdate(CommunicationPreferencesRepository repository, RepositoryStatus repositoryStatus) {
        if (repositoryStatus.hasWarning()) {
            repositoryStatus.setSuccess(false);
            return Observable.just(repositoryStatus);
        } else {
            return repository.customerRepository.refreshCustomer();
        }
    }

    public static Observable<StringResponseWrapper> unwrapNotificationError(CommunicationPreferencesRepository repository, Throwable throwable) {
        return repository.networkErrorUtility.unwrapError(throwable, StringResponseWrapper.class);
    }

    /**
     * Selects which analytics flag logAnalytics saves.
     */
    public enum CommunicationPreferenceType {
        TEXT_OFFERS, EMAIL_OFFERS
    }
}
