/*
 * Drives the add-or-edit payment card screen: the view pushes form input in through
 * setCardInformation, and complete() either validates and saves a new card or, once
 * setEditableCard has switched on edit mode, validates only the editable fields and updates the
 * stored card. deleteCard removes the card chosen for editing. Each repository call is observed on
 * the main-thread scheduler and handled by one CreditCardSubscriber, which shows the outcome,
 * hides progress and calls bounceCop.actionCompleted. setEditableCard calls getView(), so it needs
 * a view already attached; setView repeats the edit-mode display from cardInformation when a view
 * is attached later.
 */
package com.sollavel.android.account.payment;

import androidx.annotation.Nullable;

import com.sollavel.android.account.ProfileAnalytics;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.checkout.CreditCardBrand;
import com.sollavel.android.checkout.CreditCardPropertyValidator;
import com.sollavel.android.customer.CreditCard;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.payment.CreditCardValidator;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;

import timber.log.Timber;

public class AddPaymentMethodPresenter extends BasePresenter<AddPaymentMethodContract.View> implements AddPaymentMethodContract.Presenter {

  private final CustomerRepository customerRepository;
  private final CreditCardValidator creditCardValidator;
  private final CreditCardPropertyValidator creditCardPropertyValidator;
  private final BounceCop bounceCop;
  private final MainThreadScheduler mainThreadScheduler;
  private final ProfileAnalytics profileAnalytics;
  private final StoreRepository storeRepository;

  /**
   * Read only by the subscriber: a success toast is shown only for updates started from the
   * accounts screen.
   */
  private boolean isLaunchedFromAccounts;

  /**
   * Set only by setEditableCard with a non-null card; it picks update over save in complete() and
   * edit display in setView.
   */
  private boolean editMode;

  /**
   * Starts as the all-empty instance, so validation and saving never see a null before the view
   * supplies input.
   */
  private CreditCardInformation cardInformation = CreditCardInformation.EMPTY;
  /**
   * Stays 0 until setEditableCard stores a real id; updateCard and deleteCard send whatever value
   * is held.
   */
  private int creditCardId;

  public AddPaymentMethodPresenter(final SubscriptionManager subscriptionManager,
                                   final CustomerRepository customerRepository,
                                   final StoreRepository storeRepository,
                                   final CreditCardValidator creditCardValidator,
                                   final CreditCardPropertyValidator creditCardPropertyValidator,
                                   final BounceCop bounceCop,
                                   final MainThreadScheduler mainThreadScheduler,
                                   final ProfileAnalytics profileAnalytics) {
    super(subscriptionManager);
    this.customerRepository = customerRepository;
    this.creditCardValidator = creditCardValidator;
    this.creditCardPropertyValidator = creditCardPropertyValidator;
    this.bounceCop = bounceCop;
    this.mainThreadScheduler = mainThreadScheduler;
    this.profileAnalytics = profileAnalytics;
    this.storeRepository = storeRepository;
  }

  @Override
  public void setView(AddPaymentMethodContract.View instance) {
    super.setView(instance);
    // In edit mode the fields are refilled from the current input, and the brand name comes from
    // the full card number in cardInformation, not from a stored card.
    if (editMode) {
      getView().showEditCreditCardInfo(cardInformation.getNameOnCard(), cardInformation.getLastFour(),
              cardInformation.getExpirationMonth(), cardInformation.getExpirationYear(), cardInformation.getPostalCode(), CreditCardBrand.lookup(cardInformation.getCardNumber()).name());
      getView().showEditCardTitle();
      getView().showEditSaveButtonText();
    }
    // The alert needs both conditions: the customer's saved card was removed and the latest store
    // model has Canada selected.
    if (customerRepository.getCurrentCustomerModel().isSavedCardRemoved() && storeRepository.getLatestStoreModel().isCanadaSelected()) {
      getView().showSavedCardRemovedAlert();
    }
  }

  private void saveCard() {
    getView().showProgress();
    // manageActionSubscription ties the save to the presenter's SubscriptionManager; the
    // subscriber hides the progress shown just above.
    manageActionSubscription(customerRepository.saveCreditCard(cardInformation)
      .observeOn(mainThreadScheduler.getScheduler())
      .subscribe(new CreditCardSubscriber("Could not save new card due to ", false)));
  }

  private void saveNewCard() {
    // On failure nothing is sent: the first error is highlighted and bounceCop.actionCompleted is
    // called directly, since no subscriber will run.
    if (creditCardValidator.validate(getView(), cardInformation)) {
      saveCard();
    } else {
      getView().highlightFirstError();
      bounceCop.actionCompleted();
    }
  }

