/*
 * Turns each customer update into screen state. setView subscribes to the customer model on the
 * main thread, and every emission picks which panel to show and whether another card may be added.
 * Card taps go back to the view to open the edit screen.
 */
package com.sollavel.android.account.payment

import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CreditCard
import com.sollavel.android.customer.CustomerModel
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.StoreRepository

class ProfilePaymentMethodsPresenter(
    subscriptionManager: SubscriptionManager,
    private val customerRepository: CustomerRepository,
    private val storeRepository: StoreRepository,
    private val configurationRepository: ConfigurationRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val profileEventFactory: ProfileEventFactory
) : BasePresenter<ProfilePaymentMethodsContract.View>(subscriptionManager), ProfilePaymentMethodsContract.Presenter {

    override fun setView(view: ProfilePaymentMethodsContract.View) {
        super.setView(view)
        // The subscription is registered through manageViewSubscription. The overview event is
        // tracked on every setView call.
        val subscription = customerRepository
            .customerModel
            .observeOn(mainThreadScheduler.scheduler)
            .subscribe { customerModel: CustomerModel -> updatePaymentMethods(customerModel) }
        manageViewSubscription(subscription)
        profileEventFactory.newPaymentOverviewEvent().track()
    }

    private fun updatePaymentMethods(customerModel: CustomerModel) {
        val creditCards = customerModel.creditCards
        // The list is chosen when payment methods exist. The removed-card alert is shown only when
        // none exist, a card was removed and Canada is selected. In every other case the empty
        // state is shown.
        if (customerModel.hasPaymentMethods()) {
            view.setPaymentMethods(creditCards)
        } else if (customerModel.isSavedCardRemoved && storeRepository.latestStoreModel.isCanadaSelected) {
            view.showSavedCardRemovedAlert()
        } else {
            view.showNoSavedPayments()
        }

        // This runs after the panel choice, so the message rows are appended to a freshly set
        // list. With a maximum of 3, three cards disable adding and two cards enable it.
        if (customerModel.creditCards.size >= configurationRepository.currentConfiguration.maxCreditCards) {
            view.showNoAdditionalCardsCanBeAdded()
            view.enableAddCard(false)
        } else {
            view.enableAddCard(true)
        }
    }

    override fun onCreditCardSelected(creditCard: CreditCard) {
        view.launchEditCreditCard(creditCard)
    }
}
