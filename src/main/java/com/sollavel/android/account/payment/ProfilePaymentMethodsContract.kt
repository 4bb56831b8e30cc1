/*
 * Defines both sides of the screen: the View calls the presenter uses to change what is shown, and
 * a Presenter that also handles card taps, so it can be handed straight to each card row.
 */
package com.sollavel.android.account.payment

import com.sollavel.android.customer.CreditCard
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface ProfilePaymentMethodsContract {
    interface View : MvpView<Presenter> {
        fun showNoSavedPayments()
        fun setPaymentMethods(creditCards: List<CreditCard>)
        fun showSavedCardRemovedAlert()
        fun showNoAdditionalCardsCanBeAdded()
        fun enableAddCard(enabled: Boolean)
        fun launchEditCreditCard(creditCard: CreditCard)
    }

    interface Presenter : MvpPresenter<View>, ProfilePaymentOnCreditCardClickedListener
}
