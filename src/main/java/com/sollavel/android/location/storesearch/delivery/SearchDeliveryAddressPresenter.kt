/*
 * Drives the delivery-address search screen. Once a view is attached, it fills the country and
 * address-type spinners. It then reacts to the user's search choices and to requests to remove a
 * saved location. The last country and search type are kept, so only real changes fire tracking
 * events and open the campus search view. Removal asks for confirmation first, then calls the
 * repository, whose result arrives on the main thread to update the view.
 */
package com.sollavel.android.location.storesearch.delivery

import com.sollavel.android.account.locations.LocationManagementAnalytics
import com.sollavel.android.account.locations.LocationRepository
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory
import com.sollavel.android.location.Country
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.SearchLocationType
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.models.EnumSpinnerItem
import timber.log.Timber
import java.util.Locale

class SearchDeliveryAddressPresenter(
    subscriptionManager: SubscriptionManager,
    private val configurationRepository: ConfigurationRepository,
    private val eventFactory: DeliveryLocationEventFactory,
    private val locationManagementAnalytics: LocationManagementAnalytics,
    private val locationRepository: LocationRepository,
    private val bounceCop: BounceCop,
    private val mainThreadScheduler: MainThreadScheduler
) : BasePresenter<SearchDeliveryAddressContract.View>(subscriptionManager), SearchDeliveryAddressContract.Presenter {

    /**
     * Both start null, so the first searchCriteriaChanged call always counts as a change for each
     * value.
     */
    private var country: Country? = null
    private var searchLocationType: SearchLocationType? = null

    /**
     * Country names are upper-cased with Locale.ROOT so they match Country constants whatever the
     * device locale. A name with no matching constant makes valueOf throw.
     */
    override fun setView(view: SearchDeliveryAddressContract.View) {
        super.setView(view)

        // Spinner Items (sorted by name in descending order)
        manageActionSubscription(
            configurationRepository.getCurrentConfiguration().countries
                .map { country -> EnumSpinnerItem(Country.valueOf(country.name.uppercase(Locale.ROOT))) }
                .toSortedList { lhs, rhs -> rhs.toString().compareTo(lhs.toString()) }
                .subscribe { spinnerItems ->
                    this.view?.setCountries(spinnerItems)
                }
        )
        view.setAddressTypes(
            listOf(
                EnumSpinnerItem(SearchLocationType.UNIVERSITY),
                EnumSpinnerItem(SearchLocationType.MILITARY)
            )
        )
    }

    /**
     * Tracks one event for each value that differs from the stored one. For example, going from
     * UNIVERSITY to MILITARY in the same country fires only the location-type event before the
     * campus view opens.
     */
    override fun searchCriteriaChanged(country: Country, searchLocationType: SearchLocationType) {
        val locationTypeChanged = searchTypeChanged(searchLocationType)
        val countryChanged = countryChanged(country)
        if (locationTypeChanged || countryChanged) {
            if (locationTypeChanged) {
                eventFactory.newLocationTypeSelectedEvent(searchLocationType).track()
            }
            if (countryChanged) {
                eventFactory.newCountrySelectedEvent(country).track()
            }

            // Close keyboard
            view?.closeKeyboard()

            // Campus and military searches use the campus search view.
            if (searchLocationType == SearchLocationType.UNIVERSITY || searchLocationType == SearchLocationType.MILITARY) {
                view?.showCampusSearchView(country, searchLocationType)
            }
        }
        // The new values are stored whether or not anything changed, so the next call is compared
        // against them.
        this.searchLocationType = searchLocationType
        this.country = country
    }

    /**
     * Only asks the view for confirmation; the actual delete happens in removeLocation once the
     * user confirms.
     */
    override fun removeLocationRequested(location: DestinationModel) {
        locationManagementAnalytics.deleteSelected()
        view?.confirmLocationRemoval(location)
    }

    override fun cancelLocationRemoval() {
        locationManagementAnalytics.deleteCanceled()
        // No removal stream will run on this path, so bounceCop is told here that the action is
        // over.
        bounceCop.actionCompleted()
    }

    /**
     * Results are observed on the main thread so the callbacks can update the view, and the
     * composed BounceCop transformer runs on error or completion.
     */
    override fun removeLocation(removeLocationId: Long) {
        locationManagementAnalytics.deleteConfirmed()
        view?.showProgressSpinner()
        manageActionSubscription(
            locationRepository.removeLocation(removeLocationId)
                .observeOn(mainThreadScheduler.scheduler)
                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    override fun onError(throwable: Throwable) {
                        Timber.e(throwable, "Could not make location primary")
                        view.hideProgressSpinner()
                        view.onRemoveError()
                    }

                    override fun onNext(repositoryStatus: RepositoryStatus) {
                        // A status with a warning counts as a failed removal. The deletion is
                        // tracked only on success, and the spinner is hidden either way.
                        if (repositoryStatus.hasWarning()) {
                            view.onRemoveError()
                        } else {
                            view.onRemoveSuccess()
                            locationManagementAnalytics.locationDeleted()
                        }
                        view.hideProgressSpinner()
                    }
                })
        )
    }

    private fun countryChanged(country: Country): Boolean {
        return country != this.country
    }

    private fun searchTypeChanged(addressType: SearchLocationType): Boolean {
        return addressType != searchLocationType
    }
}
