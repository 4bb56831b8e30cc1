/*
 * Fragment that implements the customer-information view for checkout. It forwards every edit to
 * the injected presenter and shows per-field errors on the input layouts. A switcher moves between
 * the edit form (primary) and the summary card (secondary). It also shows and removes a progress
 * dialog and starts sign-in. Listeners are wired in onViewCreated, and the presenter is supplied
 * through inject().
 */
package com.sollavel.android.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;
import com.sollavel.android.R;
import com.sollavel.android.account.ProgressDialogFragment;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.authentication.SignInActivity;
import com.sollavel.android.mvp.MvpViewFragment;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.AbstractTextWatcher;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.CustomFontCheckBox;
import com.sollavel.android.views.CustomFontTextView;
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.PasswordView;
import com.sollavel.android.views.TermsAndConditionsView;

import java.util.Arrays;

import javax.inject.Inject;

import rx.functions.Action1;

public class TellUsAboutYourselfFragment extends MvpViewFragment<TellUsAboutYourselfContract.Presenter> implements TellUsAboutYourselfContract.View {

  @BindView(R.id.edit_customer_information_button)
  Button editCustomerInformationButton;

  @BindView(R.id.signup_tnc_title)
  CustomFontTextView createAccountText;

  @BindView(R.id.sign_in_button)
  Button signInButton;

  @BindView(R.id.tell_us_about_yourself_switcher)
  BetterViewSwitcher tellUsAboutYourselfSwitcher;

  @BindView(R.id.signup_tnc_footer)
  TermsAndConditionsView termsAndConditionsView;

  @BindView(R.id.signup_accept_tnc)
  CustomFontCheckBox acceptTnCCheckBox;

  @BindView(R.id.signup_section)
  View SignUpSection;

  @BindView(R.id.first_name_edit)
  EditText firstName;

  @BindView(R.id.last_name_edit)
  EditText lastName;

  @BindView(R.id.email_edit)
  EditText email;

  @BindView(R.id.phone_number_edit)
  EditText phoneNumber;

  @BindView(R.id.customer_information_card)
  View customerInfoCard;

  @BindView(R.id.full_name_card)
  TextView fullNameCard;

  @BindView(R.id.email_card)
  TextView emailCard;

  @BindView(R.id.phone_number_card)
  TextView phoneNumberCard;

  @BindView(R.id.phone_number_input_layout)
  TextInputLayout phoneNumberInputLayout;

  @BindView(R.id.email_input_layout)
  TextInputLayout emailInputLayout;

  @BindView(R.id.last_name_input_layout)
  TextInputLayout lastNameInputLayout;

  @BindView(R.id.first_name_input_layout)
  TextInputLayout firstNameInputLayout;

  @BindView(R.id.tell_us_about_yourself_edit_section)
  View tellUsAboutYourselfContainer;

  @BindView(R.id.password_view)
  PasswordView passwordView;

  @Inject
  KeyboardController keyboardController;

  @Inject
  TellUsAboutYourselfContract.Presenter presenter;

  @Inject
  FirstErrorHighlighter firstErrorHighlighter;

  @Inject
  BounceCop bounceCop;

  @Override
  public void focusFirstField() {
    firstName.requestFocus();
    keyboardController.show(firstName);
  }

  @Override
  public void focusOnFirstFieldWithError() {
    // The layouts are passed in on-screen order with the activity's scroll view. The cast means
    // the host must be a CheckoutActivity.
    firstErrorHighlighter.highlightFirstError(
        ((CheckoutActivity) getActivity()).scrollView,
        Arrays.asList(
            firstNameInputLayout,
            lastNameInputLayout,
            emailInputLayout,
            phoneNumberInputLayout
        )
    );
  }

  /**
   * Calls the action with the untrimmed text when the field loses focus. Setting it replaces any
   * earlier focus listener on that field.
   */
  private void onFocusChangeCall(Action1<String> action, final EditText editText) {
    editText.setOnFocusChangeListener((v, hasFocus) -> {
      if (!hasFocus) {
        action.call(editText.getText().toString());
      }
    });
  }

  @Override
  public String getDefaultTnc() {
    return getResources().getString(R.string.terms_and_conditions_checkout);
  }

  @Override
  public Boolean getSignupCheckBoxStatus() {
    // A checked box counts only while the sign-up section is visible, so a hidden section always
    // yields false.
    return SignUpSection.getVisibility() == View.VISIBLE && acceptTnCCheckBox.isChecked();
  }

  @Override
  public void hideSignInButton() {
    // INVISIBLE keeps the button's space in the layout, unlike GONE.
    signInButton.setVisibility(View.INVISIBLE);
  }

  @Override
  public void initialCustomerInformationInvalid() {
    setCurrentScreen(getResources().getString(R.string.cart_user_info_screen));
  }

  @Override
  public void inject() {
    getInjector().inject(this);
  }

