/*
 * Runs the terms-of-service screen as the passive view of the terms presenter. Taps on deny,
 * continue and the accept checkbox go to the presenter, which calls back here to show progress,
 * fill in text, report errors or move on. Accepting starts the loyalty tutorial for a result, and
 * an OK result from it makes this screen return OK to its own caller. Declining shows a sign-out
 * confirmation dialog, and confirming it leads to finishSuccessfully, which opens sign-in. The
 * binding and the dialog are lateinit and assigned in onMyCreate, so every view callback depends
 * on that having run first.
 */
package com.sollavel.android.terms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.databinding.ActivityTermsOfServiceBinding
import com.sollavel.android.loyalty.tutorial.LoyaltyTutorialActivity
import com.sollavel.android.utils.extensions.setOnClickListener
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.ListeningClickableSpan
import com.sollavel.android.views.Spanner
import com.sollavel.android.views.notifier.DialogAssistant
import javax.inject.Inject

@ReportScreenNameOnResume("terms and conditions")
class TermsActivity : BaseInjectionActivity<TermsContract.Presenter>(), TermsContract.View {

    companion object {
        const val TERMS_REQUEST_CODE: Int = 393

        fun newIntent(context: Context): Intent {
            return Intent(context, TermsActivity::class.java)
        }
    }

    @Inject
    lateinit var bounceCop: BounceCop
    @Inject
    lateinit var dialogAssistant: DialogAssistant
    @Inject
    lateinit var presenter: TermsContract.Presenter

    private lateinit var confirmSignOutDialog: AlertDialog
    lateinit var binding: ActivityTermsOfServiceBinding

    /**
     * The tag is the contract's class name, so it is the same string for every instance of this
     * screen.
     */
    override fun findBridgeFragmentTagName(): String = TermsContract::class.java.name

    override fun inject() {
        injector.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The screen closes only on an OK result from the loyalty tutorial request. Any other
        // request code or result code leaves the user on the terms screen.
        if (resultCode == RESULT_OK && requestCode == LoyaltyTutorialActivity.WELCOME_LOYALTY_TUTORIAL_REQUEST_CODE) {
            setResult(RESULT_OK)
            finish()
        }
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityTermsOfServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both buttons are wired through bounceCop. The dialog's second callback and the
        // presenter's request handling report back to it through actionCompleted or
        // releaseOnErrorOrCompleted.
        binding.denyButton.setOnClickListener(::onDenyButtonClick, bounceCop)
        binding.continueButton.setOnClickListener(::onContinueButtonClick, bounceCop)
        // The cast holds because this listener is only on acceptCheckBox. By the time the click
        // listener runs, the checkbox has already toggled, so isChecked is the new state.
        binding.acceptCheckBox.setOnClickListener { toggle -> onAcceptCheckToggled(toggle as CheckBox) }

        // The dialog is built once and reused on every denial. The first callback signs out, and
        // the second only reports completion to bounceCop.
        confirmSignOutDialog = dialogAssistant.createConfirmationDialog(
                this,
                getString(R.string.sign_out),
                getString(R.string.confirm_sign_out_on_terms_declined),
                { onSignOutConfirmed() }, { bounceCop.actionCompleted() })
    }

    private fun onDenyButtonClick(view: View) {
        presenter.denyClicked()
    }

    private fun onContinueButtonClick(view: View) {
        presenter.continueClicked()
    }

    private fun onAcceptCheckToggled(checkBox: CheckBox) {
        presenter.acceptToggled(checkBox.isChecked)
    }

    override fun onTermsAccepted() {
        // The tutorial is started for a result so that onActivityResult can close this screen once
        // the tutorial ends with OK.
        startActivityForResult(LoyaltyTutorialActivity.newIntent(this), LoyaltyTutorialActivity.WELCOME_LOYALTY_TUTORIAL_REQUEST_CODE)
    }

    override fun onTermsDenied() {
        // The presenter calls this only after a denial response that carried no warning.
        confirmSignOutDialog.show()
    }

    override fun finishSuccessfully() {
        val signInIntent = Intent(this, SignInActivity::class.java)
        // CLEAR_TOP together with SINGLE_TOP means an existing SignInActivity on the stack has the
        // activities above it cleared and receives this intent, rather than a new instance being
        // stacked on top.
        signInIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(signInIntent)
        finish()
    }

    /**
     * A null argument leaves that view's current text unchanged rather than clearing it.
     */
    override fun populateScreenText(title: String?, description: String?, disclaimer: String?, link: String?) {
        title?.let {
            binding.titleTextView.text = it
        }
        description?.let {
            binding.descriptionTextView.text = it
        }
        disclaimer?.let {
            binding.disclaimerTextView.text = it
        }
        link?.let {
            binding.termsAndConditionsLink.text = termsAndConditionsMessage(it)
            // The clickable span only receives taps when LinkMovementMethod is set on the
            // TextView.
            binding.termsAndConditionsLink.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The click span is pushed after the first string and popped after the second, so the tap
     * target is the terms phrase. A tap passes the URL to the presenter instead of opening it
     * here.
     */
    private fun termsAndConditionsMessage(termsUrl: String): CharSequence {
        return Spanner()
            .append(getString(R.string.accept_the))
            .pushSpan(ListeningClickableSpan {
                onTermsLinkClick(termsUrl)
            })
            .append(getString(R.string.terms_and_conditions))
            .popSpan()
            .build()
    }

    private fun onSignOutConfirmed() {
        // The dialog is dismissed before the sign-out request starts, so it does not stay on
        // screen while the presenter works.
        confirmSignOutDialog.dismiss()
        presenter.signOut()
    }

    private fun onTermsLinkClick(termsUrl: String) {
        presenter.termsLinkClicked(termsUrl)
    }

    override fun reportError(error: String) {
        // The message comes from the presenter, for example a warning text returned when the terms
        // response is submitted.
        userNotifier.notifyUserError(this, supportFragmentManager, error)
    }

    override fun reportFatalError() {
        userNotifier.notifyUserError(this, supportFragmentManager, getString(R.string.fatal_error))
    }

    override fun setContinueButtonState(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    override fun showContinueProgress(show: Boolean) {
        // The secondary child is shown while a request is pending, and the primary child once it
        // ends.
        if (show) {
            binding.continueBetterViewSwitcher.showSecondary()
        } else {
            binding.continueBetterViewSwitcher.showPrimary()
        }
    }

    override fun showDenyProgress(show: Boolean) {
        if (show) {
            binding.denyBetterViewSwitcher.showSecondary()
        } else {
            binding.denyBetterViewSwitcher.showPrimary()
        }
    }

    override fun showTermsAccepted(accepted: Boolean) {
        // The checkbox and the continue button are kept in step, so restoring the checked state
        // also restores whether continuing is allowed.
        binding.acceptCheckBox.isChecked = accepted
        setContinueButtonState(accepted)
    }

    override fun retrieveAssociatedPresenterInstance(): TermsContract.Presenter {
        return presenter
    }
}
