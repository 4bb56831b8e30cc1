/*
 * Forwards analytics data to Leanplum through two independent Rx pipelines that are wired up in
 * subscribe. Named events pass a fixed allow-list and are sent one at a time. User property
 * updates are stripped of the "papa_rewards" key, and empty results are dropped. The remaining
 * updates are collected until the stream has been quiet for 750 ms, then written as one batch of
 * maps. Failures in either pipeline are reported through CrashReporting by the shared
 * error-handling transformer.
 */
package com.sollavel.android.leanplum

import com.sollavel.android.analytics.EventFilter
import com.sollavel.android.analytics.rx.AnalyticsStream
import com.sollavel.android.analytics.rx.AnalyticsSubscriber
import com.sollavel.android.analytics.rx.LogAndResubscribeOnError
import com.sollavel.android.monitoring.CrashReporting
import rx.Scheduler
import java.util.concurrent.TimeUnit

class LeanplumAnalyticsSubscriber(
    private val leanplumUserAttributes: LeanplumUserAttributes,
    private val leanplumAnalytics: LeanplumAnalytics,
    private val crashReporting: CrashReporting,
    private val ioThreadScheduler: Scheduler
) : AnalyticsSubscriber {

    // Only these events are forwarded to Leanplum.
    private val eventFilter = EventFilter(
        arrayListOf(
            "edeal_purchase",
            "delete_saved_card",
            "update_saved_card",
            "paymentAdded",
            "papa_sized",
            "remove_papa_sized",
            "one_click_upsell",
            "add_papa_priority",
            "no_papa_priority",
            "remove_papa_priority",
            "edit_MM_cart",
            "add_side_betterpairs",
            "rewards_screen_viewed",
            "loyalty_rewards_applied",
            "loyalty_rewards_removed",
            "loyalty_rewards_faq",
            "info_modal_confirm",
            "info_modal_skip",
            "offer_modal_closed",
            "offer_redeemed",
            "replace_offer",
            "my_offers_rewards_screen",
            "view_my_rewards_order_confirmation",
            "claim_points_rewards_screen",
            "redeem_code",
            "code_redemption_confirmed",
            "terms_and_conditions_accepted",
            "terms_and_conditions_declined",
            "terms_and_conditions_link_clicked",
            "special_deal_click",
            "picksfor6_edit_item",
            "picksfor6_replace_item",
            "picksfor6_remove_item",
            "picksfor6_close",
            "add_to_deal",
            "pizza_builder_crust_change",
            "pizza_builder_size_change",
            "pizza_builder_sauce_change",
            "pizza_builder_cut_change",
            "pizza_builder_topping_add",
            "pizza_builder_topping_remove",
            "party_deal_click",
            "special_deal_click",
            "special_upsell_deal_clicked",
            "modal_upsell_deal_clicked",
            "select_deal_step",
            "edit_item_dealbuilder",
            "replace_item_dealbuilder",
            "close_deal",
            "close_deal_confirm_yes",
            "close_deal_confirm_no",
            "remove_from_cart",
            "Pizza Builder Cheese Topping Placement",
            "Pizza Builder Meat Topping Placement",
            "Pizza Builder Veggie Topping Placement",
            "ecommerce_purchase",
            "track_view_order_details",
            "modal_close",
            "dipping_sauce_selected",
            "update_lower_modal_qty"
        )
    )

    /**
     * Starts both pipelines. Neither returned subscription is kept, so nothing in this class can
     * later stop them.
     */
    override fun subscribe(analyticsStream: AnalyticsStream) {
        // Events from analytics framework to Leanplum.
        analyticsStream.events()
            .filter { event ->
                // Accept only the allowed events and drop everything else.
                eventFilter.supportsEvent(event)
            }
            .compose(
                LogAndResubscribeOnError.logAndResubscribeOnError({ event ->
                    leanplumAnalytics.sendEvent(event)
                }, { throwable ->
                    crashReporting.logException(throwable)
                })
            )
            .subscribe()

        // User properties from analytics framework to Leanplum.
        val userPropertyStream = analyticsStream.userProperties()
            .map { properties -> properties.removeKeys(setOf("papa_rewards")) }
            .filter { properties -> properties.isNotEmpty() }
            .map { properties -> properties.asMap() }

        // Additionally, debounce and chunk user properties.
        userPropertyStream
            .buffer(userPropertyStream.debounce(750, TimeUnit.MILLISECONDS, ioThreadScheduler))
            .compose(
                LogAndResubscribeOnError.logAndResubscribeOnError({ listOfUserAttributes ->
                    leanplumUserAttributes.set(listOfUserAttributes)
                }, { throwable ->
                    crashReporting.logException(throwable)
                })
            )
            .subscribe()
    }
}
