/*
 * Loads a customer's loyalty history in six-month windows, walking back in time, and passes each
 * page to the view. Attaching a view subscribes to customer changes: each emitted customer clears
 * the view and fetches the newest window. retrieveHistory fetches the next older window, ending at
 * previouslyFetchedStartDate. After a page is shown, events whose title matches the configured
 * rewards-earned title update a stored reward date, which is also sent to analytics.
 */
package com.sollavel.android.menu.loyalty.history

import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerModel
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.loyalty.LoyaltyAnalytics
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v4.LoyaltyHistoryActivityResponse
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Instant
import rx.Observable
import rx.Subscription
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class LoyaltyHistoryPresenter(
    subscriptionManager: SubscriptionManager,
    private val loyaltyRepository: LoyaltyRepository,
    private val customerRepository: CustomerRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val configurationRepository: ConfigurationRepository,
    private val loyaltyAnalytics: LoyaltyAnalytics,
    private val generalPreferences: SharedPreferences,
    private val timeHelper: TimeHelper
) : BasePresenter<LoyaltyHistoryContract.View>(subscriptionManager), LoyaltyHistoryContract.Presenter {

    /**
     * Start of the last window received. The next retrieveHistory request ends here. It stays null
     * until a first response arrives.
     */
    @VisibleForTesting
    var previouslyFetchedStartDate: DateTime? = null

    /**
     * Milliseconds of the last saved reward event. 0 means none has been saved yet.
     */
    private val lastRewardsDate: Long
        get() = generalPreferences.getLong(REWARDS_DATE, 0L)

    private fun isNewRewardDate(lastDate: Long, pointDate: Long): Boolean {
        return timeHelper.isSameDayOrLater(DateTime(lastDate, DateTimeZone.getDefault()), DateTime(pointDate, DateTimeZone.getDefault()))
    }

    private fun isTitleMatchRewardsTitle(title: String?): Boolean {
        return title == configurationRepository.currentConfiguration.rewardsEarnedTitle
    }

    /**
     * A null inputStartDate means the newest window: it has no end date and starts six months
     * before now. A later call given that start ends there and reaches six more months back, so
     * consecutive windows join without gaps.
     */
    private fun retrieveHistorySubscription(inputStartDate: DateTime?, customerModel: CustomerModel): Subscription {
        val startYear = inputStartDate ?: DateTime.now()
        val startYearMinusSixMonth = startYear.minusMonths(6)
        val resultObservable = if (customerModel.isGuestUser) {
            // Guests get an empty response without a repository call. Because hasEarlierEvents is
            // false, it goes straight to showHistory with no events.
            Observable.just(LoyaltyHistoryActivityResponse(null, null, false, emptyList()))
        } else loyaltyRepository.getLoyaltyRewardsHistory(
            customerModel.customerId.toLong(),
            timeHelper.parseDateToyyyyMMdd(startYearMinusSixMonth)!!,
            timeHelper.parseDateToyyyyMMdd(inputStartDate)
        )
        // Progress is shown on subscribe and hidden on both outcomes. The error path passes the
        // requested inputStartDate to showFailedPage.
        return resultObservable
            .doOnSubscribe { getView()?.showProgressIndicator() }
            .observeOn(mainThreadScheduler.scheduler)
            .subscribeBy(onNext = {
                previouslyFetchedStartDate = startYearMinusSixMonth
                when {
                    (it.hasEarlierEvents && it.events.isEmpty()) -> {
                        // An empty window that still has older data is skipped by fetching the
                        // next window at once. The progress indicator stays up, and doOnSubscribe
                        // shows it again.
                        manageViewSubscription(retrieveHistorySubscription(startYearMinusSixMonth, customerModel))
                    }
                    else -> {
                        getView()?.hideProgressIndicator()
                        getView()?.showHistory(it.events, it.hasEarlierEvents)
                        saveAndSendRewardsEarnedDate(it)
                    }
                }
            }, onError = {
                getView()?.hideProgressIndicator()
                getView()?.showFailedPage(inputStartDate)
                Timber.w(it)
            })
    }

    private fun saveAndSendRewardsDate(latestRewardDate: Long) {
        generalPreferences.edit().putLong(REWARDS_DATE, latestRewardDate).apply()
        // Joda's Instant.toString gives the ISO-8601 UTC form of the millisecond value.
        val dough = Instant(latestRewardDate).toString()
        loyaltyAnalytics.setPapaDoughRewardDateInAttributes(dough)
    }

    private fun saveAndSendRewardsEarnedDate(loyaltyHistoryActivityResponse: LoyaltyHistoryActivityResponse) {
        loyaltyHistoryActivityResponse.events.forEach {
            // Reread for every event because saveAndSendRewardsDate writes the preference, and
            // apply() updates the in-memory value at once. Later events are then compared against
            // a date saved earlier in this loop.
            val lastRewardsDate = lastRewardsDate
            if (isTitleMatchRewardsTitle(it.title) && (lastRewardsDate == 0L || isNewRewardDate(lastRewardsDate, it.date))) {
                saveAndSendRewardsDate(it.date)
            }
        }
    }

    private fun subscribeForUserUpdate() {
        // Errors on the customer stream are ignored. Each emitted customer resets the list and
        // starts a fresh fetch of the newest window.
        customerRepository.customerModel
            .observeOn(mainThreadScheduler.scheduler)
            .subscribeBy(onNext = { it ->
                getView()?.clearData()
                retrieveHistorySubscription(null, it)
                    .let { manageViewSubscription(it) }
            }, onError = {})
            .let { manageViewSubscription(it) }
    }


    override fun setView(view: LoyaltyHistoryContract.View?) {
        super.setView(view)
        subscribeForUserUpdate()
    }

    override fun retrieveHistory() {
        retrieveHistorySubscription(previouslyFetchedStartDate, customerRepository.currentCustomerModel)
            .let { manageViewSubscription(it) }
    }

    companion object {
        const val REWARDS_DATE = "REWARDS_DATE"
    }
}
