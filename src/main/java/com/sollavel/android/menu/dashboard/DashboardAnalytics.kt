/*
 * Forwards taps on the dashboard to analytics. Five handlers build an event from
 * DashboardEventFactory and track it at once. The inbox card tap and the loyalty FAQ link are
 * handed to InboxAnalytics and LoyaltyAnalytics, which record them their own way. The class holds
 * no state, so handlers can be called in any order.
 */
package com.sollavel.android.menu.dashboard

import com.sollavel.android.inbox.InboxAnalytics
import com.sollavel.android.leanplum.events.dashboard.DashboardEventFactory
import com.sollavel.android.loyalty.LoyaltyAnalytics
import javax.inject.Inject

class DashboardAnalytics @Inject constructor(
    private val inboxAnalytics: InboxAnalytics,
    private val loyaltyAnalytics: LoyaltyAnalytics,
    private val eventFactory: DashboardEventFactory,
) {

    fun onGiftCardsClicked() {
        eventFactory.newGiftCardsTappedEvent().track()
    }

    fun onAboutUsTapped() {
        eventFactory.newAboutTappedEvent().track()
    }

    fun onTermsOfUseTapped() {
        eventFactory.newTermsOfUseTappedEvent().track()
    }

    fun onRewardsTermsTapped() {
        eventFactory.newRewardsTermsTappedEvent().track()
    }

    fun onInboxCardTapped() {
        inboxAnalytics.showInboxFromDashboard()
    }

    fun onLoyaltyFaqClicked() {
        loyaltyAnalytics.onDashboardFaqLinkClicked()
    }

    fun onRewardPointSelected() {
        eventFactory.newRewardPointTappedEvent().track()
    }
}
