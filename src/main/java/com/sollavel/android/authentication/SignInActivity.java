/*
 * Runs the sign-in screen as the passive view of an MVP pair. onMyCreate binds the layout and
 * wires each field and button to a presenter call. The presenter answers through the View methods
 * below, which show errors, progress and dialogs or open other screens. The successful exits in
 * this class go through finishSuccessfully, which returns RESULT_OK with any promo key the caller
 * passed. Biometric enrollment state lives in the ENROLLED_IN_BIOMETRIC_LOGIN preference flag, and
 * showBiometricLoginPrompt reports a successful biometric check back to the presenter.
 */
package com.sollavel.android.authentication;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.fullstory.FS;
import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.analytics.ReportScreenNameOnResume;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.authentication.SignInActivityContract.Presenter;
import com.sollavel.android.authentication.password.reset.CsrPasswordResetDialog;
import com.sollavel.android.authentication.password.reset.ResetPasswordActivity;
import com.sollavel.android.authentication.signup.SignupActivity;
import com.sollavel.android.authentication.utils.KeyStoreUtil;
import com.sollavel.android.databinding.ActivitySignInBinding;
import com.sollavel.android.terms.TermsActivity;
import com.sollavel.android.utils.Optional;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.ClearErrorAfterTextChangeWatcher;
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;

import javax.inject.Inject;
import javax.inject.Named;

import timber.log.Timber;


/**
 * The activity holds no sign-in rules itself: each user action goes to the injected presenter,
 * which decides what happens and calls back the View methods below.
 */
@ReportScreenNameOnResume("Login")
public class SignInActivity extends BaseInjectionActivity<Presenter> implements SignInActivityContract.View {
    /**
     * Opened in a browser by launchWebResetPassword through an ACTION_VIEW intent.
     */
    public static final String PASSWORD_RESET_URL = "https://www.pizzashop.example";

    /**
     * These injected fields have no initializer, so they stay null until inject() fills them from
     * the injector.
     */
    @Inject
    Presenter presenter;
    @Inject
    BounceCop bounceCop;
    @Inject
    FirstErrorHighlighter firstErrorHighlighter;
    @Inject
    KeyboardController keyboardController;

    //views
    EditText email;
    EditText password;
    Button signUp;
    BetterViewSwitcher signInBetterSwitcher;
    TextView signIn;
    Button resetPassword;
    ImageView close;
    LinearLayout errorLayout;
    TextView errorText;
    NestedScrollView scrollView;
    TextInputLayout emailInputLayout;
    TextInputLayout passwordInputLayout;

    /**
     * Named preferences that also hold the ENROLLED_IN_BIOMETRIC_LOGIN flag, which
     * checkIfSignUpForBiometric reads and the biometric error callback clears.
     */
    @Inject
    @Named("EMAIL_ID_PREFERENCE")
    SharedPreferences emailPreferences;

    /**
     * Tells the presenter first, then empties the password field so the typed password is not kept
     * while the reset flow runs.
     */
    public static void onResetPasswordClick(SignInActivity signInActivity, View view) {
        signInActivity.presenter.resetPasswordClicked();
        signInActivity.password.setText("");
    }

    /**
     * Inflates the binding, copies each view into its field and sets the binding root as content;
     * onMyCreate calls this before attaching any listener, because the view fields are null until
     * then.
     */
    private void bindViews() {
        ActivitySignInBinding binding = ActivitySignInBinding.inflate(getLayoutInflater());
        emailInputLayout = binding.emailInputLayout;
        email = binding.email;
        passwordInputLayout = binding.passwordInputLayout;
        password = binding.password;
        signInBetterSwitcher = binding.signInBetterSwitcher;
        signIn = binding.signInButton;
        signUp = binding.signUpButton;
        resetPassword = binding.resetPasswordButton;
        close = binding.closeButton;
        errorText = binding.errorText;
        errorLayout = binding.linLayErrorText;
        scrollView = binding.scrollView;
        setContentView(binding.getRoot());
    }


    /**
     * Starts sign-in without expecting a result, through the caller's
     * startActivityWhenWeAreInTheForeground.
     */
    public static void launch(BaseInjectionActivity injectionActivity) {
        injectionActivity.startActivityWhenWeAreInTheForeground(new Intent(injectionActivity.getApplicationContext(), SignInActivity.class));
    }

    public static void launchForSignInFavouriteResult(Fragment f, int requestCode) {
        f.startActivityForResult(new Intent(f.getContext(), SignInActivity.class), requestCode);
    }

