/*
 * Defines the two sides of the password-reset screen's model-view-presenter pair. The Presenter
 * receives typed input and button taps. The View exposes each step and error the presenter can
 * request, plus setters used to clear the other input field.
 */
package com.sollavel.android.authentication.password.reset;

import androidx.annotation.StringRes;

import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;

public interface ResetPasswordContract {

    interface Presenter extends MvpPresenter<View> {

        /**
         * resend only changes which analytics action the presenter logs; the request sent is the
         * same.
         */
        void resetPasswordClicked(final boolean resend);

        void setEmail(final String email);

        void setPhoneNumber(final String phoneNumber);

        void signUpClicked();

        void resetSteps();
    }

    interface View extends MvpView<Presenter> {

        void launchSignUpActivity();

        void showProgress();

        void hideProgress();

        void showRequestStepEmail();

        void showRequestStepSms();

        void scrollToTop();

        void showSuccessStepEmail(final String email);

        void showSuccessStepSms(final String phoneNumber);

        void showAnotherSuccessStep(final String email);

        void showAnotherSuccessStepSms(final String phoneNumber);

        void showSorryStep();

        void showSorryStepSms();

        /**
         * Separate from the email-taking overload below; the presenter's request-error path calls
         * this no-argument one for both email and SMS requests.
         */
        void emailRequestError();

        void phoneRequestError(final String phoneNumber);

        void emailRequestError(final String email);

        /**
         * message is an Android string resource id such as R.string.invalid_email_address, not
         * display text.
         */
        void emailValidationError(@StringRes final int message);

        void phoneValidationError(@StringRes final int message);

        void showEmailRequestFailure(String email);

        void showPhoneRequestFailure(String number);

        void setPhoneNumber(String phoneNumber);

        void setEmail(String emailEntered);

        void hideSmsResetOption();
    }
}
