/*
 * Feeds customer details to the contact information view and turns card taps into screen launches.
 * Customer data arrives through subscribeToCustomerInfo, which runs both when the view is attached
 * and on every resume. Analytics fire when the view becomes visible.
 */
package com.sollavel.android.account.contact

import com.sollavel.android.customer.CustomerModel
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.views.BounceCop

class ContactInfoPresenter(subscriptionManager: SubscriptionManager, private val customerRepository: CustomerRepository, private val mainThreadScheduler: MainThreadScheduler, private val bounceCop: BounceCop, private val profileEventFactory: ProfileEventFactory) : BasePresenter<ContactInfoContract.View>(subscriptionManager), ContactInfoContract.Presenter {

    /**
     * Each call registers one more subscription with manageViewSubscription. The view is accessed
     * with ?., so an emission that arrives with no view attached is dropped.
     */
    private fun subscribeToCustomerInfo() {
        manageViewSubscription(customerRepository
                .getCustomerModel()
                .observeOn(mainThreadScheduler.getScheduler()) // Observing customer updates on the main thread
                .subscribe { customerModel: CustomerModel -> view?.populateUserDetails(customerModel) }) // Consuming customer info
    }

    override fun userCardTapped() {
        view?.launchUpdateProfileActivity()
        // actionCompleted is called right after the launch request in both tap handlers, since no
        // asynchronous work follows.
        bounceCop.actionCompleted()
    }

    override fun emailCardTapped() {
        view?.launchUpdateEmailActivity()
        bounceCop.actionCompleted()
    }

    /**
     * Re-subscribes on every resume, in addition to the subscription made in setView.
     */
    override fun viewResumed() = subscribeToCustomerInfo()

    override fun viewVisible() {
        profileEventFactory.newAccountOverviewEvent().track()
    }

    override fun setView(view: ContactInfoContract.View) {
        super.setView(view)
        subscribeToCustomerInfo()
    }
}
