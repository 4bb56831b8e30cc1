/*
 * Runs the loyalty tab. It shows either a guest card with sign-in and sign-up buttons, or a scroll
 * view with the rewards balance, offers, early-access items and a paged points history. The
 * fragment is the View side of LoyaltyContract: the presenter drives it through the show and hide
 * methods, and clicks are passed back to presenter calls. Creation arguments can carry a signup
 * coupon, which starts sign-up at once, or a flag that opens offers automatically when the first
 * non-empty offer list arrives. Top-level extensions turn history events into icons, tints, value
 * text and short dates.
 */
package com.sollavel.android.menu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.sollavel.android.R
import com.sollavel.android.analytics.HintAnalytics
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.authentication.signup.SignupActivity
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.databinding.FragmentLoyaltyBinding
import com.sollavel.android.databinding.RewardHistoryItemBinding
import com.sollavel.android.home.HomeRewardsFragment
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.loyalty.earlyam.EarlyAccessActivity
import com.sollavel.android.loyalty.offers.OffersActivity
import com.sollavel.android.loyalty.redeem.RedeemRewardsCodeEntryActivity
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.service.model.v4.LoyaltyHistoryResponse
import com.sollavel.android.service.model.v4.Offer
import com.sollavel.android.service.model.v4.LoyaltyHistoryPoint
import com.sollavel.android.utils.PJBottomSheetDialogFragment
import com.sollavel.android.utils.PJBottomSheetDialogInformation
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.PopUpMenuInflater
import com.sollavel.android.web.WebViewActivity
import org.joda.time.DateTime
import javax.inject.Inject

class LoyaltyFragment : MenuTabFragment<LoyaltyContract.Presenter>(), LoyaltyContract.View {

    @Inject internal lateinit var bounceCop: BounceCop
    @Inject internal lateinit var configurationRepository: ConfigurationRepository
    @Inject internal lateinit var customerRepository: CustomerRepository
    @Inject internal lateinit var hintAnalytics: HintAnalytics
    @Inject internal lateinit var popUpMenuInflater: PopUpMenuInflater
    @Inject internal lateinit var presenter: LoyaltyContract.Presenter

    var binding by autoCleaned<FragmentLoyaltyBinding>()
        private set

    /**
     * Read from the arguments in every onViewCreated and cleared in showOffers after the automatic
     * launch, so offers open by themselves at most once per view creation.
     */
    private var shouldShowOffers: Boolean = false

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentLoyaltyBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rewardsSummaryCardView.binding.rewardsFaq.setOnClickListener {
            presenter.frequentlyAskedQuestionsClicked()
        }

        // The redeem button is shown, and given a listener, only when the current configuration
        // turns receipt redemption on; otherwise it stays gone and has no click handler.
        val isRedeemOn = configurationRepository.currentConfiguration.isReceiptLoyaltyRedemptionActive
        binding.redeemCodeButtonView.visibility = if (isRedeemOn) View.VISIBLE else View.GONE
        binding.eamTitle.text = LeanplumVariables.earlyAccessRewardsMenuTitle

        if (isRedeemOn){
            binding.redeemCodeButtonView.setOnClickListener {
                presenter.redeemCodeClicked()
            }
        }

        arguments?.let { bundle ->
            val coupon = bundle.getString("signupCoupon")
            shouldShowOffers = bundle.getBoolean(SHOW_OFFERS_PAGE, false)

            coupon?.let {
                // The coupon is removed before use, so a recreated view does not start sign-up a
                // second time; a blank coupon is still removed but never launches anything.
                bundle.remove("signupCoupon")
                if (StringsUtil.isNotNullNorBlank(coupon)) {
                    presenter.launchSignUp(coupon)
                }
            }
        }

        binding.signInButton.setOnClickListener {
            // The cast requires the host activity to be a BaseInjectionActivity; any other host,
            // or no host, throws here.
            SignInActivity.launch(activity as BaseInjectionActivity<*>)
        }

