/*
 * Turns the sheet's yes/no press into a Boolean on a shared BehaviorSubject, which replays it to
 * later subscribers.
 */
package com.sollavel.android.alcoholic

import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager
import rx.subjects.BehaviorSubject

class AgeConfirmationBottomSheetPresenter(
    subscriptionManager: SubscriptionManager,
    @AgeConfirmation private val ageManagerBehaviorSubject: BehaviorSubject<Boolean>
) : BasePresenter<AgeConfirmationBottomSheetContract.View>(subscriptionManager),
    AgeConfirmationBottomSheetContract.Presenter {
  /**
   * Emits before dismissing; if no view is attached, the answer is still published and only the
   * dismiss is skipped.
   */
  private fun setAgeConfirmationAndDismiss(isAgeConfirmed: Boolean) {
    ageManagerBehaviorSubject.onNext(isAgeConfirmed)
    view?.dismiss()
  }

  override fun canDrinkAlcohol() {
    setAgeConfirmationAndDismiss(true)
  }

  override fun cannotDrinkAlcohol() {
    setAgeConfirmationAndDismiss(false)
  }
}
