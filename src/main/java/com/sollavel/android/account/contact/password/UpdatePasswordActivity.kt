/*
 * Runs the screen where the user types the current password and a new one to change the account
 * password. onMyCreate inflates the binding, sets up the toolbar and wires the submit and reset
 * links to the presenter. The new password never leaves the custom password view on submit: each
 * edit arrives through onPasswordChange and is handed to the presenter early. The submit click
 * passes only the current password text. The presenter then drives the screen back through the
 * View methods to show progress or errors, or to finish.
 */
package com.sollavel.android.account.contact.password

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.MenuItem
import android.view.View

import androidx.biometric.BiometricManager

import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.password.reset.ResetPasswordActivity
import com.sollavel.android.databinding.ActivityProfileUpdatePasswordBinding
import com.sollavel.android.views.AbstractTextWatcher
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.PasswordChangeListener

import javax.inject.Inject

@ReportScreenNameOnResume(value = "update password")
class UpdatePasswordActivity : BaseInjectionActivity<UpdatePasswordContract.Presenter>(),
        UpdatePasswordContract.View, PasswordChangeListener {

    /**
     * Also handed to the base class through retrieveAssociatedPresenterInstance.
     */
    @Inject lateinit var presenter: UpdatePasswordContract.Presenter
    @Inject lateinit var bounceCop: BounceCop

    /**
     * Assigned in onMyCreate; reading it earlier throws UninitializedPropertyAccessException
     * because it is lateinit.
     */
    lateinit var binding: ActivityProfileUpdatePasswordBinding
        private set

    companion object {

        /**
         * The intent carries no extras because the screen needs no input to start.
         */
        fun newIntent(context: Context) = Intent(context, UpdatePasswordActivity::class.java)
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityProfileUpdatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUPToolbar()
        // The listener is wrapped by bounceCop; on a rejected submit the presenter calls
        // actionCompleted on its own BounceCop.
        binding.updatePasswordButton.setOnClickListener(
                bounceCop.watchThisClickListener(View.OnClickListener {
                    // Only the current password is read here, since the new one already reached
                    // the presenter via onPasswordChange.
                    presenter.updatePasswordClicked(binding.oldPassword.text.toString())
                })
        )
        binding.resetPasswordText.setOnClickListener { presenter.resetPasswordClicked() }
        // The visibility toggle starts off, and the watcher below turns it on only while the field
        // holds text.
        binding.oldPasswordInputLayout.isPasswordVisibilityToggleEnabled = false
        binding.oldPassword.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable counts as length 0, so the toggle stays hidden.
                val length = s?.length ?: 0
                // Any edit clears the error set by showCurrentPasswordIsRequired.
                binding.oldPasswordInputLayout.error = null
                // For example, typing one character enables the toggle, and deleting back to empty
                // hides it again.
                binding.oldPasswordInputLayout.isPasswordVisibilityToggleEnabled = length > 0
            }
        })
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance(): UpdatePasswordContract.Presenter = presenter

    /**
     * The tag comes from the contract's class name, not from this activity's.
     */
    override fun findBridgeFragmentTagName(): String = UpdatePasswordContract::class.java.name

    // Requires strong biometric authentication plus a fingerprint, iris or face sensor
    override val isBiometricsAvailable: Boolean
        get() {
            // The property is evaluated on every read, so the presenter sees the device's
            // enrollment state at the moment it checks.
            return (BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    == BiometricManager.BIOMETRIC_SUCCESS) &&
                    (packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
                            or packageManager.hasSystemFeature(PackageManager.FEATURE_IRIS)
                            or packageManager.hasSystemFeature(PackageManager.FEATURE_FACE))

        }

    /**
     * This is chosen by the presenter when the configuration enables native reset.
     */
    override fun launchNativeResetPassword() {
        ResetPasswordActivity.launchForResult(this)
    }

    /**
     * This opens a fixed web page in whatever app handles ACTION_VIEW.
     */
    override fun launchWebResetPassword() {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.orders.example")))
    }

    private fun setUPToolbar() {
        setSupportActionBar(binding.toolbar)
        CustomTextViewHelper.setFont(binding.toolbar, CustomTextViewHelper.Font.PAPASANS)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.change_password_title)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes the screen. super is still called and its result returned for
            // every item, including home.
            android.R.id.home -> exit()
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The listener is re-attached on every resume, not only once in onMyCreate.
        binding.passwordView.setListener(this)
    }

    override fun showProgress() {
        // The switcher's secondary child stands in for the button while the request runs.
        binding.updatePasswordBetterSwitcher.showSecondary()
    }



    override fun hideProgress() {
        // This restores the primary child. The presenter calls it before reporting any result.
        binding.updatePasswordBetterSwitcher.showPrimary()
    }

    override fun showCurrentPasswordIsRequired() {
        binding.oldPasswordInputLayout.error = getString(R.string.password_required)
    }

    override fun onSuccess() {
        // This uses the application context because exit() finishes this activity right after.
        userNotifier.notifyUserTransient(applicationContext,
                getString(R.string.password_updated_success))
        exit()
    }

    override fun reportFatalUpdateError() {
        // A fixed failure message is shown when the request itself errors.
        userNotifier.notifyUserError(this, supportFragmentManager,
                getString(R.string.password_update_failure))
    }

    override fun reportUpdateError(warning: String) {
        // The server's warning text is shown as given, and the screen stays open for another try.
        userNotifier.notifyUserError(this, supportFragmentManager, warning)
    }
    override fun reportNewPasswordIncomplete() {
        // The password view marks its own unmet rules.
        binding.passwordView.displayValidationErrors()
    }

    private fun exit() {
        finish()
    }

    override fun onPasswordChange(valid: Boolean, password: CharSequence, strength: Int?, complete: Boolean) {
        // strength and complete are ignored. Only validity and the text are forwarded on every
        // change.
        presenter.setPassword(valid, password)

    }
}
