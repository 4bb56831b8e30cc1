/*
 * Decides what the confirmation rewards panel shows based on whether the current customer is a
 * loyalty member. It also reports the panel's taps to analytics or event tracking before asking
 * the view to navigate. Attaching a view subscribes to the customer model on the main thread. Each
 * emission either shows the estimated points from the previous order's cart state, worded by the
 * current configuration, or shows the guest layout. The subscription goes to
 * manageViewSubscription.
 */
package com.sollavel.android.checkout.confirmation.rewards

import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsContract.Presenter
import com.sollavel.android.checkout.confirmation.rewards.CheckoutConfirmationLoyaltyRewardsContract.View
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory
import com.sollavel.android.loyalty.LoyaltyAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager

class CheckoutConfirmationLoyaltyRewardsPresenter(
    subscriptionManager: SubscriptionManager,
    private val customerRepository: CustomerRepository,
    private val configurationRepository: ConfigurationRepository,
    private val eventFactory: OrderConfirmationEventFactory,
    private val loyaltyAnalytics: LoyaltyAnalytics,
    private val previousOrderRepository: PreviousOrderRepository,
    private val mainThreadScheduler: MainThreadScheduler
): BasePresenter<View>(subscriptionManager), Presenter {
    override fun launchRewardsTab() {
        loyaltyAnalytics.onViewMyRewardsClicked()
        view.launchRewardsTab()
    }

    override fun signUpClicked() {
        eventFactory.newSignUpTappedEvent().track()
        view?.launchSignUpActivity()
    }

    override fun setView(view: View?) {
        // The base call runs first so that view is set before the subscription callback reads it.
        super.setView(view)

        val customerSub = customerRepository
            .customerModel
            .observeOn(mainThreadScheduler.scheduler)
            .subscribe{
                if (it.isLoyaltyUser) {
                    // A member sees points only when the cart state holds an estimate; if it is
                    // null, neither layout is shown.
                    previousOrderRepository.cartStateForm.estimatedLoyaltyPoints?.toInt()?.let { points ->
                        view?.let { loyaltyView ->
                            val info = configurationRepository.getCurrentConfiguration().loyaltyOrderConfirmationScreenInfo
                            loyaltyView.showEstimatedPoints(points, info)
                        }
                    }
                } else {
                    view?.showGuestView()
                }
            }

        manageViewSubscription(customerSub)
    }
}
