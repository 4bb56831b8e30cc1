/*
 * Runs the password-reset screen as the view half of a presenter contract. Text watchers pass the
 * trimmed email and phone text to the presenter, and button clicks pass on the user's actions. The
 * presenter then calls the show and error methods here to change what is on screen. Two switchers
 * hold the state: resetContentBetterSwitcher shows either the request form (primary) or the result
 * message (secondary), and resetButtonBetterSwitcher shows either the reset button (primary) or
 * progress (secondary). The back key and new intents call the presenter's resetSteps, but the back
 * key does so only while the result message is showing.
 */
package com.sollavel.android.authentication.password.reset

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.signup.SIGN_UP_REQUEST
import com.sollavel.android.authentication.signup.SignupActivity
import com.sollavel.android.databinding.ActivityResetPasswordBinding
import com.sollavel.android.utils.IntentResolver
import com.sollavel.android.views.AbstractTextWatcher
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.FirstErrorHighlighter
import com.sollavel.android.views.HtmlFormatter
import com.sollavel.android.views.KeyboardController
import javax.inject.Inject

@ReportScreenNameOnResume(value = "Forgot Password")
class ResetPasswordActivity : BaseInjectionActivity<ResetPasswordContract.Presenter>(), ResetPasswordContract.View {

    lateinit var binding: ActivityResetPasswordBinding
    @Inject lateinit var firstErrorHighlighter: FirstErrorHighlighter
    @Inject lateinit var presenter: ResetPasswordContract.Presenter
    @Inject lateinit var keyboardController: KeyboardController
    @Inject lateinit var intentResolver: IntentResolver
    @Inject lateinit var htmlFormatter: HtmlFormatter
    @Inject lateinit var bounceCop: BounceCop

    /**
     * Undoes showProgress by returning the button switcher to its primary child.
     */
    override fun hideProgress() {
        binding.run {
            resetButtonBetterSwitcher.showPrimary()
        }
    }

    override fun showProgress() {
        binding.run {
            resetButtonBetterSwitcher.showSecondary()
        }
    }

    override fun scrollToTop() {
        firstErrorHighlighter.scrollTo(binding.resetScrollView, binding.resetPassword.resetHeader)
    }

    /**
     * The email and SMS request steps share this. It restores the send label and the form panel,
     * and makes the button switcher visible again, because the sorry steps set it to GONE.
     */
    private fun showRequestStep() {
        binding.run {
            resetButton.setText(R.string.send_reset_request)
            resetContentBetterSwitcher.showPrimary()
            resetButtonBetterSwitcher.visibility = View.VISIBLE
        }
    }

    override fun showRequestStepEmail() {
        showRequestStep()
        binding.resetPassword.email.requestFocus()
    }

    override fun showRequestStepSms() {
        showRequestStep()
        binding.resetPassword.phone.requestFocus()
    }

    /**
     * Unlike showSuccessStepEmail, this leaves the keyboard, close button and disclaimer as they
     * were and only replaces the message and the button label.
     */
    override fun showAnotherSuccessStep(email: String) {
        binding.run {
            resetContentBetterSwitcher.showSecondary()
            resetPasswordSent.resetMessage.text = getString(R.string.another_reset_email_sent, email)
            resetButton.setText(R.string.resend_reset_request)
        }
    }

    override fun showAnotherSuccessStepSms(phoneNumber: String) {
        val formattedPhoneNumber = formatPhoneNumber(phoneNumber)
        binding.run {
            resetContentBetterSwitcher.showSecondary()
            resetPasswordSent.resetMessage.text = getString(R.string.another_reset_sms_sent, formattedPhoneNumber)
            resetButton.setText(R.string.resend_reset_request)
        }
    }

    override fun showSuccessStepEmail(email: String) {
        keyboardController.hide(this)
        binding.run {
            resetContentBetterSwitcher.showSecondary()
            closeButton.visibility = View.VISIBLE
            resetPasswordSent.resetMessage.text = getString(R.string.reset_email_sent, email)
            resetPasswordSent.resetDisclaimer.setText(R.string.reset_disclaimer_message_email)
            resetPasswordSent.resetDisclaimer.visibility = View.VISIBLE
            // Setting this label is what makes the next reset click pass true to
            // resetPasswordClicked, because that listener compares the button text with
            // resend_reset_request.
            resetButton.setText(R.string.resend_reset_request)
        }
    }

