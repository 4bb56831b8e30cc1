/*
 * Shows the user's banked reward balance, any expiring amount, and progress toward the next reward
 * threshold, or an error panel with a refresh button. The balance comes from the parent fragment,
 * which must be a RewardDataProvider. Once the view exists, the balance goes to the presenter,
 * which calls back showRewards or showError. FAQ and order-now taps go through the injected
 * BounceCop, and the FAQ tap reaches the web view by way of the presenter.
 */
package com.sollavel.android.menu.loyalty.papadaugh

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.ViewGroup

import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.databinding.FragmentPapaDoughBinding
import com.sollavel.android.menu.MenuActivity
import com.sollavel.android.menu.loyalty.RewardDataProvider
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughContract.Presenter
import com.sollavel.android.menu.loyalty.papadaugh.PapaDoughContract.View
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.service.model.v2.LoyaltyRewardScreenInfo
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.utils.MoneyFormatter
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.HtmlFormatter
import com.sollavel.android.web.WebViewActivity

import java.text.MessageFormat

import javax.inject.Inject

import org.joda.time.DateTime

/**
 * This is the Papa Dough Fragment which shows the users current balance and papa dough.
 */
class PapaDoughFragment : MvpViewFragment<Presenter>(), View {
    @Inject
    lateinit var bounceCop: BounceCop
    @Inject
    lateinit var presenter: Presenter

    /**
     * Binding to the layout.
     */
    var binding : FragmentPapaDoughBinding by autoCleaned()
        private set

    /**
     * Set in onAttach from the parent fragment and read in onViewCreated and on refresh.
     */
    private lateinit var rewardDataProvider: RewardDataProvider

    override fun inject() {
        injector.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val dataProvider = parentFragment
        // Throws IllegalStateException when the parent fragment is missing or is not a
        // RewardDataProvider, so this fragment can only live inside such a parent.
        check(dataProvider is RewardDataProvider) { "Must be attached to a data provider" }
        rewardDataProvider = dataProvider
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View =
            super.onCreateView(inflater, container, savedInstanceState).let {
                // The superclass's view is discarded; the returned layout is the binding root,
                // kept in the autoCleaned delegate.
                binding = FragmentPapaDoughBinding.inflate(inflater, container, false)
                binding.root
            }


    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The FAQ string is HTML-formatted and its URLs are linkified, but link clicks are turned
        // off so a tap on the text goes to onFaqClicked.
        binding.faqText.text = HtmlFormatter().format(getString(R.string.faq))
        Linkify.addLinks(binding.faqText, Linkify.WEB_URLS)
        binding.faqText.linksClickable = false
        binding.faqText.setOnClickListener(bounceCop.watchThisClickListener(this::onFaqClicked))

        binding.orderNowBtn.setOnClickListener(bounceCop.watchThisClickListener(this::onOrderNowClicked))
        // Unlike the other two buttons, refresh is not wrapped by bounceCop.
        binding.errorGroup.refreshPage.setOnClickListener(this::onRefreshClicked)

        // Runs after onAttach has set rewardDataProvider; a null balance leads to showError.
        presenter.sendData(rewardDataProvider.accountBalanceData)
    }

    override fun showError() {
        binding.errorGroup.root.visibility = android.view.View.VISIBLE
        binding.successContainer.visibility = android.view.View.GONE
    }

    override fun showFrequentlyAskedQuestions(faqUrl: String) {
        startActivity(WebViewActivity.newIntent(requireContext(), faqUrl, getString(R.string.rewards_faqs_title)))
    }

    override fun showRewards(accountBalance: CustomResponseAccountBalance, loyaltyRewardsThreshold: Int, loyaltyRewardsScreenInfo: LoyaltyRewardScreenInfo) {
        val timeHelper = TimeHelper()
        // Missing reward progress counts as 0 points.
        val loyaltyProgress = (accountBalance.currentRewardProgress ?: 0)
        binding.errorGroup.root.visibility = android.view.View.GONE
        binding.successContainer.visibility = android.view.View.VISIBLE
        // A null banked amount is shown as "0".
        binding.balanceTextView.text = getString(R.string.dollar, accountBalance.bankedRewards ?: "0")

        val expiringDough = accountBalance.expiringDough

        // The expiry line appears only when both the expiring amount and the expiry date are
        // non-blank; the date string is parsed by a Joda DateTime and then formatted by
        // TimeHelper.
        if (expiringDough.isNullOrBlank() || accountBalance.expiryDate.isNullOrBlank()) {
            binding.expiredTextView.visibility = android.view.View.GONE
        } else {
            binding.expiredTextView.visibility = android.view.View.VISIBLE
            binding.expiredTextView.text = getString(R.string.expiring_papa_dough_balance,
                    MoneyFormatter.format(accountBalance.expiringDough),
                    timeHelper.parseDateToMMddyyyy(DateTime(accountBalance.expiryDate))
            )
        }

        // A positive net balance gets a bold balance and the papa dough label; null, zero or
        // negative gets normal weight and the no-dough message.
        if ((accountBalance.netBalance?.toInt() ?: 0) > 0) {
            binding.papaDoughTextView.text = getString(R.string.papa_dough_r)
            binding.balanceTextView.setTypeface(null, Typeface.BOLD)
        } else {
            binding.papaDoughTextView.text = getString(R.string.reward_no_dough_msg)
            binding.balanceTextView.setTypeface(null, Typeface.NORMAL)
        }

        val rewardsGoal = loyaltyRewardsThreshold
        val currentProgress = loyaltyProgress
        // Points still needed: with a threshold of 75 and progress of 30, the value 45 is put into
        // the configured pointsAwayDescription pattern.
        val stringFormatArgs = (rewardsGoal - currentProgress)
        binding.statusTextView.text = MessageFormat.format(loyaltyRewardsScreenInfo.pointsAwayDescription, stringFormatArgs)
        binding.progressTextView.text = getString(R.string.reward_point, currentProgress, rewardsGoal)
        // Multiplying by 1f forces float division: progress 30 of 75 gives 0.4, times 100, so 40.
        binding.progressBar.progress = ((1f * currentProgress / rewardsGoal) * 100).toInt()
    }

    override fun retrieveAssociatedPresenterInstance(): Presenter = presenter

    private fun onFaqClicked(view: android.view.View) {
        this.presenter.frequentlyAskedQuestionsClicked()
    }

    private fun onRefreshClicked(view: android.view.View) {
        this.rewardDataProvider.refresh()
    }

    private fun onOrderNowClicked(view: android.view.View) {
        val extras = Bundle().apply {
            // Selects the home navigation item for the launched MenuActivity, along with a fixed
            // home tab id.
            putInt("nav_tab_id", R.id.navigation_home)
            putInt("home_tab_id", 1001)
            // actionCompleted runs while the extras are built, before the activity launch.
            bounceCop.actionCompleted()
        }
        (activity as BaseInjectionActivity<*>?)?.let { MenuActivity.launchAsNewTop(it, extras) }
    }

    companion object {
        fun getInstance(): PapaDoughFragment = PapaDoughFragment()
    }
}
