/*
 * Drives the earn-rewards card by combining the server's points-to-next-reward count with the
 * cart's estimated loyalty points. setView seeds a BehaviorSubject with the cart estimate and
 * subscribes to a combineLatest of that subject and a customer stream that fetches points for
 * loyalty users. Each combined pair goes through calculatePointData, which picks the
 * threshold-reached or points-away state and then reveals estimated earnings.
 */
package com.sollavel.android.loyalty.earn

import androidx.annotation.VisibleForTesting

import com.sollavel.android.cart.CartRepository
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.loyalty.LoyaltyRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v2.LoyaltyCartScreenInfo
import com.sollavel.android.store.StoreRepository

import rx.Observable
import rx.lang.kotlin.subscribeBy
import rx.subjects.BehaviorSubject

class EarnRewardsPresenter(
  subscriptionManager: SubscriptionManager,
  private val loyaltyRepository: LoyaltyRepository,
  private val customerRepository: CustomerRepository,
  private val storeRepository: StoreRepository,
  private val configurationRepository: ConfigurationRepository,
  private val mainThreadScheduler: MainThreadScheduler,
  private val cartRepository: CartRepository
) : BasePresenter<EarnRewardsContract.View>(subscriptionManager), EarnRewardsContract.Presenter {

  /**
   * Holds the latest estimate for combineLatest; if it never receives a value, because the
   * customer is not a loyalty user or the cart has no estimate, the combined stream never emits.
   */
  private val estimatedSubject = BehaviorSubject.create<Int>()

  data class EarnRewardsData(val pointsAway: Int, val estimatedPoints: Int)

  override fun setView(view: EarnRewardsContract.View) {
    super.setView(view)

    if (customerRepository.getCurrentCustomerModel().isLoyaltyUser()) {
      cartRepository.getLatestCartModel().estimatedLoyaltyPoints?.run(estimatedSubject::onNext)
    }

    manageViewSubscription(
      Observable.combineLatest(
        customerRepository.getCustomerModel()
          .filter { it.isLoyaltyUser() }
          .map { it.customerId }
          .observeOn(mainThreadScheduler.getScheduler())
          .doOnNext { view.showPointsAwayProgress() }
          .flatMap { loyaltyRepository.getPointsToNextReward(it, storeRepository.getLatestStoreModel().getStoreId()) },
        estimatedSubject,
        { pointsAway, estimatedPoints ->
          EarnRewardsData(
            pointsAway,
            estimatedPoints
          )
        })
        .subscribeBy(
          onNext = { data ->
            calculatePointData(
              data.estimatedPoints,
              data.pointsAway,
              configurationRepository.getCurrentConfiguration().getLoyaltyRewardsThreshold(),
              configurationRepository.getCurrentConfiguration().getLoyaltyCartScreenInfo()
            )
          },
          onError = { view.showError() }
        )
    )
  }

  @VisibleForTesting
  fun calculatePointData(
    estimatedPoints: Int,
    pointsAway: Int,
    loyaltyRewardsThreshold: Int,
    loyaltyCartScreenInfo: LoyaltyCartScreenInfo
  ) {
    // Example: pointsAway 300, estimatedPoints 100 and threshold 500 give 200 remaining and
    // progress (500 - 200) * 100 / 500 = 60; integer division drops any fraction.
    val pointsRemaining = (pointsAway - estimatedPoints)
    val progress = ((loyaltyRewardsThreshold - pointsRemaining) * 100) / loyaltyRewardsThreshold

    if (pointsRemaining <= 0) {
      getView().showRewardThresholdHit(loyaltyCartScreenInfo)
    } else {
      getView().showPointsAway(pointsRemaining, loyaltyCartScreenInfo)
      getView().showProgressPercentage(progress)
    }

    getView().showEstimatedEarnings()
  }
}
