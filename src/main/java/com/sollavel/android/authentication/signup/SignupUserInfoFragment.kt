/*
 * Collects a new user's first name, last name, email, phone and an optional mobile phone for
 * signup, along with email and SMS offer switches, and hands every value to the injected
 * presenter. Each field sends its trimmed text to the presenter on every edit, which also clears
 * that field's error and resets its tint. When a field loses focus, the matching presenter
 * validation runs. The presenter reports failures through the show*Error callbacks, which set the
 * error text at once and tint the field a moment later. Those delayed tints are queued on
 * delayHandler, and it is emptied in onDestroyView.
 */
package com.sollavel.android.authentication.signup

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.databinding.FragmentSignUpUserInfoBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.AbstractTextWatcher
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.KeyboardController
import javax.inject.Inject
@ReportScreenNameOnResume("Account Creation: Info")
class SignupUserInfoFragment : MvpViewFragment<SignupUserInfoContract.Presenter>(), SignupUserInfoContract.View {

    @Inject
    lateinit var keyboardController: KeyboardController

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var presenter: SignupUserInfoContract.Presenter

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. It
     * holds only the delayed error-tint tasks posted by the show*Error methods.
     */
    private var delayHandler = Handler()

    /**
     * Assigned in onCreateView; autoCleaned manages the reference so it is only used while the
     * view exists, and the private setter keeps outside code from replacing it.
     */
    var binding: FragmentSignUpUserInfoBinding by autoCleaned()
        private set

