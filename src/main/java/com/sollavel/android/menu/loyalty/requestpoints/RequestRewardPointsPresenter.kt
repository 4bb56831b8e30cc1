/*
 * Redeems a typed code for reward points for the current customer and reports the outcome to the
 * view. submitTapped records analytics and then runs a one-shot stream. The stream continues only
 * for loyalty customers, shows progress on the main thread and calls the repository. On a result
 * or an error it hides progress before calling onSuccess or onFailure. The subscription is passed
 * to manageActionSubscription.
 */
package com.sollavel.android.menu.loyalty.requestpoints

import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.loyalty.LoyaltyAnalytics
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager

import retrofit2.HttpException

import rx.Observable
import rx.lang.kotlin.subscribeBy

import timber.log.Timber

class RequestRewardPointsPresenter(
        subscriptionManager: SubscriptionManager,
        private val loyaltyRepository: LoyaltyRepository,
        private val customerRepository: CustomerRepository,
        private val mainThreadScheduler: MainThreadScheduler,
        private val loyaltyAnalytics: LoyaltyAnalytics
) : BasePresenter<RequestRewardPointsContract.View>(subscriptionManager), RequestRewardPointsContract.Presenter {

    // Pulls the "description" value out of the HTTP error body, if there is one
    private fun getMessageFromHttpException(e: Throwable): String? {
        // If the body has no description key, substringAfter and substringBefore each return their
        // input unchanged, so the whole body text becomes the message.
        val body = (e as? HttpException)?.response()?.errorBody()?.string()
        val message = if (null != body) {
            val detailsOnLeft = body.substringAfter("description\":\"")
            detailsOnLeft.substringBefore("\"}]}")
        } else null
        return message
    }

    /**
     * The emitted balance is unused: any emission counts as success. An error is logged with the
     * barcode and sent to onFailure with whatever message was extracted.
     */
    override fun submitTapped(barcode: Long) {
        loyaltyAnalytics.onRedeemCodeClicked()
        // The customer is read once, at tap time. A customer who is not a loyalty user is filtered
        // out, so no progress, success or failure callback fires.
        Observable.just(customerRepository.currentCustomerModel)
                .filter { it.isLoyaltyUser }
                .map { it.customerId }
                .observeOn(mainThreadScheduler.scheduler)
                .doOnNext { view.showProgress() }
                .flatMap { loyaltyRepository.redeemRewards(it, barcode) }
                .doOnError { Timber.e(it, "Unable to redeem rewards for this barcode : " + barcode) }
                .subscribeBy(onNext = {balance ->
                    loyaltyAnalytics.onCodeRedemptionConfirmed()
                    view.hideProgress()
                    view.onSuccess()
                }, onError = {
                    view.hideProgress()
                    view.onFailure(getMessageFromHttpException(it))
                }).let { manageActionSubscription(it) }
    }
}
