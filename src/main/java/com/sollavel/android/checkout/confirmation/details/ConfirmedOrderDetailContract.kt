/*
 * Defines the two-way contract for the confirmed-order detail screen. The presenter receives
 * completed order details and also acts as a favorite candidate provider. The view shows item
 * renderables and switches the favorite container on or off.
 */
package com.sollavel.android.checkout.confirmation.details

import com.sollavel.android.checkout.confirmation.CompletedOrderDetails
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProvider
import com.sollavel.android.favorites.action.candidate.FavoriteCandidateProviderHost
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.views.renderer.Renderable

interface ConfirmedOrderDetailContract {
    interface Presenter : MvpPresenter<View>, FavoriteCandidateProvider {
        fun setOrderDetails(completedOrderDetails: CompletedOrderDetails)
    }

    interface View : MvpView<Presenter>, FavoriteCandidateProviderHost {
        /**
         * Takes an Android View visibility constant such as VISIBLE, which is what the presenter
         * passes.
         */
        fun setFavoriteVisibility(visibility: Int)
        fun showCartItems(orderDetailItemRenderables: List<Renderable>)
    }
}
