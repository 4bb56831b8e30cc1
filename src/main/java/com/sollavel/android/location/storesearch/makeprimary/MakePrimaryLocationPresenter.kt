/*
 * Decides whether a store is already the customer's primary carryout location, and makes a
 * location primary on request. makePrimaryLocationRequested shows progress, then either builds a
 * new location from the latest store search or updates a saved one by id. Both paths observe the
 * result on the main thread and release the bounceCop when the stream ends. They turn the
 * repository status into a success or an error on the view.
 */
package com.sollavel.android.location.storesearch.makeprimary

import com.sollavel.android.account.locations.LocationRepository
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.checkout.CustomerLocationFactory
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v2.CustomerLocationForm
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.views.BounceCop
import timber.log.Timber

class MakePrimaryLocationPresenter(subscriptionManager: SubscriptionManager, private val locationRepository: LocationRepository, private val mainThreadScheduler: MainThreadScheduler, private val bounceCop: BounceCop, private val customerRepository: CustomerRepository, private val customerLocationFactory: CustomerLocationFactory, private val storeRepository: StoreRepository) : BasePresenter<MakeLocationPrimaryContract.View>(subscriptionManager), MakeLocationPrimaryContract.Presenter {

    override fun checkIfPrimary(storeNumber: Int) {
        // A user without carryout locations gets an empty list, so nothing is shown.
        val carryoutDestinations = if (customerRepository.userHasCarryoutLocations())
            customerRepository.currentCustomerModel.primaryCarryoutDestinations
        else emptyList()

        if (!carryoutDestinations.isEmpty()) {
            // Only the first primary carryout destination is compared, and a null store number
            // never matches.
            val primaryStoreNumber = carryoutDestinations[0].storeNumber
            if (primaryStoreNumber != null && primaryStoreNumber == storeNumber) {
                view.showPimarySelected()
            }
        }
    }

    override fun makePrimaryLocationRequested(storeId: Int, locationId: Long, orderType: OrderType) {
        view.showProgress()
        // -1 is the fragment's default when no location id was passed, meaning the location is not
        // saved yet.
        if (locationId == -1L) {
            val storeSearchModel = storeRepository.latestSearchModel
            // The location comes from the store search model the store repository currently holds,
            // with the given order type and store id.
            val location = customerLocationFactory.createCustomerLocationForm(
                    storeSearchModel.storeLocation,
                    orderType, storeId, "", "", true
            )
            addLocation(location)
        } else {
            updateLocation(locationId)
        }
    }

    private fun addLocation(customerLocationForm: CustomerLocationForm) {

        // Applies BounceCop.releaseOnErrorOrCompleted, so the bounceCop is released when this
        // request ends either way.
        manageActionSubscription(locationRepository
                .makeLocationPrimary(customerLocationForm)
                .observeOn(mainThreadScheduler.scheduler)
                .compose<RepositoryStatus>(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    override fun onError(throwable: Throwable) {
                        Timber.e(throwable, "Could not make location primary")
                        view.hideProgress()
                        view.reportMakePrimaryError()
                    }

                    // Progress is hidden in onNext and onError, and a false status from the
                    // repository is reported the same way as a thrown error.
                    override fun onNext(repositoryStatus: RepositoryStatus) {
                        view.hideProgress()
                        if (repositoryStatus.isSuccess) {
                            view.makeAsPrimarySuccess()
                        } else {
                            view.reportMakePrimaryError()
                        }
                    }
                }))

    }

    private fun updateLocation(locationId: Long) {

        // Same pipeline as addLocation, but the repository is asked to promote an existing
        // location by id instead of saving a new form.
        manageActionSubscription(locationRepository
                .makePrimary(locationId)
                .observeOn(mainThreadScheduler.scheduler)
                .compose<RepositoryStatus>(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    override fun onError(throwable: Throwable) {
                        Timber.e(throwable, "Could not make location primary")
                        view.hideProgress()
                        view.reportMakePrimaryError()
                    }

                    override fun onNext(repositoryStatus: RepositoryStatus) {
                        view.hideProgress()
                        // As in addLocation, a status that is not a success reports an error.
                        if (repositoryStatus.isSuccess) {
                            view.makeAsPrimarySuccess()
                        } else {
                            view.reportMakePrimaryError()
                        }
                    }
                }))

    }

}
