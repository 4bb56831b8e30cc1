/*
 * Drives the sign-in screen by validating the typed email and password, calling the customer
 * repository, and turning the returned status into view actions. setView must run first. It shows
 * the last saved email and, if the enrollment flag is stored, asks the view for a biometric
 * prompt. A successful prompt leads to biometricLoginSuccessCallback, which decrypts the saved
 * credentials and re-enters signInClicked with the biometric flag set. signInClicked and
 * signUpClicked each end in bounceCop.actionCompleted on every path; the network path does this in
 * onUnsubscribe.
 */
package com.sollavel.android.authentication;

import android.content.SharedPreferences;

import com.sollavel.android.authentication.password.reset.CsrPasswordResetStatus;
import com.sollavel.android.authentication.utils.KeyStoreUtil;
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

/**
 * Does main sign in screen
 */
public class SignInPresenter extends BasePresenter<SignInActivityContract.View> implements SignInActivityContract.Presenter {

    private final AccountValidator accountValidator;
    private final CustomerRepository customerRepository;
    private final ConfigurationRepository configurationRepository;
    private final MainThreadScheduler mainThreadScheduler;
    private final BounceCop bounceCop;
    private final SignInEventFactory eventFactory;
    private final SharedPreferences emailPreferences;
    private final CustomerAnalytics customerAnalytics;
    private final KeyStoreUtil keyStoreUtil;

    /**
     * Preference keys for the encrypted email, the encrypted password and the enrollment flag.
     * They are public, so code outside this class can refer to the same entries.
     */
    public final static String AUTH_EMAIL = "AUTH_EMAIL";
    public final static String AUTH_PASS = "AUTH_PASS";
    public final static String ENROLLED_IN_BIOMETRIC_LOGIN = "ENROLLED_IN_BIOMETRIC_LOGIN";

    public SignInPresenter(final SubscriptionManager subscriptionManager,
                           final AccountValidator accountValidator,
                           final CustomerRepository customerRepository,
                           final ConfigurationRepository configurationRepository,
                           final MainThreadScheduler mainThreadScheduler,
                           final BounceCop bounceCop,
                           final SignInEventFactory eventFactory,
                           final SharedPreferences emailPreferences,
                           final CustomerAnalytics customerAnalytics,
                           final KeyStoreUtil keyStoreUtil) {
        super(subscriptionManager);

        this.accountValidator = accountValidator;
        this.customerRepository = customerRepository;
        this.configurationRepository = configurationRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.bounceCop = bounceCop;
        this.eventFactory = eventFactory;
        this.emailPreferences = emailPreferences;
        this.customerAnalytics = customerAnalytics;
        this.keyStoreUtil = keyStoreUtil;
    }

    @Override
    public void setView(final SignInActivityContract.View view) {
        super.setView(view);

        // EMAIL_ID_PREFERENCE is written only after a sign-in succeeds without a terms step. Until
        // then the view receives the empty default.
        view.showStoredUserName(emailPreferences.getString("EMAIL_ID_PREFERENCE", ""));

        // Runs after super.setView has stored the view that startBiometricLogin reaches through
        // getView().
        startBiometricLogin();
    }

    private void startBiometricLogin() {
        // enrollBiometricLogin is the only code here that sets this flag. With no stored value it
        // reads false and no prompt is shown.
        final boolean isBiometricLoginEnabled = emailPreferences.getBoolean(ENROLLED_IN_BIOMETRIC_LOGIN, false);
        if (isBiometricLoginEnabled)
            getView().showBiometricLoginPrompt();
    }

    /**
     * Receives values already encrypted by keyStoreUtil. Each key is written through its own edit
     * and apply.
     */
    private void updateSavedAuth(String email, String password) {
        emailPreferences.edit().putString(AUTH_EMAIL, email).apply();
        emailPreferences.edit().putString(AUTH_PASS, password).apply();
    }

    @Override
    public void emailFocusChanged(final boolean hasFocus, final String typedEmail) {
        // Tracks the typed email only when the field loses focus, whether or not the text is
        // valid.
        if (!hasFocus) {
            eventFactory.newEmailTypedEvent(typedEmail).track();
        }
    }

    @Override
    public void passwordFocusChanged(final boolean hasFocus) {
        // Tracks the event on blur without passing the password itself.
        if (!hasFocus) {
            eventFactory.newPasswordTypedEvent().track();
        }
    }