        binding.signUpButton.setOnClickListener {
            SignupActivity.launch(activity as BaseInjectionActivity<*>)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request 1111, the code used by showRedeemCode, is handled.
        // Missing data or a missing extra shows the dialog with 0 points.
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                1111 -> {
                    val pointsEarned = data?.getIntExtra("redeem reward pending points", 0) ?: 0
                    showBottomSheetDialog(pointsEarned)
                }
            }
        }
    }

    /**
     * Builds the redemption success sheet with pointsEarned formatted into the description, and
     * shows it through childFragmentManager so it belongs to this fragment.
     */
    private fun showBottomSheetDialog(pointsEarned: Int) {
        val title = resources.getString(R.string.redeem_reward_success_dialog_title_text)
        val description = resources.getString(R.string.redeem_reward_success_dialog_description_text, pointsEarned)
        val hint = resources.getString(R.string.redeem_reward_success_dialog_hint_text)
        val button = resources.getString(R.string.redeem_reward_success_dialog_button_name)
        val bottomSheetDialogInfo = PJBottomSheetDialogInformation(R.drawable.ic_redeemed_checkmark, title, description, hint, button)
        val bottomSheetDialogFragment = PJBottomSheetDialogFragment.newInstance(bottomSheetDialogInfo)
        bottomSheetDialogFragment.show(childFragmentManager)
    }

    /**
     * Called each time the tab becomes visible, so the screen name is reported again on every
     * return to the tab.
     */
    override fun onVisible() {
        setCurrentScreenWithMenu(resources.getString(R.string.loyalty_screen), "Loyalty")
    }

    override fun hideOffers() {
        binding.offersContainer.isVisible = false
        binding.offersContainer.isClickable = false
    }

    override fun hideRewardsBalanceProgress() {
        binding.rewardsSummaryCardView.hideProgress()
    }

    override fun launchSignUp(signupCoupon: String) {
        SignupActivity.launch(activity as BaseInjectionActivity<*>, signupCoupon)
    }

    override fun retrieveAssociatedPresenterInstance() = presenter

    /**
     * Returns without doing anything when the fragment has no context.
     */
    override fun showEAM(eamItems: List<EamModel>) {
        val ctx = context ?: return
        if (eamItems.isNotEmpty()) {
            // The badge counts only items whose dealId is not -1 and whose productGroupIdTitle is
            // not "not_a_product", but the full list goes to EarlyAccessActivity. For example,
            // three items with one dealId of -1 show "2" while all three are passed on.
            with(binding.eamBadge.cartItemCount) {
                isEnabled = true
                text = eamItems.filter { item: EamModel ->
                    item.dealId != -1L && item.productGroupIdTitle != "not_a_product"
                }.size.toString()
            }
            binding.earlyOffersContainer.isClickable = true
            binding.earlyOffersContainer.isVisible = true
            binding.eamBadge.root.background =  ContextCompat.getDrawable(ctx, R.drawable.loyalty_badge_with_items)

            binding.earlyOffersContainer.setOnClickListener(bounceCop.watchThisClickListener {
                context?.let {
                    EarlyAccessActivity.launch(it, eamItems)
                    activity?.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
                    // Called inside the context check, so if the context is gone, actionCompleted
                    // is not reached from this click.
                    bounceCop.actionCompleted()
                }
            })
        } else {
            binding.earlyOffersContainer.isVisible = false
        }
    }

    /**
     * Called when loading a history page fails. It shows the view-more button again and points it
     * at the same page number, so a tap retries that page rather than the next one.
     */
    override fun showFailedPage(pageNumber: Int) {
        bounceCop.actionCompleted()
        binding.historyCardView.viewMoreButton.makeVisible(true)
        binding.historyCardView.viewMoreButton.setOnClickListener(bounceCop.watchThisClickListener {
            presenter.retrieveHistory(pageNumber)
        })
    }

    override fun showFrequentlyAskedQuestions(url: String) {
        context?.let {
            startActivity(WebViewActivity.newIntent(it, url, getString(R.string.rewards_faqs_title)))
        }
    }

    /**
     * This and showLoyaltyUserView switch between the guest card and the loyalty scroll view,
     * keeping exactly one of them visible.
     */
    override fun showGuestUserView() {
        binding.guestUserCardView.visibility = View.VISIBLE
        binding.loyaltyScrollView.visibility = View.GONE
    }

    override fun showHistory(response: LoyaltyHistoryResponse) {
        bounceCop.actionCompleted()
        // A missing lastPageNumber counts as 0, which the check below treats like the first page.
        val pageNumber = response.lastPageNumber ?: 0
        context?.let {
            // Page 0 or 1 replaces the list and shows the empty message only when this page has no
            // events; later pages append rows to what is already there.
            if (pageNumber <= 1) {
                binding.historyCardView.historyItemList.removeAllViews()
                binding.historyCardView.noItemsMessage.isVisible = response.accountHistoryEvents.isEmpty()
            }

            val inflater: LayoutInflater = LayoutInflater.from(it)

            for (point: LoyaltyHistoryPoint in response.accountHistoryEvents) {
                val pointsItem: RewardHistoryItemBinding =
                    RewardHistoryItemBinding.inflate(inflater, binding.historyCardView.historyItemList, true)
                val color = ContextCompat.getColor(it, point.colorTint())

                pointsItem.historicalIcon.setImageResource(point.icon())
                pointsItem.historicalIcon.setColorFilter(color)

                pointsItem.historicalDate.text = point.date.toShortDateString()
                pointsItem.historyPointTitle.text = point.title
                pointsItem.historyPointDelta.text = point.value(point.eventValue)
                pointsItem.historyPointDelta.setTextColor(color)

                pointsItem.historicalDescription.text = point.description

                pointsItem.historicalPoints.text = point.barColumn1
                pointsItem.historicalRewards.text = point.barColumn2

                // The divider depends on the page, not the row: every row of a non-last page has
                // one, and no row of the last page does.
                pointsItem.historyItemDivider.makeVisible(!response.isLastPage)
            }

            binding.historyCardView.viewMoreButton.makeVisible(!response.isLastPage)
            // With lastPageNumber 2 and more pages left, the button requests page 3. On the last
            // page the button is hidden and its listener cleared, so stale page requests cannot
            // fire.
            binding.historyCardView.viewMoreButton.setOnClickListener(
                if (!response.isLastPage) {
                    bounceCop.watchThisClickListener {
                        presenter.retrieveHistory(pageNumber + 1)
                    }
                } else {
                    null
                }
            )
        }
    }

    override fun showLoyaltyUserView() {
        binding.guestUserCardView.visibility = View.GONE
        binding.loyaltyScrollView.visibility = View.VISIBLE
    }

    /**
     * The container is made visible even for an empty list. Emptiness only changes whether it is
     * clickable, the badge background, and whether a launch is wired up.
     */
    override fun showOffers(offers: List<Offer>) {
        with(binding) {
            offersContainer.isClickable = true
            offersContainer.isVisible = true
        }

        context?.let { ctx ->
            with(binding.loyaltyBadge) {
                cartItemCount.isEnabled = true
                // The badge shows the full offer count, with no filtering, unlike the early-access
                // badge.
                cartItemCount.text = offers.size.toString()
            }

            if (offers.isNotEmpty()) {
                binding.offersArrow.isVisible = true
                binding.offersContainer.isClickable = true
                binding.loyaltyBadge.root.background =  ContextCompat.getDrawable(ctx, R.drawable.loyalty_badge_with_items)
                binding.offersContainer.setOnClickListener(bounceCop.watchThisClickListener {
                    context?.let { launchContext ->
                        OffersActivity.Companion.launch(launchContext, offers)
                        activity?.overridePendingTransition(
                            R.anim.slide_in_right,
                            R.anim.slide_out_left
                        )
                        bounceCop.actionCompleted()
                    }
                })
            } else {
                binding.offersContainer.isClickable = false
                binding.loyaltyBadge.root.background =   ContextCompat.getDrawable(ctx, R.drawable.loyalty_badge_without_items)
            }
        }

        // Runs after the badge setup, so the automatic launch happens only when the creation flag
        // is set and offers exist. The flag is cleared before launching.
        if (shouldShowOffers && offers.isNotEmpty()) {
            shouldShowOffers = false
            context?.let {
                OffersActivity.Companion.launch(it, offers)
            }
        }
    }

    override fun showRedeemCode() {
        context?.let {
            val intent = Intent(it, RedeemRewardsCodeEntryActivity::class.java)
            // 1111 ties this launch to the matching branch in onActivityResult.
            startActivityForResult(intent, 1111)
        }
    }

    override fun showRewards(balance: CustomResponseAccountBalance, points: Int) {
        binding.rewardsSummaryCardView.showRewardsBalance(balance, points, configurationRepository.currentConfiguration.getLoyaltyRewardsScreenInfo())
    }

    override fun showRewardsBalanceError() {
        binding.rewardsSummaryCardView.showError()
    }

    override fun showRewardsBalanceProgress() {
        binding.rewardsSummaryCardView.showProgress()
    }

    companion object {
        const val SHOW_OFFERS_PAGE = "SHOW_OFFERS_PAGE"

        val TAG: String = LoyaltyFragment::class.java.name

        /**
         * Any other page value gives an empty bundle, so onViewCreated reads false for the offers
         * flag and finds no coupon.
         */
        fun newInstance(page: Int): LoyaltyFragment {
            return LoyaltyFragment().apply {
                arguments = Bundle().apply {
                    // 1004 opens the offers page right away
                    if (page == 1004) {
                        putBoolean(SHOW_OFFERS_PAGE, true)
                    }
                }
            }
        }

        /**
         * Stored under the same "signupCoupon" key that onViewCreated reads and then removes.
         */
        fun newInstance(signupCoupon: String): LoyaltyFragment {
            return LoyaltyFragment().apply {
                arguments = bundleOf(
                    "signupCoupon" to signupCoupon
                )
            }
        }
    }
}

