/*
 * Defines the two sides of the sign-in screen's MVP pair. The presenter receives raw user events
 * such as focus changes and button clicks, and the view exposes the display and navigation calls
 * that the presenter makes back. Each interface is typed by the other through MvpPresenter<View>
 * and MvpView<Presenter>.
 */
package com.sollavel.android.authentication;

import com.sollavel.android.authentication.utils.KeyStoreUtil;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.utils.Optional;

/**
 * <p>
 * MVP contract between SignInActivity and its presenter.
 * </p>
 */

public interface SignInActivityContract {
    interface Presenter extends MvpPresenter<View> {
        void emailFocusChanged(boolean hasFocus, String email);

        void biometricLoginSuccessCallback();

        void enrollBiometricLogin();

        void passwordFocusChanged(boolean hasFocus);

        void resetPasswordClicked();

        /**
         * Receives the unvalidated field text, and SignInActivity always passes keepSignedIn as
         * false.
         */
        void signInClicked(String email, String password, boolean keepSignedIn);

        void signUpClicked();
    }

    interface View extends MvpView<Presenter> {
        /**
         * SignInActivity answers by showing the enrollment prompt or by finishing sign-in.
         */
        void checkIfSignUpForBiometric(KeyStoreUtil keyStore, String pass, String userEmail);

        void finishSuccessfully();

        void hideProgress();

        boolean isBiometricsAvailable();

        void launchNativeResetPassword();

        void launchSignUpActivity();

        void launchWebResetPassword();

        void scrollToTop();

        void showBioEnrollPrompt(String pass, String userEmail);

        void showBiometricLoginPrompt();

        void showBlankPasswordError();

        void showEmailValidationError();

        void showFatalError();

        /**
         * When the Optional is empty, SignInActivity shows its default reset message.
         */
        void showPasswordReset(String email, Optional<String> registerNativeResetPasswordMessage);

        void showProgress();

        void showSignInErrorMessage(String failureMessage);

        void showStoredUserName(String userName);

        void showTermsActivity();
    }
}
