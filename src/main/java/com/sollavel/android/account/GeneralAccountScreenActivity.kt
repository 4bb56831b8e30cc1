/*
 * Runs the general account settings screen: taps on the about links, account deletion and theme
 * choices go to the injected presenter, which answers through the view methods. Account deletion
 * takes two steps, set up in showDeleteAccount: a yes/no dialog opens a second dialog whose delete
 * button works only once a phrase is typed. The dark mode radio group is first set to the current
 * night mode with its listener detached, and only then is the listener attached. Setting the
 * buttons from code therefore never changes the theme, and a choice that would change the visible
 * theme asks for a restart first.
 */
package com.sollavel.android.account

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivityGeneralScreenBinding
import com.sollavel.android.licenses.Licenses
import com.sollavel.android.utils.Utils
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.CustomTextViewHelper
import com.sollavel.android.views.InformationDialogInteractionListener
import com.sollavel.android.views.SollaVelButton
import com.sollavel.android.views.notifier.DialogAssistant
import javax.inject.Inject
internal class GeneralAccountScreenActivity :
    BaseInjectionActivity<GeneralAccountScreenContract.Presenter>(),
    GeneralAccountScreenContract.View {

    @Inject
    lateinit var presenter: GeneralAccountScreenContract.Presenter

    @Inject
    lateinit var licenses: Licenses

    @Inject
    lateinit var dialogAssistant: DialogAssistant

    @Inject
    lateinit var bounceCop: BounceCop

    /**
     * Assigned only in onMyCreate and readable from outside. Every view access below assumes
     * onMyCreate has already run.
     */
    lateinit var binding: ActivityGeneralScreenBinding
        private set

    /**
     * Both dialogs are created in showDeleteAccount, and the click listener that shows them is set
     * in that same call.
     */
    private lateinit var confirmDeleteAccountDialog: AlertDialog
    private lateinit var passphraseConfirmDialog: AlertDialog

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityGeneralScreenBinding.inflate(layoutInflater)

        setSupportActionBar(binding.toolbar)
        CustomTextViewHelper.setFont(binding.toolbar, CustomTextViewHelper.Font.PAPASANS)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.general)
        setContentView(binding.root)

        // Fills the placeholder in the app_version format resource with a fixed string.
        binding.appVersionText.text = String.format(resources.getString(R.string.app_version), "4.76.0")
        binding.aboutLayout.about.setOnClickListener(View.OnClickListener { presenter.aboutUsTapped() })
        binding.aboutLayout.rewardsTerms.setOnClickListener(View.OnClickListener { presenter.rewardTermsSelected() })
        binding.aboutLayout.softwareLicenses.setOnClickListener(View.OnClickListener { licenses.launchSoftwareLicensesActivity(this) })
        binding.aboutLayout.termsOfUse.setOnClickListener(View.OnClickListener { presenter.termsOfUseTapped() })
        binding.aboutLayout.giftCards.setOnClickListener(View.OnClickListener { presenter.giftCardsSelected() })

        // Must run after binding is set, because it checks the radio button for the saved mode
        // before attaching the change listener.
        setDarkModeView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow enabled on the toolbar just closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun retrieveAssociatedPresenterInstance(): GeneralAccountScreenContract.Presenter {
        return presenter
    }

    override fun findBridgeFragmentTagName(): String {
        return GeneralAccountScreenContract::class.java.name
    }

    override fun reportFatalError() {
        userNotifier.notifyUserError(applicationContext, supportFragmentManager, getString(R.string.fatal_error))
    }

    /**
     * With restart false, only the process-wide default night mode changes. restartApp runs only
     * when restart is true.
     */
    override fun setThemeAndRestart(mode: Int, restart: Boolean) {
        AppCompatDelegate.setDefaultNightMode(mode)
        if (restart) {
            restartApp()
        }
    }

    /**
     * Shows the delete row and rebuilds both dialogs on each call, replacing earlier ones. The url
     * is kept for the final confirmation, and the message fills the first dialog.
     */
    override fun showDeleteAccount(url: String, message: String) {
        binding.aboutLayout.deleteAccount.visibility = View.VISIBLE

        val layout = layoutInflater.inflate(R.layout.dialog_delete_account_confirmation, null)
        val deleteAccountButton = layout.findViewById<SollaVelButton>(R.id.deleteAccountButton)
        val cancelButton = layout.findViewById<SollaVelButton>(R.id.cancelButton)
        val passwordEditText = layout.findViewById<EditText>(R.id.passwordText)

        passphraseConfirmDialog = AlertDialog
                .Builder(this)
                .setView(layout)
                .create()

        // The delete button is only usable once the confirmation phrase has been typed
        passwordEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Compares the whole text ignoring case, so "Delete Account" enables the button
                // but " delete account" with a leading space does not. Any other edit disables the
                // button again and dims it to half opacity.
                if(s.toString().equals("delete account", true)) {
                    deleteAccountButton.isEnabled = true
                    deleteAccountButton.alpha = 1f
                } else {
                    deleteAccountButton.isEnabled = false
                    deleteAccountButton.alpha = 0.5f
                }
            }

        })

        deleteAccountButton.setOnClickListener(View.OnClickListener {
            // Passes the captured url to the presenter, then closes the phrase dialog.
            presenter.confirmDeleteSelected(url)
            passphraseConfirmDialog.cancel()
        })
        cancelButton.setOnClickListener(View.OnClickListener {
            passphraseConfirmDialog.cancel()
            // The cancel path closes the dialog first and then tells the presenter, so nothing is
            // deleted.
            presenter.deleteConfirmationCancelled()
        })

        // First step: "Yes" opens the phrase dialog and closes this one, and "No" only closes it.
        // The lambdas read confirmDeleteAccountDialog, which is already assigned by the time they
        // can run.
        confirmDeleteAccountDialog = dialogAssistant.createPositiveNegativeDialog(this,
                getString(R.string.delete_account_confirmation_title),
                message,
                "Yes, delete it", { _: View ->
                    passphraseConfirmDialog.show()
                    confirmDeleteAccountDialog.dismiss()
                },
                "No", { _: View -> confirmDeleteAccountDialog.dismiss() })

        binding.aboutLayout.deleteAccount.setOnClickListener(View.OnClickListener {
            confirmDeleteAccountDialog.show()
            // Reports the tap to bounceCop right after the dialog is shown.
            bounceCop.actionCompleted()
        })
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun hideDeleteAccount() {
        binding.aboutLayout.deleteAccount.visibility = View.GONE
    }

    companion object {
        /**
         * Starts the screen from the given context with no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, GeneralAccountScreenActivity::class.java))
        }
    }

    /**
     * For the checked button, decides whether the choice changes the theme now on screen. Example:
     * the saved mode is FOLLOW_SYSTEM and the system is in night mode. Picking On keeps the dark
     * look, so the preference is stored with restart false. Picking Off goes through the restart
     * confirmation instead.
     */
    private fun addDarkModeChangeListener() {
        binding.darkModeGroup.setOnCheckedChangeListener { group, checkedId ->
            val uiMode = Utils.getUIMode(this)
            val currentTheme = AppCompatDelegate.getDefaultNightMode()
            val checkedButton = group.findViewById<RadioButton>(checkedId)
            val isSystemDarkMode = uiMode == (Configuration.UI_MODE_NIGHT_YES)
            // Acts only when the button found for checkedId is actually checked.
            if (checkedButton.isChecked) {
                // Ask for a restart only when the chosen mode differs from the one currently shown
                when (checkedId) {
                    R.id.darkModeOn ->
                        if (currentTheme == AppCompatDelegate.MODE_NIGHT_YES || (currentTheme == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM && uiMode == Configuration.UI_MODE_NIGHT_YES)) {
                            presenter.setThemePreference(AppCompatDelegate.MODE_NIGHT_YES, false, isSystemDarkMode)
                        } else {
                            setAppThemeWithConfirmation(AppCompatDelegate.MODE_NIGHT_YES, isSystemDarkMode)
                        }

                    R.id.darkModeOff ->
                        if (currentTheme == AppCompatDelegate.MODE_NIGHT_NO || (currentTheme == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM && uiMode == Configuration.UI_MODE_NIGHT_NO)) {
                            presenter.setThemePreference(AppCompatDelegate.MODE_NIGHT_NO, false, isSystemDarkMode)
                        } else {
                            setAppThemeWithConfirmation(AppCompatDelegate.MODE_NIGHT_NO, isSystemDarkMode)
                        }

                    // No restart is needed when the explicitly saved mode already matches what the
                    // system is using, for example saved YES while the system is in night mode.
                    R.id.systemDarkMode -> {
                        if ((uiMode == Configuration.UI_MODE_NIGHT_YES && currentTheme == AppCompatDelegate.MODE_NIGHT_YES)
                            || (uiMode == Configuration.UI_MODE_NIGHT_NO && currentTheme == AppCompatDelegate.MODE_NIGHT_NO)) {
                            presenter.setThemePreference(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, false, isSystemDarkMode)
                        } else {
                            setAppThemeWithConfirmation(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, isSystemDarkMode)
                        }
                    }
                }
            }
        }
    }

    /**
     * Nothing is stored until the user accepts, and then the presenter gets restart true.
     * Cancelling rebuilds the radio state from the unchanged saved mode, which undoes the user's
     * selection without running the listener.
     */
    private fun setAppThemeWithConfirmation(mode: Int, isSystemDarkMode: Boolean) {
        userNotifier.showWarningMessage(applicationContext,
                supportFragmentManager,
                getString(R.string.dark_mode_restart_message),
                getString(R.string.confirm),
                getString(R.string.cancel),
                object : InformationDialogInteractionListener {
                    override fun onAcceptButton() {
                        presenter.setThemePreference(mode, true, isSystemDarkMode)
                    }

                    override fun onCancelClick() {
                        setDarkModeView()
                    }
                })
    }

    private fun setDarkModeView() {
        // Detached first so the isChecked assignments below do not run the listener and prompt for
        // a theme change.
        binding.darkModeGroup.setOnCheckedChangeListener(null)
        // Any mode other than explicit NO or YES, FOLLOW_SYSTEM included, selects the system
        // option.
        when (AppCompatDelegate.getDefaultNightMode()) {
            AppCompatDelegate.MODE_NIGHT_NO -> {
                binding.darkModeOff.isChecked = true
                // Skips the check animation so the restored state shows at once.
                binding.darkModeOff.jumpDrawablesToCurrentState()
            }
            AppCompatDelegate.MODE_NIGHT_YES -> {
                binding.darkModeOn.isChecked = true
                binding.darkModeOn.jumpDrawablesToCurrentState()
            }
            else -> {
                binding.systemDarkMode.isChecked = true
                binding.systemDarkMode.jumpDrawablesToCurrentState()
            }
        }
        addDarkModeChangeListener()
    }
}
