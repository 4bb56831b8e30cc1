/*
 * Redeems a scanned reward barcode for the current loyalty customer and reports the result to the
 * view. A tap records analytics, then builds one Rx chain: it loads the customer, shows progress,
 * calls the redeem request, and either passes the points earned or an error message to the view.
 */
package com.sollavel.android.loyalty.redeem

import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.loyalty.LoyaltyAnalytics
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import retrofit2.HttpException
import rx.Observable
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class RedeemRewardsCodeEntryPresenter(
    subscriptionManager: SubscriptionManager,
    private val loyaltyRepository: LoyaltyRepository,
    private val customerRepository: CustomerRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val loyaltyAnalytics: LoyaltyAnalytics
) : BasePresenter<RedeemRewardsCodeEntryContract.View>(subscriptionManager),
    RedeemRewardsCodeEntryContract.Presenter {

    override fun submitTapped(barcode: Long) {
        loyaltyAnalytics.onRedeemCodeClicked()

        // The customer is read right away when this line runs, not on subscribe. A non-loyalty
        // customer is filtered out, so the stream completes empty: no progress, success or failure
        // reaches the view.
        val observable: Observable<CustomResponseAccountBalance> =
            Observable.just(customerRepository.getCurrentCustomerModel())
                .filter { customer -> customer.isLoyaltyUser }
                .map { customer -> customer.customerId }
                .observeOn(mainThreadScheduler.scheduler)
                .doOnNext {
                    // This runs on the main scheduler because of the earlier observeOn.
                    view.showProgress()
                }.flatMap { customerId ->
                    loyaltyRepository.redeemRewards(customerId, barcode)
                }.doOnError { error ->
                    Timber.e(error, "Unable to redeem rewards for this barcode : $barcode")
                }

        // A balance with null pointsEarned is reported as 0 points.
        manageActionSubscription(observable.subscribeBy(onNext = { balance ->
            loyaltyAnalytics.onCodeRedemptionConfirmed()
            view.hideProgress()
            balance.pointsEarned?.also { pointsEarned ->
                view.onSuccess(pointsEarned)
            } ?: view.onSuccess(0)
        }, onError = { throwable ->
            view.hideProgress()
            view.onFailure(getMessageFromHttpException(throwable))
        }))
    }

    // Extracts the "description" value from the error body of an HTTP failure, if any.
    private fun getMessageFromHttpException(error: Throwable?): String? {
        // Any other error type yields a null message.
        val jex = error as? HttpException
        val errorBody = jex?.response()?.errorBody()?.string()
        // For example, the body {"e":[{"description":"Bad code"}]} gives Bad code. If the first
        // marker is missing, the whole body is returned.
        return errorBody?.substringAfter("description\":\"")?.substringBefore("\"}]}")
    }
}