    /**
     * The SMS version of the success step, with the number reformatted by formatPhoneNumber before
     * it goes into the message string.
     */
    override fun showSuccessStepSms(phoneNumber: String) {
        val formattedPhoneNumber = formatPhoneNumber(phoneNumber)
        keyboardController.hide(this)
        binding.run {
            closeButton.visibility = View.VISIBLE
            resetContentBetterSwitcher.showSecondary()
            resetPasswordSent.resetDisclaimer.visibility = View.VISIBLE
            resetPasswordSent.resetMessage.text = getString(R.string.reset_sms_sent, formattedPhoneNumber)
            resetPasswordSent.resetDisclaimer.setText(R.string.reset_disclaimer_message_sms)
            resetButton.setText(R.string.resend_reset_request)
        }
    }

    /**
     * The sorry steps set the button switcher to GONE, so no send action is on screen until
     * showRequestStep makes it visible again.
     */
    override fun showSorryStep() {
        binding.run {
            resetContentBetterSwitcher.showSecondary()
            resetPasswordSent.resetMessage.setText(R.string.sorry_reset_email)
            resetPasswordSent.resetDisclaimer.visibility = View.GONE
            resetButtonBetterSwitcher.visibility = View.GONE
            resetPasswordSent.resetMessageLink.visibility = View.GONE
        }
    }

    override fun showSorryStepSms() {
        binding.run {
            resetContentBetterSwitcher.showSecondary()
            resetPasswordSent.resetMessage.setText(R.string.sorry_reset_sms)
            resetPasswordSent.resetMessageLink.visibility = View.GONE
            resetPasswordSent.resetDisclaimer.visibility = View.GONE
            resetButtonBetterSwitcher.visibility = View.GONE
        }
    }

    /**
     * Failure messages go into the request form's header and header text. The content switcher is
     * not touched, so the form stays visible for correction.
     */
    override fun showEmailRequestFailure(email: String) {
        keyboardController.hide(this)
        binding.run {
            resetPassword.resetHeader.text = getString(R.string.email_not_found)
            resetPassword.resetHeaderText.text = getString(R.string.email_not_found_text, email)
        }
    }

    override fun showPhoneRequestFailure(phoneNumber: String) {
        val formattedPhoneNumber = formatPhoneNumber(phoneNumber)
        keyboardController.hide(this)
        binding.run {
            resetPassword.resetHeader.text = getString(R.string.phone_not_found)
            resetPassword.resetHeaderText.text = getString(R.string.phone_not_found_text, formattedPhoneNumber)
        }
    }

    override fun emailRequestError() {
        binding.run {
            resetPassword.resetHeader.text = getString(R.string.error)
            resetPassword.resetHeaderText.text = getString(R.string.password_reset_error)
        }
    }

    /**
     * This overload puts the supplied description under the email-not-found header instead of the
     * generic error text.
     */
    override fun emailRequestError(description: String) {
        binding.run {
            resetPassword.resetHeader.text = getString(R.string.email_not_found)
            resetPassword.resetHeaderText.text = description
        }
    }

    override fun phoneRequestError(message: String) {
        binding.run {
            resetPassword.resetHeader.text = getString(R.string.phone_not_found)
            resetPassword.resetHeaderText.text = message
        }
    }

