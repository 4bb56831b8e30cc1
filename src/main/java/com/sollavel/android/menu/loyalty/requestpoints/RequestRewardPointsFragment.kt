/*
 * Hosts the screen where the user enters a code to claim reward points and passes it to the
 * injected presenter. The presenter's callbacks then drive the screen. The button and the
 * keyboard's Done action both go through submitCode, and only once the length check has enabled
 * the button. Progress swaps the switcher between its two panes. Success clears the field and asks
 * a parent RewardDataProvider to refresh. Failure shows a dialog, and closing it reopens the
 * keyboard.
 */
package com.sollavel.android.menu.loyalty.requestpoints

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import com.sollavel.android.R
import com.sollavel.android.databinding.ActivityAssociateRewardsCodeEntryBinding
import com.sollavel.android.menu.loyalty.RewardDataProvider
import com.sollavel.android.menu.loyalty.requestpoints.RequestRewardPointsContract.Presenter
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.AfterTextChangedTextWatcher
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.KeyboardController
import com.sollavel.android.views.notifier.DialogAssistant

import javax.inject.Inject

class RequestRewardPointsFragment : MvpViewFragment<Presenter>(), RequestRewardPointsContract.View {

    @Inject lateinit var presenter: Presenter
    @Inject lateinit var dialogAssistant: DialogAssistant
    @Inject lateinit var bounceCop: BounceCop
    @Inject lateinit var keyboardController: KeyboardController

    /**
     * Set in onCreateView; the private setter keeps replacement inside this fragment.
     */
    var binding: ActivityAssociateRewardsCodeEntryBinding by autoCleaned()
        private set

    /**
     * Parses the text with toLong, so leading zeros are lost before the presenter sees the code,
     * e.g. 000000012345 is sent as 12345.
     */
    private fun submitCode() {
        presenter.submitTapped(binding.codeEntryEditText.text.toString().toLong())
        keyboardController.hide(binding.codeEntryEditText)
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = ActivityAssociateRewardsCodeEntryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submit is only enabled once a full 12-character code has been entered
        binding.codeEntryEditText.addTextChangedListener(AfterTextChangedTextWatcher { editable ->
            binding.submitButton.isEnabled = editable.toString().length == 12
        })
        // Done submits only while the button is enabled, so the 12-character rule applies here
        // too; returning false leaves the action for other handling.
        binding.codeEntryEditText.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.submitButton.isEnabled) {
                submitCode()
                true
            } else {
                false
            }
        }
        binding.submitButton.setOnClickListener { submitCode() }
    }

    /**
     * Returns the lateinit presenter, so inject must already have run or this access throws.
     */
    override fun retrieveAssociatedPresenterInstance(): Presenter {
        return presenter
    }

    /**
     * Progress replaces the form with the switcher's secondary pane, and hideProgress brings the
     * primary pane back.
     */
    override fun showProgress() {
        binding.redeemRewardSwitcher.showSecondary()
    }

    override fun hideProgress() {
        binding.redeemRewardSwitcher.showPrimary()
    }

    override fun onSuccess() {
        // userNotifier is not declared here, so it comes from the base fragment.
        userNotifier.notifyUserToastWithHeadingAndSubheading(requireContext(),
                context?.getString(R.string.successful_point_redemption_headline), context?.getString(R.string.successful_point_redemption_body))
        binding.codeEntryEditText.text?.clear()
        // The balance the claim changed comes from the Rewards tab, as its other pages read it.
        (parentFragment as? RewardDataProvider)?.refresh()
    }

    override fun onFailure(message: String?) {
        val defaultErrorMessage = getString(R.string.redeem_reward_error_message)
        // A null or blank server message falls back to the generic redeem error text.
        val errorMessage = if (null == message || message.isBlank()) defaultErrorMessage else message
        // bounceCop is told the action completed, and the keyboard is shown on the code field
        // again, only when the dialog's callback runs.
        dialogAssistant.showInformationDialog(requireContext(), getString(R.string.error), errorMessage) {
            bounceCop.actionCompleted()
            keyboardController.show(binding.codeEntryEditText)
        }
    }

}
