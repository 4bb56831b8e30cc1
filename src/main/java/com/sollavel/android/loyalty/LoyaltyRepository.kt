/*
 * Wraps LoyaltyApi calls for the tutorial, reward redemption, histories, offers and account
 * balance as RxJava Observables, unwrapping response data and logging along the way. Only the
 * balance path keeps state. getAccountBalance hands back a pending cached fetch for the same
 * customer, or starts one through getBalance, whose emissions store the latest balance and its
 * de-duplicated offers. getPointsToNextReward builds on that balance and the configured threshold,
 * while the getCached methods read the stored balance synchronously.
 */
package com.sollavel.android.loyalty

import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.service.model.LoyaltyTutorialListWrapper
import com.sollavel.android.service.model.unwrapData
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.service.model.v4.LoyaltyHistoryActivityResponse
import com.sollavel.android.service.model.v4.LoyaltyHistoryResponse
import com.sollavel.android.service.model.v4.LoyaltyShopcartDeal
import rx.Observable
import timber.log.Timber

class LoyaltyRepository(
    private val loyaltyApi: LoyaltyApi,
    private val mainThreadScheduler: MainThreadScheduler,
    private val configurationRepository: ConfigurationRepository,
) {

    /**
     * Last balance emitted by getBalance; null until a fetch has emitted.
     */
    private var customerAccountBalance: CustomResponseAccountBalance? = null
    /**
     * Deals from the last balance with duplicates by dealId removed, or an empty list when the
     * balance has none.
     */
    private var offers: List<LoyaltyShopcartDeal> = emptyList()
    /**
     * Set while a balance fetch is pending so that repeated requests for the same customer share
     * one network call.
     */
    private var balanceCallInProgress: CustomerBalanceCall? = null

    data class CustomerBalanceCall(
        val customerId: Long,
        val cachedObservable: Observable<CustomResponseAccountBalance>
    )

    /**
     * An empty result and any API error both end in the same RuntimeException, so subscribers
     * cannot tell the two cases apart.
     */
    fun getLoyaltyTutorialInformation(): Observable<LoyaltyTutorialListWrapper> = loyaltyApi.getLoyaltyTutorialInformation()
        .switchIfEmpty(Observable.error(RuntimeException("Loyalty Tutorial information is blank.")))
        .onErrorResumeNext(Observable.error(RuntimeException("Loyalty Tutorial information is blank.")))

    fun redeemRewards(customerId: Long, rewardId: Long): Observable<CustomResponseAccountBalance> = loyaltyApi.redeemRewards(customerId, rewardId)
        .unwrapData()
        .observeOn(mainThreadScheduler.scheduler)
        .doOnSubscribe { Timber.i("Redeem code via API for id: $customerId") }
        .doOnNext { Timber.i("redeem code: $it") }

    /**
     * cache() replays the result to later subscribers of the returned Observable without issuing a
     * new request.
     */
    fun getRewardsHistory(customerId: Long, pageNumber: Int, pageSize: Int): Observable<LoyaltyHistoryResponse> =
        loyaltyApi.history(customerId, pageSize, pageNumber)
            .unwrapData()
            .doOnError { Timber.w(it, "Problem loading rewards history") }
            .cache()

    fun getLoyaltyRewardsHistory(customerId: Long, fromDate: String, toDate: String?): Observable<LoyaltyHistoryActivityResponse> =
        loyaltyApi.rewardHistory(customerId, fromDate, toDate)
            .unwrapData()
            .doOnError { Timber.w(it, "Problem loading rewards history") }
            .cache()

    /**
     * This one has no cache(), unlike the history methods above, so each subscription sends a new
     * request.
     */
    fun getOfferHistory(customerId: Long, fromDate: String?, toDate: String?): Observable<LoyaltyHistoryActivityResponse> =
        loyaltyApi.getOffer(customerId, fromDate, toDate)
            .unwrapData()
            .doOnError { Timber.w(it, "Problem loading offer history") }

    /**
     * Fetches the user account balance and caches it. If call failed, throws an error.
     */
    private fun getBalance(customerId: Long, storeId: Int): Observable<CustomResponseAccountBalance> =
        loyaltyApi.getBalance(customerId, storeId)
            .unwrapData()
            .observeOn(mainThreadScheduler.scheduler)
            .doOnSubscribe { Timber.i("Loading balance via API for customer ID: $customerId") }
            .doOnNext { accountBalance ->
                offers = accountBalance.loyaltyShopcartDeals?.distinctBy { it.dealId } ?: emptyList()
                customerAccountBalance = accountBalance
                Timber.i("Fetched network Balance: $accountBalance")
            }
            .doOnEach {
                // doOnEach fires on the first item as well as on errors or completion, so the
                // marker clears as soon as the balance arrives and later calls start a fresh
                // fetch.
                balanceCallInProgress = null
            }
            .cache()
            .also {
                // The marker is registered when the Observable is built, before anything
                // subscribes, because cache() only connects upstream on the first subscription.
                balanceCallInProgress = CustomerBalanceCall(customerId, it)
            }

    /**
     * Get the most up-to-date account balance, reusing a call already in progress for the same customer.
     */
    fun getAccountBalance(customerId: Long, storeId: Int): Observable<CustomResponseAccountBalance> {
        val callInProgress = balanceCallInProgress
        return when {
            // Only customerId is compared, not storeId. For example, a second call for customer 42
            // during 42's pending fetch gets the same Observable, while a call for 43 starts a new
            // fetch and replaces the marker.
            callInProgress != null && callInProgress.customerId == customerId -> callInProgress.cachedObservable
            else -> getBalance(customerId, storeId)
        }
    }

    /**
     * Gets the number of points needed to reach the next reward. Gets a fresh balance if one is not
     * immediately available. Returns an error if the account balance fetch was unsuccessful.
     */
    fun getPointsToNextReward(customerId: Long, storeId: Int): Observable<Int> = getAccountBalance(customerId, storeId)
        .filter { it.currentRewardProgress != null }
        .switchIfEmpty(Observable.error(RuntimeException("Current reward progress is undefined.")))
        .map { it.currentRewardProgress ?: 0 }
        .map { cppAccountCurrentProgress ->
            val loyaltyRewardsThreshold = configurationRepository.getCurrentConfiguration().loyaltyRewardsThreshold
            // A null progress never reaches this step, because it errors at switchIfEmpty. With a
            // threshold of 100 and a progress of 35, the result is 65.
            loyaltyRewardsThreshold - cppAccountCurrentProgress
        }

    /**
     * Reads the stored balance without a network call and returns null before any fetch has
     * emitted.
     */
    fun getCachedCurrentRewardProgress() = customerAccountBalance?.currentRewardProgress

    fun getCachedBankedRewards() = customerAccountBalance?.bankedRewards
}