    @Override
    public void signInClicked(final String email, final String password, boolean isBiometricSignIn) {

        // The checks stop at the first failure, so an invalid email is reported even when the
        // password is also blank. isBiometricSignIn changes only the success path.
        if (!accountValidator.isValidEmail(email)) {
            getView().showEmailValidationError();
            bounceCop.actionCompleted();
        }else if(StringsUtil.isNullOrBlank(password)) {
            getView().showBlankPasswordError();
            bounceCop.actionCompleted();
        } else {
            eventFactory.newSignInPressedEvent().track();
            getView().showProgress();

            // manageActionSubscription hands the subscription to the base presenter. Results are
            // observed on the main-thread scheduler because every callback below touches the view.
            manageActionSubscription(customerRepository.signIn(email, password)
                    .observeOn(mainThreadScheduler.getScheduler())
                    .subscribe(new BaseSubscriber<RepositoryStatus>() {

                                   @Override
                                   public void onError(Throwable error) {
                                       // Any error from the repository call shows the generic
                                       // fatal error, and the exception message is logged as the
                                       // failure reason.
                                       getView().hideProgress();
                                       getView().scrollToTop();
                                       getView().showFatalError();
                                       customerAnalytics.trackEvent("Login", "login_fail", error.getMessage());
                                   }

                                   @Override
                                   public void onUnsubscribe() {
                                       // bounceCop is released here rather than in onNext or
                                       // onError.
                                       super.onUnsubscribe();
                                       bounceCop.actionCompleted();
                                   }

                                   @Override
                                   public void onNext(final RepositoryStatus status) {
                                       getView().hideProgress();

                                       // The password-reset status is tested before isSuccess, so
                                       // it takes precedence whatever isSuccess would report.
                                       if (status instanceof CsrPasswordResetStatus) {
                                           final CsrPasswordResetStatus passwordResetStatus = (CsrPasswordResetStatus) status;
                                           getView().showPasswordReset(passwordResetStatus.getPasswordResetToken(), passwordResetStatus.getDisplayMessage());
                                       } else if (status.isSuccess()) {
                                           // When terms must be accepted, the email is not saved
                                           // and no credentials are stored or checked for
                                           // biometrics.
                                           if (customerRepository.userRequiredToAcceptTerms()) {
                                               getView().showTermsActivity();
                                           } else {
                                               emailPreferences.edit().putString("EMAIL_ID_PREFERENCE", email).apply();

                                               // Without biometrics the screen finishes at once and
                                               // nothing is encrypted or stored.
                                               if(getView().isBiometricsAvailable()){
                                                   // Store the encrypted credentials unless they were just read back for a biometric sign in
                                                   if(!isBiometricSignIn) {
                                                       updateSavedAuth(keyStoreUtil.encryptData(email), keyStoreUtil.encryptData(password));
                                                   }
                                                   // Passes the view keyStoreUtil and the plain
                                                   // credentials. On this path the screen is finished
                                                   // by enrollBiometricLogin, which sets the flag and
                                                   // then calls finishSuccessfully.
                                                   getView().checkIfSignUpForBiometric(keyStoreUtil, email, password);
                                               } else {
                                                   getView().finishSuccessfully();
                                               }
                                           }
                                       } else if (status.hasWarning()) {
                                           getView().scrollToTop();
                                           getView().showSignInErrorMessage(status.getWarning());
                                           customerAnalytics.trackEvent("Login", "login_fail", status.getWarning());
                                       } else {
                                           getView().scrollToTop();
                                           getView().showFatalError();
                                           customerAnalytics.trackEvent("Login", "login_fail", "No Error Message");
                                       }
                                   }
                               }
                    ));
        }
    }

    @Override
    public void signUpClicked() {
        // Tracks two events, launches sign-up and releases bounceCop at once, because no result is
        // awaited.
        eventFactory.newSignUpPressedEvent().track();
        customerAnalytics.trackEvent("Login", "tap_create_an_account", "");

        getView().launchSignUpActivity();

        bounceCop.actionCompleted();
    }

    @Override
    public void biometricLoginSuccessCallback() {
        // Reads the encrypted entries, using an empty default when none was saved, and decrypts
        // them. Passing true stops the success path from re-encrypting and overwriting the entries
        // it just read.
        final String decryptedEmail = keyStoreUtil.decryptData(emailPreferences.getString(AUTH_EMAIL, ""));
        final String decryptedPass = keyStoreUtil.decryptData(emailPreferences.getString(AUTH_PASS, ""));
        signInClicked(decryptedEmail, decryptedPass, true);
    }

    @Override
    public void resetPasswordClicked() {
        // Both analytics events fire before the branch. The current configuration's flag chooses
        // the native or the web reset flow.
        eventFactory.newResetPasswordPressedEvent().track();
        customerAnalytics.trackEvent("Login", "tap_forgot_password", "");

        if(configurationRepository.getCurrentConfiguration().isPasswordResetEnabled()) {
            getView().launchNativeResetPassword();
        } else {
            getView().launchWebResetPassword();
        }

    }

    @Override
    public void enrollBiometricLogin() {
        // Stores the flag so the next setView shows the biometric prompt, then finishes the
        // screen.
        emailPreferences.edit().putBoolean(ENROLLED_IN_BIOMETRIC_LOGIN, true).apply();
        getView().finishSuccessfully();
    }

}
