/*
 * Backs a delivery address entry screen: it keeps the street, apartment, city, territory, postal
 * code, country and coordinates the user types or picks, and checks them to enable the delivery
 * button. Typed street text goes to cloudApi for predictions. Picking a prediction fetches place
 * details, which setAddress and setNewValues spread over the fields and the view, with setCountry
 * reloading territories and restoring per-country state and postal code. orderDelivery validates
 * the fields, then either updates a saved customer location or searches for a delivery store and
 * selects it. validateAddressAndSelectStore does the search, store selection and location update
 * as one chain.
 */
package com.sollavel.android.location.storesearch.delivery

import android.location.Location

import androidx.annotation.VisibleForTesting

import com.sollavel.android.R
import com.sollavel.android.account.locations.LocationRepository
import com.sollavel.android.cart.RepositoryStatus
import com.sollavel.android.checkout.CustomerLocationFactory
import com.sollavel.android.configuration.ConfigurationRepository
import com.sollavel.android.customer.CustomerRepository
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory
import com.sollavel.android.location.Country
import com.sollavel.android.location.DeliveryAddressValidator
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.DestinationRepository
import com.sollavel.android.location.SearchLocationType
import com.sollavel.android.location.autocomplete.PredictionResponseForm
import com.sollavel.android.location.autocomplete.PredictiveAddressModel
import com.sollavel.android.location.gps.LocationListener
import com.sollavel.android.location.gps.LocationProvider
import com.sollavel.android.location.placedetails.CloudApi
import com.sollavel.android.location.placedetails.PlaceDetails
import com.sollavel.android.location.storesearch.BaseStoreSearchSubscriber
import com.sollavel.android.location.storesearch.StoreSearchAnalytics
import com.sollavel.android.location.storesearch.delivery.AddressSearchContract.Presenter
import com.sollavel.android.location.storesearch.delivery.AddressSearchContract.View
import com.sollavel.android.mvp.BasePresenter
import com.sollavel.android.notifications.PendingSpecialQueue
import com.sollavel.android.reservation.ReservationRepository
import com.sollavel.android.rx.BaseSubscriber
import com.sollavel.android.rx.MainThreadScheduler
import com.sollavel.android.rx.SubscriptionManager
import com.sollavel.android.service.model.StoreType
import com.sollavel.android.store.StoreRepository
import com.sollavel.android.store.StoreSearchRepository
import com.sollavel.android.utils.ChooseDeliveryStoreException
import com.sollavel.android.utils.PermissionsChecker
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.models.CodeSpinnerItem
import com.sollavel.android.views.models.EnumSpinnerItem

import java.util.UUID

import rx.Observable

import timber.log.Timber

/**
 * Screen presenter that also takes GPS callbacks as a LocationListener and hands promo handling to
 * a StoreSearchPromoProcessorDelegate. Most view setters write one field and then call
 * setDeliveryButtonStatus, so the button always reflects the latest values.
 */
