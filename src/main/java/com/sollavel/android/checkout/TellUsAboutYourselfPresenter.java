/*
 * Runs the checkout "tell us about yourself" section. It validates the first name, last name,
 * email and phone kept in a shared CheckoutCustomerInformation and shows per-field errors through
 * the view. It then either shows a summary card or, when the signup checkbox is ticked, signs the
 * customer up first through CustomerRepository. viewResumed picks the starting state: a signed-in
 * customer's details are copied in and marked valid, otherwise the form starts invalid with
 * sign-in and terms shown. Typing handlers validate the stored values, not their arguments, so the
 * matching setter must run first. setView and setCardStateListener must both be called before
 * methods that use the view or the listener.
 */
package com.sollavel.android.checkout;

import android.view.View;

import androidx.annotation.VisibleForTesting;

import com.sollavel.android.R;
import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.customer.SignUpInformation;
import com.sollavel.android.leanplum.events.LeanplumEvent;
import com.sollavel.android.leanplum.events.checkout.CheckoutYourInfoEventFactory;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.order.model.CheckoutCustomerInformation;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import rx.functions.Func2;

import timber.log.Timber;

public class TellUsAboutYourselfPresenter extends BasePresenter<TellUsAboutYourselfContract.View> implements TellUsAboutYourselfContract.Presenter {

    private final MainThreadScheduler mainThreadScheduler;
    private final AccountValidator accountValidator;
    private final CustomerRepository customerRepository;
    private final BounceCop bounceCop;
    private final CheckoutYourInfoEventFactory eventFactory;
    private final ConfigurationRepository configurationRepository;

    /**
     * Shared state for the section. Any failed check sets valid to false. Only
     * verifyAndCompleteSection and the signed-in branch of viewResumed set it to true.
     */
    private final CheckoutCustomerInformation checkoutCustomerInformation;
    @VisibleForTesting
    public SignUpInformation signUpInformation = new SignUpInformation();
    /**
     * Null until setCardStateListener is called. Every method that notifies it would throw
     * NullPointerException before then.
     */
    private CheckoutCardStateListener cardStateListener;
    private final CheckoutAnalytics checkoutAnalytics;

    public TellUsAboutYourselfPresenter(
            SubscriptionManager subscriptionManager,
            AccountValidator accountValidator,
            CustomerRepository customerRepository,
            CheckoutCustomerInformation checkoutCustomerInformation,
            BounceCop bounceCop,
            CheckoutYourInfoEventFactory eventFactory,
            MainThreadScheduler mainThreadScheduler,
            DestinationRepository destinationRepository,
            ConfigurationRepository configurationRepository,
            CheckoutAnalytics checkoutAnalytics) {
        super(subscriptionManager);
        this.accountValidator = accountValidator;
        this.customerRepository = customerRepository;
        this.checkoutCustomerInformation = checkoutCustomerInformation;
        this.eventFactory = eventFactory;
        this.bounceCop = bounceCop;
        this.mainThreadScheduler = mainThreadScheduler;
        this.configurationRepository = configurationRepository;
        this.checkoutAnalytics = checkoutAnalytics;
        // The destination is read once, at construction. A later change of destination is not
        // reflected in the signup request.
        this.signUpInformation.setDestinationModel(destinationRepository.getCurrentDestination());
    }

    /**
     * Switches the section to its summary card, hides sign-in and tells the listener the customer
     * data changed.
     */
    private void displayCompletedCard() {
        getView().showCustomerInformationCard();
        getView().hideSignInButton();
        cardStateListener.customerChanged();
    }

    /**
     * Returns true and, as side effects, marks the info invalid and shows the email error. It
     * never sets valid back to true.
     */
    @SuppressWarnings("WeakerAccess")
    private Boolean isEmailInvalid() {
        if (!accountValidator.isValidEmail(checkoutCustomerInformation.getEmail())) {
            checkoutCustomerInformation.setValid(false);
            getView().showEmailError();
            return true;
        }
        return false;
    }

