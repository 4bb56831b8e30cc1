/*
 * Shows the home screen's rewards card in one of two modes, or hides it, as the injected presenter
 * decides: a guest mode with sign-in and sign-up buttons, or a loyalty mode with a points line and
 * progress bar. Button and card clicks go to the presenter, which answers through the launch
 * methods of the view contract. A rewards-card click is passed on to the host context, but only if
 * that host implements OnHomeRewardsClickListener. The show and hide methods look views up with
 * requireView(), so they must run after onViewCreated and before the view is destroyed.
 */
package com.sollavel.android.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.authentication.signup.SignupActivity
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.views.CustomFontTextView
import com.sollavel.android.views.HtmlFormatter
import com.sollavel.android.views.RobotoButton
import javax.inject.Inject

class HomeRewardsFragment : MvpViewFragment<HomeRewardsContract.Presenter>(), HomeRewardsContract.View {

    companion object {

        /**
         * This is a code point above 0xFFFF, so Character.toChars in showRewards turns it into a
         * two-char surrogate pair, not a single char.
         */
        const val EMOJI_TROPHY = 0x1F3C6
        val TAG: String = HomeRewardsFragment::class.java.name

        fun newInstance(): HomeRewardsFragment {
            return HomeRewardsFragment()
        }
    }

    @Inject
    internal lateinit var presenter: HomeRewardsContract.Presenter

    /**
     * This stays null when the host context does not implement the interface, and
     * launchRewardsView then does nothing.
     */
    private var onHomeRewardsClickListener: OnHomeRewardsClickListener? = null
    private val htmlFormatter = HtmlFormatter()


    override fun inject() = injector.inject(this)

    override fun retrieveAssociatedPresenterInstance(): HomeRewardsContract.Presenter = presenter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is captured here, during attach, before any view exists, so it is in place
        // before any click can reach launchRewardsView.
        if (context is OnHomeRewardsClickListener) {
            onHomeRewardsClickListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_home_rewards, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Formatted Text
        requireView().findViewById<CustomFontTextView>(R.id.guestUserText).apply {
            // The guest text is read from LeanplumVariables and passed through HtmlFormatter, so
            // any markup in that value sets the styling.
            text = htmlFormatter.format(LeanplumVariables.homeScreenGuestUserTextWithColor)
        }

        // Button Clicks
        requireView().findViewById<RobotoButton>(R.id.signInButton).setOnClickListener { presenter.onLoginButtonClicked() }
        requireView().findViewById<RobotoButton>(R.id.signUpButton).setOnClickListener { presenter.onSignUpButtonClicked() }

        // Rewards View click
        requireView().findViewById<ConstraintLayout>(R.id.rewardsView).setOnClickListener { presenter.onRewardsViewClicked() }
    }

    /**
     * Shows the guest group and its two buttons and hides the loyalty group, so the two modes
     * never show together.
     */
    override fun showGuestUserView() {
        // Guest Rewards UI
        requireView().findViewById<Group>(R.id.guestUserGroup).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.rewardsView).visibility = View.VISIBLE

        // Buttons for Guest
        requireView().findViewById<RobotoButton>(R.id.signInButton).visibility = View.VISIBLE
        requireView().findViewById<RobotoButton>(R.id.signUpButton).visibility = View.VISIBLE

        // Loyalty Rewards UI
        requireView().findViewById<Group>(R.id.loyaltyUserGroup).visibility = View.GONE
    }

    /**
     * Mirrors showGuestUserView: the loyalty group is shown, and the guest group and both buttons
     * are set to GONE.
     */
    override fun showLoyaltyUserView() {
        // Loyalty Rewards UI
        requireView().findViewById<Group>(R.id.loyaltyUserGroup).visibility = View.VISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.rewardsView).visibility = View.VISIBLE

        // Guest Rewards UI
        requireView().findViewById<Group>(R.id.guestUserGroup).visibility = View.GONE

        // Buttons for Guest
        requireView().findViewById<RobotoButton>(R.id.signInButton).visibility = View.GONE
        requireView().findViewById<RobotoButton>(R.id.signUpButton).visibility = View.GONE
    }

    /**
     * Sets the whole card to GONE, whatever mode it was in; a later show call makes it visible
     * again.
     */
    override fun hideRewardsView() {
        requireView().findViewById<ConstraintLayout>(R.id.rewardsView).visibility = View.GONE
    }

    override fun launchRewardsView() {
        onHomeRewardsClickListener?.onHomeRewardsClick()
    }

    /**
     * The cast fails if the fragment is detached or its activity is not a BaseInjectionActivity.
     */
    override fun launchSignInPage() = SignInActivity.launch(activity as BaseInjectionActivity<*>)

    override fun launchSignUpPage() = SignupActivity.launch(activity as BaseInjectionActivity<*>)

    override fun showRewards(progress: Int, pointsAwayText: String, nextPointTarget: Int, points: Int) {
        requireView().findViewById<CustomFontTextView>(R.id.points).apply {
            // For a current value (nextPointTarget) of 45 and a maximum (points) of 75 this shows
            // "45/75" followed by a space and the trophy character.
            text = String.format("%s/%s %s", nextPointTarget, points, String(Character.toChars(EMOJI_TROPHY)))
        }

        requireView().findViewById<CustomFontTextView>(R.id.pointsAway).apply {
            text = pointsAwayText
        }

        requireView().findViewById<ProgressBar>(R.id.pointsProgress).apply {
            // With the numbers in the comment below, max becomes 75 and progress 45, so the bar is
            // 60% full.
            this.max = points
            this.progress = nextPointTarget
        }
    }

    interface OnHomeRewardsClickListener {
        fun onHomeRewardsClick()
    }
}