  @Override
  public void notifyPasswordError() {
    passwordView.displayValidationErrors();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    return inflater.inflate(R.layout.fragment_tell_us_about_yourself, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Each watcher stores the trimmed text in the presenter on every change and clears that
    // field's error, so an error disappears as soon as the user types.
    firstName.addTextChangedListener(new AbstractTextWatcher() {
      @Override
      public void afterTextChanged(Editable firstNameText) {
        presenter.setFirstName(firstNameText.toString().trim());
        firstNameInputLayout.setError(null);
      }
    });

    onFocusChangeCall(this.presenter::firstNameTyped, firstName);

    lastName.addTextChangedListener(new AbstractTextWatcher() {
      @Override
      public void afterTextChanged(Editable lastNameText) {
        presenter.setLastName(lastNameText.toString().trim());
        lastNameInputLayout.setError(null);
      }
    });

    onFocusChangeCall(this.presenter::lastNameTyped, lastName);

    email.addTextChangedListener(new AbstractTextWatcher() {
      @Override
      public void afterTextChanged(Editable emailText) {
        presenter.setEmail(emailText.toString().trim());
        emailInputLayout.setError(null);
      }
    });

    onFocusChangeCall(this.presenter::emailTyped, email);

    phoneNumber.addTextChangedListener(new AbstractTextWatcher() {
      @Override
      public void afterTextChanged(Editable phoneNumberText) {
        presenter.setPhoneNumber(phoneNumberText.toString().trim());
        phoneNumberInputLayout.setError(null);
      }
    });

    // Any editor action on the phone field, such as the keyboard's done key, runs validation;
    // returning true consumes the action.
    phoneNumber.setOnEditorActionListener((v, actionId, event) -> {
      presenter.verifyAndCompleteSection();
      return true;
    });

    onFocusChangeCall(this.presenter::phoneNumberTyped, phoneNumber);

    editCustomerInformationButton.setOnClickListener(bounceCop.watchThisClickListener(clickedView -> this.presenter.editCustomerInformation()));

    signInButton.setOnClickListener(bounceCop.watchThisClickListener(clickedView -> this.presenter.signInClicked()));

    // The listener also fires when the checked state is changed from code, not only on taps.
    acceptTnCCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> presenter.tncToggled(isChecked));

    // The presenter serves as both the password listener and the terms listener, as its contract
    // requires.
    passwordView.setListener(presenter);
    termsAndConditionsView.setTnCListener(presenter);
  }

  @Override
  public void reportFatalSignUpError() {
    // A fatal error uses a fixed message, while reportSignUpError shows the message it is given.
    presenter.getUserNotifier().notifyUserError(getContext(), getActivity().getSupportFragmentManager(), getString(R.string.sign_up_failure));
  }

  @Override
  public void reportSignUpError(String errorMessage) {
    presenter.getUserNotifier().notifyUserError(getContext(), getActivity().getSupportFragmentManager(), errorMessage);
  }

  @Override
  public TellUsAboutYourselfContract.Presenter retrieveAssociatedPresenterInstance() {
    return presenter;
  }

  @Override
  public void setSignupTnc(String tnc) {
    // A null or blank value leaves the current title text in place.
    if (StringsUtil.isNotNullNorBlank(tnc)) {
      createAccountText.setText(tnc);
    }
  }

  @Override
  public void showCustomerInformationCard() {
    // The card is filled from the presenter's stored values, which the watchers trimmed, before
    // the switcher shows it.
    fullNameCard.setText(getString(R.string.full_name, presenter.getFirstName(), presenter.getLastName()));
    emailCard.setText(presenter.getEmail());
    phoneNumberCard.setText(presenter.getPhoneNumber());
    tellUsAboutYourselfSwitcher.showSecondary();
  }

  @Override
  public void showCustomerInformationEdit(CustomerInformation information) {
    // setText fires the text watchers, so the presenter's fields are refilled (trimmed) and the
    // field errors are cleared.
    firstName.setText(information.getFirstName());
    lastName.setText(information.getLastName());
    email.setText(information.getEmail());
    phoneNumber.setText(information.getPhoneNumber());
    tellUsAboutYourselfSwitcher.showPrimary();
    setCurrentScreen(getResources().getString(R.string.cart_user_info_screen));
  }

  @Override
  public void showEmailError() {
    emailInputLayout.setError(getString(R.string.invalid_email_address));
  }

  @Override
  public void showFirstNameError() {
    firstNameInputLayout.setError(getString(R.string.first_name_required));
  }

  @Override
  public void showLastNameError() {
    lastNameInputLayout.setError(getString(R.string.last_name_required));
  }

  @Override
  public void showPhoneNumberError() {
    phoneNumberInputLayout.setError(getString(R.string.invalid_phone_number));
  }

  @Override
  public void showProgressIndicator() {
    ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance();
    // The tag must match the one stopProgressIndicator looks up.
    progressDialogFragment.show(getActivity().getSupportFragmentManager(), "PROGRESS_DIALOG_TAG!");
  }

  @Override
  public void showSignInButton() {
    signInButton.setVisibility(View.VISIBLE);
  }

  @Override
  public void startSignIn() {
    // Launching goes through the host's helper, so the host must be a BaseInjectionActivity.
    Intent signInIntent = new Intent(getContext(), SignInActivity.class);
    ((BaseInjectionActivity) getActivity()).startActivityWhenWeAreInTheForeground(signInIntent);
  }

  @Override
  public void stopProgressIndicator() {
    // Nothing happens if no dialog is found. commitAllowingStateLoss lets the removal go through
    // even after the activity's state has been saved.
    Fragment dialogFragment = getActivity().getSupportFragmentManager()
        .findFragmentByTag("PROGRESS_DIALOG_TAG!");
    if (dialogFragment != null) {
      getActivity().getSupportFragmentManager().beginTransaction().remove(dialogFragment).commitAllowingStateLoss();
    }
  }

  @Override
  public void togglePasswordFieldVisibility(int visibility) {
    passwordView.setVisibility(visibility);
  }

  @Override
  public void toggleSignupSection(Boolean show) {
    // GONE removes the section from the layout, and getSignupCheckBoxStatus then reports false.
    SignUpSection.setVisibility(show ? View.VISIBLE : View.GONE);
  }
}
