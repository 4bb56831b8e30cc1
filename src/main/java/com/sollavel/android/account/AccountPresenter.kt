/*
 * Drives the Account tab. Each viewVisible subscribes to the customer stream, the unread inbox
 * count and, for signed-in users, the past orders, delivers the results on the main-thread
 * scheduler, and caps counts at AccountContract.MAX_COUNT_LIMIT. Button handlers forward to the
 * view. Sign-out is first confirmed, with a warning when the latest cart holds items, and then
 * runs through the customer repository.
 */
package com.sollavel.android.account

import com.sollavel.android.cart.CartRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.inbox.InboxRepository
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.menu.dashboard.DashboardAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.pastorders.PastOrdersRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.views.BounceCop
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

/**
 * The Account tab: guest or signed-in layout, inbox and past order counts, sign in, sign up and
 * sign out.
 */
class AccountPresenter(
    subscriptionManager: SubscriptionManager,
    private val customerRepository: CustomerRepository,
    private val cartRepository: CartRepository,
    private val bounceCop: BounceCop,
    private val scheduler: MainThreadScheduler,
    private val destinationRepository: DestinationRepository,
    private val dashboardAnalytics: DashboardAnalytics,
    private val inboxRepository: InboxRepository,
    private val pastOrdersRepository: PastOrdersRepository
) : BasePresenter<AccountContract.View>(subscriptionManager), AccountContract.Presenter {

    override fun viewVisible() {
        super.viewVisible()
        // Tied to the view's lifetime. Every emission switches the layout by the guest flag, so a
        // later sign-in or sign-out redraws the tab.
        manageViewSubscription(customerRepository.customerModel
            .observeOn(scheduler.scheduler)
            .subscribeBy(onNext = { customer ->
                if (customer.isGuestUser) {
                    view?.showGuestUserView()
                } else {
                    view?.showSignedInUserView(customer)
                }
            }, onError = { Timber.e(it, "Customer could not be shown") }))
        manageViewSubscription(inboxRepository.getUnreadCount()
            .observeOn(scheduler.scheduler)
            .subscribeBy(onNext = { view?.updateUnreadMessageCount(minOf(it, AccountContract.MAX_COUNT_LIMIT)) },
                onError = { Timber.e(it, "Unread message count could not be read") }))
        // Read once per viewVisible, so guests never request past orders, and signing in while the
        // tab is visible does not start the request.
        if (customerRepository.isUserSignedIn) {
            manageViewSubscription(pastOrdersRepository.getPastOrders()
                .observeOn(scheduler.scheduler)
                .subscribeBy(onNext = { view?.updatePastOrderCount(minOf(it.pastOrders.size, AccountContract.MAX_COUNT_LIMIT)) },
                    onError = { Timber.e(it, "Past orders could not be counted") }))
        }
        // A null current destination passes a null order type to the view.
        view?.updateStoreSearchButton(destinationRepository.currentDestination?.orderType)
    }

    override fun loginClicked() {
        view?.startLogIn()
        // loginClicked, signUpClicked, editAccountInformation and both sign-out outcomes report
        // actionCompleted to bounceCop; inboxCardTapped and confirmSignOut do not.
        bounceCop.actionCompleted()
    }

    override fun signUpClicked() {
        view?.startSignUp()
        bounceCop.actionCompleted()
    }

    override fun inboxCardTapped() {
        dashboardAnalytics.onInboxCardTapped()
        view?.launchInbox()
    }

    override fun editAccountInformation() {
        view?.launchProfileManagement()
        bounceCop.actionCompleted()
    }

    override fun confirmSignOut() {
        // Passes true when the latest cart is not empty, so the confirmation can warn about losing
        // it.
        view?.showConfirmSignOut(!cartRepository.isLatestCartEmpty)
    }

    override fun signOut() {
        // Registered as an action subscription, not a view one. On failure the progress dialog is
        // dismissed but the signed-in layout stays.
        manageActionSubscription(customerRepository.signOut()
            .observeOn(scheduler.scheduler)
            .subscribeBy(onNext = {
                Timber.i("User successfully logged out")
                view?.dismissLogoutProgressDialog()
                view?.showGuestUserView()
                bounceCop.actionCompleted()
            }, onError = {
                Timber.e(it, "Logout API failed")
                view?.dismissLogoutProgressDialog()
                bounceCop.actionCompleted()
            }))
    }
}
