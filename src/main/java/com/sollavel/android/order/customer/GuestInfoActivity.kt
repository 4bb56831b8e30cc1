/*
 * Checkout screen where a guest enters first name, last name, email and phone, with an optional
 * password section for signing up. The activity is the passive view of an injected presenter. Each
 * field pushes its trimmed text to the presenter on every edit and clears that field's error. On
 * losing focus it sends the raw text to the matching "typed" check. The presenter drives the
 * screen back through the error, button, sign-up UI and progress callbacks, and ends the flow with
 * sendResultBack. Data arrives and leaves under the KEY_DATA extra.
 */
package com.sollavel.android.order.customer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.fullstory.FS
import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.databinding.ActivityGuestInfoBinding
import com.sollavel.android.order.model.CheckoutCustomerInformation
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.AbstractTextWatcher
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.KeyboardController
import javax.inject.Inject
import rx.functions.Action1
@Suppress("TooManyFunctions")
class GuestInfoActivity : BaseInjectionActivity<GuestInfoContract.Presenter>(), GuestInfoContract.View {

    companion object {
        /**
         * A null argument is replaced by a fresh CheckoutCustomerInformation, so the extra is
         * always present in the intent.
         */
        fun getIntent(context: Context, information: CheckoutCustomerInformation?): Intent {
            return Intent(context, GuestInfoActivity::class.java).apply {
                val guestInfo = information ?: CheckoutCustomerInformation()
                putExtra(GuestInfoContract.KEY_DATA, guestInfo)
            }
        }
    }

    lateinit var binding: ActivityGuestInfoBinding

    @Inject
    internal lateinit var bounceCop: BounceCop

    @Inject
    internal lateinit var keyboardController: KeyboardController

    @Suppress("LateinitUsage")
    @Inject
    internal lateinit var presenter: GuestInfoContract.Presenter


    override fun findBridgeFragmentTagName(): String {
        return GuestInfoContract::class.java.name
    }