/**
 * Name and value are lowercased before matching, so "Reward" with "+ITEM" gives the items icon,
 * and "Redemption" with "50" gives the rewards icon. Any other event name falls through to the
 * placeholder.
 */
fun LoyaltyHistoryPoint.icon(): Int {
    val name = eventName.lowercase()
    val value = eventValue.lowercase()

    return when {
        name == "rewardcredit" -> R.drawable.ic_history_rewards
        name == "checkin" -> R.drawable.ic_history_points
        name == "reward" && value == "+item" -> R.drawable.ic_history_items
        name == "reward" && value != "+item" -> R.drawable.ic_history_points
        name == "redemption" && value == "(item)" -> R.drawable.ic_history_items
        name == "redemption" && value != "(item)" -> R.drawable.ic_history_rewards
        else -> R.drawable.ic_placeholder
    }
}

/**
 * Credits, check-ins and rewards get the primary colour. Every other name, redemptions included,
 * is grey, and this colour tints both the icon and the delta text.
 */
fun LoyaltyHistoryPoint.colorTint() = when (eventName.lowercase()) {
    "rewardcredit", "checkin", "reward" -> R.color.primary
    else -> R.color.papa_grey
}

/**
 * Formats the text passed in, which showHistory supplies as the point's own eventValue.
 * "rewardcredit" appends a space and the trophy character, so "+1" becomes "+1" followed by the
 * trophy. "reward" drops the value and yields a leading space before the trophy. Other names
 * return the text unchanged.
 */
fun LoyaltyHistoryPoint.value(eventValue: String): String {
    return when (eventName.lowercase()) {
        "rewardcredit" ->
            "%s %s".format(eventValue, String(Character.toChars(HomeRewardsFragment.EMOJI_TROPHY)))
        "reward" ->
            "%s %s".format("", String(Character.toChars(HomeRewardsFragment.EMOJI_TROPHY)))
        else -> eventValue
    }
}

/**
 * Treats the receiver as epoch milliseconds and uses the zone of DateTime.now(), which is Joda's
 * default zone.
 */
fun Long.toDateTime(): DateTime = DateTime(this, DateTime.now().zone)

/**
 * Gives two-digit month, day and year separated by slashes; with Joda, "YY" takes the year of era.
 */
fun Long.toShortDateString(): String = toDateTime().toString("MM/dd/YY")

private val ICON_PLACEHOLDER: Int = R.drawable.ic_placeholder
private val ICON_POINTS: Int = R.drawable.ic_history_points
private val ICON_ITEMS: Int = R.drawable.ic_history_items
private val ICON_REWARDS: Int = R.drawable.ic_history_rewards

/**
 * False uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.makeVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
