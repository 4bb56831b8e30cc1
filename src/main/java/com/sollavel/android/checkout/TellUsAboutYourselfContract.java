/*
 * Contract between the checkout customer-information view and its presenter, each side also
 * extending the sign-in contract. The view switches between an edit form and a summary card, shows
 * per-field errors and a progress dialog, and controls the sign-up section. The presenter keeps
 * the entered name, email and phone, and runs validation and sign-up.
 */
package com.sollavel.android.checkout;

import com.sollavel.android.customer.SignInContract;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.mvp.MvpView;
import com.sollavel.android.views.PasswordChangeListener;
import com.sollavel.android.views.notifier.UserNotifier;
import com.sollavel.android.views.tncTapListener;

public interface TellUsAboutYourselfContract {
   interface View extends MvpView<Presenter>, SignInContract.View {
      void focusFirstField();

      void focusOnFirstFieldWithError();

      String getDefaultTnc();

      /**
       * The fragment returns true only when the sign-up section is visible and its box is checked.
       */
      Boolean getSignupCheckBoxStatus();

      void hideSignInButton();

      void initialCustomerInformationInvalid();

      void notifyPasswordError();

      void reportFatalSignUpError();

      void reportSignUpError(String errorMessage);

      void setSignupTnc(String tncString);

      void showCustomerInformationCard();

      void showCustomerInformationEdit(CustomerInformation information);

      void showEmailError();

      void showFirstNameError();

      void showLastNameError();

      void showPhoneNumberError();

      void showProgressIndicator();

      void showSignInButton();

      void stopProgressIndicator();

      /**
       * Takes an Android View visibility constant, which the fragment passes to the password view.
       */
      void togglePasswordFieldVisibility(int visibility);

      void toggleSignupSection(Boolean show);
   }

   /**
    * Also receives password changes and terms taps, since the fragment registers the presenter as
    * the listener for both.
    */
   interface Presenter extends MvpPresenter<View>, SignInContract.Presenter, PasswordChangeListener, tncTapListener {
      void customerReturnedFromWallet(CustomerInformation customerInformation);

      void editCustomerInformation();

      /**
       * The fragment calls the setters on every text change and the typed methods only when a
       * field loses focus.
       */
      void emailTyped(String email);

      void executeCustomerSignup();

      void firstNameTyped(String firstName);

      String getEmail();

      void setEmail(String email);

      String getFirstName();

      void setFirstName(String firstName);

      String getLastName();

      void setLastName(String lastName);

      String getPhoneNumber();

      void setPhoneNumber(String phoneNumber);

      UserNotifier getUserNotifier();

      Boolean isSignupAttempted();

      Boolean isSignupChecked();

      void lastNameTyped(String lastName);

      void notifyError();

      void phoneNumberTyped(String phoneNumber);

      void pushAnalyticsEvent();

      void setCardStateListener(CheckoutCardStateListener cardStateListener);

      void tncToggled(Boolean state);

      void verifyAndCompleteSection();
   }
}