    /**
     * Every finish gets this exit animation, including the toolbar back button and sendResultBack.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.right_out_animation)
    }

    override fun inject() {
        injector.inject(this)
    }

    /**
     * Shows the password errors and moves focus downward from the password view.
     */
    override fun notifyPasswordError() {
        binding.passwordView.displayValidationErrors()
        binding.passwordView.requestFocus(View.FOCUS_DOWN)
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityGuestInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolBar()
        setCurrentScreen("cart")
        // Prefill only happens when both names are non-blank. This runs before the text watchers
        // below are attached, so the setText calls do not reach setFirstName and the other
        // setters. The presenter receives those values through setCustomerInformation instead.
        intent.getParcelableExtra<CheckoutCustomerInformation>(GuestInfoContract.KEY_DATA).let {
            if (it != null && StringsUtil.isNotNullNorBlank(it.firstName) && StringsUtil.isNotNullNorBlank(it.lastName)) {
                showCustomerInformationEdit(it)
            }
        }
        binding.firstNameEdit.addTextChangedListener(object : AbstractTextWatcher() {
            // The trim drops leading and trailing characters at or below a space, so "  Ann\n"
            // becomes "Ann". The error is cleared on each edit, so a shown error lasts only until
            // the next keystroke.
            override fun afterTextChanged(s: Editable) {
                presenter.setFirstName(s.toString().trim { it <= ' ' })
                binding.firstNameInputLayout.error = null
            }
        })
        // The focus-loss check gets the untrimmed text, unlike the setter above.
        onFocusChangeCall(Action1<String> { presenter.firstNameTyped(it) }, binding.firstNameEdit)
        binding.lastNameEdit.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                presenter.setLastName(s.toString().trim { it <= ' ' })
                binding.lastNameInputLayout.error = null
            }
        })
        onFocusChangeCall(Action1<String> { presenter.lastNameTyped(it) }, binding.lastNameEdit)
        binding.emailEdt.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                presenter.setEmail(s.toString().trim { it <= ' ' })
                binding.emailInputLayout.error = null
            }

        })
        onFocusChangeCall(Action1<String> { presenter.emailTyped(it) }, binding.emailEdt)
        binding.phoneNumberEdit.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                presenter.setPhoneNumber(s.toString().trim { it <= ' ' })
                binding.phoneNumberInputLayout.error = null
            }
        })
        onFocusChangeCall(Action1<String> { presenter.phoneNumberTyped(it) }, binding.phoneNumberEdit)

        binding.saveBtn.setOnClickListener(bounceCop.watchThisClickListener(View.OnClickListener {
            presenter.editCustomerInformation()
        }))

        binding.loginBtn.setOnClickListener(bounceCop.watchThisClickListener(View.OnClickListener {
            presenter.signInClicked()
        }))
        // Every tick or untick is forwarded, so the presenter tracks the terms acceptance state
        // itself.
        binding.acceptTnCCheckBox.setOnCheckedChangeListener { _, isChecked ->
            presenter.tncToggled(isChecked)
        }
        // The presenter can be registered directly because the Presenter interface extends the
        // password change and terms tap listener interfaces.
        binding.passwordView.setListener(presenter)
        binding.termsAndConditionsView.setTnCListener(presenter)
        // Adds FullStory's "fs-mask" class to the whole layout so its contents are masked in
        // session recordings.
        FS.addClass(binding.root, "fs-mask")
    }

    override fun reportFatalSignUpError() {
        // Shows a fixed failure message, unlike reportSignUpError, which shows the text it is
        // given.
        userNotifier.notifyUserError(this, supportFragmentManager, getString(R.string.sign_up_failure))
    }

    override fun reportSignUpError(message: String) {
        userNotifier.notifyUserError(this, supportFragmentManager, message)
    }

    /**
     * Returns the entered information to the caller under KEY_DATA with RESULT_OK, then closes the
     * screen.
     */
    override fun sendResultBack(checkoutCustomerInformation: CheckoutCustomerInformation) {
        val intent = Intent()
        intent.putExtra(GuestInfoContract.KEY_DATA, checkoutCustomerInformation)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun setCreateAccountUI(isSignupOn: Boolean) {
        // The same button either saves or signs up, and the password view is only visible in
        // sign-up mode.
        binding.saveBtn.text = getString(if (isSignupOn) R.string.sign_up else R.string.save)
        binding.passwordView.visibility = if (isSignupOn) View.VISIBLE else View.GONE
    }

    override fun setSaveButtonEnable(isEnabled:Boolean) {
        binding.saveBtn.isEnabled = isEnabled
    }

    override fun setSignupTnc(headerMessage: String) {
        // A blank header is ignored, so the text already in createAccountText stays.
        if (StringsUtil.isNotNullNorBlank(headerMessage)) {
            binding.createAccountText.setText(headerMessage)
        }
    }

    override fun showEmailError() {
        binding.emailInputLayout.error = getString(R.string.invalid_email_address)
    }

    override fun showFirstNameError() {
        binding.firstNameInputLayout.error = getString(R.string.first_name_required)
    }

    override fun showFirstNameTooManyDigitsError() {
        binding.firstNameInputLayout.error = getString(R.string.too_many_digits)
    }

    override fun showLastNameError() {
        binding.lastNameInputLayout.error = getString(R.string.last_name_required)
    }

    override fun showLastNameTooManyDigitsError() {
        binding.lastNameInputLayout.error = getString(R.string.too_many_digits)
    }

    override fun showPhoneNumberError() {
        binding.phoneNumberInputLayout.error = getString(R.string.invalid_phone_number)
    }

    override fun showProgressIndicator() {
        // The tag must match the one in stopProgressIndicator, which finds this dialog to dismiss
        // it.
        ProgressDialogFragment.newInstance().show(supportFragmentManager, "PROGRESS_DIALOG_TAG!")
    }

    override fun startSignIn() {
        SignInActivity.launch(this)
    }

    override fun stopProgressIndicator() {
        // If no dialog with the tag is present, nothing happens. commitAllowingStateLoss lets the
        // removal run even after the activity state has been saved.
        supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG_TAG!")?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    // Passes the field's text to the action once the field loses focus
    private fun onFocusChangeCall(action: Action1<String>, editText: EditText) {
        // This replaces any focus listener already set on the field.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                action.call(editText.text.toString())
            }
        }
    }

    private fun setUpToolBar() {
        binding.shadowView.visibility = View.GONE
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setTitle(R.string.guest_information)
        binding.toolbar.setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black))
        binding.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * The presenter is given the full information object before the fields are filled.
     */
    private fun showCustomerInformationEdit(it: CheckoutCustomerInformation) {
        presenter.setCustomerInformation(it)
        binding.firstNameEdit.setText(it.firstName)
        binding.lastNameEdit.setText(it.lastName)
        binding.emailEdt.setText(it.email)
        binding.phoneNumberEdit.setText(it.phoneNumber)
        setCurrentScreen("cart")
    }

    override fun retrieveAssociatedPresenterInstance(): GuestInfoContract.Presenter {
        return presenter
    }

}
