/*
 * Shows the cart's loyalty reward state in a bottom sheet, as one of three panels: a
 * points-progress switcher, an error layout or a guest sign-in prompt. An injected presenter
 * drives it through the contract's View methods. onCreateView binds every lateinit view field, so
 * those methods work only after that point. showProgress and setRewardsData both reveal the
 * switcher but pick its secondary or primary child, and each of showError and showGuestView hides
 * the other panels and resets the progress bar to 0.
 */
package com.sollavel.android.order.reward

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.authentication.signup.SignupActivity
import com.sollavel.android.databinding.CartCheckoutBottomSheetRewardBinding
import com.sollavel.android.mvp.MvpBottomSheetDialogFragment
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo
import com.sollavel.android.views.BetterViewSwitcher
import com.sollavel.android.views.CustomFontTextView
import com.sollavel.android.views.SollaVelButton

import javax.inject.Inject

class CartCheckoutRewardBottomSheet : MvpBottomSheetDialogFragment<CartCheckoutRewardContract.Presenter>(),
    CartCheckoutRewardContract.View {

    @Inject
    internal lateinit var presenter: CartCheckoutRewardContract.Presenter

    override fun inject() = injector.inject(this)

    lateinit var closeImg: ImageView
    lateinit var headingView: CustomFontTextView
    lateinit var subHeadingView: CustomFontTextView
    lateinit var points: CustomFontTextView
    lateinit var pointsProgress: ProgressBar
    lateinit var pointsAwaySwitcher: BetterViewSwitcher
    lateinit var errorLayout: LinearLayout
    lateinit var guestLayout: FrameLayout
    lateinit var loginDescription: CustomFontTextView
    lateinit var signInButton: SollaVelButton
    lateinit var signUpButton: SollaVelButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frame style and theme must be set here, before the dialog is built, for them to take
        // effect on it.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the dialog attaches the returned root itself;
        // reading any lateinit field before this point throws
        // UninitializedPropertyAccessException.
        val binding = CartCheckoutBottomSheetRewardBinding.inflate(inflater, container, false)
        signInButton = binding.orderRewardGuestView.signInButton
        signUpButton = binding.orderRewardGuestView.signUpButton
        closeImg = binding.closeImg
        subHeadingView = binding.subHeadingView
        pointsProgress = binding.pointsProgress
        pointsAwaySwitcher = binding.pointsAwaySwitcher
        errorLayout = binding.errorLayout
        guestLayout = binding.guestLayout
        loginDescription = binding.orderRewardGuestView.loginDescription
        headingView = binding.headingView
        points = binding.points
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set here, after onCreateView has bound the buttons they use.
        signInButton.setOnClickListener({ startLogIn() })
        signUpButton.setOnClickListener({ startSignUp() })
        closeImg.setOnClickListener({ dismiss() })
    }

    /**
     * Fills the texts and progress, then shows the switcher's primary child in place of the
     * loading one. The progress drawable becomes green or yellow from isGreen, and when the
     * fragment has no context the drawable is set to null.
     */
    override fun setRewardsData(
        headingText: String,
        pointsText: String,
        subHeadingText: String,
        progress: Int,
        isGreen: Boolean
    ) {
        headingView.text = headingText
        points.text = pointsText
        subHeadingView.text = subHeadingText
        pointsProgress.progress = progress
        showPointsAwaySwitcher()
        pointsAwaySwitcher.showPrimary()
        val drawable =
            if (isGreen) R.drawable.progress_bar_green else R.drawable.progress_bar_yellow
        pointsProgress.progressDrawable = context?.let { ContextCompat.getDrawable(it, drawable) }
    }

    /**
     * Zeroes the bar so stale progress from an earlier setRewardsData call is not left behind the
     * error.
     */
    override fun showError() {
        pointsProgress.progress = 0
        errorLayout.visibility = View.VISIBLE
        pointsAwaySwitcher.visibility = View.GONE
        guestLayout.visibility = View.GONE
    }

    override fun showGuestView(loyaltyCartScreenInfo: LoyaltyCartScreenInfo) {
        pointsProgress.progress = 0
        errorLayout.visibility = View.GONE
        pointsAwaySwitcher.visibility = View.GONE
        guestLayout.visibility = View.VISIBLE
        loginDescription.text = loyaltyCartScreenInfo.guestDescription
    }

    /**
     * Leaves the texts and progress as they were and only flips the switcher to its secondary
     * child.
     */
    override fun showProgress() {
        showPointsAwaySwitcher()
        pointsAwaySwitcher.showSecondary()
    }

    /**
     * Keeps the three panels mutually exclusive: the switcher shows while the error and guest
     * layouts hide.
     */
    private fun showPointsAwaySwitcher() {
        pointsAwaySwitcher.visibility = View.VISIBLE
        errorLayout.visibility = View.GONE
        guestLayout.visibility = View.GONE
    }

    /**
     * The host activity must be a BaseInjectionActivity, or this cast fails.
     */
    private fun startLogIn() {
        SignInActivity.launch(activity as BaseInjectionActivity<*>)
    }

    private fun startSignUp() {
        SignupActivity.launch(activity as BaseInjectionActivity<*>)
    }

    companion object {

        /**
         * Takes no arguments, so the sheet needs no Bundle and gets its data only from the
         * presenter.
         */
        fun newInstance(): CartCheckoutRewardBottomSheet {
            return CartCheckoutRewardBottomSheet()
        }
    }
}
