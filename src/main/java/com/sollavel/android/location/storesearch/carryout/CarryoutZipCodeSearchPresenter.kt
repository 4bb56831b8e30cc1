/*
 * Drives a carryout store search by postal code: it stores the entered code, checks it against a
 * per-country input configuration, and on a valid search asks the store search repository for
 * carryout stores, passing results to a shared store search subscriber. The selected country lives
 * in the repository's current search model, which both validation and view setup read, so a
 * country change through setSelectedCountry changes which format later searches must match.
 * Tracked events and analytics calls surround each user action, and the bounce cop is told an
 * action completed wherever the flow ends without a store lookup.
 */
package com.sollavel.android.location.storesearch.carryout

import com.sollavel.android.R
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory
import com.sollavel.android.location.Country
import com.sollavel.android.location.PostalCodeInputConfiguration
import com.sollavel.android.location.storesearch.BaseStoreSearchSubscriber
import com.sollavel.android.location.storesearch.StoreSearchAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.store.StoreSearchRepository
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.models.EnumSpinnerItem

import java.util.Collections
import java.util.EnumMap
import java.util.Locale

class CarryoutZipCodeSearchPresenter(
        subscriptionManager: SubscriptionManager,
        private val mainThreadScheduler: MainThreadScheduler,
        private val bounceCop: BounceCop,
        private val configurationRepository: ConfigurationRepository,
        private val eventFactory: CarryoutLocationEventFactory,
        private val storeSearchRepository: StoreSearchRepository,
        private val storeSearchAnalytics: StoreSearchAnalytics,
        val reservationRepository: ReservationRepository
) : BasePresenter<CarryoutZipCodeSearchContract.View>(subscriptionManager), CarryoutZipCodeSearchContract.Presenter {

    /**
     * Last value passed to postalCodeEntered; searchClicked validates and searches with this field
     * rather than reading the view.
     */
    private var zipCode: String? = null

    companion object {
        /**
         * Only USA and Canada have entries, so lookups for any other country return null.
         */
        private val POSTAL_CONFIGURATION_MAP: Map<Country, PostalCodeInputConfiguration>

        init {
            val map = EnumMap<Country, PostalCodeInputConfiguration>(Country::class.java)
            map.put(Country.USA, PostalCodeInputConfiguration.USA_ZIP_CODE)
            map.put(Country.CANADA, PostalCodeInputConfiguration.CANADA_POSTAL_CODE)
            POSTAL_CONFIGURATION_MAP = Collections.unmodifiableMap(map)
        }
    }

    override fun dontKnowPostalCodeClicked() {
        view.launchSearchByCityState()
        bounceCop.actionCompleted()
    }

    private val isPostalCodeValid: Boolean
        get() {
            val selectedCountry = storeSearchRepository.getCurrentSearchModel().getSelectedCountry()
            val config = POSTAL_CONFIGURATION_MAP[selectedCountry]
            // A missing configuration gives null, and comparing with true turns that into false,
            // so a country without a mapping never passes validation.
            return config?.matches(zipCode) == true
        }

    override fun postalCodeEntered(zipCode: String) {
        eventFactory.newZipCodePressedEvent().track()
        this.zipCode = zipCode
    }

    override fun searchClicked(deliveryMode: Boolean) {
        storeSearchAnalytics.onZipSearch()
        if (isPostalCodeValid) {
            eventFactory.newSearchPressedEvent().track()
            view.showProgressSpinner()
            zipCode?.let {
                loadStores(it, deliveryMode)
            }
        } else {
            storeSearchAnalytics.onZipSearchFailure()
            view.showZipValidationError()
            bounceCop.actionCompleted()
        }
    }

    private fun loadStores(zipCode: String, isDelivery: Boolean) {
        // Results are observed on the main-thread scheduler before the analytics side effects and
        // the subscriber run; each emitted result records success or failure by its isSuccess
        // flag, while an error records one failure before reaching BaseStoreSearchSubscriber.
        manageActionSubscription(
                storeSearchRepository.findCarryoutStoresByPostalCode(zipCode, isDelivery)
                        .observeOn(mainThreadScheduler.scheduler)
                        .doOnNext {
                            if (it.isSuccess) storeSearchAnalytics.onZipSearchSuccess()
                            else storeSearchAnalytics.onZipSearchFailure()
                        }
                        .doOnError {
                            storeSearchAnalytics.onZipSearchFailure()
                        }
                        .subscribe(BaseStoreSearchSubscriber({ view }, bounceCop, configurationRepository, reservationRepository))
        )
    }

    override fun setSelectedCountry(country: EnumSpinnerItem<Country>) {
        eventFactory.newCountrySelectedEvent(country.enumValue).track()
        storeSearchRepository.getCurrentSearchModel().setSelectedCountry(country.enumValue)
        // USA gets the zip-code wording; every other country, Canada included, gets the
        // postal-code wording.
        view.setDontKnowZipButtonText(
                if (Country.USA == country.enumValue)
                    R.string.dont_know_your_zip_code
                else
                    R.string.dont_know_your_postal_code
        )
        // For a country without a mapping the entry field keeps whatever configuration it had
        // before.
        val postalCodeInputConfiguration = POSTAL_CONFIGURATION_MAP[country.enumValue]
        postalCodeInputConfiguration?.let {
            view.configurePostalCodeEntry(it)
        }
    }

    override fun setView(view: CarryoutZipCodeSearchContract.View) {
        super.setView(view)
        // Reads the country already stored in the search model so the entry field and the spinner
        // selection agree with it when the view attaches.
        val selectedCountry = storeSearchRepository.getCurrentSearchModel().getSelectedCountry()
        val postalCodeConfig = POSTAL_CONFIGURATION_MAP[selectedCountry]
        postalCodeConfig?.let {
            this.view.configurePostalCodeEntry(it)
        }
        manageActionSubscription(
                configurationRepository.getCurrentConfiguration().countries
                        .observeOn(mainThreadScheduler.scheduler)
                        .map { EnumSpinnerItem(Country.valueOf(it.name.uppercase(Locale.ROOT))) }
                        .toSortedList { item1, item2 -> item2.toString().compareTo(item1.toString(), ignoreCase = true) }
                        .subscribe {
                            // The selection index is found through equals on a fresh
                            // EnumSpinnerItem; List.indexOf gives -1 when the stored country is
                            // not among the configured ones.
                            this.view.setCountries(it, it.indexOf(EnumSpinnerItem(selectedCountry)))
                        }
        )
    }

}
