/*
 * Shows a signed-in loyalty customer how far the current cart's estimated points move them toward
 * the next reward, or a guest view for signed-out users. When the view becomes visible, the cart
 * estimate is pushed into a subject and combined with points fetched for the customer. Each
 * combined pair is turned into text, a progress percentage and a reached flag for the view.
 */
package com.sollavel.android.order.reward

import androidx.annotation.VisibleForTesting
import com.sollavel.android.cart.CartRepository
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.home.HomeRewardsFragment
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo
import com.sollavel.android.store.StoreRepository
import rx.Observable
import rx.lang.kotlin.subscribeBy
import rx.subjects.BehaviorSubject

class CartCheckoutRewardPresenter(
        subscriptionManager: SubscriptionManager,
        private val loyaltyRepository: LoyaltyRepository,
        private val customerRepository: CustomerRepository,
        private val storeRepository: StoreRepository,
        private val configurationRepository: ConfigurationRepository,
        private val mainThreadScheduler: MainThreadScheduler,
        private val cartRepository: CartRepository
) : BasePresenter<CartCheckoutRewardContract.View>(subscriptionManager), CartCheckoutRewardContract.Presenter {


    /**
     * Holds the latest cart point estimate; combineLatest emits nothing until this has a value, so
     * a null estimate leaves the rewards data unset.
     */
    private val estimatedSubject = BehaviorSubject.create<Int>()

    /**
     * Example: 30 points away, 10 estimated, threshold 100 gives 20 still needed, 80 percent,
     * "80/100" and not reached. With 40 estimated, 10 points beyond the reward remain, so progress
     * is 110, endPoint is capped at 100 and reached is true.
     */
    @VisibleForTesting
    fun calculatePointData(estimatedPoints: Int, pointsAwayFromRewards: Int, threshold: Int, loyaltyCartScreenInfo: LoyaltyCartScreenInfo) {
        val pointsGained = pointsAwayFromRewards - estimatedPoints
        val pointsProgressPercent = (threshold - pointsGained) * 100 / threshold
        val pointsDescription = if (pointsGained > 0) loyaltyCartScreenInfo.getDescriptionWithGain(estimatedPoints, pointsGained) else loyaltyCartScreenInfo.congrtzDescription
        val endPoint = if (pointsGained <= 0) threshold else threshold - pointsAwayFromRewards + estimatedPoints
        val pointsCount = String.format("%s/%s %s", endPoint, threshold, String(Character.toChars(HomeRewardsFragment.EMOJI_TROPHY)))
        view.setRewardsData(pointsDescription, pointsCount, loyaltyCartScreenInfo.pointDescription, pointsProgressPercent, endPoint >= threshold)
    }

    override fun viewVisible() {
        super.viewVisible()
        if (!customerRepository.isUserSignedIn) {
            val loyaltyCartScreenInfo = configurationRepository.currentConfiguration.loyaltyCartScreenInfo
            view.showGuestView(loyaltyCartScreenInfo)
        } else {
            // Pushed before subscribing; the BehaviorSubject replays it to combineLatest.
            cartRepository.latestCartModel.estimatedLoyaltyPoints?.let { estimatedSubject.onNext(it) }
            // Non-loyalty customers are filtered out, progress is shown on the main thread before
            // each fetch, and threshold and screen text are read fresh on every combined emission.
            manageViewSubscription(Observable.combineLatest(customerRepository.customerModel
                    .filter { it.isLoyaltyUser }
                    .map { it.customerId }
                    .observeOn(mainThreadScheduler.scheduler)
                    .doOnNext { view.showProgress() }
                    .flatMap { loyaltyRepository.getPointsToNextReward(it, storeRepository.latestStoreModel.getStoreId()) },
                    estimatedSubject, { awayFromRewards, estimatedPoints -> EarnRewardsData(awayFromRewards, estimatedPoints) })
                    .subscribeBy(onNext = { (pointsAwayFromRewards, estimatedPoints) ->
                        val threshold: Int = configurationRepository.currentConfiguration.loyaltyRewardsThreshold
                        val loyaltyCartScreenInfo : LoyaltyCartScreenInfo = configurationRepository.currentConfiguration.loyaltyCartScreenInfo
                        calculatePointData(estimatedPoints, pointsAwayFromRewards, threshold, loyaltyCartScreenInfo)
                    }, onError = { view.showError() }))
        }
    }

    /**
     * Pairs the two combined values so onNext can destructure them in order.
     */
    data class EarnRewardsData(val pointsAway: Int, val estimatedPoints: Int)

}
