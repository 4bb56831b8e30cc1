/*
 * Presenter for the add-vehicle screen that holds no form state of its own. A save request goes
 * straight to the injected detail presenter, which holds the entered data.
 */
package com.sollavel.android.checkout.carryoutoptions.vehicle

import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.SubscriptionManager

class AddNewVehiclePresenter(subscriptionManager: SubscriptionManager,
                             private val newVehiclePresenter: NewVehicleDetailContract.Presenter) : BasePresenter<AddNewVehicleContract.View>(subscriptionManager),
        AddNewVehicleContract.Presenter {

    override fun savedClicked() {
        newVehiclePresenter.saveClicked()
    }
}
