package com.sollavel.android.store.error

import com.sollavel.android.mvp.MvpPresenter
import com.sollavel.android.mvp.MvpView

/**
 *  This contract class is used for declaring the contract for the store error activity.
 *
 *  @property KEY_STORE_ERROR_ENABLE is the key for enabling or disabling the store error feature.
 *  @property KEY_NEAR_BY_SUB_TITLE is the key for the subheadline of the nearby stores view.
 *  @property KEY_SWITCH_TO_BUTTON_TEXT is the key for the text of the button opening the nearby stores view.
 *  @property KEY_SWAP_TO_DELIVERY is the key for enabling the swap to delivery.
 */
class StoreErrorContract {

    /**
     * The Kotlin names differ from the key strings. For example, KEY_NEAR_BY_SUB_TITLE looks up
     * "threeClosestViewSubheadline".
     */
    companion object {
        const val KEY_STORE_ERROR_ENABLE = "enabled"
        /**
         * Changing a string value changes the key that is read, not just the constant.
         */
        const val KEY_NEAR_BY_SUB_TITLE = "threeClosestViewSubheadline"
        const val KEY_SWITCH_TO_BUTTON_TEXT = "openThreeClosestViewButtonCopy"
        const val KEY_SWAP_TO_DELIVERY = "enableSwapToDelivery"
    }

    /**
     * View in MVP pattern for the store error screen.
     */
    interface View : MvpView<Presenter>

    /**
     * Presenter in MVP pattern, built for interacting with the view.
     */
    interface Presenter : MvpPresenter<View>
}
