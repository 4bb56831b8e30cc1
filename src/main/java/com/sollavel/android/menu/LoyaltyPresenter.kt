/*
 * Drives the rewards screen. For a guest it shows the guest view, and for a loyalty user it shows
 * EAM items and starts two view-scoped subscriptions: one loads the account balance and offers,
 * the other loads the first page of rewards history. Offers are kept only when the current menu
 * has their deal, and they take the deal's title, description and image before they are shown. The
 * balance's vendor reward ids go into offers preferences. History events titled as rewards earned
 * update a saved reward date in general preferences and in analytics attributes.
 */
package com.sollavel.android.menu

import android.content.SharedPreferences
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.loyalty.LoyaltyAnalytics
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.service.model.v4.LoyaltyHistoryResponse
import com.sollavel.android.service.model.v4.Offer
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.URLUtil
import org.joda.time.DateTime
import org.joda.time.Instant
import rx.Subscription
import rx.lang.kotlin.subscribeBy
import timber.log.Timber

class LoyaltyPresenter(
    private val subscriptionManager: SubscriptionManager,
    private val loyaltyRepository: LoyaltyRepository,
    private val customerRepository: CustomerRepository,
    private val storeRepository: StoreRepository,
    private val menuRepository: MenuRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val configurationRepository: ConfigurationRepository,
    private val loyaltyAnalytics: LoyaltyAnalytics,
    private val offersPreferences: SharedPreferences,
    private val generalPreferences: SharedPreferences,
    private val timeHelper: TimeHelper
) : BasePresenter<LoyaltyContract.View>(subscriptionManager), LoyaltyContract.Presenter {

    companion object {
        /**
         * Key in generalPreferences for the epoch millis of the last recorded reward-earned event;
         * a value of 0 means nothing is saved.
         */
        const val REWARDS_DATE = "REWARDS_DATE"
    }

    public override fun viewVisible() {
        super.viewVisible()
        loyaltyAnalytics.onViewRewardsScreen()
        val configuration = configurationRepository.currentConfiguration
        subscriptionManager.recycleView()

        if (customerRepository.currentCustomerModel.isLoyaltyUser) {
            val eamItems = menuRepository.fetchEamItems(true)
            if (eamItems.isNotEmpty()) {
                view?.showEAM(eamItems)
            }

            view.showLoyaltyUserView()

            // Uses the current customer id and the latest store id. If the call fails, the loyalty
            // flag is checked again, so a customer who is no longer a loyalty user gets the guest
            // view instead of the error state.
            val balanceAndOffers = customerRepository.customerModel
                    .flatMap { loyaltyRepository.getAccountBalance(it.customerId.toLong(), storeRepository.getLatestStoreModel().getStoreId()) }
                    .doOnSubscribe { view?.showRewardsBalanceProgress() }
                    .observeOn(mainThreadScheduler.scheduler)
                    .subscribeBy(onNext = {
                        val activeOffersWithActiveDeals = it.offers
                                .filter { menuRepository.getMenu()?.getDeal(it.dealId) != null }

                        activeOffersWithActiveDeals
                                .forEach({ fillOutOffer(it) })

                        view?.showRewards(it, configuration.loyaltyRewardsThreshold)
                        view?.showOffers(activeOffersWithActiveDeals)
                        recordCurrentOffers(it)
                        view?.hideRewardsBalanceProgress()
                    }, onError = {
                        val isLoyaltyUser = customerRepository.currentCustomerModel.isLoyaltyUser
                        if (isLoyaltyUser) {
                            view?.showRewardsBalanceError()
                            view?.hideRewardsBalanceProgress()
                            view?.hideOffers()
                        } else {
                            view?.showGuestUserView()
                        }
                    })

            // Both subscriptions are handed to manageViewSubscription, and history starts at page
            // 1.
            manageViewSubscription(balanceAndOffers)
            // Retrieve history
            manageViewSubscription(retrieveHistory(1))
        } else {
            view.showGuestUserView()
        }
    }

    /**
     * Changes the offer in place. Each field is overwritten only when the deal supplies a non-null
     * value, so the offer otherwise keeps its own name, description or image.
     */
    private fun fillOutOffer(offer: Offer) {
        val dealId = offer.dealId
        val menuDeal = menuRepository.getMenu()?.getDeal(dealId)

        menuDeal?.title?.let { offer.name = it }
        menuDeal?.description?.let { offer.description = it }
        menuDeal?.image?.let { offer.image = it }
    }

    /**
     * Records the balance's loyaltyShopcartDeals, not the menu-filtered offers. For example,
     * vendor reward ids 12 and 34 are stored as "12,34", and a null list stores an empty string.
     */
    private fun recordCurrentOffers(accountBalance: CustomResponseAccountBalance) {
        val deals = accountBalance.loyaltyShopcartDeals ?: listOf()
        val vendorRewards = deals.map({ it.vendorRewardId }).joinToString(",")
        offersPreferences.edit().putString("LAST_OFFERS", vendorRewards).apply()
    }

    override fun launchSignUp(signupCoupon: String) {
        val currentCustomerModel = customerRepository.currentCustomerModel

        // Only guest users are sent to sign-up; for anyone else the call does nothing.
        if (currentCustomerModel.isGuestUser) {
            view.launchSignUp(signupCoupon)
        }
    }

    override fun redeemCodeClicked() {
        loyaltyAnalytics.onClaimPointsRewardScreenClicked()
        view.showRedeemCode()
    }

    override fun frequentlyAskedQuestionsClicked() {
        val faqUrl = URLUtil.prependStaticAssetPrefix("/papa-rewards-new-app/papa-rewards-new-app.html")
        view.showFrequentlyAskedQuestions(faqUrl)
    }

    /**
     * Requests pages of 5 entries. Non-loyalty customers are filtered out, so nothing is emitted
     * for them. On error, the view is given the page number that failed. The returned subscription
     * is for the caller to manage.
     */
    override fun retrieveHistory(pageNumber: Int): Subscription {
        val history = customerRepository.customerModel
                .filter { it.isLoyaltyUser }
                .flatMap { loyaltyRepository.getRewardsHistory(it.customerId.toLong(), 5, pageNumber) }
                .observeOn(mainThreadScheduler.scheduler)
                .subscribeBy(onNext = {
                    view?.showHistory(it)
                    saveAndSendRewardsEarnedDate(it)
                }, onError = {
                    view?.showFailedPage(pageNumber)
                    Timber.w(it)
                })

        return history
    }

    private fun saveAndSendRewardsEarnedDate(it: LoyaltyHistoryResponse) {
        val events = it.accountHistoryEvents
        for (event in events) {

            // The saved date is read again for each event, so a date saved earlier in this loop
            // affects the check for later events.
            val lastSavedDate = getLastRewardsDate()
            val eventDate = event.date

            val isRewardDate = isTitleMatchRewardsTitle(event.title)
            val hasSavedDate = lastSavedDate != 0L

            // The first matching event is saved when the stored value is 0. After that, each
            // matching event is saved only when isNewRewardDate holds.
            if (isRewardDate && (!hasSavedDate || isNewRewardDate(lastSavedDate, eventDate))) {
                saveAndSendRewardsDate(eventDate)
            }
        }
    }

    private fun getLastRewardsDate(): Long {
        // A missing key yields 0, which callers treat as no saved date.
        return generalPreferences.getLong(REWARDS_DATE, 0)
    }

    private fun isTitleMatchRewardsTitle(title: String?): Boolean {
        val rewardsEarnedTitle = configurationRepository.getCurrentConfiguration().rewardsEarnedTitle
        // Plain equality, so the match is case-sensitive and a null title matches only a null
        // configured title.
        return title == rewardsEarnedTitle
    }

    /**
     * savedDate and eventDate both become DateTimes in the device zone and are passed saved-first.
     */
    private fun isNewRewardDate(savedDate: Long, eventDate: Long): Boolean {
        val eventDateTime = DateTime(eventDate, DateTime.now().zone)
        val lastSavedDateTime = DateTime(savedDate, DateTime.now().zone)
        // The result is whatever TimeHelper decides for this argument order; swapping the
        // arguments would change which events count as new.
        return timeHelper.isSameDayOrLater(lastSavedDateTime, eventDateTime)
    }

    private fun saveAndSendRewardsDate(date: Long) {
        generalPreferences.edit().putLong(REWARDS_DATE, date).apply()
        // Joda's Instant prints ISO-8601 in UTC; for example, 0 becomes
        // "1970-01-01T00:00:00.000Z".
        val papaDoughRewardDate = Instant(date).toString()
        loyaltyAnalytics.setPapaDoughRewardDateInAttributes(papaDoughRewardDate)
    }
}