    override fun inject() = getInjector().inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = FragmentSignUpUserInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstNameEdit.requestFocus()
        binding.firstNameEdit.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // trim with it <= ' ' strips leading and trailing spaces and control characters,
                // so "  Ana\t" reaches the presenter as "Ana". The error is cleared and the tint
                // reset to background_variant on every keystroke, which undoes any earlier error
                // display.
                presenter.setFirstName(editable.toString().trim { it <= ' ' })
                binding.firstNameInputLayout.error = null
                context?.let {
                    binding.firstNameEdit.background.setColorFilter(ContextCompat.getColor(it, R.color.background_variant), PorterDuff.Mode.SRC_ATOP)
                }
            }
        })
        // Validation runs on blur, not on each keystroke, so a half-typed value shows no error.
        onFocusChangeCall(presenter::validateFirstName, binding.firstNameEdit)

        binding.lastNameEdit.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                presenter.setLastName(editable.toString().trim { it <= ' ' })
                binding.lastNameInputLayout.error = null
                context?.let {
                    binding.lastNameEdit.background.setColorFilter(ContextCompat.getColor(it, R.color.background_variant), PorterDuff.Mode.SRC_ATOP)
                }
            }
        })
        onFocusChangeCall(presenter::validateLastName, binding.lastNameEdit)

        binding.email.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                presenter.setEmail(editable.toString().trim { it <= ' ' })
                binding.emailInputLayout.error = null
                context?.let {
                    binding.email.background.setColorFilter(ContextCompat.getColor(it, R.color.background_variant), PorterDuff.Mode.SRC_ATOP)
                }
            }
        })
        onFocusChangeCall(presenter::validateEmail, binding.email)

        // The phone label comes from LeanplumVariables instead of a string resource, and the same
        // applies to the mobile label below.
        binding.phoneInputLayout.hint = LeanplumVariables.userAccountPhoneLabel
        binding.phone.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                presenter.setPhoneNumber(editable.toString().trim { it <= ' ' })
                binding.phoneInputLayout.error = null
                context?.let {
                    binding.phone.background.setColorFilter(ContextCompat.getColor(it, R.color.background_variant), PorterDuff.Mode.SRC_ATOP)
                }
            }
        })

        binding.mobilePhoneInputLayout.hint = LeanplumVariables.userAccountCellPhoneLabel
        binding.mobilePhone.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                presenter.setMobilePhoneNumber(editable.toString().trim { it <= ' ' })
                binding.mobilePhoneInputLayout.error = null
                context?.let {
                    binding.mobilePhone.background.setColorFilter(ContextCompat.getColor(it, R.color.background_variant), PorterDuff.Mode.SRC_ATOP)
                }
            }
        })

        // Unlike the other fields, the phone's blur validation is registered after the mobile
        // watcher, but registration order has no effect here.
        onFocusChangeCall(presenter::validatePhone, binding.phone)
        binding.nextButton.setOnClickListener({ presenter.nextButton() })
        binding.emailOffersSwitch.setOnCheckChangedListener { _, isChecked ->
            presenter.receiveEmailOffers(isChecked)
        }
        // Switching SMS offers on shows the mobile field, clears it and prefills it with the phone
        // number when that is not blank. Both the clear and setText fire the mobile watcher, so
        // the presenter sees "" and then the copied number. Switching it off only hides the field,
        // and the presenter keeps its last mobile value.
        binding.textOffersSwitch.setOnCheckChangedListener { _, isChecked ->
            presenter.receiveSmsOffers(isChecked)
            binding.mobilePhoneInputLayout.visibility = if (isChecked) {
                binding.mobilePhone.text?.clear()
                if (StringsUtil.isNotNullNorBlank(binding.phone.text)) binding.mobilePhone.setText(binding.phone.text)
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        onFocusChangeCall(presenter::validateMobilePhone, binding.mobilePhone)
        // This is set after the listener is attached, so any change callback it triggers reaches
        // the presenter.
        binding.emailOffersSwitch.isChecked = true

        // The SMS short code from the presenter is formatted into the resource string, and the
        // result is parsed as legacy-mode HTML.
        binding.smsLegalTermsTextview.text = HtmlCompat.fromHtml(
                getString(R.string.sms_legal_terms, presenter.getSMSShortCodeNumber()),
                HtmlCompat.FROM_HTML_MODE_LEGACY
        )

        // Without LinkMovementMethod, links in the parsed HTML would render but not respond to
        // taps.
        binding.smsLegalTermsTextview.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onDestroyView() {
        // A null token removes every pending callback, so no queued tint runs against a destroyed
        // view.
        delayHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    // Runs the validation once the field loses focus
    private fun onFocusChangeCall(validate: () -> Boolean, text: EditText) {
        // The Boolean from validate is ignored; errors reach the screen only through the
        // presenter's show*Error calls. This also replaces any focus listener already set on the
        // field.
        text.setOnFocusChangeListener { _, isFocused ->
            if (!isFocused) validate()
        }
    }

    override fun showFirstNameError(stringID: Int) {
        // The error text appears at once, while the tertiary tint is posted COLOR_FILTER_DELAY ms
        // later. The context check skips the tint if the fragment has been detached by then.
        binding.firstNameInputLayout.error = getString(stringID)
        delayHandler.postDelayed({ context?.let {
            binding.firstNameEdit.background.setColorFilter(ContextCompat.getColor(it, R.color.tertiary), PorterDuff.Mode.SRC_ATOP)
        } }, COLOR_FILTER_DELAY)
    }

    override fun showLastNameError(stringID: Int) {
        binding.lastNameInputLayout.error = getString(stringID)
        delayHandler.postDelayed({ context?.let {
            binding.lastNameEdit.background.setColorFilter(ContextCompat.getColor(it, R.color.tertiary), PorterDuff.Mode.SRC_ATOP)
        } }, COLOR_FILTER_DELAY)
    }

    override fun showEmailError(stringID: Int) {
        binding.emailInputLayout.error = getString(stringID)
        delayHandler.postDelayed({ context?.let {
            binding.email.background.setColorFilter(ContextCompat.getColor(it, R.color.tertiary), PorterDuff.Mode.SRC_ATOP)
        } }, COLOR_FILTER_DELAY)
    }

    override fun showPhoneNumberError(stringID: Int) {
        binding.phoneInputLayout.error = getString(stringID)
        delayHandler.postDelayed({ context?.let {
            binding.phone.background.setColorFilter(ContextCompat.getColor(it, R.color.tertiary), PorterDuff.Mode.SRC_ATOP)
        } }, COLOR_FILTER_DELAY)
    }

    /**
     * Same pattern as the other error methods, but with a fixed message for an empty mobile
     * number.
     */
    override fun showMobilePhoneNumberEmptyError() {
        binding.mobilePhoneInputLayout.error = getString(R.string.empty_mobile_phone_number)
        delayHandler.postDelayed({ context?.let {
            binding.mobilePhone.background.setColorFilter(ContextCompat.getColor(it, R.color.tertiary), PorterDuff.Mode.SRC_ATOP)
        } }, COLOR_FILTER_DELAY)
    }

    /**
     * Fixed message for a mobile number that fails validation; it follows the same delayed tint
     * path.
     */
    override fun showMobilePhoneNumberInvalidError() {
        binding.mobilePhoneInputLayout.error = getString(R.string.invalid_mobile_phone_number)
        delayHandler.postDelayed({ context?.let {
            binding.mobilePhone.background.setColorFilter(ContextCompat.getColor(it, R.color.tertiary), PorterDuff.Mode.SRC_ATOP)
        } }, COLOR_FILTER_DELAY)
    }

    /**
     * Returns the injected presenter so the base class can pair this view with it.
     */
    override fun retrieveAssociatedPresenterInstance() = presenter

    companion object {
        /**
         * The delay, in milliseconds, passed to postDelayed for every error tint.
         */
        private const val COLOR_FILTER_DELAY = 50L
    }
}
