/*
 * Defines the view and presenter pair for a home-screen product row. The presenter takes fetch
 * requests for each list kind and answers with showRecyclerViewContainer or
 * hideRecyclerViewContainer. Taps return as productGroupSelected or dealSelected.
 */
package com.sollavel.android.home.productgroups

import com.sollavel.android.menu.product.ProductGroup
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.service.model.v1.personalization.ProductSuggestionModel

interface HomeProductListContract {

    interface View : MvpView<Presenter> {
        fun showRecyclerViewContainer(data: List<HomeProductListPresenter.Item>, showDeals: Boolean)
        fun hideRecyclerViewContainer()
        fun productGroupSelected(productGroup: ProductGroup)
        fun dealSelected(dealId: Long)
    }

    interface Presenter : MvpPresenter<View> {
        fun fetchRecommended(products: List<ProductSuggestionModel>)
        fun fetchNewPopular()
        fun fetchRecentlyViewed()
        fun dealSelected(dealId: Long)
        fun addProductRequested(productGroup: ProductGroup, productListType: HomeProductListFragment.ProductListType, position: Int)
        /**
         * The fragment calls this only from onDetach, and only for the recently viewed list.
         */
        fun unregisterSharedPreferences()
    }
}