  private void updateCard() {
    getView().showProgress();
    // Passes isUpdate true, the only case where a success can show a toast.
    manageActionSubscription(customerRepository.updateCreditCard(creditCardId, cardInformation)
      .observeOn(mainThreadScheduler.getScheduler())
      .subscribe(new CreditCardSubscriber("Could not update existing card due to ", true)));
  }

  private void updateExistingCard() {
    if (validateEditableFields()) {
      updateCard();
    } else {
      getView().highlightFirstError();
      bounceCop.actionCompleted();
    }
  }

  /**
   * Checks only name, expiration and postal code, the same fields toUpdateCreditCardForm sends. No
   * check returns early, so every invalid field gets its error shown before result is returned.
   */
  private boolean validateEditableFields() {
    boolean result = true;

    if (!creditCardPropertyValidator.isValidCardHolderName(cardInformation.getNameOnCard())) {
      getView().showCardHolderNameError();
      result = false;
    }

    if (!creditCardPropertyValidator.isValidExpiration(cardInformation.getExpirationMonth(), cardInformation.getExpirationYear())) {
      getView().showExpirationError();
      result = false;
    }

    if (!creditCardPropertyValidator.isValidPostalCode(cardInformation.getPostalCode())) {
      getView().showPostalCodeError();
      result = false;
    }

    return result;
  }

  @Override
  public void complete() {
    // Logged before validation, so a save that fails validation is still counted.
    profileAnalytics.saveCardSelected();
    if (editMode) {
      updateExistingCard();
    } else {
      saveNewCard();
    }
  }

  @Override
  public void deleteCard() {
    getView().showProgress();
    // Uses creditCardId, so it only targets a real card after setEditableCard; isUpdate is false,
    // so a successful delete never shows the toast.
    manageActionSubscription(customerRepository.deleteCreditCard(creditCardId)
            .observeOn(mainThreadScheduler.getScheduler())
            .subscribe(new CreditCardSubscriber("Could not delete card due to ", false)));
  }

  @Override
  public void setCardInformation(CreditCardInformation cardInformation) {
    this.cardInformation = cardInformation;
  }

  @Override
  public void setEditableCard(@Nullable CreditCard editableCard, boolean isLaunchedFromAccounts) {

    // A null card leaves the presenter in add mode with no view changes.
    if (editableCard != null) {
      creditCardId = editableCard.getCardId();

      getView().showEditCreditCardInfo(editableCard.getNameOnCard(), editableCard.getLastFour(),
              editableCard.getExpMonth(), editableCard.getExpYear(), editableCard.getPostalCode(), editableCard.getPaymentTypeName());
      getView().showEditCardTitle();
      getView().showEditSaveButtonText();

      // Set after the view is filled, so the next complete() goes down the update path.
      editMode = true;
      this.isLaunchedFromAccounts = isLaunchedFromAccounts;
    }
  }

  @Override
  public void viewResumed() {
    super.viewResumed();
    profileAnalytics.addPaymentOverview();
  }

  /**
   * Shared handler for save, update and delete; logMessage is the prefix logged with the exception
   * on error.
   */
  public class CreditCardSubscriber extends BaseSubscriber<RepositoryStatus> {
    private final String logMessage;
    private final boolean isUpdate;

    public CreditCardSubscriber(final String logMessage, final boolean isUpdate) {
      this.logMessage = logMessage;
      this.isUpdate = isUpdate;
    }

    @Override
    public void onError(final Throwable e) {
      // Any stream error shows the generic message and logs the throwable under this subscriber's
      // prefix.
      getView().showGenericError();
      getView().hideProgress();
      Timber.e(e, logMessage);
      bounceCop.actionCompleted();
    }

    @Override
    public void onNext(final RepositoryStatus status) {
      // Example: a successful update launched from accounts shows a toast then returns to the
      // profile; a failed result with a non-blank warning shows that warning instead of the
      // generic error.
      if (status.isSuccess()) {
        if (isLaunchedFromAccounts && isUpdate) {
          getView().showSuccessToast();
        }
        getView().returnToProfile();
      } else {
        if (StringsUtil.isNotNullNorBlank(status.getWarning())) {
          getView().reportError(status.getWarning());
        } else {
          getView().showGenericError();
        }
      }
      // Runs after success and failure alike, so the progress indicator and bounceCop are reset on
      // every result.
      getView().hideProgress();
      bounceCop.actionCompleted();
    }
  }
}
