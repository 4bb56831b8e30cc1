/*
 * Exposes the rewards balance and offers, plus a refresh call to reload them.
 */
package com.sollavel.android.menu.loyalty

import com.sollavel.android.service.model.v4.CustomResponseAccountBalance
import com.sollavel.android.service.model.v4.Offer

interface RewardDataProvider {
    fun refresh()
    val accountBalanceData: CustomResponseAccountBalance?
    val offerList: List<Offer>?
}