    @SuppressWarnings("WeakerAccess")
    private Boolean isNameInvalid(String name) {
        if (!accountValidator.isValidName(name)) {
            checkoutCustomerInformation.setValid(false);
            return true;
        }
        return false;
    }

    @SuppressWarnings("WeakerAccess")
    private Boolean isPhoneNumberInvalid() {
        if (!accountValidator.isValidPhoneNumber(checkoutCustomerInformation.getPhoneNumber())) {
            checkoutCustomerInformation.setValid(false);
            getView().showPhoneNumberError();
            return true;
        }
        return false;
    }

    /**
     * The title text comes from the configuration message keyed "m.checkout.signup.title". Only
     * the signed-out branch of viewResumed calls this.
     */
    private void setupTnc(){
        getView().setSignupTnc(configurationRepository.getCurrentConfiguration().getMessage("m.checkout.signup.title"));
    }

    @Override
    public void customerReturnedFromWallet(CustomerInformation customerInformation) {
        // Wallet data is used only while the section is not yet valid. It goes to
        // overlayUnpopulatedFields and the edit form is shown again. Once the section is
        // confirmed, wallet data is ignored.
        if(!checkoutCustomerInformation.isValid()){
            checkoutCustomerInformation.overlayUnpopulatedFields(customerInformation);
            getView().showCustomerInformationEdit(checkoutCustomerInformation);
        }
    }

    @Override
    public void editCustomerInformation() {
        eventFactory.newEditContactInfoTappedEvent().track();

        bounceCop.actionCompleted();
        // Reopening the form clears the valid flag, so the section must be confirmed again through
        // verifyAndCompleteSection.
        checkoutCustomerInformation.setValid(false);
        getView().showCustomerInformationEdit(checkoutCustomerInformation);
        getView().focusFirstField();
        if ( customerRepository.isUserSignedIn()) {
            getView().hideSignInButton();
        } else {
            getView().showSignInButton();
        }
        cardStateListener.customerChanged();
    }

    private void trackValueChanged(Func2<Boolean, String, LeanplumEvent> leanplumEvent, String fieldValue) {
        // Null or blank values produce no event, so clearing a field tracks nothing. The factory
        // method receives the signed-in flag and the value.
        if (StringsUtil.isNotNullNorBlank(fieldValue)) {
            leanplumEvent.call(customerRepository.isUserSignedIn(), fieldValue).track();
        }
    }

    @Override
    public void emailTyped(String email) {
        trackValueChanged(eventFactory::newEmailTypedEvent, email);
        // The result is discarded. The call is made for its side effects: the error display and
        // the valid flag.
        isEmailInvalid();
    }

    @Override
    public void executeCustomerSignup() {
        signUpInformation.setFirstName(getFirstName());
        signUpInformation.setLastName(getLastName());
        signUpInformation.setEmail(getEmail());
        signUpInformation.setPhoneNumber(getPhoneNumber());
        // The over-13 flag is always sent as true. The password is whatever onPasswordChange last
        // stored.
        signUpInformation.setOver13(true);
        signUpInformation.setPassword(signUpInformation.getPassword());
        getView().showProgressIndicator();
        checkoutAnalytics.logCheckoutSignupEvents("sign_up_clicked");
        // Results are observed on the main-thread scheduler, so the view calls inside the
        // subscriber run on that thread.
        manageActionSubscription(
            customerRepository.signUp(signUpInformation)
                    .observeOn(mainThreadScheduler.getScheduler())
                    .subscribe(new BaseSubscriber<RepositoryStatus>() {
                        @Override
                        public void onError(Throwable e) {
                            Timber.e(e, "Error signing up");
                            getView().stopProgressIndicator();
                            getView().reportFatalSignUpError();
                            // A failed signup leaves the section invalid. The analytics detail
                            // falls back to e.toString() when the exception has no message.
                            checkoutCustomerInformation.setValid(false);
                            checkoutAnalytics.logCheckoutSignupEvents("tap_sign_up_failed", e.getMessage() != null ? e.getMessage() : e.toString());
                        }

                        @Override
                        public void onNext(RepositoryStatus repositoryStatus) {
                            getView().stopProgressIndicator();

                            // A warning counts as a failed signup: its text is shown, logged and
                            // the section is marked invalid. Without a warning the summary card is
                            // shown and attemptedSignup is cleared, so isSignupAttempted returns
                            // false afterward.
                            if (repositoryStatus.hasWarning()) {
                                getView().reportSignUpError(repositoryStatus.getWarning());
                                checkoutCustomerInformation.setValid(false);
                                checkoutAnalytics.logCheckoutSignupEvents("tap_sign_up_failed", repositoryStatus.getWarning());
                            } else {
                                displayCompletedCard();
                                checkoutAnalytics.logCheckoutSignupEvents("tap_sign_up", "Success");
                                checkoutCustomerInformation.setAttemptedSignup(false);
                            }
                        }
                    })
        );
    }

