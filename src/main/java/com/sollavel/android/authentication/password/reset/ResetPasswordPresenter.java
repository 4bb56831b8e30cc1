/*
 * Runs the password-reset form. It records the email or phone number as the user types, checks it
 * when they tap send, and asks CustomerRepository for an SMS or email reset. It then moves the
 * view through request, success, second-success and sorry steps. A FormStateHandler strategy,
 * replaced whenever a non-empty value is typed into either field, decides both how input is
 * checked and which email or SMS variant of each step is shown. requestCount selects the step, and
 * setView redraws from it so a newly attached view shows the same step.
 */
package com.sollavel.android.authentication.password.reset;

import com.sollavel.android.R;
import com.sollavel.android.authentication.AccountValidator;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.signin.SignInEventFactory;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;

public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.View> implements ResetPasswordContract.Presenter {

    private final AccountValidator accountValidator;
    private final BounceCop bounceCop;
    private final CustomerRepository customerRepository;
    private final MainThreadScheduler mainThreadScheduler;
    private final SignInEventFactory eventFactory;
    private final CustomerAnalytics customerAnalytics;
    private final ConfigurationRepository configurationRepository;
    /**
     * Not final: setEmail and setPhoneNumber replace it, and the last non-empty entry wins, so the
     * channel checked and displayed follows the field typed in most recently.
     */
    private FormStateHandler formStateHandler;

    /**
     * Counts successful sends since the last resetSteps; warnings and errors leave it unchanged. 0
     * shows the request step, 1 the success step, 2 the another-success step, and 3 or more the
     * sorry step.
     */
    private int requestCount;
    /**
     * The *Sent values are a snapshot of the *Entered values taken at each send tap, so result
     * screens show what was submitted even if the user edits a field while the request is running.
     */
    private String phoneNumberSent;
    private String emailSent;
    private String emailEntered;
    private String phoneNumberEntered;

    public ResetPasswordPresenter(SubscriptionManager subscriptionManager, AccountValidator accountValidator, BounceCop bounceCop,
                                  CustomerRepository customerRepository, ConfigurationRepository configurationRepository,
                                  MainThreadScheduler mainThreadScheduler, SignInEventFactory eventFactory, CustomerAnalytics customerAnalytics) {
        super(subscriptionManager);
        this.accountValidator = accountValidator;
        this.bounceCop = bounceCop;
        this.customerRepository = customerRepository;
        this.configurationRepository = configurationRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        // Email is the starting channel until a non-empty phone number is entered.
        this.formStateHandler = new EmailStateHandler(configurationRepository);
        this.eventFactory = eventFactory;
        this.customerAnalytics = customerAnalytics;
    }

    /**
     * Reads the configuration at each call, so the result reflects the configuration current when
     * a view attaches; when SMS reset is enabled the view is left as it is.
     */
    private void hideSmsOptionIfDisabled() {
        if (!configurationRepository.getCurrentConfiguration().isSmsPasswordResetEnabled()) {
            getView().hideSmsResetOption();
        }
    }

    /**
     * Example: after two successful phone sends requestCount is 2, and PhoneStateHandler calls
     * showAnotherSuccessStepSms with the sent number; a third successful send makes it 3 and shows
     * the sorry step.
     */
    private void updateViewToAppropriateState() {
        if (requestCount == 0) {
            formStateHandler.showRequestStep(getView());
        } else if (requestCount == 1) {
            formStateHandler.showSuccessStep(getView(), phoneNumberSent, emailSent);
        } else if (requestCount == 2) {
            formStateHandler.showAnotherSuccessStep(getView(), phoneNumberSent, emailSent);
        } else {
            formStateHandler.showSorryStep(getView());
        }
    }

    @Override
    public void resetPasswordClicked(final boolean resend) {
        // The snapshot is taken before checking, so even a rejected attempt replaces the values
        // that later success steps display.
        emailSent = emailEntered;
        phoneNumberSent = phoneNumberEntered;

        String action = resend ? "tap_resend_request" : "tap_send_request";
        // Logged before checking, so taps that fail validation are counted too.
        customerAnalytics.trackEvent("Login", action, "");

        // The handler reports field errors to the view itself; this method only learns pass or
        // fail.
        if (formStateHandler.isFormValid(getView(), emailSent, phoneNumberSent, accountValidator)) {
            getView().showProgress();

            // An empty sent email selects the SMS request, otherwise the email request. Results
            // are observed on the scheduler from MainThreadScheduler before the view calls below
            // run.
            manageActionSubscription(
                    (emailSent.isEmpty() ? customerRepository.resetPasswordViaSms(phoneNumberEntered) : customerRepository.resetPasswordViaEmail(emailSent))
                            .observeOn(mainThreadScheduler.getScheduler())
                            .subscribe(new BaseSubscriber<RepositoryStatus>() {

                                @Override
                                public void onError(final Throwable throwable) {
                                    // A thrown error shows the no-argument email error even for an
                                    // SMS request and leaves requestCount unchanged.
                                    getView().hideProgress();
                                    getView().emailRequestError();
                                    bounceCop.actionCompleted();
                                    customerAnalytics.trackEvent("Login", "reset_send_fail", throwable.getMessage());
                                    getView().scrollToTop();
                                }

                                @Override
                                public void onNext(final RepositoryStatus repositoryStatus) {
                                    // A warning is a soft failure: the step does not advance, and
                                    // whether an email was sent picks the email or phone failure
                                    // message.
                                    if (repositoryStatus.hasWarning()) {
                                        if (!emailSent.isEmpty()) {
                                            getView().showEmailRequestFailure(emailSent);
                                        } else {
                                            getView().showPhoneRequestFailure(phoneNumberEntered);
                                        }

                                        customerAnalytics.trackEvent("Login", "reset_send_fail", repositoryStatus.getWarning());
                                        getView().scrollToTop();
                                    } else {
                                        // Only a status without a warning advances the step.
                                        requestCount++;
                                        updateViewToAppropriateState();
                                    }
                                    // Runs for both branches, after any step change, so progress
                                    // and bounceCop are released whether the send worked or not.
                                    getView().hideProgress();
                                    bounceCop.actionCompleted();
                                }
                            }));
        } else {
            // Rejected input makes no request, but actionCompleted is still called, as on every
            // path through this method.
            bounceCop.actionCompleted();
        }
    }

    @Override
    public void resetSteps() {
        requestCount = 0;
        updateViewToAppropriateState();
    }

    @Override
    public void setEmail(final String email) {
        emailEntered = email;
        if (!email.isEmpty()) {
            getView().setPhoneNumber("");
            formStateHandler = new EmailStateHandler(configurationRepository);
        }
    }

    @Override
    public void setPhoneNumber(final String phoneNumber) {
        phoneNumberEntered = phoneNumber;
        if (!phoneNumber.isEmpty()) {
            getView().setEmail("");
            formStateHandler = new PhoneStateHandler();
        }
    }

    @Override
    public void signUpClicked() {
        eventFactory.newSignUpPressedEvent().track();
        customerAnalytics.trackEvent("Login", "taps_create_an_account", "");
        getView().launchSignUpActivity();
        bounceCop.actionCompleted();
    }

    @Override
    public void setView(ResetPasswordContract.View view) {
        super.setView(view);
        hideSmsOptionIfDisabled();
        updateViewToAppropriateState();
    }

    /**
     * SMS variant of the strategy: it checks only the phone number and shows the Sms step
     * variants, ignoring the email argument.
     */
    public static class PhoneStateHandler implements FormStateHandler {

        @Override
        public boolean isFormValid(ResetPasswordContract.View view, String emailSent, String phoneNumberSent, AccountValidator accountValidator) {
            // A null or blank number marks both fields with the same either-or message.
            if (StringsUtil.isNullOrBlank(phoneNumberSent)) {
                view.emailValidationError(R.string.email_or_phone_required);
                view.phoneValidationError(R.string.email_or_phone_required);
                return false;
            } else if (accountValidator.isValidPhoneNumber(phoneNumberSent)) {
                return true;
            } else {
                view.phoneValidationError(R.string.invalid_phone_number);
                return false;
            }
        }

        @Override
        public void showAnotherSuccessStep(ResetPasswordContract.View view, String phoneNumberSent, String emailSent) {
            view.showAnotherSuccessStepSms(phoneNumberSent);
        }

        @Override
        public void showRequestStep(ResetPasswordContract.View view) {
            view.showRequestStepSms();
        }

        @Override
        public void showSorryStep(ResetPasswordContract.View view) {
            view.showSorryStepSms();
        }

        @Override
        public void showSuccessStep(ResetPasswordContract.View view, String phoneNumberSent, String emailSent) {
            view.showSuccessStepSms(phoneNumberSent);
        }

        /**
         * Private, so only the enclosing presenter can create one, as setPhoneNumber does.
         */
        private PhoneStateHandler() {}
    }

    /**
     * Email variant of the strategy; it keeps the configuration repository so the empty-email
     * message can depend on whether SMS reset is enabled.
     */
    public static class EmailStateHandler implements FormStateHandler {

        private final ConfigurationRepository configurationRepository;

        public EmailStateHandler(ConfigurationRepository configurationRepository) {
            this.configurationRepository = configurationRepository;
        }

        @Override
        public boolean isFormValid(ResetPasswordContract.View view, String emailSent, String phoneNumberSent, AccountValidator accountValidator) {
            // Example: a blank email with SMS reset enabled marks both fields
            // email_or_phone_required; with it disabled only the email field gets email_required.
            if (StringsUtil.isNullOrBlank(emailSent)) {
                if (configurationRepository.getCurrentConfiguration().isSmsPasswordResetEnabled()) {
                    view.emailValidationError(R.string.email_or_phone_required);
                    view.phoneValidationError(R.string.email_or_phone_required);
                } else {
                    view.emailValidationError(R.string.email_required);
                }
                return false;
            } else if (!accountValidator.emailComposedOfValidCharacters(emailSent)) {
                view.emailValidationError(R.string.invalid_email_address);
                return false;
            } else {
                return true;
            }
        }

        @Override
        public void showAnotherSuccessStep(ResetPasswordContract.View view, String phoneNumberSent, String emailSent) {
            view.showAnotherSuccessStep(emailSent);
        }

        @Override
        public void showRequestStep(ResetPasswordContract.View view) {
            view.showRequestStepEmail();
        }

        @Override
        public void showSorryStep(ResetPasswordContract.View view) {
            view.showSorryStep();
        }

        @Override
        public void showSuccessStep(ResetPasswordContract.View view, String phoneNumberSent, String emailSent) {
            view.showSuccessStepEmail(emailSent);
        }
    }

    /**
     * Strategy for the two channels. isFormValid takes email then phone, while the show methods
     * take phone then email, so swapped arguments still compile.
     */
    public interface FormStateHandler {

        boolean isFormValid(ResetPasswordContract.View view, String emailSent, String phoneNumberSent, AccountValidator accountValidator);

        void showAnotherSuccessStep(ResetPasswordContract.View view, String phoneNumberSent, String emailSent);

        void showRequestStep(ResetPasswordContract.View view);

        void showSorryStep(ResetPasswordContract.View view);

        void showSuccessStep(ResetPasswordContract.View view, String phoneNumberSent, String emailSent);
    }
}