    /**
     * Stores promoKey under PROMO_REQUIRING_SIGN_IN; finishSuccessfully copies that extra into the
     * result intent, so a key passed in here comes back unchanged to the fragment's
     * onActivityResult.
     */
    public static void launchForSignInPromoResult(Fragment f, int requestCode, String promoKey) {
        Intent intent = new Intent(f.getContext(), SignInActivity.class);
        intent.putExtra("PROMO_REQUIRING_SIGN_IN", promoKey);
        f.startActivityForResult(intent, requestCode);
    }

    public static void onBackClick(SignInActivity signInActivity, View view) {
        signInActivity.finish();
    }

    public static void onSignUpClick(SignInActivity signInActivity, View view) {
        signInActivity.presenter.signUpClicked();
    }

    /**
     * Hides the keyboard and any earlier error before handing the raw field text to the presenter;
     * no validation happens here, and keepSignedIn is always false.
     */
    public static void onSignInClick(SignInActivity signInActivity, View view) {
        signInActivity.keyboardController.hide(signInActivity);
        signInActivity.errorLayout.setVisibility(View.GONE);
        boolean keepSignedIn = false;
        String email = signInActivity.email.getText().toString();
        String password = signInActivity.password.getText().toString();
        signInActivity.presenter.signInClicked(email, password, keepSignedIn);
    }