    @Override
    public void firstNameTyped(String firstName) {
        trackValueChanged(eventFactory::newFirstNameTypedEvent, firstName);

        // Validates the stored first name, not the argument. setFirstName must therefore have run
        // already for the new text to be checked.
        if (isNameInvalid(checkoutCustomerInformation.getFirstName())) {
            getView().showFirstNameError();
        }
    }

    @Override
    public String getEmail() {
        return checkoutCustomerInformation.getEmail();
    }

    @Override
    public String getFirstName() {
        return checkoutCustomerInformation.getFirstName();
    }

    @Override
    public String getLastName() {
        return checkoutCustomerInformation.getLastName();
    }

    @Override
    public String getPhoneNumber() {
        return checkoutCustomerInformation.getPhoneNumber();
    }

    @Override
    public UserNotifier getUserNotifier() {
        // Delegates to the listener, so this throws if setCardStateListener has not been called.
        return cardStateListener.getUserNotifier();
    }

    @Override
    public Boolean isSignupAttempted() {
        return checkoutCustomerInformation.isAttemptedSignup();
    }

    @Override
    public Boolean isSignupChecked() {
        // Reads the checkbox live from the view each time, so the answer follows the current UI
        // state.
        return getView().getSignupCheckBoxStatus();
    }

    @Override
    public void lastNameTyped(String lastName) {
        trackValueChanged(eventFactory::newLastNameTypedEvent, lastName);

        if (isNameInvalid(checkoutCustomerInformation.getLastName())) {
            getView().showLastNameError();
        }
    }

    @Override
    public void notifyError() {
        getView().focusOnFirstFieldWithError();
    }

    @Override
    public void onLinkTapped(String link) {
        cardStateListener.launchBrowser(link);
    }

    @Override
    public void onPasswordChange(boolean isPasswordEnabled, CharSequence charSequence, Integer tagId, boolean isEditPasswordorConfirmPassword) {

        // The null check is needed because switching on an Integer unboxes it. Tags other than the
        // two password fields log nothing.
        if (tagId != null) {
            switch (tagId)
            {
                case R.id.password:
                    checkoutAnalytics.logCheckoutSignupEvents("tap_password_field");
                    break;

                case R.id.passwordConfirm:
                    checkoutAnalytics.logCheckoutSignupEvents("tap_passwordconfirm_field");
                    break;
            }
        }

        // When password entry is enabled, the text is stored and the listener notified. When
        // disabled, the password is cleared, so a ticked signup box then fails the password check
        // in verifyAndCompleteSection.
        if (isPasswordEnabled) {
            signUpInformation.setPassword(charSequence.toString());
            cardStateListener.customerChanged();
        } else {
            signUpInformation.setPassword(null);
        }
    }

    @Override
    public void phoneNumberTyped(String phoneNumber) {
        trackValueChanged(eventFactory::newPhoneNumberTypedEvent, phoneNumber);
        isPhoneNumberInvalid();
    }

    @Override
    public void pushAnalyticsEvent() {
        checkoutAnalytics.logCheckoutSignupEvents("abandons_sign_up");
    }

