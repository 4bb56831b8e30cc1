/*
 * Shows the loyalty rewards panel after checkout, switching between a member layout with estimated
 * points and a guest layout offering sign-up. Button taps go to the injected presenter, which
 * decides which show method to call. Navigating away replaces the host activity with the menu
 * screen on a chosen tab. The guest point count comes from the fragment arguments set in
 * newInstance, while the member count is passed in by the presenter.
 */
package com.sollavel.android.checkout.confirmation.rewards

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.signup.SIGN_UP_REQUEST
import com.sollavel.android.authentication.signup.SignupActivity
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsContract.Presenter
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsContract.View
import com.sollavel.android.databinding.CheckoutConfirmationLoyaltyRewardsLayoutBinding
import com.sollavel.android.menu.MenuActivity
import com.sollavel.android.mvp.NonRetainedMvpViewFragment
import com.sollavel.android.service.model.v2.LoyaltyOrderConfirmationScreenInfo
import com.sollavel.android.utils.autoCleaned
import javax.inject.Inject

class CheckoutConfirmationLoyaltyRewardsFragment : NonRetainedMvpViewFragment<Presenter>(), View {
    @Inject
    internal lateinit var presenter: Presenter

    /**
     * Assigned in onCreateView; onResume and both show methods read it, so they rely on the layout
     * having been inflated first.
     */
    var binding by autoCleaned<CheckoutConfirmationLoyaltyRewardsLayoutBinding>()
        private set

    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance() = presenter

    override fun launchRewardsTab() {
        launchMenuTab(R.id.navigation_reward)
    }

    override fun launchSignUpActivity() = SignupActivity.launchForResult(this)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Successful return from the sign-up screen
        if (resultCode == Activity.RESULT_OK && requestCode == SIGN_UP_REQUEST) {
            // A completed sign-up leaves the confirmation flow and opens the menu on its home tab.
            launchMenuTab(R.id.navigation_home)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = CheckoutConfirmationLoyaltyRewardsLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // setOnClickListener replaces any earlier listener, so attaching again on each resume does
        // not stack handlers.
        binding.viewMyRewardButton.setOnClickListener { presenter.launchRewardsTab() }
        binding.signUpBtn.setOnClickListener { presenter.signUpClicked() }
    }

    @SuppressLint("SetTextI18n")
    override fun showEstimatedPoints(points: Int, loyaltyOrderConfirmationScreenInfo: LoyaltyOrderConfirmationScreenInfo){
        with(binding){
            rewardLayout.visibility = android.view.View.VISIBLE
            loyaltyRewardSwitcher.visibility = android.view.View.VISIBLE
            signUpBtn.visibility =  android.view.View.GONE
            rewardsEstimated.visibility = android.view.View.VISIBLE
            loyaltyWillEarnDescription.visibility = android.view.View.VISIBLE

            loyaltyWillEarnDescription.text = loyaltyOrderConfirmationScreenInfo.earnedRewardDescription
            // The plus sign is prepended to whatever getEarnedRewardsPluralized returns for the
            // given points.
            rewardsEstimated.text = "+" + loyaltyOrderConfirmationScreenInfo.getEarnedRewardsPluralized(points)
        }
    }

    override fun showGuestView() {
        with(binding){
            loyaltyRewardSwitcher.visibility = android.view.View.GONE
            signUpBtn.visibility = android.view.View.VISIBLE
            loyaltyWillEarnDescription.text = getString(R.string.rewards_guest_msg)
        }

        // Missing arguments give 0, which hides the count: newInstance(0) shows no count, while
        // newInstance(5) shows the points_with_number plural filled with 5.
        val rewardsEarned = arguments?.getInt(POINTS_EARNED, 0) ?: 0
        if (rewardsEarned == 0){
            binding.rewardsEstimated.visibility = android.view.View.GONE
        } else {
            binding.rewardsEstimated.visibility = android.view.View.VISIBLE
            binding.rewardsEstimated.text = resources.getQuantityString(
                R.plurals.points_with_number,
                rewardsEarned,
                rewardsEarned
            )
        }
    }

    private fun launchMenuTab(tabId: Int) {
        val extras = Bundle().apply {
            // MenuActivity reads the target tab from the nav_tab_id key.
            putInt("nav_tab_id", tabId)
        }

        // Nothing happens if the fragment is detached; otherwise the menu is launched and this
        // activity finishes.
        activity?.let {
            // The cast throws if the host activity is not a BaseInjectionActivity.
            MenuActivity.launchAsNewTop(it as BaseInjectionActivity<*>, extras)
            it.finish()
        }
    }

    companion object {
        private const val POINTS_EARNED = "points earned"

        /**
         * The stored count is read only by showGuestView.
         */
        fun newInstance(rewardCount: Int) = CheckoutConfirmationLoyaltyRewardsFragment().apply {
            arguments = Bundle().apply {
                putInt(POINTS_EARNED, rewardCount)
            }
        }
    }
}