    @Override
    public void checkIfSignUpForBiometric(KeyStoreUtil keyStoreUtil, String pass, String userName) {
        BiometricManager biometricManager = BiometricManager.from(this);
        if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
                && !emailPreferences.getBoolean("ENROLLED_IN_BIOMETRIC_LOGIN", false)) {
            showBioEnrollPrompt(pass, userName);
        } else {
            finishSuccessfully();
        }
    }

    @Override
    public String findBridgeFragmentTagName() {
        return SignInActivity.class.getName();
    }

    @Override
    public void finishSuccessfully() {
        // getStringExtra yields null when the activity was started without a promo key, so the
        // result then carries a null extra.
        setResult(RESULT_OK, new Intent().putExtra("PROMO_REQUIRING_SIGN_IN", getIntent().getStringExtra("PROMO_REQUIRING_SIGN_IN")));
        finish();
    }

    @Override
    public void hideProgress() {
        // Switches back to the primary child; showProgress switches to the secondary one.
        signInBetterSwitcher.showPrimary();
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public boolean isBiometricsAvailable() {
        // Biometrics count as available only when a strong authenticator succeeds and at least one
        // of the fingerprint, iris or face features is present.
        BiometricManager biometricManager = BiometricManager.from(this);
        boolean isBiometricSupported = false;
        if (biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) {
            // The single | runs all three hasSystemFeature calls before combining them; the result
            // is the same as with ||.
            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_FINGERPRINT) |
                    getPackageManager().hasSystemFeature(PackageManager.FEATURE_IRIS) |
                    getPackageManager().hasSystemFeature(PackageManager.FEATURE_FACE)) {
                isBiometricSupported = true;
            }
        }
        return isBiometricSupported;
    }

    @Override
    public void launchNativeResetPassword() {
        ResetPasswordActivity.Companion.launchForResult(this);
    }

    @Override
    public void launchSignUpActivity() {
        SignupActivity.Companion.launchForResult(this);
    }

    @Override
    public void launchWebResetPassword() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PASSWORD_RESET_URL)));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first, so the base classes see every result before the check below.
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result for either accepted code closes sign-in as successful.
        if (resultCode == RESULT_OK && (requestCode == TermsActivity.TERMS_REQUEST_CODE || requestCode == 1)) {
            finishSuccessfully();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before any listener below is attached.
        bindViews();
        setStatusBarColor();

        email.addTextChangedListener(new ClearErrorAfterTextChangeWatcher(emailInputLayout));
        // Passes the current email text to the presenter on every focus gain or loss.
        email.setOnFocusChangeListener((view, hasFocus) -> presenter.emailFocusChanged(hasFocus, email.getText().toString()));

        password.addTextChangedListener(new ClearErrorAfterTextChangeWatcher(passwordInputLayout));
        password.setOnFocusChangeListener((view, hasFocus) -> presenter.passwordFocusChanged(hasFocus));
        // The keyboard's Go action reuses signIn's click listener and so goes through the same
        // bounceCop wrapper; returning true consumes the action, while any other action returns
        // false and keeps default handling.
        password.setOnEditorActionListener(((textView, actionId, keyEvent) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                signIn.performClick();
                return true;
            }
            return false;
        }));
        // Sign-in and sign-up clicks are wrapped by bounceCop, but the reset-password and close
        // clicks are not.
        signIn.setOnClickListener(bounceCop.watchThisClickListener(view -> onSignInClick(this, view)));
        resetPassword.setOnClickListener(view -> onResetPasswordClick(this, view));
        signUp.setOnClickListener(bounceCop.watchThisClickListener(view -> onSignUpClick(this, view)));
        close.setOnClickListener(view -> onBackClick(this, view));
        // Adds the fs-mask class to the root view of the hierarchy that holds the email field, not
        // to the field alone.
        FS.addClass(emailInputLayout.getRootView(), "fs-mask");
    }

    @Override
    public void onUserInteraction() {
    }

    @Override
    public Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public void scrollToTop() {
        // Scrolls scrollView to errorLayout through the highlighter, not to a fixed position.
        firstErrorHighlighter.scrollTo(scrollView, errorLayout);
    }

    @Override
    public void showBioEnrollPrompt(String pass, String userName) {
        // Both buttons share this listener and are told apart by the choice value: Yes hands
        // enrollment to the presenter and leaves the activity open, while No finishes sign-in as
        // successful without enrolling.
        DialogInterface.OnClickListener listener = (dialog, choice) -> {
            switch (choice) {
                case DialogInterface.BUTTON_POSITIVE:
                    presenter.enrollBiometricLogin();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    finishSuccessfully();
                    break;
            }
        };

        new AlertDialog.Builder(this, R.style.AlertDialogStyle)
                .setMessage(R.string.biometric_enrollment_message)
                .setPositiveButton(R.string.yes, listener)
                .setNegativeButton(R.string.no, listener)
                .show();
    }

    @Override
    public void showBiometricLoginPrompt() {
        // A user cancel or the negative button only logs; any other error clears
        // ENROLLED_IN_BIOMETRIC_LOGIN, so checkIfSignUpForBiometric offers enrollment again on a
        // later sign-in.
        BiometricPrompt.AuthenticationCallback authenticationCallback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED) {
                    Timber.d(getString(R.string.biometric_error_message), errorCode, errString);
                } else {
                    emailPreferences.edit().putBoolean("ENROLLED_IN_BIOMETRIC_LOGIN", false).apply();
                }
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                presenter.biometricLoginSuccessCallback();
            }
        };
        // The main executor runs the callbacks on the UI thread, where they touch preferences and
        // the presenter.
        BiometricPrompt biometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(getApplicationContext()), authenticationCallback);
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_login_title))
                .setNegativeButtonText(getString(R.string.cancel))
                .build();
        // show the prompt once the current message has been handled
        new Handler().post(() -> biometricPrompt.authenticate(promptInfo));
    }

    @Override
    public void showBlankPasswordError() {
        // Focuses the field, shows the error on its input layout and tints its underline with the
        // tertiary color; showEmailValidationError does the same for the email field.
        password.requestFocus();
        passwordInputLayout.setError(getString(R.string.invalid_password));
        password.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.tertiary), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void showEmailValidationError() {
        email.requestFocus();
        emailInputLayout.setError(getString(R.string.invalid_email_address));
        //change the underline color
        email.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.tertiary), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public void showFatalError() {
        errorLayout.setVisibility(View.VISIBLE);
        // Uses the same format string as showSignInErrorMessage, with a fixed fatal-error text in
        // place of a failure message.
        errorText.setText(getString(R.string.error_authentication, getString(R.string.fatal_error)));
    }

    @Override
    public void showPasswordReset(String userName, Optional<String> optionalMessage) {
        password.setText("");
        // The presenter's message wins, and an empty Optional falls back to the default reset
        // message.
        String message = optionalMessage.orElse(getString(R.string.default_csr_password_reset_message));
        CsrPasswordResetDialog fragment = CsrPasswordResetDialog.newInstance(message, userName);
        // userNotifier is inherited from the base activity.
        userNotifier.showDialogWhenInForeground(getSupportFragmentManager(), fragment);
    }

    @Override
    public void showProgress() {
        signInBetterSwitcher.showSecondary();
    }

    @Override
    public void showSignInErrorMessage(String failureMessage) {
        // Unlike the field errors, this shows the message in errorLayout and leaves both fields'
        // text as it is.
        password.clearFocus();
        errorLayout.setVisibility(View.VISIBLE);
        errorText.setText(getString(R.string.error_authentication, failureMessage));
    }

    @Override
    public void showStoredUserName(String userName) {
        email.setText(userName);
    }

    @Override
    public void showTermsActivity() {
        // TERMS_REQUEST_CODE matches the check in onActivityResult, so a RESULT_OK from the terms
        // screen finishes sign-in as successful.
        startActivityForResult(TermsActivity.Companion.newIntent(this), TermsActivity.TERMS_REQUEST_CODE);
    }
}
