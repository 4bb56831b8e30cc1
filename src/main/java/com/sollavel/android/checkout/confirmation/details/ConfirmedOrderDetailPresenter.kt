/*
 * Feeds the confirmed-order detail view with item renderables and a favorite candidate, both read
 * from previousOrderRepository. setOrderDetails pushes the items and the visibility to the
 * attached view, then emits a FavoriteOrderCandidate into a BehaviorSubject. Because that subject
 * replays its latest value, anyone who subscribes later through getFavoriteCandidateObservable
 * still receives the candidate.
 */
package com.sollavel.android.checkout.confirmation.details

import android.view.View.VISIBLE
import androidx.annotation.VisibleForTesting

import com.sollavel.android.checkout.confirmation.CompletedOrderDetails
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate
import com.sollavel.android.favorites.action.candidate.FavoriteOrderCandidate
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager

import rx.Observable
import rx.subjects.BehaviorSubject

class ConfirmedOrderDetailPresenter(
    subscriptionManager: SubscriptionManager,
    private val previousOrderRepository: PreviousOrderRepository,
    private val customerRepository: CustomerRepository
) : BasePresenter<ConfirmedOrderDetailContract.View>(subscriptionManager), ConfirmedOrderDetailContract.Presenter {

    private val favoriteCandidateSubject = BehaviorSubject.create<FavoriteCandidate>()
    /**
     * Returns the candidate most recently emitted by setOrderDetails.
     */
    @get:VisibleForTesting
    val favoriteCandidate: FavoriteCandidate
        get() = favoriteCandidateSubject.value

    override fun hideFavoriteText(): Boolean = false

    override fun getFavoriteCandidateObservable(): Observable<FavoriteCandidate> =
        favoriteCandidateSubject.asObservable()

    override fun setOrderDetails(completedOrderDetails: CompletedOrderDetails) {
        // When no view is attached, both view calls are skipped, but the candidate is still
        // emitted below.
        view?.showCartItems(previousOrderRepository.renderables)
        view?.setFavoriteVisibility(VISIBLE)
        favoriteCandidateSubject.onNext(FavoriteOrderCandidate(previousOrderRepository.cartStateForm))
    }

}