    /**
     * The text watcher on this field clears the error text on the next edit, but nothing shown
     * here removes the tertiary colour filter set on the background.
     */
    override fun emailValidationError(@StringRes id: Int) {
        binding.run {
            resetPassword.emailInputLayout.error = getString(id)
            resetPassword.email.background.setColorFilter(ContextCompat.getColor(this@ResetPasswordActivity, R.color.tertiary), PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun phoneValidationError(@StringRes id: Int) {
        binding.run {
            resetPassword.phoneInputLayout.error = getString(id)
            resetPassword.phone.background.setColorFilter(ContextCompat.getColor(this@ResetPasswordActivity, R.color.tertiary), PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun setEmail(emailAddress: String) {
        binding.resetPassword.email.setText(emailAddress)
    }

    override fun setPhoneNumber(phoneNumber: String) {
        binding.resetPassword.phone.setText(phoneNumber)
    }

    /**
     * Leaves only the email route: the header text switches to email-only wording and the phone
     * input and disclaimer are hidden.
     */
    override fun hideSmsResetOption() {
        binding.run {
            resetPassword.resetHeaderText.setText(R.string.forgot_password_email_text)
            resetPassword.disclaimerTextView.visibility = View.GONE
            resetPassword.phoneInputLayout.visibility = View.GONE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SIGN_UP_REQUEST matches SignupActivity.launchForResult. A successful result here closes
        // this screen and passes RESULT_OK on to its own caller.
        if (resultCode == RESULT_OK && requestCode == SIGN_UP_REQUEST) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        // The binding must be assigned before any view or presenter callback runs, since every
        // method here reads the lateinit binding.
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStatusBarColor()
        binding.run {
            resetPassword.email.addTextChangedListener(object : AbstractTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    presenter.setEmail(s.toString().trim { it <= ' ' })
                    resetPassword.emailInputLayout.error = null
                }
            })
            resetPassword.phone.addTextChangedListener(object : AbstractTextWatcher() {
                override fun afterTextChanged(s: Editable) {
                    presenter.setPhoneNumber(s.toString().trim { it <= ' ' })
                    resetPassword.phoneInputLayout.error = null
                }
            })
            // On this field the keyboard's GO action hides the keyboard and clicks the reset
            // button through its own listener. Returning true marks the action as consumed. Any
            // other action falls through with false.
            resetPassword.email.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    keyboardController.hide(this@ResetPasswordActivity)
                    binding.resetButton.performClick()
                    true
                } else false
            }
            resetPassword.phone.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_GO) {
                    keyboardController.hide(this@ResetPasswordActivity)
                    binding.resetButton.performClick()
                    true
                } else false
            }
            resetButton.setOnClickListener(bounceCop.watchThisClickListener {
                // The resend flag comes from the label. It is true after any success step has set
                // resend_reset_request and false after showRequestStep restores
                // send_reset_request.
                presenter.resetPasswordClicked(resetButton.text.toString() == resources.getString(R.string.resend_reset_request))
            })
            signUpButton.setOnClickListener(bounceCop.watchThisClickListener {
                presenter.signUpClicked()
            })
            // Unlike the reset and sign-up buttons, this listener is not wrapped by bounceCop.
            closeButton.setOnClickListener {
                finish()
            }
        }
    }

    override fun launchSignUpActivity() {
        SignupActivity.launchForResult(this)
    }

    /**
     * ResetTokenExpiredDialog starts this activity with CLEAR_TOP and SINGLE_TOP, so an existing
     * instance lands here and goes back to the first step instead of keeping the old result panel.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        presenter.resetSteps()
    }

    override fun onBackPressed() {
        // While the result panel shows, the back key returns to the request step through the
        // presenter instead of closing the screen.
        if (binding.resetContentBetterSwitcher.isShowingSecondary())
            presenter.resetSteps()
        else super.onBackPressed()
    }

    override fun retrieveAssociatedPresenterInstance(): ResetPasswordContract.Presenter {
        return presenter
    }

    override fun findBridgeFragmentTagName(): String = ResetPasswordActivity::class.java.name

    companion object {

        fun launch(activity: BaseInjectionActivity<*>) {
            activity.startActivityWhenWeAreInTheForeground(Intent(activity, ResetPasswordActivity::class.java))
        }

        fun launchForResult(activity: BaseInjectionActivity<*>) {
            // The caller receives the result in its onActivityResult under request code 1. A
            // successful sign-up here sets RESULT_OK before finishing.
            activity.startActivityForResultWhenWeAreInTheForeground(Intent(activity, ResetPasswordActivity::class.java), 1)
        }

        /**
         * The SMS success, resend and failure messages all pass the raw number through this
         * formatter before showing it.
         */
        fun formatPhoneNumber(phoneNumber: String): String {
            return PhoneNumberUtils.formatNumber(phoneNumber)
        }
    }
}
