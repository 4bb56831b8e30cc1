/*
 * Backs the signup user-info page: setters copy what the user types into the parent signup
 * presenter's shared signUpInformation, and validators later read those stored values back. The
 * offer toggles also track an analytics event before storing the choice. Each validator chains
 * InputValidator.check calls with &&, so the rules run in order and only the first failing rule
 * shows its error. nextButton runs the name, email and phone validators and calls
 * signupPresenter.signupPageCompleted only when all of them pass. The setters must run before
 * validation, because the validators never read the view directly.
 */
package com.sollavel.android.authentication.signup

import android.widget.CompoundButton
import com.sollavel.android.R
import com.sollavel.android.authentication.AccountValidator
import com.sollavel.android.leanplum.events.signup.SignUpEventFactory
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.InputValidator

/**
 * The page keeps no field values of its own; every read and write goes through
 * signupPresenter.signUpInformation.
 */
class SignupUserInfoPresenter(
  var subscriptionManager: SubscriptionManager,
  var accountValidator: AccountValidator,
  var eventFactory: SignUpEventFactory,
  private var signupPresenter: SignupContract.Presenter
) : BasePresenter<SignupUserInfoContract.View>(subscriptionManager), SignupUserInfoContract.Presenter {

  override fun getSMSShortCodeNumber(): String = signupPresenter.smsNumber

  override fun nextButton() {
    // Every field is validated so that all errors are shown at once
    val isFirstNameValid: Boolean = validateFirstName()
    // Each validator result is stored before it is combined with &&, so a failure in an earlier
    // field does not stop later fields from showing their errors. For example, a blank first name
    // and a bad email both show errors on the same tap.
    val isNameValid: Boolean = validateLastName() && isFirstNameValid
    val isEmailValid: Boolean = validateEmail() && isNameValid
    // validatePhone runs before the && check, so it is evaluated every time, even when an earlier
    // field failed.
    if (validatePhone() && isEmailValid) {
      signupPresenter.signupPageCompleted(0)
    }
  }

  /**
   * Any toggle this presenter listens to through onCheckedChanged is treated as the email-offers
   * switch.
   */
  override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
    receiveEmailOffers(checked)
  }

  /**
   * The analytics event is tracked first, and then the stored preference changes.
   */
  override fun receiveEmailOffers(enabled: Boolean) {
    eventFactory.newEmailOffersToggledEvent(enabled).track()
    signupPresenter.signUpInformation.setEmailOffers(enabled)
  }

  override fun receiveSmsOffers(enabled: Boolean) {
    eventFactory.newTextOffersToggledEvent(enabled).track()
    signupPresenter.signUpInformation.setSmsOffers(enabled)
  }

  override fun setEmail(email: String) {
    signupPresenter.signUpInformation.setEmail(email)
  }

  override fun setFirstName(firstName: String) {
    signupPresenter.signUpInformation.setFirstName(firstName)
  }

  override fun setLastName(lastName: String) {
    signupPresenter.signUpInformation.setLastName(lastName)
  }

  override fun setMobilePhoneNumber(mobilePhoneNumber: String) {
    mobilePhoneNumber?.let {
      signupPresenter.signUpInformation.setMobilePhoneNumber(it)
    }
  }

  override fun setPhoneNumber(phoneNumber: String) {
    signupPresenter.signUpInformation.setPhoneNumber(phoneNumber)
  }

  //region Validation
  override fun validateEmail(): Boolean {
    // Errors go through view?., so with no view attached nothing is shown, but the Boolean result
    // is still returned.
    return InputValidator.check(signupPresenter.signUpInformation.getEmail(), { StringsUtil.isNotNullNorBlank(it) }) {
      view?.showEmailError(R.string.email_address_required)
    } && InputValidator.check(signupPresenter.signUpInformation.getEmail(), { accountValidator.emailComposedOfValidCharacters(it) }) {
      view?.showEmailError(R.string.invalid_email_address)
    }
  }

  override fun validateFirstName(): Boolean {
    // A blank name stops at the first check and shows first_name_required, so the character and
    // digit checks never run for it.
    return InputValidator.check(signupPresenter.signUpInformation.getFirstName(), { StringsUtil.isNotNullNorBlank(it) }) {
      view?.showFirstNameError(R.string.first_name_required)
    } && InputValidator.check(signupPresenter.signUpInformation.getFirstName(), { accountValidator.nameComposedOfValidCharacters(it) }) {
      view?.showFirstNameError(R.string.name_invalid)
    } && InputValidator.check(signupPresenter.signUpInformation.getFirstName(), { StringsUtil.containMoreThanElevenConsecutiveDigits(it).not() }) {
      view?.showFirstNameError(R.string.too_many_digits)
    }
  }

  override fun validateLastName(): Boolean {
    return InputValidator.check(signupPresenter.signUpInformation.getLastName(), { StringsUtil.isNotNullNorBlank(it) }) {
      view?.showLastNameError(R.string.last_name_required)
    } && InputValidator.check(signupPresenter.signUpInformation.getLastName(), { accountValidator.nameComposedOfValidCharacters(it) }) {
      view?.showLastNameError(R.string.name_invalid)
    } && InputValidator.check(signupPresenter.signUpInformation.getLastName(), { StringsUtil.containMoreThanElevenConsecutiveDigits(it).not() }) {
      view?.showLastNameError(R.string.too_many_digits)
    }
  }

  override fun validateMobilePhone(): Boolean {
    // Unlike the other validators, this one shows its errors through dedicated view methods and
    // passes no string resource.
    return InputValidator.check(signupPresenter.signUpInformation.getMobilePhoneNumber(), { StringsUtil.isNotNullNorBlank(it) }) {
      view?.showMobilePhoneNumberEmptyError()
    } && InputValidator.check(signupPresenter.signUpInformation.getMobilePhoneNumber(), { accountValidator.isValidPhoneNumber(it) }) {
      view?.showMobilePhoneNumberInvalidError()
    }
  }

  override fun validatePhone(): Boolean {
    return InputValidator.check(signupPresenter.signUpInformation.getPhoneNumber(), { StringsUtil.isNotNullNorBlank(it) }) {
      view?.showPhoneNumberError(R.string.empty_phone_number)
    } && InputValidator.check(signupPresenter.signUpInformation.getPhoneNumber(), { accountValidator.isValidPhoneNumber(it) }) {
      view?.showPhoneNumberError(R.string.invalid_phone_number)
    }
  }
  //endregion
}
