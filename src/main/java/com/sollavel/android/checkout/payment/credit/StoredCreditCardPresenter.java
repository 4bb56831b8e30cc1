/*
 * Presents the customer's stored credit cards and handles their removal. setView shows a filtered
 * snapshot of the current customer's cards at once, or opens card entry when none are usable.
 * viewResumed then subscribes to customer-model updates and redraws on each one. Removal first
 * asks the view for confirmation, then deletes by list index. The inner subscriber then reloads
 * the list or reports the failure, and on both its success and error paths hides progress and
 * signals completion to bounceCop.
 */
package com.sollavel.android.checkout.payment.credit;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CreditCard;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.utils.MoreCollections;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;

import java.util.List;

import timber.log.Timber;

public class StoredCreditCardPresenter extends BasePresenter<StoredCreditCardContract.View> implements StoredCreditCardContract.Presenter {
    private final CustomerRepository customerRepository;
    private final MainThreadScheduler mainThreadScheduler;
    private final BounceCop bounceCop;
    private final ConfigurationRepository configurationRepository;

    public StoredCreditCardPresenter(final SubscriptionManager subscriptionManager,
                                     final CustomerRepository customerRepository,
                                     final MainThreadScheduler mainThreadScheduler,
                                     final BounceCop bounceCop,
                                     final ConfigurationRepository configurationRepository) {
        super(subscriptionManager);
        this.customerRepository = customerRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.configurationRepository = configurationRepository;
        this.bounceCop = bounceCop;
    }

    @Override
    public void setView(final StoredCreditCardContract.View view) {
        super.setView(view);
        // Cards that are null or have a blank number are dropped before display, so a list holding
        // only such entries sends the user straight to card entry.
        final List<CreditCard> creditCards = MoreCollections.removeIf(
                customerRepository.getCurrentCustomerModel().getCreditCards(),
                c -> c == null || StringsUtil.isNullOrBlank(c.getCardNumber()));
        if (creditCards.isEmpty()) {
            // false marks this as an automatic redirect; only addNewPayment passes true.
            getView().startCreditCardEntry(false);
        } else {
            showCards(creditCards);
        }
    }

    @Override
    public void viewResumed() {
        super.viewResumed();
        // Each model emission is delivered on the main thread and handed to updatePaymentMethods;
        // the subscription is registered through manageViewSubscription rather than held in a
        // field here.
        manageViewSubscription(customerRepository.getCustomerModel()
            .observeOn(mainThreadScheduler.getScheduler())
            .subscribe(this::updatePaymentMethods));
    }

    /**
     * Unlike setView and the delete path, this path passes the model's cards through without the
     * null and blank-number filter, and it chooses between list and entry by hasPaymentMethods
     * rather than by list emptiness.
     */
    private void updatePaymentMethods(final CustomerModel customerModel) {
        final List<CreditCard> creditCards = customerModel.getCreditCards();
        if (customerModel.hasPaymentMethods()) {
            showCards(creditCards);
        } else {
            getView().startCreditCardEntry(false);
        }
    }

    private void showCards(final List<CreditCard> creditCards) {
        // The limit is reached once the count is at or above the configured maximum: with a
        // maximum of 5, four cards give false and five give true.
        getView().showCards(creditCards, creditCards.size() >= configurationRepository.getCurrentConfiguration().getMaxCreditCards());
    }

    @Override
    public void addNewPayment() {
        getView().startCreditCardEntry(true);
    }

    @Override
    public void removeCard(final int cardListIndex) {
        // Progress is shown here and hidden only by the subscriber, which calls hideProgress on
        // both its success and error paths.
        getView().showProgress();
        // The card is identified by its position, not by the card object, so the index must refer
        // to the same ordering the view is showing.
        manageActionSubscription(customerRepository.deleteCreditCard(cardListIndex)
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(new CreditCardSubscriber("Could not delete card due to ")));
    }

    @Override
    public void removeCardRequested(final CreditCard creditCard) {
        // Only asks the view for confirmation; nothing is deleted until removeCard is called.
        getView().showCardRemovalConfirmationDialog(creditCard);
    }

    @Override
    public void onCreditCardSelected(final CreditCard creditCard) {
        getView().finishWithStoredCard(creditCard);
    }

    @Override
    public void editCardRequested(final CreditCard creditCard) {
        getView().launchEditCreditCard(creditCard);
    }

    /**
     * An inner (non-static) class so it can reach getView, showCards, customerRepository and
     * bounceCop of the enclosing presenter.
     */
    public class CreditCardSubscriber extends BaseSubscriber<RepositoryStatus> {

        /**
         * Logged unchanged together with the throwable in onError; it is not used on the onNext
         * paths.
         */
        private final String logMessage;

        public CreditCardSubscriber(final String logMessage) { this.logMessage = logMessage; }

        @Override
        public void onError(final Throwable e) {
            getView().showGenericError();
            getView().hideProgress();
            Timber.e(e, logMessage);
            // Called on both the error and onNext paths, so bounceCop is told the action finished
            // whether the delete succeeded or failed.
            bounceCop.actionCompleted();
        }

        @Override
        public void onNext(final RepositoryStatus repositoryStatus) {
            if (repositoryStatus.isSuccess()) {
                // The list is re-read from the repository's current customer model rather than
                // taken from the status, and filtered the same way as in setView.
                final List<CreditCard> creditCards = MoreCollections.removeIf(
                        customerRepository.getCurrentCustomerModel().getCreditCards(),
                        c -> c == null || StringsUtil.isNullOrBlank(c.getCardNumber()));
                if (creditCards.isEmpty()) {
                    getView().startCreditCardEntry(false);
                } else {
                    showCards(creditCards);
                }
            } else if (StringsUtil.isNotNullNorBlank(repositoryStatus.getWarning())) {
                getView().reportError(repositoryStatus.getWarning());
            } else {
                getView().showGenericError();
            }
            getView().hideProgress();
            bounceCop.actionCompleted();
        }
    }
}