class AddressSearchPresenter(
    subscriptionManager: SubscriptionManager,
    private val storeRepo: StoreRepository,
    private val mainThreadScheduler: MainThreadScheduler,
    private val deliveryAddressValidator: DeliveryAddressValidator,
    private val configurationRepository: ConfigurationRepository,
    private val bounceCop: BounceCop,
    private val eventFactory: DeliveryLocationEventFactory,
    private val locationProvider: LocationProvider,
    private val permissionsChecker: PermissionsChecker,
    private val storeSearchRepository: StoreSearchRepository,
    private val storeSearchAnalytics: StoreSearchAnalytics,
    private val customerRepository: CustomerRepository,
    private val customerLocationFactory: CustomerLocationFactory,
    private val locationRepository: LocationRepository,
    private val cloudApi: CloudApi,
    private val reservationRepository: ReservationRepository,
    private val destinationRepository: DestinationRepository,
    pendingSpecialQueue: PendingSpecialQueue
) : BasePresenter<View>(subscriptionManager), Presenter, LocationListener,
    StoreSearchPromoProcessor {

    /**
     * Saved location loaded by setLocationDetails, used as the baseline in isAnyFieldChange; while
     * it is null, isAnyFieldChange is false, so in edit mode the delivery button stays disabled.
     */
    private var preDestinationModel: DestinationModel? = null
    /**
     * Set to true by setLocationDetails for a primary location or by setPrimary; no code here sets
     * it back to false. It is written into the customer location form and compared against the
     * saved flag.
     */
    private var isPrimary = false
    /**
     * Stays 0 until setLocationDetails runs. It selects the customer location form to update and
     * is compared with the current destination's locationId in orderDelivery.
     */
    private var locationId: Long = 0

    companion object {
        const val RADIUS = "500"
        const val BASIC_FIELDS =
            "address_component,adr_address,formatted_address,geometry,icon,name,permanently_closed,photo,place_id,plus_code,type,url,utc_offset,vicinity"
        /**
         * Label of the entry appended last to every prediction list, with empty secondary text and
         * place id.
         */
        const val CUSTOM = "Enter a Custom Address"
    }

    @VisibleForTesting
    var currentLocation: String? = null

    @VisibleForTesting
    var sessionToken: String? = null

    /**
     * Makes setView ask for location permission at most once for the life of this presenter, even
     * if the view is set again.
     */
    private var hasShownLocationRequest = false
    private val promoDelegate = StoreSearchPromoProcessorDelegate(pendingSpecialQueue)

    @VisibleForTesting
    var currentState = ""

    // the values for the various fields on the screen
    private var postalCode = ""
    /**
     * Latitude and longitude are kept as strings and are empty when no coordinates are known. The
     * territory starts at PROMPT_SELECT, which isAnyFieldInvalid counts as invalid until a real
     * territory is chosen.
     */
    private var street = ""
    private var latitude = ""
    private var longitude = ""
    private var addressLineTwoNumber = ""
    private var territory = CodeSpinnerItem.PROMPT_SELECT
    private var city = ""
    private var country: Country = Country.USA

    // this map will store the state / territories selected based on country. maps country
    // code to the selected state
    private val selectedStates = HashMap<String, String>()

    // this map will store the postal code entered based on country. Maps country code to postal code
    private val selectedPostalCode = HashMap<String, String>()

    /**
     * Any code other than Canada's, including an unrecognized or missing one, maps to USA.
     */
    private fun getCountryFromCode(countryCode: String): Country {
        return if (countryCode == Country.CANADA.code) Country.CANADA else Country.USA
    }

    /**
     * True only when a saved location is loaded and any current value differs from it: street,
     * line two, city, postal code, state code against territory.code, the primary flag, the view's
     * location name or the view's driver instruction. Null saved form fields count as empty
     * strings.
     */
    private val isAnyFieldChange: Boolean
        get() {
            preDestinationModel?.let {
                val form = it.geoLocationSearchForm
                if (StringsUtil.defaultIfNull(form.address1, "") != street || StringsUtil.defaultIfNull(
                        form.address2,
                        ""
                    ) != addressLineTwoNumber || StringsUtil.defaultIfNull(form.city, "") != city || StringsUtil.defaultIfNull(
                        form.postalCode,
                        ""
                    ) != postalCode || StringsUtil.defaultIfNull(
                        form.postalCode, ""
                    ) != postalCode || StringsUtil.defaultIfNull(
                        form.state, ""
                    ) != territory.code || it.isPrimary != isPrimary || StringsUtil.defaultIfNull(
                        view.locationName,
                        ""
                    ) != it.locationName || StringsUtil.defaultIfNull(
                        it.driverNotes,
                        ""
                    ) != view.driverInstruction
                )
                    return true
            }
            return false
        }

    /**
     * Because && binds tighter than ||, this reads as blank street, OR no territory chosen, OR
     * (invalid city AND blank postal code). For example, an invalid city with postal code "10001"
     * does not make the form invalid on its own.
     */
    private val isAnyFieldInvalid: Boolean
        get() = (StringsUtil.isNullOrBlank(street)
                || territory == CodeSpinnerItem.PROMPT_SELECT
                || deliveryAddressValidator.isCityInvalid(city)
                && StringsUtil.isNullOrBlank(postalCode)
                )

    /**
     * Searches delivery stores with the current field values and, on success, selects the found
     * store. A failure status skips selection and goes straight to the subscriber, so onNext sees
     * either outcome. The view is handed to BaseStoreSearchSubscriber as a lambda, so it is read
     * at callback time rather than captured now.
     */
    private fun launchStoreSearch(locationType: SearchLocationType, isRetry: Boolean) {
        view.showProgressSpinner()

        val searchResults = storeSearchRepository
            .findStoresByStreetPostalCode(
                StoreType.DELIVERY,
                locationType,
                street,
                city,
                territory.code,
                postalCode,
                null,
                addressLineTwoNumber,
                latitude,
                longitude,
                isRetry
            )
            .flatMap { status ->
                if (status.isSuccess) {
                    // The store id and search address returned by the search decide which store is
                    // selected; isRetry is passed through unchanged.
                    storeRepo.selectDeliveryStore(
                        status.deliveryStoreId,
                        status.searchAddress,
                        isRetry
                    )
                } else {
                    Observable.just(status)
                }
            }
            .observeOn(mainThreadScheduler.scheduler)

        manageActionSubscription(
            searchResults.subscribe(object :
                BaseStoreSearchSubscriber({ view }, bounceCop, configurationRepository, reservationRepository) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // The logged detail adds the location type, which the analytics strings below
                    // leave out.
                    val errorDetail =
                        String.format(
                            "Street: %s, city: %s, State: %s, ZipCode: %s, LocationType : %s",
                            street, city, currentState, postalCode, locationType
                        )

                    Timber.e(ChooseDeliveryStoreException(e, errorDetail))
                    storeSearchAnalytics.onDeliverySearchFailure(
                        locationType,
                        String.format(
                            "Street: %s, city: %s, State: %s, ZipCode: %s ",
                            street,
                            city,
                            currentState,
                            postalCode
                        )
                    )
                }

                override fun onNext(status: RepositoryStatus) {
                    super.onNext(status)
                    if (status.isSuccess) {
                        // The promo is read from the view only after a store is selected, so a
                        // failed search never applies it.
                        applyPromoOnStoreSelection(view.getPromo(), view.getPromoOrderType())
                        storeSearchAnalytics.onDeliverySearchSuccess(
                            locationType,
                            String.format(
                                "Street: %s, city: %s, State: %s, ZipCode: %s ",
                                street,
                                city,
                                currentState,
                                postalCode
                            )
                        )
                    } else {
                        storeSearchAnalytics.onDeliverySearchFailure(
                            locationType,
                            String.format(
                                "Street: %s, city: %s, State: %s, ZipCode: %s ",
                                street,
                                city,
                                currentState,
                                postalCode
                            )
                        )
                    }
                }
            })
        )
    }

    /**
     * Take a [PlaceDetails] object and populate the current UI with
     * all the data we have.
     * @param details - [PlaceDetails] object with the address details
     */
    @Suppress("NAME_SHADOWING")
    internal fun setAddress(details: PlaceDetails) {
        val result = details.result
        // Joins street number and route with a space, for example "12" and "Main St" give "12 Main
        // St".
        val street = "${result.findAddressComponentLongName("street_number")} ${result.findAddressComponentLongName(
            "route"
        )}"
        val zip = result.findAddressComponentLongName("postal_code")
        val stateLong = result.findAddressComponentLongName("administrative_area_level_1")
        val stateShort = result.findAddressComponentShortName("administrative_area_level_1")
        val city = result.findAddressComponentLongName("locality")
        val country = result.findAddressComponentShortName("country")

        // The apartment number is cleared. The long state name becomes the spinner preselection
        // and the short code becomes currentState. Null coordinates become empty strings.
        setNewValues(
            street,
            "",
            zip,
            stateLong,
            stateShort,
            city,
            if (result.latitude != null) result.latitude.toString() else "",
            if (result.longitude != null) result.longitude.toString() else "",
            getCountryFromCode(country)
        )
    }

    /**
     * set the countries from configuration and set to the view
     */
    private fun setCountries() {
        // The view first gets every Country enum value at once, and the list is then replaced with
        // the countries from the configuration.
        val countries = ArrayList<EnumSpinnerItem<Country>>()
        for (country in Country.values()) {
            countries.add(EnumSpinnerItem(country))
        }
        view.setCountries(countries)

        // Configuration names are uppercased to match enum constants. The comparator compares the
        // second item to the first, so the list is sorted by string form in descending order.
        val configObservable = configurationRepository.getCurrentConfiguration()
            .countries
            .map { EnumSpinnerItem<Country>(Country.valueOf(it.name.uppercase())) }
            .toSortedList { name1, name2 ->
                name2.toString().compareTo(name1.toString())
            }

        manageActionSubscription(
            configObservable
                .subscribe { view.setCountries(it) }
        )
    }

    /**
     * Writes all fields and the per-country maps before calling setCountry, because setCountry
     * reads those maps to preselect the territory and restore the postal code. The other order
     * would bring back the postal code previously stored for that country. aptNumber is passed
     * only to the view; the addressLineTwoNumber field changes through setAddressLineTwoNumber.
     */
    private fun setNewValues(
        street: String,
        aptNumber: String,
        zip: String,
        stateLong: String,
        stateShort: String,
        city: String,
        lat: String,
        lon: String,
        country: Country
    ) {
        this.street = street
        this.city = city
        this.country = country
        latitude = lat
        longitude = lon
        postalCode = zip
        // Both maps are keyed by country code, so switching countries and back restores what was
        // set for each.
        selectedPostalCode[this.country.code] = zip
        currentState = stateShort
        selectedStates[this.country.code] = stateLong
        setCountry(this.country)
        view.setSelectedCountry(this.country)
        view.setStreet(this.street)
        view.setPostalCode(postalCode)
        view.setCity(this.city)
        view.setAddressLineTwo(aptNumber)
        setDeliveryButtonStatus()
    }

    /**
     * Update given address to customer locations
     */
    private fun updateAddress(addressName: String, driverInstructions: String) {
        // Loads the existing customer location form by locationId and rebuilds it from the current
        // fields plus the given name and instructions before sending the update. Either result
        // hides the progress indicator and reports success or error to the view.
        view.showProgressSpinner()
        val form = customerRepository.findCustomerLocationFormById(locationId.toLong())
        val customerLocationForm = customerLocationFactory.createCustomerLocationForm(
            form, street, addressLineTwoNumber, city, territory.code,
            territory.id, postalCode, driverInstructions, addressName, isPrimary, locationId
        )
        val update = locationRepository.updateLocation(customerLocationForm)
        // The update result is delivered on the main thread and wrapped by
        // BounceCop.releaseOnErrorOrCompleted before subscribing.
        manageActionSubscription(update
            .observeOn(mainThreadScheduler.scheduler)
            .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
            .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                override fun onError(e: Throwable) {
                    Timber.e(e, "Could not update location")
                    view.hideProgressIndicator()
                    view.updateError()
                }

                override fun onNext(status: RepositoryStatus) {
                    view.hideProgressIndicator()
                    if (status.isSuccess) {
                        view.updateSuccess()
                    } else {
                        view.updateError()
                    }
                }
            })
        )
    }

    override fun applyPromoOnStoreSelection(promo: String?, orderType: Int?) {
        promoDelegate.applyPromoOnStoreSelection(promo, orderType)
    }

    /**
     * Disconnects the location provider once the view is cleared, so no further fixes update
     * currentLocation.
     */
    override fun clearView() {
        super.clearView()
        Timber.d("AutoComplete - Disconnecting from location updates")
        locationProvider.disconnect()
    }

    /**
     * Based on the user entered street, find similar street addresses
     * @param street - current user entered string
     */
    override fun getPredictiveResidencyAddresses(street: String) {
        // A token is created only if none is pending from an earlier request.
        if (sessionToken == null) {
            sessionToken = UUID.randomUUID().toString()
        }

        // A failed request is turned into a response with null predictions and status "Error", so
        // the subscriber always gets a value and shows at least the custom address entry.
        manageActionSubscription(
            cloudApi.getPredictiveResidencyAddresses(street, currentLocation, "android")
                .onErrorResumeNext { Observable.just(PredictionResponseForm(null, "Error")) }
                .subscribe { it ->
                    val predictions = it.predictions
                    val code = it.status

                    // The status check ignores case. Predictions lacking a main text or place id
                    // are skipped, so three returned items with one missing its place id give two
                    // addresses plus CUSTOM.
                    if (code != null && code.equals("OK", true)) {
                        val addresses = ArrayList<PredictiveAddressModel>()

                        if (predictions != null) {
                            for (item in predictions) {
                                val placeId = item.place_id
                                val description = item.structured_formatting

                                if (description?.main_text != null && placeId != null) {
                                    addresses.add(
                                        PredictiveAddressModel(
                                            description.main_text,
                                            description.secondary_text,
                                            placeId
                                        )
                                    )
                                }
                            }
                        }
                        addresses.add(PredictiveAddressModel(CUSTOM, "", ""))
                        view.updatePredictiveSearchAddress(addresses)
                    } else {
                        val addresses = ArrayList<PredictiveAddressModel>()
                        addresses.add(PredictiveAddressModel(CUSTOM, "", ""))
                        view.updatePredictiveSearchAddress(addresses)
                    }
                }
        )
    }

    /**
     * Only logs; currentLocation keeps its previous value.
     */
    override fun locationFailed() {
        Timber.d("Autocomplete - Location Lookup failed.")
    }

    /**
     * Called after the user grants permission, covering the case where setView found no permission
     * and skipped connecting.
     */
    override fun locationPermissionGranted() {
        locationProvider.connect(this)
    }

    override fun locationReceived(location: Location) {
        Timber.d("Autocomplete - location received %s", location)
        currentLocation = location.latitude.toString() + "," + location.longitude.toString()
    }

    /**
     * Before the lookup, the suggested text is put into the street and every other field is
     * cleared with USA as country. This also overwrites the USA entries of both per-country maps
     * with empty strings. On success setAddress overwrites the fields again; both outcomes clear
     * sessionToken and hide the details spinner.
     */
    override fun onAddressSelected(
        locationType: SearchLocationType,
        placeId: String,
        suggestedAddress: String
    ) {
        Timber.d("Address Selected: %s", suggestedAddress)
        view.showPlaceDetailsProgressSpinner()

        setNewValues(suggestedAddress, "", "", "", "", "", "", "", Country.USA)

        manageActionSubscription(
            cloudApi.getDetails(placeId, "android")
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe(
                    object : BaseSubscriber<PlaceDetails?>() {
                        override fun onError(e: Throwable) {
                            Timber.e(e, "Error looking up details for place %s", placeId)
                            sessionToken = null
                            view.hidePlaceDetailsProgressIndicator()
                        }

                        override fun onNext(details: PlaceDetails?) {
                            sessionToken = null

                            // A null response or a response without a result is logged with its
                            // status and leaves the fields as cleared above.
                            if (details == null || details.result == null) {
                                val status = details?.status ?: "place was null"
                                Timber.e("Unable to lookup details for place %s, status %s", placeId, status)
                                view.hidePlaceDetailsProgressIndicator()
                            } else {
                                setAddress(details)
                                view.showDetailsView()
                                view.hidePlaceDetailsProgressIndicator()
                            }
                        }
                    }
                )
        )
    }

    /**
     * This overload only forwards the picked prediction to the view.
     */
    override fun onAddressSelected(predictiveAddressModel: PredictiveAddressModel) {
        view.onAddressSelected(predictiveAddressModel)
    }

    /**
     * Runs every check without stopping, so all field errors show at once; the only exception is
     * the driver notes check, which returns early. The country argument is used only for the
     * postal code check. Valid input tracks a saved location event, then updates the saved
     * location or searches for a store. Invalid input calls bounceCop.actionCompleted so the user
     * can try again.
     */
    override fun orderDelivery(
        type: SearchLocationType,
        country: Country,
        saveLocation: Boolean,
        locationName: String,
        driverNotes: String,
        retry: Boolean
    ) {
        var validFields = true

        if (deliveryAddressValidator.isTerritoryInvalid(territory)) {
            view.showStateValidationError()
            validFields = false
        }

        // A blank postal code skips the format check; isAnyFieldInvalid accepts a blank code only
        // with a valid city.
        if (!StringsUtil.isNullOrBlank(postalCode) && deliveryAddressValidator.isPostalCodeInvalid(
                postalCode,
                country
            )
        ) {
            view.showPostalCodeValidationError()
            validFields = false
        }

        // The digit count is checked only for a street that passed isStreetInvalid, so a street
        // shows at most one of the two errors.
        if (deliveryAddressValidator.isStreetInvalid(street)) {
            view.showInvalidStreetValidationError()
            validFields = false
        } else if (StringsUtil.containMoreThanElevenConsecutiveDigits(street)) {
            view.showTooManyDigitsStreetValidationError()
            validFields = false
        }

        if (StringsUtil.containMoreThanElevenConsecutiveDigits(addressLineTwoNumber)) {
            view.addressLineTwoValidationError()
            validFields = false
        }
        // Location name and driver notes are checked only when saving a location.
        if (saveLocation) {
            if (StringsUtil.containMoreThanElevenConsecutiveDigits(locationName)) {
                view.addressNameValidationError()
                validFields = false
            }
            if (StringsUtil.containMoreThanElevenConsecutiveDigits(driverNotes)) {
                view.driverInstructionsValidationError()
                validFields = false
                // This branch calls actionCompleted itself and returns, because the return skips
                // the validFields branch that would call it.
                bounceCop.actionCompleted()
                return
            }
        }
        if (validFields) {

            // Tracked on both the save path and the search path.
            eventFactory.newLocationSavedEvent(street, addressLineTwoNumber, postalCode).track()
            if (saveLocation) {
                // Editing the location that is the current destination asks for confirmation in a
                // dialog instead of updating it here.
                val currentDestination = destinationRepository.currentDestination
                if (currentDestination != null && currentDestination.locationId != null &&
                    locationId == currentDestination.locationId
                ) {
                    view.showCurrentAddressEditAlertDialog()
                } else {
                    updateAddress(locationName, driverNotes)
                }
            } else {
                launchStoreSearch(type, retry)
            }
        } else {
            bounceCop.actionCompleted()
        }
    }

    /**
     * Searches carryout stores by postal code alone. Both outcomes call bounceCop.actionCompleted
     * and hide the progress indicator.
     */
    override fun searchStores() {
        view.showProgressSpinner()
        manageViewSubscription(
            storeSearchRepository.findCarryoutStoresByPostalCode(postalCode, false)
                .observeOn(mainThreadScheduler.scheduler)
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    override fun onError(e: Throwable) {
                        bounceCop.actionCompleted()
                        view.hideProgressIndicator()
                        view.searchFailed()
                    }

                    override fun onNext(status: RepositoryStatus) {
                        view.hideProgressIndicator()
                        bounceCop.actionCompleted()
                        if (status.isSuccess) {
                            view.searchSuccess()
                        } else {
                            view.searchError()
                        }
                    }
                })
        )
    }

    /**
     * Like the other field setters, stores the value and re-evaluates the delivery button at once.
     */
    override fun setAddressLineTwoNumber(addressLineTwoNumber: String) {
        this.addressLineTwoNumber = addressLineTwoNumber
        setDeliveryButtonStatus()
    }

    override fun setCity(city: String) {
        this.city = city
        setDeliveryButtonStatus()
    }

    /**
     * Given the passed in country, set up the view with its territories
     * and restore the state and postal code entered for that country.
     * @param country - Country
     */
    override fun setCountry(country: Country) {
        // The territory label reads state for USA and province for any other country.
        this.country = country
        view.setTerritoryLabel(
            if (Country.USA == country) {
                R.string.state
            } else {
                R.string.province
            }
        )

        val config = configurationRepository.getCurrentConfiguration()
        // Territories come from the configuration for this country and are turned into spinner
        // items. The spinner preselects the string stored for this country code, or nothing when
        // none is stored.
        val territoryObservable = config.getTerritories(country.toString())
            .map {
                CodeSpinnerItem(
                    it.territoryId.toInt(),
                    it.code,
                    it.name
                )
            }
            .toList()

        manageActionSubscription(
            territoryObservable
                .subscribe { territories ->
                    view.setTerritories(
                        territories,
                        selectedStates[country.code] ?: ""
                    )
                }
        )

        // Restore the postal code previously entered for this country
        var postalCode = selectedPostalCode[country.code]
        // For example, a Canadian code typed before switching to USA comes back when Canada is
        // chosen again; a country never given a code gets an empty one.
        postalCode = postalCode ?: ""
        view?.setPostalCode(postalCode)
        // Writes the restored value back through setPostalCode, which also stores it again under
        // this country's code.
        setPostalCode(postalCode)
        setDeliveryButtonStatus()
    }

    /**
     * In edit mode the button needs both a change from the saved location and valid fields;
     * otherwise only valid fields. With no view attached nothing happens.
     */
    override fun setDeliveryButtonStatus() {
        view?.let {
            if (it.isInEditMode) {
                it.setDeliveryButtonStatus(isAnyFieldChange && !isAnyFieldInvalid)
            } else {
                it.setDeliveryButtonStatus(!isAnyFieldInvalid)
            }
        }
    }

    /**
     * Loads a saved location for editing. Null form fields become empty strings and the country
     * code maps through getCountryFromCode. The territory display name goes in as the long state,
     * so it becomes the spinner preselection, and the state code goes in as the short state.
     */
    override fun setLocationDetails(destinationModel: DestinationModel) {
        // A location without an id uses 0.
        locationId = destinationModel.locationId ?: 0L
        preDestinationModel = destinationModel
        // "territory" may be a bit vague, essentially its either the state or the province.
        val territoryText = configurationRepository
            .currentConfiguration
            .getTerritoryName(destinationModel.geoLocationSearchForm.state)

        val latitude =
            if (destinationModel.geoLocationSearchForm.latitude != null) destinationModel.geoLocationSearchForm.latitude.toString() else ""
        val longitude =
            if (destinationModel.geoLocationSearchForm.longitude != null) destinationModel.geoLocationSearchForm.longitude.toString() else ""
        val street =
            if (destinationModel.geoLocationSearchForm.address1 != null) destinationModel.geoLocationSearchForm.address1 else ""
        val addressTwo =
            if (destinationModel.geoLocationSearchForm.address2 != null) destinationModel.geoLocationSearchForm.address2 else ""
        val postalCode =
            if (destinationModel.geoLocationSearchForm.postalCode != null) destinationModel.geoLocationSearchForm.postalCode else ""
        val state =
            if (destinationModel.geoLocationSearchForm.state != null) destinationModel.geoLocationSearchForm.state else ""
        val city =
            if (destinationModel.geoLocationSearchForm.city != null) destinationModel.geoLocationSearchForm.city else ""
        val country =
            if (destinationModel.geoLocationSearchForm.country != null) destinationModel.geoLocationSearchForm.country else ""

        // A primary location shows the button and sets isPrimary. Otherwise isPrimary changes
        // only through setPrimary.
        if (destinationModel.isPrimary) {
            isPrimary = true
            view.showPrimaryButton()
        }

        // Runs before setNewValues, whose button check reads the view's location name and driver
        // instruction.
        view.showDeliveryInstructions(destinationModel.locationName, destinationModel.driverNotes)
        this.setNewValues(
            street,
            addressTwo,
            postalCode,
            territoryText,
            state,
            city,
            latitude,
            longitude,
            getCountryFromCode(country)
        )
    }

    /**
     * Stores the code under the current country so setCountry can restore it after a country
     * switch.
     */
    override fun setPostalCode(postalCode: String) {
        this.postalCode = postalCode
        selectedPostalCode[country.code] = postalCode
        setDeliveryButtonStatus()
    }

    /**
     * One way only: nothing here clears isPrimary again.
     */
    override fun setPrimary() {
        isPrimary = true
        setDeliveryButtonStatus()
    }

    override fun setSelectedTerritory(territory: CodeSpinnerItem) {
        this.territory = territory
        // Saves the chosen territory's string form as the preselection used when this country is
        // shown again.
        selectedStates[country.code] = territory.toString()
        setDeliveryButtonStatus()
    }

    override fun setStreet(street: String) {
        this.street = street
        setDeliveryButtonStatus()
    }

    /**
     * Searches for a delivery store for the entered address, selects it and
     * saves the address to the customer's location.
     * @param type - the type of search to launch
     * @param locationName - the name of the location to save
     * @param driverNotes - instructions for the driver.
     */
    override fun validateAddressAndSelectStore(
        type: SearchLocationType,
        locationName: String,
        driverNotes: String
    ) {
        // The search and store selection match launchStoreSearch with isRetry fixed to false. On
        // success the store's search address is also written into the current destination model
        // and saved back to the repository. A second step then updates the customer location.
        view.showProgressSpinner()

        val searchResultsObservable = storeSearchRepository
            .findStoresByStreetPostalCode(
                StoreType.DELIVERY,
                type,
                street,
                city,
                territory.code,
                postalCode,
                null,
                addressLineTwoNumber,
                latitude,
                longitude,
                false
            )
            .flatMap { status ->
                if (status.isSuccess) {
                    // With no current destination, nothing is recorded but the store is still
                    // selected.
                    val currentDestinationModel = destinationRepository.currentDestination
                    currentDestinationModel?.originalDeliverySearchAddress =
                        status.searchAddress.toString()
                    if (currentDestinationModel != null) {
                        destinationRepository.setDestinationModel(currentDestinationModel)
                    }
                    storeRepo.selectDeliveryStore(
                        status.deliveryStoreId,
                        status.searchAddress,
                        false
                    )
                } else {
                    Observable.just(status)
                }
            }

        val selectStoreAndUpdateLocation = searchResultsObservable
            .flatMap { status ->
                when {
                    // && binds tighter than ||: the location is updated on success, or on any
                    // status whose warning code is store_closed_show_pao. A status that is not a
                    // success skips store selection in the first step but, with that warning,
                    // still reaches the location update.
                    status.isSuccess || status.hasWarning() && status.warningCode == "store_closed_show_pao" -> {
                        // Save the entered address to the customer's location
                        val form = customerRepository
                            .findCustomerLocationFormById(locationId)
                        val customerLocationForm =
                            customerLocationFactory.createCustomerLocationForm(
                                form,
                                street,
                                addressLineTwoNumber,
                                city,
                                territory.code,
                                territory.id,
                                postalCode,
                                driverNotes,
                                locationName,
                                isPrimary,
                                locationId
                            )
                        // The subscriber then gets the status of the location update instead of
                        // the search status.
                        locationRepository.updateLocation(customerLocationForm)
                    }
                    else -> Observable.just(status)
                }
            }

        manageActionSubscription(
            selectStoreAndUpdateLocation
                .observeOn(mainThreadScheduler.scheduler)
                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .subscribe(object : BaseSubscriber<RepositoryStatus>() {
                    // Logs the address and search type, then hides the progress indicator and
                    // shows the search failure.
                    override fun onError(e: Throwable) {
                        val errorDetail =
                            String.format(
                                "Street: %s, city: %s, State: %s, ZipCode: %s, LocationType : %s",
                                street, city, currentState, postalCode, type
                            )

                        Timber.e(ChooseDeliveryStoreException(e, errorDetail))
                        view.hideProgressIndicator()
                        view.searchFailed()
                    }

                    override fun onNext(status: RepositoryStatus) {
                        view.hideProgressIndicator()
                        if (status.isSuccess) {
                            view.onSearchSuccess()
                        } else {
                            view.searchError()
                        }
                    }
                })
        )
    }

    /**
     * With fine location permission, connects for location updates at once. Without it, asks for
     * permission only the first time, and locationPermissionGranted connects later. Countries are
     * loaded on every call.
     */
    override fun setView(view: View) {
        super.setView(view)

        if (permissionsChecker.hasFineLocationPermission()) {
            Timber.d("AutoComplete - Requesting from location updates")
            locationProvider.connect(this)
        }

        if (!permissionsChecker.hasFineLocationPermission() && !hasShownLocationRequest) {
            hasShownLocationRequest = true
            view.requestLocationPermission()
        }

        //get countries which are Canada_USA from static object as well from configuration
        setCountries()
    }
}
