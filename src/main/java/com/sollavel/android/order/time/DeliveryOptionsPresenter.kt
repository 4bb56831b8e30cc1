/*
 * Holds the delivery options being edited and applies the screen's events to them. Attaching a
 * view triggers initialize, through which the view supplies the starting model via
 * prePopulateData. The other methods change that same instance in place and ask the view to
 * update. Saving logs the chosen delivery mode, then either reports an error or hands the changed
 * model back to the view.
 */
package com.sollavel.android.order.time

import com.sollavel.android.checkout.CheckoutAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.order.time.model.DeliveryOptionsModel
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.utils.StringsUtil

internal class DeliveryOptionsPresenter(
    subscriptionManager: SubscriptionManager,
    private val checkoutAnalytics: CheckoutAnalytics
) : BasePresenter<DeliveryOptionsContract.View>(subscriptionManager), DeliveryOptionsContract.Presenter {

    /**
     * Set only by prePopulateData; the click and text handlers read it and need that call to have
     * happened first.
     */
    private lateinit var deliveryOptionsModel: DeliveryOptionsModel

    override fun setView(view: DeliveryOptionsContract.View?) {
        super.setView(view)
        // Calling initialize here makes the view feed its starting model back into prePopulateData
        // as soon as it is attached.
        view?.initialize()
    }

    override fun saveBtnClicked() {
        // Sent on every save attempt before validation, so it is logged even when the error is
        // shown instead of returning.
        checkoutAnalytics.logTouchlessDeliveryEvent(
            if (deliveryOptionsModel.isNoContactDelivery) "selects_no_contact_delivery" else "unselects_no_contact_delivery"
        )

        // If StringsUtil finds too long a run of consecutive digits in the notes, the save is
        // refused and the view keeps the screen open with an error.
        if (StringsUtil.containMoreThanElevenConsecutiveDigits(deliveryOptionsModel.driverNotes)) {
            view?.showDriverInstructionsError()
        } else {
            view?.sendResultBack(deliveryOptionsModel)
        }
    }

    override fun doorDeliveryClicked() {
        deliveryOptionsModel.isNoContactDelivery = false
        view?.setDoorDeliveryStatus()
    }

    override fun noContactClicked() {
        deliveryOptionsModel.isNoContactDelivery = true
        view?.setNoContactStatus()
    }

    override fun setDriverInstructionsText(text: String) {
        deliveryOptionsModel.driverNotes = text
    }

    override fun prePopulateData(deliveryOptionsModel: DeliveryOptionsModel) {
        this.deliveryOptionsModel = deliveryOptionsModel
        view?.setData(deliveryOptionsModel)
    }
}
