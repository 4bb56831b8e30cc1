/*
 * Defines the MVP contract for deep-link routing. The Presenter receives the incoming URI and
 * reports whether the app was already running. The View offers one method per destination, and the
 * presenter calls exactly the one it chooses. Callers must ask isAppAlreadyRunning before setUri
 * so that routes pick the right target.
 */
package com.sollavel.android.menu

import android.net.Uri

import com.sollavel.android.bottombar.home.specialstab.HomeSpecialsTabFragment
import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

interface MenuDeepLinkContract {
    interface Presenter : MvpPresenter<View> {
        fun setUri(data: Uri)

        /**
         * The result decides whether routes reuse the menu screen or start over from welcome.
         */
        fun isAppAlreadyRunning(cleanStart: Boolean): Boolean
    }

    interface View : MvpView<Presenter> {
        fun showHomeFeatureAfterWelcome()

        fun showHomeMenuAfterWelcome()

        fun showHomeSpecialAfterWelcome(dealId: String?, dealAction: HomeSpecialsTabFragment.DealAction)

        fun showSignUpOrMenuTabAfterWelcome(coupon: String)

        fun showAccountsPageAfterWelcome(uri: String)

        fun showCartScreenAfterWelcome()

        fun showSignInScreenAfterWelcome()

        fun showRewardsTabAfterWelcome()

        fun showStoreSearch(storeSearchType: Int, promoCode: String?)

        fun showRewardsTabMyOffersAfterWelcome()

        fun launchWebView(url: String)

        fun showMenuSidesTabAfterWelcome(
            menuCategoryName: String?,
            menuSectionId: String?,
            productGroupId: String?
        )

        fun showPasswordResetView(uri: Uri)
    }
}
