/*
 * Drives the home tab. It refreshes the greeting text, first name and time-of-day icon whenever
 * the view resumes or the customer model stream emits, and on request opens the sign-in screen or
 * the newest past order. Both streams are observed on mainThreadScheduler's scheduler before the
 * view is touched, and each is registered through manageViewSubscription. setView must run before
 * the other methods, since every one of them reaches the view through getView().
 */
package com.sollavel.android.bottombar.home

import com.sollavel.android.app.TimeHelper
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.pastorders.PastOrdersRepository
import com.sollavel.android.pastorders.PastOrdersViewModel
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import rx.Observable
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class BottomBarHomePresenter(
    subscriptionManager: SubscriptionManager,
    private val timeHelper: TimeHelper,
    private val customerRepository: CustomerRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val pastOrdersRepository: PastOrdersRepository
) : BasePresenter<BottomBarHomeContract.View>(subscriptionManager), BottomBarHomeContract.Presenter {

    private fun updateGreetingInfo() {
        val displayGreeting = timeHelper.getGreetingOfTheDay()
        val welcome = customerRepository.getCurrentCustomerModel().firstName
        val timeOfTheDay = timeHelper.getTimeOfTheDayIcon()
        getView().updateGreetingInfo(displayGreeting, welcome, timeOfTheDay)
    }

    override fun showRecentOrder() {
        // Only loyalty users get the past-order lookup; for everyone else the call does nothing.
        if (customerRepository.getCurrentCustomerModel().isLoyaltyUser) {
            manageViewSubscription(pastOrdersRepository.pastOrders
                .observeOn(mainThreadScheduler.scheduler)
                .map { PastOrdersViewModel(it) }
                .subscribeBy(
                    onNext = { model ->
                        model.top[0]?.let {
                            // Only the first entry of top is used, and nothing is launched when
                            // that entry is null.
                            getView().launchPastOrder(it.orderNumber)
                        }
                    },
                    onError = {
                        Timber.e(it, "Unable to retrieve past order details for user.")
                    }
                ))
        }
    }

    override fun showSignIn() {
        if (!customerRepository.isUserSignedIn()) {
            getView().launchSignIn()
        }
    }

    override fun viewResumed() {
        super.viewResumed()
        updateGreetingInfo()
    }

    override fun setView(view: BottomBarHomeContract.View) {
        super.setView(view)

        // Each customer model emission rebuilds the greeting. The empty onError swallows stream
        // errors, because RxJava 1 would otherwise raise OnErrorNotImplementedException.
        manageViewSubscription(customerRepository.customerModel
            .observeOn(mainThreadScheduler.scheduler)
            .subscribeBy(
                onNext = {
                    updateGreetingInfo()
                },
                onError = {}
            ))
    }
}
