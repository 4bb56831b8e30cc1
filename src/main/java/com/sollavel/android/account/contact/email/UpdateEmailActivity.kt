/*
 * Runs the screen where a user changes their account email address. onMyCreate inflates the
 * layout, pre-fills the email field from the start intent and routes the keyboard Go action, the
 * update button and the close button through bounceCop wrappers. The first two send the trimmed
 * email and the raw password to the presenter, and close asks the presenter to exit. The presenter
 * then calls back through the View methods to set field errors, switch between form and progress,
 * report failures or finish the activity.
 */
package com.sollavel.android.account.contact.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.annotation.StringRes
import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivityProfileUpdateEmailBinding
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.ClearErrorAfterTextChangeWatcher
import javax.inject.Inject

@ReportScreenNameOnResume("update email")
class UpdateEmailActivity : BaseInjectionActivity<UpdateEmailContract.Presenter>(), UpdateEmailContract.View {

    @Inject
    lateinit var presenter: UpdateEmailContract.Presenter

    @Inject
    lateinit var bounceCop: BounceCop

    /**
     * Assigned in onMyCreate, so reading it before creation throws
     * UninitializedPropertyAccessException; the private setter stops other classes from replacing
     * it.
     */
    lateinit var binding: ActivityProfileUpdateEmailBinding
        private set

    /**
     * The contract's class name serves as the fragment tag, so each instance of this screen
     * resolves to the same tag.
     */
    override fun findBridgeFragmentTagName(): String {
        return UpdateEmailContract::class.java.name
    }

    override fun retrieveAssociatedPresenterInstance(): UpdateEmailContract.Presenter = presenter

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityProfileUpdateEmailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.email.addTextChangedListener(ClearErrorAfterTextChangeWatcher(binding.emailInputLayout))
        binding.password.addTextChangedListener(ClearErrorAfterTextChangeWatcher(binding.passwordInputLayout))

        // If the EMAIL_KEY extra is missing, the field is set to an empty string, so an intent
        // without extras leaves the field blank.
        intent?.let { startIntent ->
            startIntent.extras?.let { extras ->
                binding.email.setText(extras.getString(EMAIL_KEY, ""))
            }
        }

        // handleKeyboardReturnKey ignores both actionId and event, so any action this wrapper
        // passes through submits the form the same way the button does.
        binding.email.setOnEditorActionListener(
                bounceCop.watchThisEditorActionListener(EditorInfo.IME_ACTION_GO) { _, actionId, event -> handleKeyboardReturnKey(actionId, event) }
        )

        binding.updateEmailButton.setOnClickListener(
                bounceCop.watchThisClickListener { onUpdateButtonClicked() }
        )

        binding.close.setOnClickListener(
                bounceCop.watchThisClickListener { onCloseButtonClicked() }
        )
    }

    private fun onUpdateButtonClicked() {
        presenter.updateEmailClicked(
                binding.email.text.toString().trim { it <= ' ' },
                binding.password.text.toString()
        )
    }

    private fun onCloseButtonClicked() {
        presenter.exit()
    }

    private fun handleKeyboardReturnKey(actionId: Int, event: KeyEvent?): Boolean {
        presenter.updateEmailClicked(
                binding.email.text.toString().trim { it <= ' ' },
                binding.password.text.toString()
        )
        // Returning true marks the editor action as consumed.
        return true
    }

    /**
     * The presenter chooses the message resource, which is either "required" or "invalid".
     */
    override fun showEmailError(@StringRes messageId: Int) {
        binding.emailInputLayout.setError(getString(messageId))
    }

    override fun showPasswordRequiredError() {
        binding.passwordInputLayout.setError(getString(R.string.password_required))
    }

    /**
     * The secondary child of the switcher holds the progress state, and hideProgress goes back to
     * the form.
     */
    override fun showProgress() {
        binding.updateEmailBetterSwitcher.showSecondary()
    }

    override fun hideProgress() {
        binding.updateEmailBetterSwitcher.showPrimary()
    }

    override fun reportFatalUpdateError() {
        userNotifier.notifyUserError(this, supportFragmentManager, getString(R.string.email_update_failure))
    }

    override fun reportUpdateError(warning: String) {
        userNotifier.notifyUserError(this, supportFragmentManager, warning)
    }

    /**
     * A successful update and a user exit both just finish the activity.
     */
    override fun finishSuccessfully() {
        finish()
    }

    override fun exit() {
        finish()
    }

    override fun inject() {
        injector.inject(this)
    }

    companion object {
        const val EMAIL_KEY="EMAIL_KEY"

        /**
         * Callers use this to pass the current email, which onMyCreate reads back under EMAIL_KEY.
         */
        fun newIntent(context: Context, email: String): Intent {
            val intent = Intent(context, UpdateEmailActivity::class.java)
            intent.putExtra(EMAIL_KEY, email)
            return intent
        }
    }
}
