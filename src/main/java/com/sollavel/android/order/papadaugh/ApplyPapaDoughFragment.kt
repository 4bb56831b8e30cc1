/*
 * A screen that lets the user apply part of a loyalty balance to the cart, either by tapping one
 * of up to three preset amount buttons or by typing a custom amount. Taps go through
 * bounceCop.watchThisClickListener and are forwarded to the injected presenter. The presenter's
 * results come back through the show* methods, which set visibilities, texts and selection. The
 * applied state lives only in the views: each button's isSelected flag and text colour, and
 * whether enterCustomAmountTitle is enabled. showRewardsApplied rebuilds that state by matching
 * the applied amount against the buttons' current text, so showBalance has to fill those texts
 * first.
 */
package com.sollavel.android.order.papadaugh

import android.os.Bundle
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.databinding.FragmentApplyPapaDaughBinding
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.ClearErrorAfterTextChangeWatcher
import com.sollavel.android.views.KeyboardController
import java.math.BigDecimal
import java.util.regex.Pattern
import javax.inject.Inject

class ApplyPapaDoughFragment :
    MvpViewFragment<ApplyPapaDaughContract.Presenter>(), ApplyPapaDaughContract.View {

    @Inject internal lateinit var bounceCop: BounceCop
    @Inject internal lateinit var keyboardController: KeyboardController
    @Inject internal lateinit var presenter: ApplyPapaDaughContract.Presenter

    /**
     * Assigned in onCreateView, and every other use of binding comes after that. The private
     * setter means only this fragment assigns it.
     */
    var binding: FragmentApplyPapaDaughBinding by autoCleaned()
        private set

    /**
     * presenter is lateinit, so reading it before inject() has run throws
     * UninitializedPropertyAccessException.
     */
    override fun retrieveAssociatedPresenterInstance() =
        presenter

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment returns the root view for the framework to
        // attach.
        binding = FragmentApplyPapaDaughBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting this array replaces any filters the layout defined. Typed text is then held to
        // at most 5 integer digits and 2 decimal digits.
        binding.customAmountEditText.filters = arrayOf<InputFilter>(DecimalDigitsInputFilter(5, 2))
        // Receives the same input layout that showErrorForCustomAmount writes its error message
        // to.
        binding.customAmountEditText.addTextChangedListener(
            ClearErrorAfterTextChangeWatcher(binding.customAmountInputLayout)
        )

        binding.enterCustomAmountTitle.setOnClickListener(bounceCop.watchThisClickListener {
            onCustomAmountClicked()
        })

        // Each preset button passes itself and a fixed tag string. The tag reaches
        // presenter.applyRewardsSelected as selectType only when the button was not already
        // selected.
        binding.papadoughHalfButton.setOnClickListener(bounceCop.watchThisClickListener {
            papaDoughButtonClick(binding.papadoughHalfButton, "apply half")
        })
        binding.papadoughFullButton.setOnClickListener(bounceCop.watchThisClickListener {
            papaDoughButtonClick(binding.papadoughFullButton, "apply full")
        })
        binding.papadoughLimitButton.setOnClickListener(bounceCop.watchThisClickListener {
            papaDoughButtonClick(binding.papadoughLimitButton, "apply max possible")
        })
        binding.papadoughInitialButton.setOnClickListener(bounceCop.watchThisClickListener {
            papaDoughButtonClick(binding.papadoughInitialButton, "apply whole")
        })

        // Tapping the applied-amount text is the way to remove a custom amount, because no preset
        // button is selected in that case.
        binding.appliedConfirmTextView.setOnClickListener(bounceCop.watchThisClickListener {
            presenter.removeRewardsSelected()
        })

        // The starting plus/minus icon follows whatever switcher visibility the layout gave, so
        // the icon agrees with the section's state before the first tap.
        binding.openContainerBtn.setBackgroundResource(
            if (binding.balanceProgressSwitcher.visibility == VISIBLE) {
                R.drawable.minus_button_selector
            } else {
                R.drawable.plus_button_selector
            }
        )
        // Toggles the balance section open or closed
        binding.headerView.setOnClickListener {
            if (binding.balanceProgressSwitcher.visibility == VISIBLE) {
                binding.balanceProgressSwitcher.visibility = GONE
                binding.openContainerBtn.setBackgroundResource(R.drawable.plus_button_selector)
                // When collapsing, the applied amount moves into the header, but only if
                // balanceLabel has text.
                showAppliedHeaderAmount()
            } else if (binding.balanceProgressSwitcher.visibility == GONE) {
                binding.balanceProgressSwitcher.visibility = VISIBLE
                binding.openContainerBtn.setBackgroundResource(R.drawable.minus_button_selector)
                // When the section is expanded, the header label is hidden again.
                // showAppliedHeaderAmount restores it on the next collapse.
                binding.balanceLabel.visibility = GONE
            }
        }
        binding.applyRewardsButton.setOnClickListener(bounceCop.watchThisClickListener {
            keyboardController.hide(binding.customAmountEditText)
            // The raw text is passed without parsing. The input filter limits only its shape, so
            // it can still be empty or a lone ".".
            presenter.applyCustomRewardsSelected(binding.customAmountEditText.text.toString())
        })
    }

    /**
     * Opening the custom panel clears the old text and hides the applied-amount views. Closing
     * hides only customInputLayout and leaves customEditLayout as it was. When showRewardsApplied
     * has disabled the title for a custom amount, the tap changes nothing, but actionCompleted
     * still runs.
     */
    private fun onCustomAmountClicked() {
        if (binding.enterCustomAmountTitle.isEnabled) {
            if (binding.customInputLayout.visibility == GONE) {
                binding.customAmountEditText.setText("")
                binding.customEditLayout.visibility = VISIBLE
                binding.customInputLayout.visibility = VISIBLE
                setVisibilityOfAppliedRewards(GONE)
            } else {
                binding.customInputLayout.visibility = GONE
            }
        }

        bounceCop.actionCompleted()
    }

    override fun showBalanceProgress() {
        binding.balanceProgressSwitcher.showSecondary()
    }

    /**
     * Unlike showBalanceProgress, this also makes the apply button visible.
     */
    override fun showApplyProgress() {
        binding.applyRewardsButton.visibility = VISIBLE
        binding.balanceProgressSwitcher.showSecondary()
    }

    /**
     * Hides every balance and custom-amount view and shows only errorGroup. Both progress calls
     * end in showPrimary, so the switcher is left in its primary state.
     */
    override fun showLoadBalanceError() {
        binding.errorGroup.visibility = VISIBLE
        setVisibilityOfAppliedRewards(GONE)
        binding.initialBalanceGroup.visibility = GONE
        binding.flexiblePapaDoughLayout.visibility = GONE
        binding.customEditLayout.visibility = GONE
        binding.customInputLayout.visibility = GONE
        binding.enterCustomAmountTitle.visibility = GONE
        binding.description.visibility = GONE
        stopCartUpdateProgress()
        hideBalanceProgress()

        bounceCop.actionCompleted()
    }

    /**
     * msg is a string resource id. The error text goes on customAmountInputLayout, and the shake
     * runs on the enclosing customInputLayout.
     */
    override fun showErrorForCustomAmount(msg: Int) {
        binding.customAmountInputLayout.error = getString(msg)
        binding.customInputLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
        bounceCop.actionCompleted()
    }

    override fun showErrorRedeemingRewards() {
        val msg = getString(R.string.error_redeeming_rewards)

        showError(msg)
    }

    override fun showErrorRemovingRewards() {
        val msg = getString(R.string.error_remove_rewards)

        showError(msg)
    }

    /**
     * resetView also hides enterCustomAmountTitle. After any error it stays hidden until
     * showBalance makes it visible again, which happens only when there is at least one preset
     * amount.
     */
    override fun showError(msg: String) {
        resetView()
        userNotifier.notifyUserError(context, fragmentManager, msg)
        stopCartUpdateProgress()
        hideBalanceProgress()

        bounceCop.actionCompleted()
    }

    /**
     * Has the same effect as stopCartUpdateProgress; both show the switcher's primary state.
     */
    override fun hideBalanceProgress() {
        binding.balanceProgressSwitcher.showPrimary()
    }

    override fun stopCartUpdateProgress() {
        binding.balanceProgressSwitcher.showPrimary()
    }

    /**
     * Tapping a selected button deselects it right away and asks the presenter to remove rewards.
     * Tapping an unselected button sends its shown amount with the dollar sign stripped. It does
     * not mark the button selected; that happens only when showRewardsApplied finds its text
     * matches the applied amount.
     */
    private fun papaDoughButtonClick(papaDoughButton: TextView, selectType: String) {
        if (papaDoughButton.isSelected) {
            papaDoughButton.isSelected = false

            // unselect papa dough button
            activity?.let {
                papaDoughButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
            }
            presenter.removeRewardsSelected()
        } else {
            val papaDoughAmount = MoneyFormatter.stripDollarSign(papaDoughButton.text.toString())
            presenter.applyRewardsSelected(papaDoughAmount, selectType)
        }
        keyboardController.hide(binding.customAmountEditText)

        bounceCop.actionCompleted()
    }

    /**
     * Selection is shown only by isSelected and the on-primary text colour. This also closes the
     * custom input, because a preset and a custom amount are never shown as applied together.
     */
    private fun papaDoughButtonSelected(papaDoughButton: TextView) {
        papaDoughButton.isSelected = true

        binding.customInputLayout.visibility = GONE
        activity?.let {
            papaDoughButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_primary))
        }
    }

    override fun showBalance(
        balance: BigDecimal,
        displayedDoughAmounts: ArrayList<BigDecimal>,
        screenInfo: LoyaltyCartScreenInfo?
    ) {
        // Every amount text is cleared first, so buttons hidden for a smaller count keep no old
        // amount. Otherwise showRewardsApplied, which compares against these texts, could match a
        // hidden button.
        binding.papadoughHalfButton.text = ""
        binding.papadoughFullButton.text = ""
        binding.papadoughLimitButton.text = ""
        binding.papadoughInitialButton.text = ""
        binding.balanceLabel.text = ""
        binding.description.text = getString(R.string.apply_balance_description)

        // The count decides the layout. One amount uses only the initial button. Two use half and
        // full. Three use half, full and limit. Any other size matches no branch, so visibilities
        // stay as they were while the texts stay cleared.
        when (displayedDoughAmounts.size) {
            0 -> {
                // With no preset amounts, the custom-amount entry is hidden too, so nothing can be
                // applied from this screen.
                binding.flexiblePapaDoughLayout.visibility = GONE
                binding.enterCustomAmountTitle.visibility = GONE
                binding.customEditLayout.visibility = GONE
                binding.description.visibility = GONE
            }
            1 -> {
                // There is one displayAmount to display
                binding.flexiblePapaDoughLayout.visibility = VISIBLE
                binding.description.visibility = VISIBLE
                binding.enterCustomAmountTitle.visibility = VISIBLE

                binding.papadoughInitialButton.visibility = VISIBLE
                binding.papadoughInitialButton.isSelected = false
                binding.papadoughHalfButton.visibility = GONE
                binding.papadoughFullButton.visibility = GONE
                binding.papadoughLimitButton.visibility = GONE
                binding.papadoughLimitSpacer.visibility = GONE
                binding.papadoughFullSpacer.visibility = GONE

                binding.papadoughInitialButton.text = MoneyFormatter.format(displayedDoughAmounts[0])
                context?.let {
                    binding.papadoughInitialButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                }
            }
            2 -> {
                // There are two displayedDoughAmounts to display
                binding.flexiblePapaDoughLayout.visibility = VISIBLE
                binding.enterCustomAmountTitle.visibility = VISIBLE
                binding.description.visibility = VISIBLE

                binding.papadoughInitialButton.visibility = GONE
                binding.papadoughHalfButton.visibility = VISIBLE
                binding.papadoughFullButton.visibility = VISIBLE
                binding.papadoughLimitButton.visibility = GONE
                binding.papadoughFullSpacer.visibility = VISIBLE
                binding.papadoughLimitSpacer.visibility = GONE

                binding.papadoughHalfButton.text = MoneyFormatter.format(displayedDoughAmounts[0])
                binding.papadoughFullButton.text = MoneyFormatter.format(displayedDoughAmounts[1])

                binding.papadoughHalfButton.isSelected = false
                binding.papadoughFullButton.isSelected = false
                // The limit button is reset even though it is hidden here, so a selection left
                // from an earlier three-amount layout does not remain.
                binding.papadoughLimitButton.isSelected = false

                context?.let {
                    binding.papadoughHalfButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                    binding.papadoughFullButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                    binding.papadoughLimitButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                }
            }
            3 -> {
                // There are three displayedDoughAmounts to display
                binding.flexiblePapaDoughLayout.visibility = VISIBLE
                binding.description.visibility = VISIBLE
                binding.enterCustomAmountTitle.visibility = VISIBLE

                binding.papadoughInitialButton.visibility = GONE
                binding.papadoughHalfButton.visibility = VISIBLE
                binding.papadoughFullButton.visibility = VISIBLE
                binding.papadoughLimitButton.visibility = VISIBLE
                binding.papadoughFullSpacer.visibility = VISIBLE
                binding.papadoughLimitSpacer.visibility = VISIBLE

                binding.papadoughHalfButton.text = MoneyFormatter.format(displayedDoughAmounts[0])
                binding.papadoughFullButton.text = MoneyFormatter.format(displayedDoughAmounts[1])
                binding.papadoughLimitButton.text = MoneyFormatter.format(displayedDoughAmounts[2])

                binding.papadoughHalfButton.isSelected = false
                binding.papadoughFullButton.isSelected = false
                binding.papadoughLimitButton.isSelected = false

                context?.let {
                    binding.papadoughHalfButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                    binding.papadoughFullButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                    binding.papadoughLimitButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
                }
            }
        }

        // The formatted balance and the localized word are joined with two spaces.
        val availableText = "${MoneyFormatter.format(balance)}  " + getString(R.string.available_text)
        binding.amountLabelAvailable.text = availableText
        // A null screenInfo sets null text, so the button shows no label.
        binding.applyRewardsButton.text = screenInfo?.rewardButton

        binding.initialBalanceGroup.visibility = VISIBLE
        binding.customInputLayout.visibility = GONE
        binding.errorGroup.visibility = GONE

        // Enables the custom title again in case showRewardsApplied disabled it for a custom
        // amount.
        binding.enterCustomAmountTitle.isEnabled = true
        setVisibilityOfAppliedRewards(GONE)
        stopCartUpdateProgress()

        bounceCop.actionCompleted()
    }

    /**
     * Every selection is cleared, then the formatted applied amount is compared with each button's
     * text in the order full, half, limit, initial. The first equal text is selected. For example,
     * an applied amount that formats to the same text as the half button selects half, unless full
     * shows the same text. An amount that matches no button is treated as custom.
     * remainingLoyaltyPoints is not read here.
     */
    override fun showRewardsApplied(rewardsAppliedAmount: BigDecimal, remainingLoyaltyPoints: BigDecimal) {
        val priceApplied = getString(
            R.string.applied_papa_dough_amount,
            MoneyFormatter.format(rewardsAppliedAmount)
        )
        // The text is prefixed with "- ". showAppliedHeaderAmount shows it only while the balance
        // section is collapsed.
        binding.balanceLabel.text = "- $priceApplied"
        binding.initialBalanceGroup.visibility = VISIBLE
        binding.customAmountInputLayout.error = ""

        binding.papadoughFullButton.isSelected = false
        binding.papadoughHalfButton.isSelected = false
        binding.papadoughLimitButton.isSelected = false
        binding.papadoughInitialButton.isSelected = false

        context?.let {
            binding.papadoughFullButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
            binding.papadoughHalfButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
            binding.papadoughLimitButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
            binding.papadoughInitialButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
        }

        val appliedPapaDough = MoneyFormatter.format(rewardsAppliedAmount).toString()
        if (appliedPapaDough == binding.papadoughFullButton.text.toString()) {
            papaDoughButtonSelected(binding.papadoughFullButton)
        } else if (appliedPapaDough == binding.papadoughHalfButton.text.toString()) {
            papaDoughButtonSelected(binding.papadoughHalfButton)
        } else if (appliedPapaDough == binding.papadoughLimitButton.text.toString()) {
            papaDoughButtonSelected(binding.papadoughLimitButton)
        } else if (appliedPapaDough == binding.papadoughInitialButton.text.toString()) {
            papaDoughButtonSelected(binding.papadoughInitialButton)
        } else {
            // For a custom amount, the title is disabled so tapping it cannot close the panel. The
            // amount is shown read-only next to the text that removes it.
            binding.enterCustomAmountTitle.isEnabled = false
            binding.customInputLayout.visibility = VISIBLE
            binding.customAmountTextView.text = MoneyFormatter.format(rewardsAppliedAmount)
            setVisibilityOfAppliedRewards(VISIBLE)
        }
        binding.errorGroup.visibility = GONE
        // The edit field is hidden in every outcome, so after applying, the custom panel shows
        // only the applied result.
        binding.customEditLayout.visibility = GONE
        showAppliedHeaderAmount()
    }

    /**
     * Clears selection and colour on all four buttons and hides the custom-amount views. Button
     * texts and balance visibility are left as they are.
     */
    private fun resetView() {
        binding.papadoughFullButton.isSelected = false
        binding.papadoughHalfButton.isSelected = false
        binding.papadoughLimitButton.isSelected = false
        binding.papadoughInitialButton.isSelected = false

        context?.let {
            binding.papadoughLimitButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
            binding.papadoughFullButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
            binding.papadoughHalfButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
            binding.papadoughInitialButton.setTextColor(ContextCompat.getColor(it, R.color.txt_on_surface))
        }

        binding.customInputLayout.visibility = GONE
        binding.enterCustomAmountTitle.visibility = GONE
        setVisibilityOfAppliedRewards(GONE)
    }

    /**
     *  Set the visibility of the items that yield up applied rewards
     */
    private fun setVisibilityOfAppliedRewards(visibility: Int) {
        binding.appliedConfirmTextView.visibility = visibility
        binding.customAmountTextView.visibility = visibility
    }

    /**
     * This only ever shows the label and never hides it. Hiding is done by the header toggle when
     * expanding.
     */
    private fun showAppliedHeaderAmount() {
        if (StringsUtil.isNotNullNorBlank(binding.balanceLabel.text) &&
            binding.balanceProgressSwitcher.visibility == GONE
        ) {
            binding.balanceLabel.visibility = VISIBLE
        }
    }

    /**
     * Limits typed amounts using a pattern checked against the text the field would hold after
     * each edit. Returning "" drops the incoming characters and returning null keeps them. Each
     * limit in the pattern equals the argument. With (5, 2) the pattern is
     * "[0-9]{0,5}+((\.[0-9]{0,2})?)||(\.)?". "12345" and "12.34" pass, while a sixth digit, a
     * third decimal digit or a second point makes the result fail, so that input is dropped.
     */
    inner class DecimalDigitsInputFilter constructor(
        maxIntegerDigits: Int,
        maxDecimalDigits: Int
    ) : InputFilter {
        private val pattern: Pattern

        init {
            // The "||" adds an empty alternative, and "(\.)?" admits a lone point. Together they
            // allow an empty field, so the last character can be deleted. The possessive "+" takes
            // the leading digits without backtracking.
            pattern =
                Pattern.compile("[0-9]{0," + maxIntegerDigits + "}+((\\.[0-9]{0," + maxDecimalDigits + "})?)||(\\.)?")
        }

        override fun filter(
            source: CharSequence,
            sourceStart: Int,
            sourceEnd: Int,
            destination: Spanned,
            destinationStart: Int,
            destinationEnd: Int
        ): CharSequence? {
            // The text the field would hold is rebuilt as the untouched prefix, the inserted slice
            // and the untouched suffix. For example, selecting "12" in "12.5" (start 0, end 2) and
            // typing "7" gives "7.5", which matches. A deletion has an empty source slice, so
            // removing "." from "123.45" gives "12345", which also matches.
            val result = destination.subSequence(0, destinationStart).toString() +
                source.subSequence(sourceStart, sourceEnd) +
                destination.subSequence(destinationEnd, destination.length)
            return if (!pattern.matcher(result).matches()) "" else null
        }
    }
}
