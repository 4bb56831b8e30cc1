/*
 * Hosts the rewards screen and switches between a signed-in tabbed view and a guest view, as the
 * injected presenter directs. onCreateView builds the tab pager from the presenter's titles and
 * links it to the tab strip. After that, showRewardDetails or showGuestView picks which layout is
 * visible, and the progress calls flip a view switcher. The fragment also acts as the data
 * provider for the tabs: it passes refresh and data reads straight to the presenter. One-shot
 * arguments, the signup coupon and the offers-page flag, are removed once they are read.
 */
package com.sollavel.android.menu.loyalty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.authentication.signup.SignupActivity
import com.sollavel.android.databinding.FragmentRewardBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.MenuTabFragment
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.service.model.v4.Offer
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.CustomTextViewHelper
import javax.inject.Inject

class RewardFragment : MenuTabFragment<RewardContract.Presenter>(), RewardContract.View,
    RewardDataProvider {
    /**
     * autoCleaned holds the binding, and the private setter keeps every assignment inside this
     * fragment.
     */
    var binding by autoCleaned<FragmentRewardBinding>()
        private set
    private lateinit var adapter: RewardDetailsAdapter

    companion object {
        val TAG: String = RewardFragment::class.java.name
        const val SHOW_OFFERS_PAGE = "SHOW_OFFERS_PAGE"
        /**
         * The position where the early access tab is inserted and removed, and whose badge
         * resetTabs clears.
         */
        const val INDEX_EAM_TAB = 1

        /**
         * The coupon is stored only when it is non-null, so getSignupCoupon returns null when none
         * was given.
         */
        fun newInstance(signupCoupon: String?): RewardFragment {
            val fragment = RewardFragment()
            fragment.arguments = Bundle().apply {
                signupCoupon?.let {
                    putString(
                        "signupCoupon",
                        signupCoupon
                    )
                }
            }
            return fragment
        }

        /**
         * Any other tab value leaves the arguments empty, so the pager stays on its first page.
         */
        fun newInstance(tab: Int): RewardFragment {
            val fragment = RewardFragment()
            fragment.arguments = Bundle().apply {
                // tab id 1004 opens the offers page
                if (tab == 1004) {
                    putBoolean(SHOW_OFFERS_PAGE, true)
                }
            }
            return fragment
        }
    }

    @Inject
    internal lateinit var presenter: RewardContract.Presenter

    /**
     * Returns the coupon only once: it is removed from the arguments after being read, and later
     * calls return null.
     */
    override fun getSignupCoupon(): String? {
        return arguments?.getString("signupCoupon")?.also {
            arguments?.remove("signupCoupon")
        }
    }

    override fun inject() = injector.inject(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRewardBinding.inflate(inflater, container, false)
        // The initial tabs come from getTabTitles with no early access models. The early access
        // tab is added later through refreshEAMTab.
        adapter = RewardDetailsAdapter(this, presenter.getTabTitles(null))
        binding.rewardDetailsLayout.pager.adapter = adapter
        // The pager's adapter must be set before attach, since TabLayoutMediator throws if the
        // ViewPager2 has none. The early access tab takes its label from a remote variable, and
        // every other tab uses its string resource.
        TabLayoutMediator(
            binding.rewardDetailsLayout.tabLayout,
            binding.rewardDetailsLayout.pager,
            { tab, position ->
                val tabTitle = adapter.getTabTitle(position)
                tab.text = if (tabTitle == R.string.early_access) {
                    LeanplumVariables.earlyAccessRewardsMenuTitle
                } else {
                    getString(tabTitle)
                }
            }
        ).attach()
        CustomTextViewHelper.setFontOnTabs(
            binding.rewardDetailsLayout.tabLayout,
            CustomTextViewHelper.papasansRegular
        )
        return binding.root
    }

    override fun refresh() {
        presenter.refreshData()
    }

    override val accountBalanceData: CustomResponseAccountBalance?
        get() = presenter.accountBalanceData

    override val offerList: List<Offer>?
        get() = presenter.offerList

    /**
     * The secondary child of the switcher holds the progress indicator, and stopProgressIndicator
     * switches back to the primary content.
     */
    override fun startProgressIndicator() {
        binding.betterViewSwitcher.showSecondary()
    }

    override fun stopProgressIndicator() {
        binding.betterViewSwitcher.showPrimary()
    }

    override fun showRewardDetails(offersCount: Int, hasEarlyAccess: Boolean, earlyAccessCount: Int) {
        binding.rewardGuestLayout.root.isVisible = false
        binding.rewardDetailsLayout.root.isVisible = true
        // SHOW_OFFERS_PAGE is removed after the first jump, so later refreshes keep the tab the
        // user is on.
        arguments?.let {
            if (it.getBoolean(SHOW_OFFERS_PAGE, false)) {
                it.remove(SHOW_OFFERS_PAGE)
                binding.rewardDetailsLayout.pager.setCurrentItem(
                    adapter.getTabPosition(R.string.offers),
                    false
                )
            }
        }
        // The tab set must be settled before the badges are placed, because showTabCount looks up
        // tab positions by title.
        adapter.refreshEAMTab(hasEarlyAccess)
        resetTabs()
        showTabCounts(offersCount, earlyAccessCount)

    }

    /**
     * Clears the badge on the tab at INDEX_EAM_TAB before showTabCounts sets the badges again.
     */
    private fun resetTabs() {
        (0..adapter.itemCount).forEach { _ ->
            binding.rewardDetailsLayout.tabLayout.getTabAt(INDEX_EAM_TAB)?.removeBadge()
        }
    }

    /**
     * A new guest adapter and mediator are created on each call, and the sign-in and sign-up
     * buttons are wired here.
     */
    override fun showGuestView() {
        binding.rewardGuestLayout.root.isVisible = true
        binding.rewardDetailsLayout.root.isVisible = false

        val rewardGuestAdapter = RewardGuestAdapter(requireContext())
        binding.rewardGuestLayout.viewPager.adapter = rewardGuestAdapter
        // The empty strategy leaves the guest tabs without text.
        TabLayoutMediator(
            binding.rewardGuestLayout.tabLayout,
            binding.rewardGuestLayout.viewPager,
            TabLayoutMediator.TabConfigurationStrategy { _, _ -> })
            .attach()

        binding.rewardGuestLayout.signInBtn.setOnClickListener(View.OnClickListener { startLogIn() })
        binding.rewardGuestLayout.signUpBtn.setOnClickListener(View.OnClickListener { startSignUp() })
    }

    /**
     * The cast fails if the fragment is not hosted by a BaseInjectionActivity.
     */
    override fun startSignUp() {
        SignupActivity.launch(activity as BaseInjectionActivity<*>)
    }

    private fun startLogIn() {
        SignInActivity.launch(activity as BaseInjectionActivity<*>)
    }

    /**
     * A failure is reported only as a short toast, and the visible layout stays as it was.
     */
    override fun showErrorView() {
        Toast.makeText(requireContext(), getString(R.string.fatal_error), Toast.LENGTH_SHORT)
            .show()
    }

    private fun showTabCounts(offersCount: Int, earlyAccessCount: Int) {
        showTabCount(offersCount, R.string.offers)
        showTabCount(earlyAccessCount, R.string.early_access)
    }

    /**
     * If the tab is missing, getTabPosition gives -1, getTabAt returns null and nothing happens.
     * The badge shows only for positive counts, so a count of 3 shows "3" and a count of 0 hides
     * it.
     */
    private fun showTabCount(count: Int, @StringRes tab: Int) {
        binding.rewardDetailsLayout.tabLayout.getTabAt(adapter.getTabPosition(tab))?.orCreateBadge?.apply {
            number = count
            isVisible = count > 0
            backgroundColor = ContextCompat.getColor(requireContext(), R.color.primary_variant)
        }
    }

    /**
     * Hands the injected presenter to MenuTabFragment.
     */
    override fun retrieveAssociatedPresenterInstance(): RewardContract.Presenter = presenter
}