    @Override
    public void setCardStateListener(CheckoutCardStateListener cardStateListener) {
        this.cardStateListener = cardStateListener;
    }

    @Override
    public void setEmail(String email) {
        checkoutCustomerInformation.setEmail(email);
    }

    @Override
    public void setFirstName(String firstName) {
        checkoutCustomerInformation.setFirstName(firstName);
    }

    @Override
    public void setLastName(String lastName) {
        checkoutCustomerInformation.setLastName(lastName);
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        checkoutCustomerInformation.setPhoneNumber(phoneNumber);
    }

    @Override
    public void setView(TellUsAboutYourselfContract.View view) {
        super.setView(view);

        // Each emitted customer model shows or hides the signup section according to isGuestUser.
        // Errors are only logged.
        manageViewSubscription(customerRepository.getCustomerModel()
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(customerModel -> getView().toggleSignupSection(customerModel.isGuestUser()), Timber::e));
    }

    @Override
    public void signInClicked() {
        eventFactory.newSignInTappedEvent().track();

        bounceCop.actionCompleted();
        getView().startSignIn();
    }

    @Override
    public void tncToggled(Boolean arePasswordFieldsVisible) {
        // true maps to VISIBLE and false to GONE. A null argument would throw when unboxed.
        // attemptedSignup is set only when turning on and is not reset when turning off.
        getView().togglePasswordFieldVisibility(arePasswordFieldsVisible ? View.VISIBLE : View.GONE);
        cardStateListener.customerInitiateSignUp(arePasswordFieldsVisible);
        if (arePasswordFieldsVisible) {
            checkoutAnalytics.logCheckoutSignupEvents("tap_create_account_box");
            checkoutCustomerInformation.setAttemptedSignup(true);
        }
    }

    @Override
    public void verifyAndCompleteSection() {
        // No check short-circuits, so every bad field shows its error at once. Example: bad last
        // name plus bad phone shows both errors, leaves the flag false and moves focus to the
        // first field with an error.
        boolean isSectionValid = true;
        if (isNameInvalid(checkoutCustomerInformation.getFirstName())) {
            isSectionValid = false;
            getView().showFirstNameError();
        }

        if (isNameInvalid(checkoutCustomerInformation.getLastName())) {
            isSectionValid = false;
            getView().showLastNameError();
        }

        if (isEmailInvalid()) {
            isSectionValid = false;
        }

        if (isPhoneNumberInvalid()) {
            isSectionValid = false;
        }

        // A password is required only when the signup checkbox is ticked.
        if (isSignupChecked() && !StringsUtil.isNotNullNorBlank(signUpInformation.getPassword())) {
            isSectionValid = false;
            getView().notifyPasswordError();
        }

        if (isSectionValid) {
            eventFactory.newConfirmContactInfoTappedEvent().track();

            // Valid is set before signup starts. A failed or warned signup sets it back to false
            // in the subscriber.
            checkoutCustomerInformation.setValid(true);
            if (isSignupChecked()) {
                executeCustomerSignup();
            } else {
                displayCompletedCard();
            }
        } else {
            getView().focusOnFirstFieldWithError();
        }
    }

    @Override
    public void viewResumed() {
        super.viewResumed();

        // For a signed-in customer, every resume overwrites the four fields with the stored
        // customer model, so unconfirmed edits are replaced.
        if (customerRepository.isUserSignedIn()) {
            CustomerModel customerModel = customerRepository.getCurrentCustomerModel();
            checkoutCustomerInformation.setFirstName(customerModel.getFirstName());
            checkoutCustomerInformation.setLastName(customerModel.getLastName());
            checkoutCustomerInformation.setEmail(customerModel.getEmail());
            checkoutCustomerInformation.setPhoneNumber(customerModel.getPhoneNumber());
            checkoutCustomerInformation.setValid(true);

            displayCompletedCard();
        } else {
            getView().initialCustomerInformationInvalid();
            getView().showSignInButton();
            setupTnc();
        }
    }
}
