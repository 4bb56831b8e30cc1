/*
 * Shows the customer's loyalty reward balance and lets them apply part of it to the cart, either
 * through up to four preset amount buttons or through a typed custom amount. Clicks go to the
 * injected presenter, which answers through the View callbacks here: showBalance,
 * showRewardsApplied, the progress toggles and the error methods. All widget access goes through
 * `binding`, which onCreateView sets before onViewCreated wires the listeners. showBalance must
 * run before showRewardsApplied, because it writes the button labels that showRewardsApplied later
 * compares with the applied amount to pick the highlighted button.
 */
package com.sollavel.android.loyalty.redeem

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Button
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.databinding.AvailableRewardsCardBinding
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.ClearErrorAfterTextChangeWatcher
import com.sollavel.android.views.KeyboardController
import java.math.BigDecimal
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * Acts as the View of RedeemRewardsContract and hands the same injected presenter back from
 * retrieveAssociatedPresenterInstance.
 */
class RedeemRewardsFragment : MvpViewFragment<RedeemRewardsContract.Presenter>(), RedeemRewardsContract.View {

    /**
     * Most click listeners are wrapped by this object, and many handlers here call
     * actionCompleted() on it when they finish.
     */
    @Inject
    internal lateinit var bounceCop: BounceCop
    @Inject
    internal lateinit var keyboardController: KeyboardController
    /**
     * Receives every user choice as a plain string, either a button label with the currency sign
     * stripped or the raw custom text.
     */
    @Inject
    internal lateinit var presenter: RedeemRewardsContract.Presenter
    /**
     * The setter is private, so only onCreateView assigns it; reading it before then, or outside
     * the time autoCleaned keeps it, is not covered by this class.
     */
    var binding by autoCleaned<AvailableRewardsCardBinding>()
        private set

