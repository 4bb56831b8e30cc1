/*
 * Shows the sign-up password page, wires its views to the injected presenter, and displays errors
 * and progress. onStart attaches the terms listener and a BounceCop-wrapped sign-up click.
 * onResume attaches the password listener and raises the keyboard on the password field. The
 * presenter calls notifyPasswordError and showProgress through the view contract. The activity
 * calls reportSignUpError, reportFatalSignUpError and hideProgress directly on this instance.
 */
package com.sollavel.android.authentication.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.databinding.FragmentSignUpPasswordBinding
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.FirstErrorHighlighter
import com.sollavel.android.views.KeyboardController
import javax.inject.Inject

@ReportScreenNameOnResume("Account Creation: Password")
class SignupPasswordFragment : MvpViewFragment<SignupPasswordContract.Presenter>(), SignupPasswordContract.View {
    @Inject
    lateinit var presenter: SignupPasswordContract.Presenter

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var keyboardController: KeyboardController

    @Inject
    lateinit var firstErrorHighlighter: FirstErrorHighlighter

    /**
     * Assigned in onCreateView; every listener hookup and error or progress method below reads the
     * views through it.
     */
    var binding: FragmentSignUpPasswordBinding by autoCleaned()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSignUpPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.signupTncFooter.setTnCListener(presenter)
        // Before the click reaches the presenter, any earlier error banner is hidden and the
        // keyboard dismissed.
        binding.signUpButton.setOnClickListener(bounceCop.watchThisClickListener { _ ->
            binding.linLayErrorText.visibility = View.GONE
            keyboardController.hide(activity)
            presenter.onSignupClicked()
        })
    }

    override fun onResume() {
        super.onResume()
        binding.passwordView.setListener(presenter)
        // Shows the keyboard and focuses the password field on every resume; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT that is when this page becomes the pager's current
        // item.
        keyboardController.show(binding.passwordView)
        binding.passwordView.passwordEditText.requestFocus()
    }

    fun reportSignUpError(errorMessage: String) {
        keyboardController.hide(activity)
        binding.linLayErrorText.visibility = View.VISIBLE
        // The message from the activity is inserted into the error_authentication format string.
        binding.errorText.text = getString(R.string.error_authentication, errorMessage)
        scrollToTop()
    }

    fun reportFatalSignUpError() {
        binding.linLayErrorText.visibility = View.VISIBLE
        // Unlike reportSignUpError, this leaves the keyboard as it is and uses the fixed
        // sign_up_failure text.
        binding.errorText.text = getString(R.string.error_authentication, getString(R.string.sign_up_failure))
        scrollToTop()
    }

    override fun notifyPasswordError() {
        binding.passwordView.displayValidationErrors()
    }

    fun hideProgress() {
        // Reverses showProgress by switching back to the switcher's primary child.
        binding.signUpBetterSwitcher.showPrimary()
    }

    override fun showProgress() {
        binding.signUpBetterSwitcher.showSecondary()
    }

    fun scrollToTop() {
        // Scrolls so that the error banner made visible just before comes into view.
        firstErrorHighlighter.scrollTo(binding.scrollView, binding.linLayErrorText)
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance() = presenter

    companion object {
        val TAG: String = SignupPasswordFragment::class.java.simpleName
    }
}
