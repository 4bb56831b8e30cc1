/*
 * Drives the order confirmation overview screen. The caller stores the completed order with
 * setOrderDetails. When setView attaches a view, the presenter reads the latest store, turns its
 * address into a destination model, and reads the current destination. It then pushes the order
 * number, item count, payment lines, rewards, delivery details and store details to the view.
 * These details are pushed only if setOrderDetails ran before setView, and setView always ends
 * with at most one app-rating prompt per presenter instance. The remaining methods send taps and
 * native-rating outcomes to event tracking and customer analytics.
 */
package com.sollavel.android.checkout.confirmation.overview

import com.sollavel.android.R
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.PaymentLineItem
import com.sollavel.android.checkout.confirmation.CompletedOrderDetails
import com.sollavel.android.checkout.confirmation.details.PreviousOrderRepository
import com.sollavel.android.checkout.confirmation.ratings.AppRatingModel
import com.sollavel.android.customer.CustomerAnalytics
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.leanplum.events.orderconfirmation.OrderConfirmationEventFactory
import com.sollavel.android.location.AddressTransformer
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.StoreRepository

class ConfirmationOverviewPresenter(
    subscriptionManager: SubscriptionManager,
    private val storeRepository: StoreRepository,
    private val destinationRepository: DestinationRepository,
    private val addressTransformer: AddressTransformer,
    private val appRatingModel: AppRatingModel,
    private val previousOrderRepository: PreviousOrderRepository,
    private val eventFactory: OrderConfirmationEventFactory,
    private val customerAnalytics: CustomerAnalytics
) :
    BasePresenter<ConfirmationOverviewContract.View>(subscriptionManager),
    ConfirmationOverviewContract.Presenter {
    /**
     * Held from setOrderDetails until setView; while it is null, setView shows no order details.
     */
    private var completedOrderDetails: CompletedOrderDetails? = null
    /**
     * Set on the first rating check whether or not a dialog is shown, so later setView calls never
     * prompt again.
     */
    private var hasShownRatings = false


    /**
     * Removes the touchless delivery code from the notes before they are displayed. Every "|" is
     * stripped from the configured code first, then each occurrence of what remains is deleted
     * from the notes and the result is trimmed. Null notes stay null.
     */
    private fun getDriverNotes(driverNotes: String?): String? {
        var notes = driverNotes
        if (notes != null) {
            val replacement = LeanplumVariables.touchlessDeliveryDriverNoteCode
                .replace("|", "")
            notes = notes.replace(replacement, "").trim()
        }
        return notes
    }

    /**
     * Lists the summary's line items followed by one order total built from grandTotal. For
     * example, two line items give three entries with the total last, and a missing order summary
     * gives only the total.
     */
    private fun getPaymentLineItems(completedOrderDetails: CompletedOrderDetails): ArrayList<PaymentLineItem> {
        val orderSummary = completedOrderDetails.orderSummary
        val lineItems = orderSummary?.lineItems ?: emptyList()
        val paymentgrandTotal = completedOrderDetails.grandTotal
        val orderTotalLineItem = PaymentLineItem(paymentgrandTotal, R.string.order_total)
        val paymentLineItems = ArrayList<PaymentLineItem>()
        paymentLineItems.addAll(lineItems)
        paymentLineItems.add(orderTotalLineItem)
        return paymentLineItems
    }

    /**
     * Returns an empty string when parseDateTime gives null, so callers can pass the result
     * straight to the view.
     */
    private fun getPlanAheadFormattedDate(orderReadyTime: String?): String {
        val timeHelper = TimeHelper()
        val planAheadDateTime = timeHelper.parseDateTime(orderReadyTime)
        return if (planAheadDateTime != null) {
            timeHelper.getFormattedDateStringInATFormat(planAheadDateTime)
        } else {
            ""
        }
    }

    /**
     * The configuration is read on every call, but the guard below lets only the first call act.
     */
    private fun showAppRatingDialogIfCriteriaMet() {
        val appRatingDialogConfiguration = appRatingModel.dialogConfiguration

        if (!hasShownRatings) {
            hasShownRatings = true
            // With the native flag on, the native dialog shows only if the model allows it for the
            // minimum interval, and the date it was shown is saved for the next check. If the flag
            // is on but the interval check fails, nothing is shown, because the custom dialog
            // branch requires the flag to be off.
            if (LeanplumVariables.enableNativeRatingRequest &&
                appRatingModel.shouldShowNativeRatingDialog(LeanplumVariables.ratingRequestMinInterval)
            ) {
                view?.showNativeAppRatingDialog()
                appRatingModel.saveNativeDialogShownDate()
            } else if (!LeanplumVariables.enableNativeRatingRequest && appRatingDialogConfiguration.shouldShow()) {
                view?.showAppRatingDialog(appRatingDialogConfiguration.message)
            }
        }
    }

    // region customer analytics

    private fun trackCustomerAnalyticsForNativeRating(action: String, label: String) {
        customerAnalytics.trackEvent("native_rating", action, label)
    }

    /**
     * The view calls these with the outcome of the native review flow; all three log under the
     * "native_rating" category.
     */
    override fun sendAnalyticsRequestReviewFailed() {
        trackCustomerAnalyticsForNativeRating(
            "native_rating_request_review",
            "Request review failed"
        )
    }

    override fun sendAnalyticsLaunchReviewSuccess() {
        trackCustomerAnalyticsForNativeRating(
            "native_rating_launch_review",
            "Launch review success"
        )
    }

    override fun sendAnalyticsLaunchReviewFailed() {
        trackCustomerAnalyticsForNativeRating(
            "native_rating_launch_review",
            "Launch review failed"
        )
    }

    // endregion

    // region user actions

    override fun onGetDirections() {
        eventFactory.newGetCarryoutDirectionTappedEvent().track()
    }

    override fun onCallStoreTapped() {
        eventFactory.newCallStoreTappedEvent().track()
    }

    // region implementation

    override fun setOrderDetails(completedOrderDetails: CompletedOrderDetails) {
        this.completedOrderDetails = completedOrderDetails
    }

    /**
     * The store and destination lookups run on every call, even when the view is null or no order
     * details were set.
     */
    override fun setView(view: ConfirmationOverviewContract.View?) {
        super.setView(view)

        // TODO: 1. Should either request or get address once; 2. Should this flow just depend on PreviousOrder object?
        val storeModel = storeRepository.getLatestStoreModel()
        val destinationModel = addressTransformer.getNonSearchDestinationModel(storeModel.storePhysicalAddress)
        val currentDestination = destinationRepository.currentDestination

        // The store id is written into destinationModel here, before that model is passed to
        // showStoreDetails.
        completedOrderDetails?.let { completedOrderDetails ->
            destinationModel.storeNumber = storeModel.getStoreId()

            // TODO: consider making these UI-viewable properties within the model
            view?.showBasicOrderDetails(completedOrderDetails.orderNumber, previousOrderRepository.getItemsCount())
            view?.showPaymentDetails(
                getPaymentLineItems(completedOrderDetails),
                completedOrderDetails.paymentSummary
            )
            view?.setRewardsView(completedOrderDetails)

            // Empty for orders that are not plan-ahead, and also when the ready time does not
            // parse.
            val planAheadFormattedDate = if (completedOrderDetails.isPlanAheadOrder) {
                getPlanAheadFormattedDate(completedOrderDetails.orderReadyTime)
            } else {
                ""
            }

            // A delivery order with no current destination shows no delivery details.
            if (OrderType.DELIVERY == completedOrderDetails.orderType) {
                currentDestination?.let {
                    view?.showDeliveryDetails(
                        currentDestination,
                        getDriverNotes(completedOrderDetails.driverNotes),
                        planAheadFormattedDate,
                        completedOrderDetails.isContactLessDelivery
                    )
                }
            }

            // The pickup date goes only to carryout orders. The curbside flag is true only for a
            // curbside order with non-blank driver notes, so a curbside order with blank notes
            // passes false.
            view?.showStoreDetails(
                destinationModel,
                storeModel.phoneNumber,
                storeModel.storePhysicalAddress?.latitude,
                storeModel.storePhysicalAddress?.longitude,
                // TODO: Can modify 'completedorderdetails.order type to isCarryout
                if (OrderType.CARRYOUT == completedOrderDetails.orderType) planAheadFormattedDate else "",
                OrderType.CARRYOUT == completedOrderDetails.orderType,
                !completedOrderDetails.driverNotes.isNullOrBlank() && completedOrderDetails.isCurbsideOrder
            )
        }

        // Runs whether or not any order details were shown.
        showAppRatingDialogIfCriteriaMet()
    }

}
