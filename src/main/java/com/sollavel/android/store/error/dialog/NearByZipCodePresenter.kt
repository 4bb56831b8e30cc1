/*
 * Backs the nearby-stores dialog. It reads the current carryout search results and the latest
 * store address from repositories, and turns the user's pick into a store selection. The list is
 * computed anew from repository state on each request, both when the view attaches and when the
 * map has loaded. chooseStore runs one selection at a time behind bounceCop and wraps the
 * repository call in the view's progress indicator. Its result routes either to the PAO screen or
 * to storeChosen.
 */
package com.sollavel.android.store.error.dialog

import com.sollavel.android.app.TimeHelper
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.location.Country
import com.sollavel.android.location.LocationAnalytics
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.monitoring.CrashReporting
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.PAOWarningStatus
import com.sollavel.android.store.PaymentMethodTransformer
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.store.StoreSearchRepository
import com.sollavel.android.utils.ChooseCarryoutStoreException
import com.sollavel.android.utils.Utils
import com.sollavel.android.views.BounceCop
import com.sollavel.android.cart.OrderType
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.rx.BaseSubscriber

import timber.log.Timber

class NearByZipCodePresenter(
    subscriptionManager: SubscriptionManager,
    private val mainThreadScheduler: MainThreadScheduler,
    private val configurationRepository: ConfigurationRepository,
    private val timeHelper: TimeHelper,
    private val paymentMethodTransformer: PaymentMethodTransformer,
    private val storeSearchRepository: StoreSearchRepository,
    private val storeRepository: StoreRepository,
    internal val analytics: LocationAnalytics,
    internal val crashReporting: CrashReporting,
    private val bounceCop: BounceCop,
) : BasePresenter<NearByZipCodeContract.View>(subscriptionManager), NearByZipCodeContract.Presenter {
    /**
     * Pushes the store list as soon as the view attaches, so the dialog never waits for the map
     * before showing rows.
     */
    override fun setView(view: NearByZipCodeContract.View) {
        super.setView(view)
        view.displayStores(getNearByStoresList())
    }

    /**
     * Returns null when there is no address. Canadian codes are returned whole; any other code is
     * cut at its first hyphen, so "12345-6789" becomes "12345" and "12345" stays unchanged.
     */
    override fun getPostalCode(): String? {
        val address = storeRepository.latestStoreModel.storePhysicalAddress
        var postalCode: String? = null
        address?.let {
            if (it.country == Country.CANADA.code) {
                postalCode = it.postalCode
            } else {
                postalCode = it.postalCode
                var regex = "-"
                var firstIndex = postalCode!!.indexOf(regex)

                if (firstIndex != -1) {
                    postalCode = postalCode!!.substring(0, firstIndex)
                }
            }
        }
        return postalCode
    }

    override fun mapReady() {
        // Skips the pins for an empty list, because showMapPin fails its check when it has no
        // points.
        if (getNearByStoresList().isNotEmpty()) {
            view.showMapPin(getNearByStoresList())
        }
    }

    /**
     * Rebuilds the list from the current search model and configuration each time, then keeps only
     * stores with carryout available.
     */
    private fun getNearByStoresList(): List<StoreViewModel> {
        val unfilteredList =
            storeSearchRepository.currentSearchModel.getSearchResultCarryoutStores(
                configurationRepository.currentConfiguration,
                timeHelper,
                paymentMethodTransformer,
            )
        return Utils.filterStoreIfCarryoutAvailable(unfilteredList)
    }

    override fun chooseStore(
        storeId: Int,
        isPickedFromNearestList: Boolean,
    ) {
        // Drops the call while an earlier action still holds bounceCop, which keeps repeated taps
        // from starting overlapping selections.
        if (!bounceCop.allowsAction()) {
            return
        }

        Timber.d("Choosing $storeId store")
        // The search address is passed as null when the current search has none.
        val subscription =
            storeRepository
                .selectCarryoutStore(
                    storeId,
                    storeSearchRepository.currentSearchModel.searchAddress.orElse(null),
                    isPickedFromNearestList,
                ).observeOn(mainThreadScheduler.scheduler)
                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .doOnSubscribe {
                    view.startChooseStoreProgressIndicator()
                }.doOnTerminate {
                    view.stopChooseStoreProgressIndicator()
                }.subscribe(
                    object : BaseSubscriber<RepositoryStatus>() {
                        override fun onError(e: Throwable) {
                            Timber.e(ChooseCarryoutStoreException(e, "NearByZipCodePresenter Unable to choose store: $storeId"))
                            analytics.storeSearchError("Unable to choose store. Please try again.", storeId)
                            // The user sees a generic message, while the throwable itself goes to
                            // Timber and crash reporting.
                            view.showErrorMessage("Unable to choose store. Please try again.")
                            crashReporting.logMessage(e.message)
                        }

                        override fun onNext(status: RepositoryStatus) {
                            // The cast assumes that any status carrying this warning code is a
                            // PAOWarningStatus; its fields are copied into a carryout PAOData.
                            if (status.hasWarning() && status.warningCode == "store_closed_show_pao") {
                                (status as PAOWarningStatus).run {
                                    val paoParams =
                                        PAOData(
                                            orderType = OrderType.CARRYOUT,
                                            storeId = this.storeId,
                                            geoLocationForm = this.geoLocationForm,
                                            maxPaoData = this.maxPaoData,
                                            storeDayHoursList = this.storeDayHoursList,
                                            storeZone = this.timeZone,
                                            payments = this.payments,
                                        )
                                    view.launchPaoActivity(paoParams)
                                }
                            } else {
                                // Any other status, including other warnings, counts as success
                                // and leaves for the menu.
                                view.storeChosen()
                            }
                        }
                    },
                )

        // Hands the subscription to manageActionSubscription.
        manageActionSubscription(subscription)
    }
}
