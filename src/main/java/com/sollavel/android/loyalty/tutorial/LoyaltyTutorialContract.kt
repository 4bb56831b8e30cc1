/*
 * Declares the MVP contract for the tutorial screen: the presenter pushes page content and
 * navigation commands to the View, and the View reports user input back to it.
 */
package com.sollavel.android.loyalty.tutorial

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView
import com.sollavel.android.service.model.v2.SliderModalPageContent

interface LoyaltyTutorialContract {
    interface View : MvpView<Presenter> {
        fun setLoyaltyTutorialInformation(loyaltyTutorialInformationList: List<SliderModalPageContent>)
        fun hideProgressBar()
        fun showViewPagerItem(position: Int)
        fun loyaltyTutorialCompleted()
        fun closeLoyaltyTutorialActivity()
        fun reportFatalError()
        fun skipLoyaltyTutorial()
    }

    interface Presenter : MvpPresenter<View> {
        /**
         * numberOfViewPagerItems is the adapter's page count; the activity passes 0 on back press
         * if pages were not set yet.
         */
        fun nextClicked(currentViewPagerItem: Int, numberOfViewPagerItems: Int)
        fun skipClicked()
        fun onBackPressed(currentViewPagerItem: Int, numberOfViewPagerItems: Int)
    }
}
