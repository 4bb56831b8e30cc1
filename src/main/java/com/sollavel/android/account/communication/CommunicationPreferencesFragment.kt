/*
 * Shows and edits the user's communication preferences: switches for email and text offers, a
 * phone number field, push notification options and a three-way dark mode choice. The presenter
 * drives the screen through the View methods here, which seed switch states and show progress,
 * errors and success. User input flows back to presenter methods through the switch listeners, the
 * SMS opt-in link and the dark mode radio group. Switches are seeded through initSwitch, and the
 * radio group through setDarkModeView, which detach their listeners first so that seeding is not
 * reported back. A theme change is either applied at once or passes through a confirmation dialog
 * whose cancel path rebuilds the radio selection.
 */
package com.sollavel.android.account.communication

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.databinding.FragmentCommunicationPreferencesBinding
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.notifications.NotificationSettingsIntentFactory
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.utils.Utils
import com.sollavel.android.views.AfterTextChangedTextWatcher
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.FancySwitch
import com.sollavel.android.views.InformationDialogInteractionListener
import javax.inject.Inject

@ReportScreenNameOnResume("Communication preferences overview screen")
class CommunicationPreferencesFragment : MvpViewFragment<CommunicationPreferencesContract.Presenter>(),
    CommunicationPreferencesContract.View {

    companion object {
        /**
         * The fully qualified class name, exposed through getTAG.
         */
        private val TAG = CommunicationPreferencesFragment::class.java.name
        /**
         * showProgress adds the dialog under this tag and hideProgress looks it up by the same
         * tag, so the two must match.
         */
        private const val PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_TAG"

        fun getTAG(): String {
            return TAG
        }

        fun newInstance(): CommunicationPreferencesFragment {
            return CommunicationPreferencesFragment()
        }
    }

    /**
     * Assigned in onCreateView; the private setter means only this fragment replaces it.
     */
    var binding: FragmentCommunicationPreferencesBinding by autoCleaned()
        private set

    @Inject
    lateinit var bounceCop: BounceCop
    @Inject
    lateinit var presenter: CommunicationPreferencesContract.Presenter

    /**
     * Finds the dialog that showProgress added to the activity's fragment manager; when none is
     * found, or the fragment has no activity, nothing happens.
     */
    override fun hideProgress() {
        val fragmentManager = activity?.supportFragmentManager
        val fragment = fragmentManager?.findFragmentByTag(PROGRESS_DIALOG_TAG)

        val localFragment = fragment
        if (localFragment != null) {
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state, where commit would throw IllegalStateException.
            activity?.supportFragmentManager?.beginTransaction()?.remove(localFragment)?.commitAllowingStateLoss()
        }
    }

    override fun initializeEmailOffers(isEmailOffersAccepted: Boolean) {
        // Only the new checked state goes to the presenter; the seeded value is not reported
        // because initSwitch attaches the listener after setting it.
        initSwitch(binding.emailOffersSwitch, isEmailOffersAccepted) { buttonView, isChecked ->
            presenter.emailOffersChanged(isChecked)
        }
    }

    override fun initializeMobilePhoneNumber(mobileNumber: String) {
        binding.phone.setText(mobileNumber)
    }

    override fun initializeTextOffers(isTextOffersAccepted: Boolean, hasValidPhoneNumber: Boolean) {
        // The phone text is read when the switch is toggled, so the presenter gets the number as
        // currently typed.
        initSwitch(binding.textOffersSwitch, isTextOffersAccepted) { buttonView, isChecked ->
            presenter.textOffersChanged(binding.phone.text.toString(), isChecked)
        }
        // For example, (true, false) shows the confirmation link, while (true, true) and (false,
        // anything) hide it.
        showOrHideTextOptInView(isTextOffersAccepted, hasValidPhoneNumber)
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view returned by super is discarded; the binding's root becomes the fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentCommunicationPreferencesBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any edit clears the error set by showPhoneValidationError.
        binding.phone.addTextChangedListener(AfterTextChangedTextWatcher {
            binding.phoneInputLayout.error = null
        })
        // Without a movement method, clickable spans in the legal terms would not respond to taps.
        binding.smsLegalTerms.movementMethod = LinkMovementMethod.getInstance()

        binding.pushNotificationSettings.setOnClickListener { openNotificationSettings(it) }
        // The push switch always starts unchecked, and a toggle in either direction calls
        // enablePushNotifications because isChecked is not used.
        initSwitch(binding.pushNotificationSwitch, false) { buttonView, isChecked ->
            presenter.enablePushNotifications()
        }
        setDarkModeView()
    }

    override fun retrieveAssociatedPresenterInstance(): CommunicationPreferencesContract.Presenter {
        return presenter
    }

    fun setTheme(theme : Int) {
        // The preference is stored through the presenter before being applied app-wide;
        // AppCompatDelegate then recreates started activities when the mode actually changes.
        presenter.setThemePreference(theme)
        AppCompatDelegate.setDefaultNightMode(theme)
    }

    override fun showError(errorText: String) {
        // The application context is used for the transient message rather than the fragment's own
        // context.
        userNotifier.notifyUserTransient(
            requireContext().applicationContext,
            errorText
        )
    }

    override fun showGenericError() {
        userNotifier.notifyUserTransient(
            requireContext().applicationContext,
            R.string.notification_preference_update_error
        )
    }

    override fun showOptedOutOfPushNotifications() {
        binding.pushOptionsContainer.showPrimary();
    }

    override fun showPhoneValidationError() {
        // The error stays until the text watcher set in onViewCreated clears it on the next edit.
        binding.phoneInputLayout.error = getString(R.string.invalid_phone_number)
        binding.phoneInputLayout.requestFocus()
        binding.phoneInputLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
    }

    override fun showProgress() {
        // Does nothing while the fragment has no activity; each call adds a new dialog under the
        // same tag.
        activity?.let {
            val manager = it.supportFragmentManager
            val progressDialog = ProgressDialogFragment.newInstance()
            progressDialog.show(manager, PROGRESS_DIALOG_TAG)
        }
    }

    override fun showPushNotificationsSettingsLink() {
        binding.pushOptionsContainer.showSecondary()
    }

    override fun showSuccessToast() {
        val confirmSmsOptInToast = Toast.makeText(
            context,
            R.string.sms_opt_in_success_msg,
            Toast.LENGTH_SHORT
        )
        // Pins the toast to the bottom centre with zero offsets.
        confirmSmsOptInToast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
        confirmSmsOptInToast.show()
    }

    private fun addDarkModeChangeListener() {
        binding.darkModeGroup.setOnCheckedChangeListener{ view: RadioGroup, checked: Int ->
            val uiMode = Utils.getUIMode(requireContext())
            // Acts only for the button that is now checked.
            if ((view.findViewById<View>(checked) as RadioButton).isChecked) {
                when (checked) {
                    R.id.darkModeOff -> {
                        // The theme is applied without confirmation only when Utils.getUIMode
                        // already returns the value paired with the chosen mode (16 here, 32 for
                        // darkModeOn); otherwise the user must confirm.
                        if(uiMode == 16) {
                            setTheme(AppCompatDelegate.MODE_NIGHT_NO)
                        }
                        else {
                            setThemeWithConfirmation(AppCompatDelegate.MODE_NIGHT_NO)
                        }
                    }
                    R.id.darkModeOn -> {
                        if(uiMode == 32) {
                            setTheme(AppCompatDelegate.MODE_NIGHT_YES)
                        }
                        else {
                            setThemeWithConfirmation(AppCompatDelegate.MODE_NIGHT_YES)
                        }
                    }
                    R.id.systemDarkMode -> {
                        val systemTheme = AppCompatDelegate.getDefaultNightMode()
                        // Following the system is applied directly only when the current default
                        // mode already agrees with uiMode, e.g. uiMode 32 with MODE_NIGHT_YES; any
                        // other pairing asks for confirmation.
                        if((uiMode == 32 && systemTheme == AppCompatDelegate.MODE_NIGHT_YES) ||
                            (uiMode == 16 && systemTheme == AppCompatDelegate.MODE_NIGHT_NO)) {
                            setTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        }
                        else {
                            setThemeWithConfirmation(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                        }
                    }
                }
            }
        }
    }
    private fun initSwitch(
        fancySwitch: FancySwitch,
        isCheckedTag: Boolean,
        listener: CompoundButton.OnCheckedChangeListener
    ) {
        // Detach, set, reattach: setting isChecked while a listener is attached would report the
        // seeded value as a user change.
        fancySwitch.setOnCheckChangedListener(null)
        fancySwitch.isChecked = isCheckedTag
        fancySwitch.setOnCheckChangedListener(bounceCop.watch(listener))
    }

    private fun openNotificationSettings(view: View) {
        startActivity(NotificationSettingsIntentFactory.create(context))
    }

    private fun setDarkModeView() {
        // Removed so that checking a button below does not trigger the theme logic;
        // addDarkModeChangeListener restores it at the end.
        binding.darkModeGroup.setOnCheckedChangeListener(null)

        // Every default mode other than NO or YES, including follow-system and unspecified,
        // selects systemDarkMode.
        val systemTheme =  when(AppCompatDelegate.getDefaultNightMode()){
            AppCompatDelegate.MODE_NIGHT_NO -> {
                binding.darkModeOff.isChecked = true
                binding.darkModeOff
            }
            AppCompatDelegate.MODE_NIGHT_YES -> {
                binding.darkModeOn.isChecked = true
                binding.darkModeOn
            }
            else -> {
                binding.systemDarkMode.isChecked = true
                binding.systemDarkMode
            }
        }

        // Skips the radio button's check animation so the restored selection appears at once.
        systemTheme.jumpDrawablesToCurrentState()
        addDarkModeChangeListener()
    }

    private fun setThemeWithConfirmation(newTheme: Int) {
        // Accepting applies the new theme; cancelling calls setDarkModeView, which resets the
        // radio group to the current default mode and so undoes the user's pick.
        userNotifier.showWarningMessage(
            requireContext(),
            childFragmentManager,
            getString(R.string.dark_mode_restart_message),
            getString(R.string.confirm),
            getString(R.string.cancel),
            object : InformationDialogInteractionListener {
                override fun onAcceptButton() {
                    setTheme(newTheme)
                }

                override fun onCancelClick() {
                    setDarkModeView()
                }
            })
    }


    /**
     * Show or hide the text opt-in confirmation, with a link that confirms the opt-in.
     */
    private fun showOrHideTextOptInView(
        isTextOffersAccepted: Boolean,
        hasValidPhoneNumber: Boolean
    ) {
        // The confirmation is built only for accepted text offers without a valid phone number;
        // every other case hides it.
        if (isTextOffersAccepted && !hasValidPhoneNumber) {
            val message = SpannableStringBuilder(getString(R.string.sms_opt_in_confirm_msg))

            // The clickable link part.
            val clickHere = SpannableString(getString(R.string.sms_opt_in_click_msg))
            // The span covers the whole link text; SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended at
            // either edge outside the link.
            clickHere.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Sends the phone number as typed at the moment of the tap.
                    presenter.textOffersOptInConfirmed(binding.phone.text.toString())
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)

                    // Bold and underlined.
                    ds.isUnderlineText = true
                    // Fake bold is drawn by the paint, so the link looks bold without a bold
                    // typeface.
                    ds.isFakeBoldText = true

                    // Primary color.
                    ds.color = ContextCompat.getColor(requireContext(), R.color.primary)
                }
            }, 0, clickHere.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // Combine the message with the link.
            message.append(clickHere)

            binding.smsOptInConfirm.text = message
            // The ClickableSpan only receives taps once LinkMovementMethod is set on this view.
            binding.smsOptInConfirm.movementMethod = LinkMovementMethod.getInstance()

            // Make it visible.
            binding.smsOptInConfirm.visibility = View.VISIBLE
        } else {
            // Just hide it.
            binding.smsOptInConfirm.visibility = View.GONE
        }
    }
}