    // Rejects new input while the current text does not match the allowed digit pattern.
    inner class DecimalDigitsInputFilter(maxDigitsBefore: Int, maxDigitsAfter: Int) : InputFilter {

        /**
         * Built once per filter instance in init, so the digit limits cannot change after
         * construction.
         */
        private val mPattern: Pattern

        init {
            // filter() tests the text as it would read after the edit, so each limit is used as
            // given. With (5, 2) the pattern becomes "[0-9]{0,5}+((\.[0-9]{0,2})?)||(\.)?".
            mPattern = Pattern.compile("[0-9]{0," + maxDigitsBefore + "}+((\\.[0-9]{0," + maxDigitsAfter + "})?)||(\\.)?")
        }

        /**
         * The whole candidate text is tested, so pasting, deleting and typing in the middle are
         * all judged the same way. With (5, 2), changing "12.3" to "12.34" is kept, but changing
         * "12345" to "123456" or "12.34" to "12.345" fails the match and is dropped.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // The text as it would read after this edit is matched. Returning "" drops the
            // inserted text, and null keeps the edit as typed.
            val result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) +
                dest.subSequence(dend, dest.length)
            val matcher = mPattern.matcher(result)
            return if (!matcher.matches()) "" else null
        }
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        binding = AvailableRewardsCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // (5, 2) allows at most five digits before the point and two after it.
            customAmountEditText.filters = arrayOf(DecimalDigitsInputFilter(5, 2))
            // Clears the input layout's error once the text changes, so an error set by
            // showErrorForCustomAmount stays only until the next edit.
            customAmountEditText.addTextChangedListener(ClearErrorAfterTextChangeWatcher(customAmountInputLayout))

            enterCustomAmountTitle.setOnClickListener(bounceCop.watchThisClickListener { onCustomAmountClicked() })
            // Each preset button sends its own action constant along with its label, so the
            // presenter can tell which kind of preset was chosen even if two labels show the same
            // amount.
            papadoughHalfButton.setOnClickListener(bounceCop.watchThisClickListener { papaDoughButtonClick(papadoughHalfButton, APPLY_HALF) })
            papadoughFullButton.setOnClickListener(bounceCop.watchThisClickListener { papaDoughButtonClick(papadoughFullButton, APPLY_FULL) })
            papadoughLimitButton.setOnClickListener(bounceCop.watchThisClickListener { papaDoughButtonClick(papadoughLimitButton, APPLY_MAX_POSSIBLE) })
            papadoughInitialButton.setOnClickListener(bounceCop.watchThisClickListener { papaDoughButtonClick(papadoughInitialButton, APPLY_WHOLE) })
            // Tapping the applied-confirmation text asks the presenter to remove the applied
            // rewards; its end icon is set below.
            appliedConfirmTextView.setOnClickListener(bounceCop.watchThisClickListener { presenter.removeRewardsSelected() })

            // Both the apply listener and the icon are set only when the fragment has a context;
            // without one the apply button gets no listener.
            context?.let { context ->
                applyRewardsButton.setOnClickListener(bounceCop.watchThisClickListener {
                    // The text is passed unchanged, already limited by the filter above, so
                    // validation of an empty or zero amount is up to the presenter, which can
                    // answer with showErrorForCustomAmount.
                    val amount = customAmountEditText.text.toString()
                    presenter.applyCustomRewardsSelected(amount)
                })
                appliedConfirmTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(context, R.drawable.ic_close_green_circle),
                        null
                )
            }
        }
    }

    override fun retrieveAssociatedPresenterInstance(): RedeemRewardsContract.Presenter {
        return presenter
    }

    /**
     * The apply button is kept visible while the switcher shows its secondary child;
     * hideApplyProgress switches back.
     */
    override fun showApplyProgress() {
        with(binding) {
            applyRewardsButton.visibility = View.VISIBLE
            balanceProgressSwitcher.showSecondary()
        }
    }

    /**
     * Reports the applied amount in the description, replaces the balance label with the remaining
     * balance and highlights the preset button whose label matches the applied amount.
     */
    override fun showRewardsApplied(applied: BigDecimal, remainingBalance: BigDecimal) {
        with(binding) {
            description.text = getString(R.string.append_applied, MoneyFormatter.format(applied))
            val rewardMoneyStr = MoneyFormatter.format(applied).toString()
            // Uses one space between label and amount, while showBalance puts two spaces between
            // amount and label.
            val balanceStr = getString(R.string.remaining_balance) + " " + MoneyFormatter.format(remainingBalance)
            amountLabelAvailable.text = balanceStr
            initialBalanceGroup.visibility = View.VISIBLE
            // An empty string as the error removes any earlier custom-amount error text.
            customAmountInputLayout.error = ""

            // All four presets are cleared first so at most one ends up selected after the checks
            // below.
            with(papadoughFullButton) {
                isSelected = false
            }
            with(papadoughHalfButton) {
                isSelected = false
            }
            with(papadoughLimitButton) {
                isSelected = false
            }
            with(papadoughInitialButton) {
                isSelected = false
            }

            context?.let {
                papadoughFullButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                papadoughHalfButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                papadoughLimitButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                papadoughInitialButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
            }

            // Matching is done on formatted text. With displayed amounts 5 and 10 from
            // showBalance, applying 10 formats the same as the full button's label, so that button
            // is selected; applying 7 matches no label and falls to the custom branch.
            if (rewardMoneyStr == papadoughFullButton.text.toString()) {
                papaDoughButtonSelected(papadoughFullButton)
            } else if (rewardMoneyStr == papadoughHalfButton.text.toString()) {
                papaDoughButtonSelected(papadoughHalfButton)
            } else if (rewardMoneyStr == papadoughLimitButton.text.toString()) {
                papaDoughButtonSelected(papadoughLimitButton)
            } else if (rewardMoneyStr == papadoughInitialButton.text.toString()) {
                papaDoughButtonSelected(papadoughInitialButton)
            } else {
                // A custom amount is shown as applied text with a remove control, and the
                // custom-entry title is disabled until showBalance enables it again.
                enterCustomAmountTitle.isEnabled = false
                customInputLayout.visibility = View.VISIBLE
                customAmountTextView.text = MoneyFormatter.format(applied)
                setVisibilityOfAppliedRewards(View.VISIBLE)
            }
            errorGroup.visibility = View.GONE
            customEditLayout.visibility = View.GONE
        }
    }

    /**
     * Resets the card to its pick-an-amount state; the number of displayed amounts decides which
     * preset buttons are shown and which values they get.
     */
    override fun showBalance(balance: BigDecimal, displayedAmounts: ArrayList<BigDecimal>, loyaltyCartScreenInfo: LoyaltyCartScreenInfo) {
        with(binding) {
            // Labels are cleared first so no label from an earlier call survives into the
            // comparisons in showRewardsApplied.
            papadoughHalfButton.text = ""
            papadoughFullButton.text = ""
            papadoughLimitButton.text = ""
            papadoughInitialButton.text = ""

            description.text = getString(R.string.apply_balance_description)
            // Only sizes 0 to 3 have a branch; any other size leaves every visibility as it was,
            // with the labels just cleared.
            when (displayedAmounts.size) {
                // With no amounts, only the balance line is shown, with no presets, custom entry
                // or description.
                BALANCE_ONLY.toInt() -> {
                    flexiblePapaDoughLayout.visibility = View.GONE
                    enterCustomAmountTitle.visibility = View.GONE
                    customEditLayout.visibility = View.GONE
                    description.visibility = View.GONE
                }
                // A single amount goes to the initial button alone, and the other three buttons
                // and both spacers are hidden.
                ONE_DESCRIPTOR.toInt() -> {
                    description.visibility = View.VISIBLE
                    flexiblePapaDoughLayout.visibility = View.VISIBLE
                    enterCustomAmountTitle.visibility = View.VISIBLE

                    papadoughFullButton.visibility = View.GONE
                    papadoughFullSpacer.visibility = View.GONE
                    papadoughHalfButton.visibility = View.GONE
                    papadoughLimitButton.visibility = View.GONE
                    papadoughLimitSpacer.visibility = View.GONE
                    papadoughInitialButton.visibility = View.VISIBLE
                    papadoughInitialButton.isSelected = false
                    papadoughInitialButton.text = MoneyFormatter.format(displayedAmounts[0])

                    context?.let {
                        papadoughInitialButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                    }
                }
                // Two amounts fill the half button with index 0 and the full button with index 1;
                // the limit and initial buttons are hidden.
                TWO_DESCRIPTOR.toInt() -> {
                    description.visibility = View.VISIBLE
                    flexiblePapaDoughLayout.visibility = View.VISIBLE
                    enterCustomAmountTitle.visibility = View.VISIBLE

                    papadoughFullButton.visibility = View.VISIBLE
                    papadoughFullSpacer.visibility = View.VISIBLE
                    papadoughHalfButton.visibility = View.VISIBLE
                    papadoughLimitButton.visibility = View.GONE
                    papadoughLimitSpacer.visibility = View.GONE
                    papadoughInitialButton.visibility = View.GONE
                    papadoughHalfButton.text = MoneyFormatter.format(displayedAmounts[0])
                    papadoughFullButton.text = MoneyFormatter.format(displayedAmounts[1])
                    papadoughHalfButton.isSelected = false
                    papadoughFullButton.isSelected = false
                    papadoughLimitButton.isSelected = false

                    context?.let {
                        papadoughHalfButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                        papadoughFullButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                        papadoughLimitButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                    }
                }
                // Three amounts fill half, full and limit in index order 0, 1, 2, with both
                // spacers shown.
                THREE_DESCRIPTOR.toInt() -> {
                    description.visibility = View.VISIBLE
                    flexiblePapaDoughLayout.visibility = View.VISIBLE
                    enterCustomAmountTitle.visibility = View.VISIBLE

                    papadoughFullButton.visibility = View.VISIBLE
                    papadoughFullSpacer.visibility = View.VISIBLE
                    papadoughHalfButton.visibility = View.VISIBLE
                    papadoughLimitButton.visibility = View.VISIBLE
                    papadoughLimitSpacer.visibility = View.VISIBLE
                    papadoughInitialButton.visibility = View.GONE
                    papadoughHalfButton.text = MoneyFormatter.format(displayedAmounts[0])
                    papadoughFullButton.text = MoneyFormatter.format(displayedAmounts[1])
                    papadoughLimitButton.text = MoneyFormatter.format(displayedAmounts[2])
                    papadoughHalfButton.isSelected = false
                    papadoughFullButton.isSelected = false
                    papadoughLimitButton.isSelected = false

                    context?.let {
                        papadoughHalfButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                        papadoughFullButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                        papadoughLimitButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                    }
                }
            }

            amountLabelAvailable.text = MoneyFormatter.format(balance) + "  " + getString(R.string.available_text)
            // The apply button label comes from the server-side screen info rather than a string
            // resource.
            applyRewardsButton.text = loyaltyCartScreenInfo.rewardButton
            initialBalanceGroup.visibility = View.VISIBLE
            customInputLayout.visibility = View.GONE
            errorGroup.visibility = View.GONE
            // Undoes the disabling done when showRewardsApplied showed a custom amount.
            enterCustomAmountTitle.isEnabled = true
            setVisibilityOfAppliedRewards(View.GONE)
            // Returns the switcher to its primary child, ending any progress shown by
            // showApplyProgress or showBalanceProgress.
            hideApplyProgress()
            bounceCop.actionCompleted()
        }
    }

    /**
     * Shows the balance group with the switcher on its secondary child and hides any earlier
     * error.
     */
    override fun showBalanceProgress() {
        with(binding) {
            errorGroup.visibility = View.GONE
            initialBalanceGroup.visibility = View.VISIBLE
            balanceProgressSwitcher.showSecondary()
        }
    }

    /**
     * Both hide methods switch the same switcher back, so calling either ends both kinds of
     * progress.
     */
    override fun hideApplyProgress() {
        binding.balanceProgressSwitcher.showPrimary()
    }

    override fun hideBalanceProgress() {
        binding.balanceProgressSwitcher.showPrimary()
    }

    /**
     * Hides every balance, preset and custom-amount view so only the error group is left on the
     * card.
     */
    override fun showLoadBalanceError() {
        with(binding) {
            errorGroup.visibility = View.VISIBLE
            setVisibilityOfAppliedRewards(View.GONE)
            initialBalanceGroup.visibility = View.GONE
            flexiblePapaDoughLayout.visibility = View.GONE
            customEditLayout.visibility = View.GONE
            customInputLayout.visibility = View.GONE
            enterCustomAmountTitle.visibility = View.GONE
            description.visibility = View.GONE

            hideApplyProgress()
            hideBalanceProgress()
            bounceCop.actionCompleted()
        }
    }

    /**
     * Both removal and redeem failures go through showError, which also resets the buttons and
     * hides progress.
     */
    override fun showErrorRemovingRewards() {
        showError(getString(R.string.error_remove_rewards))
    }

    override fun showErrorRedeemingRewards() {
        showError(getString(R.string.error_redeeming_rewards))
    }

    /**
     * The shake runs on the outer custom layout while the message goes on the input layout.
     */
    override fun showErrorForCustomAmount(stringResourceId: Int) {
        with(binding) {
            customAmountInputLayout.error = getString(stringResourceId)
            customInputLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
        }
        bounceCop.actionCompleted()
    }

    /**
     * A tap on a selected button clears it and asks for removal; a tap on an unselected one asks
     * to apply its amount. The button is not selected here; that happens only when
     * showRewardsApplied finds a matching label.
     */
    private fun papaDoughButtonClick(button: Button, applyRewardAction: String) {
        if (button.isSelected) {
            button.isSelected = false
            activity?.let {
                button.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
            }
            presenter.removeRewardsSelected()
        } else {
            // The label was set with MoneyFormatter.format in showBalance, so the formatted text
            // minus the currency sign is what the presenter gets.
            val buttonString = MoneyFormatter.stripDollarSign(button.text.toString())
            presenter.applyRewardsSelected(buttonString, applyRewardAction)
        }
        // The keyboard is hidden on either path, since a custom amount may have been in progress.
        keyboardController.hide(binding.customAmountEditText)
        bounceCop.actionCompleted()
    }

    /**
     * Marks the button selected, switches it to the on-primary text colour and hides the custom
     * input, since the applied amount is already shown by the button.
     */
    private fun papaDoughButtonSelected(button: Button) {
        button.isSelected = true
        binding.customInputLayout.visibility = View.GONE
        activity?.let {
            button.setTextColor(ContextCompat.getColor(it, R.color.txt_on_primary))
        }
    }

    /**
     * Toggles the custom input only while the title is enabled; when a custom amount is already
     * applied, the title is disabled and taps do nothing.
     */
    private fun onCustomAmountClicked() {
        with(binding) {
            if (enterCustomAmountTitle.isEnabled) {
                if (customInputLayout.visibility == View.GONE) {
                    // Opening the input always starts from empty text and hides the applied-amount
                    // views, so the old value is not shown next to a new one.
                    customAmountEditText.setText("")
                    customEditLayout.visibility = View.VISIBLE
                    customInputLayout.visibility = View.VISIBLE
                    setVisibilityOfAppliedRewards(View.GONE)
                } else {
                    customInputLayout.visibility = View.GONE
                }
            }
        }
        bounceCop.actionCompleted()
    }

    /**
     * Used only by showError; it also hides the custom-entry title, which stays hidden until
     * showBalance shows it again.
     */
    private fun resetView() {
        with(binding) {
            papadoughFullButton.isSelected = false
            papadoughHalfButton.isSelected = false
            papadoughLimitButton.isSelected = false
            papadoughInitialButton.isSelected = false

            context?.let {
                papadoughLimitButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                papadoughFullButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                papadoughHalfButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                papadoughInitialButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
            }
            customInputLayout.visibility = View.GONE
            enterCustomAmountTitle.visibility = View.GONE
            setVisibilityOfAppliedRewards(View.GONE)
        }
    }

    /**
     * The confirmation text and the applied amount text are always shown or hidden together.
     */
    private fun setVisibilityOfAppliedRewards(visibility: Int) {
        with(binding) {
            appliedConfirmTextView.visibility = visibility
            customAmountTextView.visibility = visibility
        }
    }

    /**
     * Unlike showLoadBalanceError, this leaves the balance group as it is and reports the message
     * through userNotifier.
     */
    override fun showError(warning: String) {
        resetView()
        userNotifier.notifyUserError(context, childFragmentManager, warning)
        hideApplyProgress()
        hideBalanceProgress()
        bounceCop.actionCompleted()
    }

    companion object {
        /**
         * Compared with displayedAmounts.size after toInt(), so they stand for counts of preset
         * amounts from 0 to 3.
         */
        private const val BALANCE_ONLY: Byte = 0
        private const val ONE_DESCRIPTOR: Byte = 1
        private const val TWO_DESCRIPTOR: Byte = 2
        private const val THREE_DESCRIPTOR: Byte = 3
        /**
         * Passed to the presenter with the button label to say which preset was tapped.
         */
        private const val APPLY_WHOLE = "apply whole"
        private const val APPLY_FULL = "apply full"
        private const val APPLY_HALF = "apply half"
        private const val APPLY_MAX_POSSIBLE = "apply max possible"
    }
}
