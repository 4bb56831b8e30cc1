/*
 * Fetches the current special deal in the background, stores it and asks the widget to redraw.
 * doWork injects dependencies and then picks what to query: the store in context, else the
 * customer's last location, else a customer refresh that may supply one. Whichever path finds a
 * deal or fails ends in setDataAndStop, which saves or clears the deal and broadcasts the update.
 * The boolean result decides success or failure.
 */
package com.sollavel.android.widget

import android.content.Context

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.sollavel.android.app.SollaVelApp
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.service.api.StoreApi
import com.sollavel.android.store.MarqueeData
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.utils.CustomerRefreshException

import javax.inject.Inject

import rx.Observable

import timber.log.Timber

class SpecialDealAppWorker(private val appContext: Context, workerParams: WorkerParameters) :
    Worker(appContext, workerParams) {

    @Inject
    internal lateinit var customerRepository: CustomerRepository
    @Inject
    internal lateinit var storeRepository: StoreRepository
    @Inject
    internal lateinit var mainThreadScheduler: MainThreadScheduler
    @Inject
    internal lateinit var storeApi: StoreApi
    @Inject
    internal lateinit var specialDealPreferences: SpecialDealPreferences

    /**
     * Blocks until the stream completes, and errors become a single null that clears the stored
     * deal and yields false. If several values arrive, the last one sets the result. An empty
     * stream leaves it false and leaves the preferences untouched.
     */
    private fun getData(storeNumber: Int): Boolean {
        var result = false
        storeRepository.getSpecialDealByStoreId(storeNumber)
                .onErrorResumeNext { Observable.just(null) }
                .toBlocking().forEach { marqueeData ->
                    result = marqueeData != null
                    setDataAndStop(marqueeData)
                }
        return result
    }

    /**
     * The flag is read right after subscribe returns, so it carries the outcome only when the
     * chain emits synchronously. It is true whenever the refresh succeeds with a last location,
     * even if getData then finds no deal.
     */
    private fun refreshCustomer(): Boolean {
        var result = false
        // get customer to update the preferences
        customerRepository.refreshCustomerOrSignOut()
                .onErrorResumeNext { throwable ->
                    Timber.e(CustomerRefreshException(throwable), "Problem refreshing customer")
                    // A failed refresh clears the deal here and continues as an unsuccessful
                    // status, so the subscriber clears it again.
                    setDataAndStop(null)
                    val status = RepositoryStatus()
                    status.isSuccess = false
                    Observable.just(status)
                }
                .subscribe { status ->
                    if (status.isSuccess && customerRepository.currentCustomerModel.lastLocation != null) {
                        result = true
                        customerRepository.currentCustomerModel.lastLocation?.let {
                            getData(it.storeNumber.toInt())
                        }
                    } else {
                        result = false
                        setDataAndStop(null)
                    }
                }
        return result
    }

    /**
     * A deal without an id is treated like no deal. The broadcast is sent in both cases, so the
     * widget redraws from what the preferences now hold.
     */
    internal fun setDataAndStop(marqueeData: MarqueeData?) {
        if (marqueeData != null && marqueeData.dealId != null) {
            specialDealPreferences.setSpecialDeal(marqueeData)
        } else {
            specialDealPreferences.removeSpecialDealData()
        }
        SpecialDealAppWidget.sendWidgetUpdateBroadCast(appContext)
    }

    override fun doWork(): Result {
        val component = SollaVelApp.get(applicationContext).applicationComponent
        component.inject(this)

        val result: Boolean
        val storeModel = storeRepository.latestStoreModel
        val customer = customerRepository.currentCustomerModel
        if (storeModel != null) { // a store is in context
            result = getData(storeModel.getStoreId())
        } else if (customer != null) { // user has logged in at least once
            val destinationModel = customer.lastLocation
            // without a last location, get customer again to update the preferences and the store number in the model
            result = if (destinationModel == null) {
                refreshCustomer()
            } else {
                getData(destinationModel.storeNumber.toInt())
            }
        } else { // no customer and nor store in context
            result = refreshCustomer()
        }
        // WorkManager does not retry a failure, so the widget keeps whatever the preferences hold.
        return if (result) Result.success() else Result.failure()
    }

    companion object {
        /**
         * The id is used only as a tag, and the request runs once with no constraints.
         */
        fun enqueue(context: Context, id: String) {
            val appWorkRequest = OneTimeWorkRequest
                    .Builder(SpecialDealAppWorker::class.java)
                    .addTag(id)
                    .build()
            WorkManager.getInstance(context).enqueue(appWorkRequest)

        }
    }
}
