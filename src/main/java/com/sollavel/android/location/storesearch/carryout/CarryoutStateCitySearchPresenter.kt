/*
 * Runs a carryout store search by city and state or province. setView fills a sorted country
 * spinner from the current configuration. setSelectedCountry stores the country in the
 * repository's search model and loads that country's territories into a second spinner. The view
 * reports the typed city and chosen territory back through cityEntered and setSelectedTerritory.
 * searchClicked validates both values, queries the store repository, records analytics for the
 * outcome and passes the result stream to BaseStoreSearchSubscriber; when validation fails or the
 * user switches to zip code entry, bounceCop.actionCompleted is called here instead.
 */
package com.sollavel.android.location.storesearch.carryout

import com.sollavel.android.R
import com.sollavel.android.configuration.ConfigurationModel
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory
import com.sollavel.android.location.Country
import com.sollavel.android.location.storesearch.BaseStoreSearchSubscriber
import com.sollavel.android.location.storesearch.StoreSearchAnalytics
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.v2.Territory
import com.sollavel.android.store.StoreSearchRepository
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.models.CodeSpinnerItem
import com.sollavel.android.views.models.EnumSpinnerItem

class CarryoutStateCitySearchPresenter(subscriptionManager: SubscriptionManager, private val mainThreadScheduler: MainThreadScheduler, private val bounceCop: BounceCop, private val configurationRepository: ConfigurationRepository, private val eventFactory: CarryoutLocationEventFactory, private val storeSearchRepository: StoreSearchRepository, private val storeSearchAnalytics: StoreSearchAnalytics, private val reservationRepository: ReservationRepository) : BasePresenter<CarryoutStateCitySearchContractor.View>(subscriptionManager), CarryoutStateCitySearchContractor.Presenter {
    /**
     * Stays empty until cityEntered is called, so a search before any typing fails validation.
     */
    private var selectedCity = ""
    /**
     * Starts as the prompt item, so a search before a territory is picked fails validation.
     */
    private var selectedTerritory = CodeSpinnerItem.PROMPT_SELECT

    private fun cityInvalid(): Boolean {
        // Trimming every character up to a space also drops tabs and other control characters, so
        // "  \t" counts as empty.
        return selectedCity.trim { it <= ' ' }.isEmpty()
    }

    private fun territoryInvalid(): Boolean {
        return this.selectedTerritory.isPrompt
    }

    /**
     * Both checks always run, so the view can flag the city and the territory together; the result
     * is true only when neither was flagged.
     */
    private fun validate(): Boolean {
        val country: Country = this.storeSearchRepository.getCurrentSearchModel().getSelectedCountry()
        val cityInvalid: Boolean = this.cityInvalid()
        var valid: Boolean = true
        if (cityInvalid) {
            view.showInvalidCity()
            valid = false
        }
        if (this.territoryInvalid()) {
            val invalidTerritory: CarryoutStateCitySearchContractor.View = this.view
            // The error label reads "state" for USA and "province" for any other country.
            invalidTerritory.showInvalidTerritory(if (Country.USA === country) R.string.state else R.string.province)
            valid = false
        }
        return valid
    }

    override fun cityEntered(city: String) {
        this.selectedCity = city
    }

    override fun enterZipCodeClicked() {
        this.view.launchByZipCode()
        this.bounceCop.actionCompleted()
    }

    override fun searchClicked(forceSearch: Boolean) {
        if (this.validate()) {
            this.eventFactory.newSearchPressedEvent().track()
            this.storeSearchAnalytics.onCitySearch()
            this.view.showProgressSpinner()
            val country: Country = this.storeSearchRepository.getCurrentSearchModel().getSelectedCountry()
            // The territory is sent as the code the current configuration returns for the country
            // text and the item text; a prompt item would send an empty string.
            this.manageActionSubscription(this.storeSearchRepository.findCarryoutStoresByCityTerritory(this.selectedCity, if (this.selectedTerritory.isPrompt) "" else this.configModel.getTerritoryCode(country.toString(), this.selectedTerritory.toString()), forceSearch)
                    .observeOn(this.mainThreadScheduler.getScheduler())
                    .doOnNext { status ->
                        if (status.isSuccess) {
                            // doOnNext records success or failure for each status before the
                            // subscriber handles it.
                            this.storeSearchAnalytics.onCitySearchSuccess()
                        } else {
                            this.storeSearchAnalytics.onCitySearchFailure()
                        }
                    }
                    .doOnError { this.storeSearchAnalytics.onCitySearchFailure() }
                    .subscribe(BaseStoreSearchSubscriber({ view }, this.bounceCop, this.configurationRepository, this.reservationRepository)))
        } else {
            // No search was started, so completion is signalled here rather than by a subscriber.
            this.bounceCop.actionCompleted()
        }
    }

    override fun setSelectedCountry(country: EnumSpinnerItem<Country>) {
        this.eventFactory.newCountrySelectedEvent(country.getEnumValue()).track()
        this.storeSearchRepository.getCurrentSearchModel().setSelectedCountry(country.getEnumValue())
        this.view.setEnterZipButtonText(if (Country.USA === country.getEnumValue()) R.string.enter_zip_code else R.string.enter_postal_code)
        // Each territory becomes a code/name spinner item, and toList gathers them so the view
        // receives the whole list in one call with a matching state or province label.
        this.manageActionSubscription(this.configModel.getTerritories(country.toString()).observeOn(this.mainThreadScheduler.getScheduler()).map { territory: Territory -> CodeSpinnerItem(territory.code, territory.name) }.toList().subscribe { spinnerItems -> view.setTerritories(spinnerItems, if (Country.USA === country.getEnumValue()) R.string.state else R.string.province) })
    }

    override fun setSelectedTerritory(territory: CodeSpinnerItem) {
        this.selectedTerritory = territory
        if (territory.isPrompt) {
            // Focus moves to the city field only once a real territory is chosen.
            this.view.clearCityFieldFocus()
        } else {
            this.view.requestCityFieldFocus()
        }
    }

    override fun setView(view: CarryoutStateCitySearchContractor.View) {
        super.setView(view)
        // Names are uppercased to match the Country enum constants, and valueOf throws if no
        // constant matches. The comparator compares item2 to item, so the list is sorted in
        // descending case-insensitive order: "usa" comes before "canada".
        this.manageViewSubscription(this.configModel.countries.observeOn(this.mainThreadScheduler.getScheduler()).map { country: com.sollavel.android.service.model.v2.Country -> EnumSpinnerItem(Country.valueOf(country.name.uppercase())) }.toSortedList { item, item2 -> item2.toString().compareTo(item.toString(), true) }.subscribe { countries ->
            val country: Country = this.storeSearchRepository.getCurrentSearchModel().getSelectedCountry()
            // indexOf yields -1 when the current country is not in the list.
            this.view.setCountries(countries, countries.indexOf(EnumSpinnerItem(country)))
        })
    }

    /**
     * Read from the repository on every access, so each call sees the current configuration.
     */
    private val configModel: ConfigurationModel
        get() {
            return this.configurationRepository.getCurrentConfiguration()
        }
}
