/*
 * Runs the profile-edit screen as the passive view of an MVP pair. It inflates its layout,
 * receives its presenter by injection, and forwards every edit, spinner pick and button press to
 * that presenter. The presenter drives the screen back through the View methods here: it fills the
 * name, phone and birthday fields, shows field errors, switches between form and progress, and
 * closes the screen or reports failures. This class never calls setInputListeners itself, so no
 * input reaches the presenter until that method has run.
 */
package com.sollavel.android.account.contact.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivityProfileUpdateProfileBinding
import com.sollavel.android.views.AfterTextChangedTextWatcher
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.models.SpinnerItem
import com.sollavel.android.views.models.StringSpinnerItem
import javax.inject.Inject

@ReportScreenNameOnResume("update profile")
class UpdateProfileActivity : BaseInjectionActivity<UpdateProfileContract.Presenter>(),
    UpdateProfileContract.View {
    companion object {

        fun newIntent(context: Context): Intent =
            Intent(context, UpdateProfileActivity::class.java)
    }

    //region Members

    lateinit var binding: ActivityProfileUpdateProfileBinding
        /**
         * Only this class assigns binding, in onMyCreate; reading it before then throws because
         * the property is lateinit.
         */
        private set

    @Inject
    lateinit var bounceCop: BounceCop

    /**
     * Filled by inject(); retrieveAssociatedPresenterInstance hands this same instance to the base
     * class.
     */
    @Inject
    lateinit var presenter: UpdateProfileContract.Presenter

    //endregion

    //region Callbacks

    override fun findBridgeFragmentTagName(): String = UpdateProfileContract::class.java.name

    /**
     * Valid only after inject() has run, since it returns the lateinit injected field.
     */
    override fun retrieveAssociatedPresenterInstance(): UpdateProfileContract.Presenter = presenter

    override fun inject() {
        injector.inject(this)
    }

    /**
     * Every View method below reads binding, so none of them may be called before this inflation.
     */
    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityProfileUpdateProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    //endregion

    //region Presenter delegate?

    override fun showProgress() {
        // The secondary child of the switcher stands in for the form while work runs; hideProgress
        // swaps the primary child back.
        binding.updateProfileBetterSwitcher.showSecondary()
    }

    override fun hideProgress() {
        binding.updateProfileBetterSwitcher.showPrimary()
    }

    override fun setInputListeners() {
        // The trim drops every leading and trailing character at or below a space, control
        // characters included, so "  Ann\t" reaches the presenter as "Ann". Clearing the error
        // lets a stale message vanish as soon as the user types.
        binding.firstNameEdit.addTextChangedListener(AfterTextChangedTextWatcher { s ->
            presenter.setFirstName(s.toString().trim { it <= ' ' })
            binding.firstNameInputLayout.error = null
        })

        binding.lastNameEdit.addTextChangedListener(AfterTextChangedTextWatcher { s ->
            presenter.setLastName(s.toString().trim { it <= ' ' })
            binding.lastNameInputLayout.error = null
        })

        binding.phone.addTextChangedListener(AfterTextChangedTextWatcher { s ->
            presenter.setPhoneNumber(s.toString().trim { it <= ' ' })
            binding.phoneInputLayout.error = null
        })

        // The spinners must only emit StringSpinnerItem values, the type setBirthdayDays and
        // setBirthdayMonths load; any other SpinnerItem makes the cast throw.
        binding.birthMonth.observable.subscribe(
            { item: SpinnerItem -> presenter.selectBirthMonth(item as StringSpinnerItem) })
        binding.birthDay.observable.subscribe(
            { item: SpinnerItem -> presenter.selectBirthDay(item as StringSpinnerItem) })

        // Both buttons route their clicks through bounceCop before the presenter sees them.
        binding.updateProfileButton
            .setOnClickListener(bounceCop.watchThisClickListener(
                View.OnClickListener { presenter.updateProfileClicked() }))
        binding.close
            .setOnClickListener(bounceCop.watchThisClickListener(
                View.OnClickListener { presenter.exit() }))
    }

    //endregion

    //region Presenter presenter

    override fun setName(firstName: String, lastName: String) {
        // If setInputListeners has already run, these setText calls fire the text watchers, so the
        // values go back to the presenter trimmed and the field errors are cleared.
        binding.firstNameEdit.setText(firstName)
        binding.lastNameEdit.setText(lastName)
    }

    override fun setPhone(phoneNumber: String) {
        binding.phone.setText(phoneNumber)
    }

    override fun showFirstNameError(@StringRes messageRes: Int) {
        binding.firstNameInputLayout.error = getString(messageRes)
    }

    override fun showLastNameError(@StringRes messageRes: Int) {
        binding.lastNameInputLayout.error = getString(messageRes)
    }

    override fun showPhoneNumberError(@StringRes messageRes: Int) {
        binding.phoneInputLayout.error = getString(messageRes)
    }

    override fun setBirthdayDays(
        birthdayDays: List<StringSpinnerItem>,
        defaultBirthDay: StringSpinnerItem,
        previousBirthDay: StringSpinnerItem
    ) {
        // The list is loaded first so that setSelection picks previousBirthDay from the new items.
        binding.birthDay.setSpinnerItems(defaultBirthDay, birthdayDays)
        binding.birthDay.setSelection(previousBirthDay)
    }

    override fun setBirthdayMonths(
        birthdayMonths: List<StringSpinnerItem>,
        defaultBirthMonth: StringSpinnerItem,
        previousBirthMonth: StringSpinnerItem
    ) {
        binding.birthMonth.setSpinnerItems(defaultBirthMonth, birthdayMonths)
        binding.birthMonth.setSelection(previousBirthMonth)
    }

    override fun finishSuccessfully() {
        finish()
    }

    @Suppress("DEPRECATION")
    override fun reportUpdateError(warning: String) {
        // userNotifier comes from the base class; the warning text is shown as passed, unlike the
        // resource-based field errors.
        userNotifier.notifyUserError(this, supportFragmentManager, warning)
    }

    /**
     * Informs the user that an unrecoverable error occurred during submission.
     */
    override fun reportFatalUpdateError() {
        // Same notifier path as reportUpdateError, but with a fixed string resource instead of
        // caller text.
        @Suppress("DEPRECATION")
        userNotifier.notifyUserError(
            this,
            supportFragmentManager,
            getString(R.string.profile_update_failure)
        )
    }

    //endregion
}
