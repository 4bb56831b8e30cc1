/*
 * Keeps the most recent card details reported by the view and checks them only when the form is
 * submitted. When a view is attached, it hides the save checkbox for signed-out users and for
 * customers at the card limit. It shows the removed-card alert only when the customer flag and the
 * store flag are both set.
 */
package com.sollavel.android.checkout.payment.credit;

import com.sollavel.android.account.payment.CreditCardInformation;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.payment.CreditCardValidator;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

public class CreditCardEntryPresenter extends BasePresenter<CreditCardEntryContract.View> implements CreditCardEntryContract.Presenter {

    private final CreditCardValidator creditCardValidator;
    private final CustomerRepository customerRepository;
    private final ConfigurationRepository configurationRepository;
    private final StoreRepository storeRepository;
    /**
     * Starts as EMPTY, so a submit before any change callback validates EMPTY rather than null.
     */
    private CreditCardInformation creditCardInformation = CreditCardInformation.EMPTY;

    public CreditCardEntryPresenter(SubscriptionManager subscriptionManager, CreditCardValidator creditCardValidator,
                             CustomerRepository customerRepository, StoreRepository storeRepository,
                             ConfigurationRepository configurationRepository) {
        super(subscriptionManager);
        this.creditCardValidator = creditCardValidator;
        this.customerRepository = customerRepository;
        this.configurationRepository = configurationRepository;
        this.storeRepository = storeRepository;
    }

    @Override public void creditCardDetailsChanged(CreditCardInformation creditCardInformation) {
        this.creditCardInformation = creditCardInformation;
    }

    @Override public void setView(CreditCardEntryContract.View view) {
        super.setView(view);

        // The OR short-circuits, so for a guest the card list is never read; the limit check runs
        // only for signed-in users.
        if (isGuestUser() || hasExceededCardLimit()) {
            getView().hideSaveCardCheckbox();
        }
        if (customerRepository.getCurrentCustomerModel().isSavedCardRemoved() && storeRepository.getLatestStoreModel().isCanadaSelected()) {
            getView().showSavedCardRemovedAlert();
        }
    }

    @Override public void formComplete(boolean saveWithPurchase) {
        // The view is handed to the validator and, being a CreditCardErrorView, can take per-field
        // error calls from it; a false result leads only to the scroll.
        if(creditCardValidator.validate(getView(), creditCardInformation)) {
            getView().finishSuccessfully(creditCardInformation, saveWithPurchase);
        } else {
            getView().scrollToFirstError();
        }
    }

    private boolean isGuestUser() {
        return !customerRepository.isUserSignedIn();
    }

    private boolean hasExceededCardLimit() {
        // Inclusive limit: with a maximum of 3, a customer holding 3 cards counts as exceeded and
        // the checkbox is hidden, while 2 cards keep it shown.
        return customerRepository.getCurrentCustomerModel().getCreditCards().size() >= configurationRepository.getCurrentConfiguration().getMaxCreditCards();
    }

}
