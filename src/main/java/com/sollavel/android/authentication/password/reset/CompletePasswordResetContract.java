/*
 * Defines the view and presenter roles of the password-reset screen, plus two string keys that the
 * reset flow shares.
 */
package com.sollavel.android.authentication.password.reset;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface CompletePasswordResetContract {

    /**
     * Name of the URL query parameter that carries the reset token.
     */
    String PASSWORD_RESET_URL_TOKEN_QUERY_PARAM = "key";

    /**
     * Key string used to pass a reset token between components.
     */
    public static final String CSR_PASSWORD_RESET_TOKEN_KEY = "csr_password_reset_token_key";

    public interface View extends MvpView<Presenter> {

        void showProgress();

        void hideProgress();

        void reportPasswordIncomplete();

        void reportExpiredToken();

        void reportSuccess();

        void reportFatalErrorAndFinish();

        void reportFatalError();

        void reportWarning(String warning);

        void showTermsActivity();

        void scrollToTop();

    }

    public interface Presenter extends MvpPresenter<View> {

        void setPassword(boolean isValid, CharSequence password);

        void savePassword();

        void setTokenKey(String tokenKey);
    }
}
