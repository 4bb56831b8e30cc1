/*
 * Runs the delivery address entry screen: it holds the address fields typed or looked up,
 * validates them and starts a delivery store search. As the user types, predictions come either
 * from a cloud passthrough or straight from the Places API, chosen by the usePlacesAPIPassthrough
 * flag. Picking a prediction fetches place details, whose components fill street, postal code,
 * city, state and coordinates. The cityStateEntryVisible flag picks which container the view
 * shows, which fields orderDelivery checks and which arguments launchStoreSearch sends. Once
 * location permission exists, device fixes fill currentLocation to bias predictions, and clearView
 * disconnects from location updates.
 */
package com.sollavel.android.location.delivery;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.sollavel.android.R;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.DeliveryAddressValidator;
import com.sollavel.android.location.GoogleMapsKeyProvider;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.location.autocomplete.Prediction;
import com.sollavel.android.location.autocomplete.PredictionResponseForm;
import com.sollavel.android.location.autocomplete.PredictiveAddressModel;
import com.sollavel.android.location.gps.LocationListener;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.placedetails.CloudApi;
import com.sollavel.android.location.placedetails.PlaceApi;
import com.sollavel.android.location.placedetails.PlaceDetails;
import com.sollavel.android.location.placedetails.Result;
import com.sollavel.android.location.search.BaseStoreSearchSubscriber;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.model.StoreType;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.store.StoreSearchStatus;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.models.CodeSpinnerItem;
import com.sollavel.android.views.models.EnumSpinnerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import rx.Observable;

import timber.log.Timber;

/**
 * Keeps address state between view callbacks. The plain setters only store what the view reports,
 * while place lookups also push values back to the view.
 */
public class AddressDeliverySearchPresenter extends BasePresenter<AddressDeliverySearchContract.View>
        implements AddressDeliverySearchContract.Presenter, LocationListener {

    /**
     * Field list for the direct place details request; the passthrough details call sends no field
     * list.
     */
    static final String BASIC_FIELDS = "address_component,adr_address,formatted_address,geometry,icon,name,permanently_closed,photo,place_id,plus_code,type,url,utc_offset,vicinity";

    /**
     * Bias radius, sent as a string together with currentLocation on direct prediction requests
     * only.
     */
    static final String RADIUS = "500";

    private final StoreRepository storeRepo;
    private final MainThreadScheduler mainThreadScheduler;
    private final DeliveryAddressValidator deliveryAddressValidator;
    private final ConfigurationRepository configurationRepository;
    private final BounceCop bounceCop;
    private final PlaceApi placeApi;
    private final CloudApi cloudApi;
    private final DeliveryLocationEventFactory eventFactory;
    private final GoogleMapsKeyProvider googleMapsKeyProvider;
    private final LocationProvider locationProvider;
    private final PermissionsChecker permissionsChecker;
    private final LocationAnalytics analytics;
    private final StoreSearchRepository storeSearchRepository;

    /**
     * Address state starts empty rather than null; view setters and place lookups overwrite it,
     * and launchStoreSearch reads it.
     */
    private String postalCode = "";
    private String street = "";
    /**
     * Coordinates are kept as strings and are only ever set from place details, so an address
     * typed by hand searches with empty coordinates.
     */
    private String latitude = "";
    private String longitude = "";
    private AddressDeliverySearchContract.AddressLineTwoType addressLineTwoType = AddressDeliverySearchContract.AddressLineTwoType.NONE;
    private String addressLineTwoNumber = "";
    /**
     * Stays at the prompt item until the view reports a territory through setSelectedTerritory.
     */
    private CodeSpinnerItem territory = CodeSpinnerItem.PROMPT_SELECT;
    private String city = "";
    private String state = "";
    /**
     * Per instance, so the permission prompt is requested at most once even if setView runs again.
     */
    private boolean hasShownLocationRequest = false;

    // The type of entry for state & city
    private boolean cityStateEntryVisible;

    /**
     * Last fix as "lat,lng", for example "40.7,-74.0"; it stays null until a fix arrives and is
     * passed to both prediction calls either way.
     */
    private String currentLocation;
    /**
     * Made lazily by the first prediction request, reused for later keystrokes, and reset to null
     * when a details lookup finishes or fails, so the next input starts a new token.
     */
    private String sessionToken;
    /**
     * Set only by a successful details lookup; analyticsStoreSearch reads it to tag a search as
     * predictive.
     */
    private PlaceDetails selectedPlace;

    public AddressDeliverySearchPresenter(final SubscriptionManager subscriptionManager,
                                          final StoreRepository storeRepo,
                                          final MainThreadScheduler mainThreadScheduler,
                                          final DeliveryAddressValidator deliveryAddressValidator,
                                          final ConfigurationRepository configurationRepository,
                                          final BounceCop bounceCop,
                                          final PlaceApi placeApi,
                                          final DeliveryLocationEventFactory eventFactory,
                                          final GoogleMapsKeyProvider googleMapsKeyProvider,
                                          final LocationProvider locationProvider,
                                          final PermissionsChecker permissionsChecker,
                                          final LocationAnalytics analytics,
                                          final StoreSearchRepository storeSearchRepository,
                                          final CloudApi cloudApi) {
        super(subscriptionManager);
        this.storeRepo = storeRepo;
        this.mainThreadScheduler = mainThreadScheduler;
        this.deliveryAddressValidator = deliveryAddressValidator;
        this.configurationRepository = configurationRepository;
        this.bounceCop = bounceCop;
        this.placeApi = placeApi;
        this.eventFactory = eventFactory;
        this.googleMapsKeyProvider = googleMapsKeyProvider;
        this.locationProvider = locationProvider;
        this.permissionsChecker = permissionsChecker;
        this.analytics = analytics;
        this.storeSearchRepository = storeSearchRepository;
        this.cloudApi = cloudApi;
    }

    /**
     * Reports the outcome of one search emission, with the warning as the failure message.
     */
    private void analyticsStoreSearch(final SearchLocationType searchLocationType,
            final Country country, final boolean isStoreFound, final String errorMessage) {
        // -1 stands for no store when the repository has no latest store model.
        int storeId = -1;
        if(storeRepo.getLatestStoreModel() != null){
            storeId = storeRepo.getLatestStoreModel().getStoreId();
        }
        //If a place has been identified, user must have used predictive search.
        final String hasSearchType = selectedPlace != null ? "predictive" : "manual";
        if (isStoreFound) {
            analytics.storeDeliverySearchSuccess(storeId, searchLocationType.getLabel(), country.getLabel(), hasSearchType);
        } else {
            analytics.storeDeliverySearchFailure(storeId, searchLocationType.getLabel(), country.getLabel(), hasSearchType, errorMessage);
        }
    }

    /**
     * Shows the spinner, then builds the search from the current fields. Each status goes through
     * store selection, then analytics, then the shared store search subscriber, which drives the
     * view on the main thread.
     */
    private void launchStoreSearch(final SearchLocationType searchLocationType, final Country country) {
        getView().showProgressSpinner();

        // Search by city/state when that entry is showing, otherwise by postal code
        final Observable<StoreSearchStatus> storeSearchStatusObservable = this.cityStateEntryVisible
                ? this.storeSearchRepository.findStoresByStreetPostalCode(StoreType.DELIVERY,
                searchLocationType,
                this.street,
                this.city,
                this.territory.getCode(),
                null,
                this.addressLineTwoType.getCode(),
                this.addressLineTwoNumber,
                this.latitude,
                this.longitude,
                false)
                : this.storeSearchRepository.findStoresByStreetPostalCode(StoreType.DELIVERY,
                searchLocationType,
                this.street,
                this.city,
                this.state,
                this.postalCode,
                this.addressLineTwoType.getCode(),
                this.addressLineTwoNumber,
                this.latitude,
                this.longitude,
                false);

        // A successful status is replaced by the result of selecting its delivery store, and a
        // failed one passes through unchanged, so analytics and the subscriber see every outcome.
        manageActionSubscription(storeSearchStatusObservable
                .flatMap(storeSearchStatus -> storeSearchStatus.isSuccess()
                        ? this.storeRepo.selectDeliveryStore(storeSearchStatus.getDeliveryStoreId(), storeSearchStatus.getSearchAddress(), false)
                        : Observable.just(storeSearchStatus)
                )
                .observeOn(mainThreadScheduler.getScheduler())
                .doOnNext(storeSearchStatus -> analyticsStoreSearch(searchLocationType, country, storeSearchStatus.isSuccess(), storeSearchStatus.getWarning()))
                .subscribe(new BaseStoreSearchSubscriber(
                        this::getView,
                        this.bounceCop,
                        this.configurationRepository)));
    }

    /**
     * Builds the street from number and route, for example "12" and "Main St" give "12 Main St",
     * and takes postal code, both forms of the state, locality and coordinates. Missing
     * coordinates become empty strings.
     */
    private void setAddress(@NonNull final PlaceDetails placeDetails, final boolean isStreetAndNumberOnly) {
        final Result result = placeDetails.getResult();

        final String streetNumber = result.findAddressComponentLongName("street_number");
        final String streetName = result.findAddressComponentLongName("route");
        final String postalCode = result.findAddressComponentLongName("postal_code");
        final String stateLong = result.findAddressComponentLongName("administrative_area_level_1");
        final String stateShort = result.findAddressComponentShortName("administrative_area_level_1");
        final String city = result.findAddressComponentLongName("locality");
        // The long state name goes to the view's territory field, while the short form is what a
        // postal code search sends.
        setNewValues(
                streetNumber + " " + streetName,
                postalCode,
                stateLong,
                stateShort,
                city,
                isStreetAndNumberOnly,
                result.getLatitude() != null ? result.getLatitude().toString() : "",
                result.getLongitude() != null ? result.getLongitude().toString() : "");
    }

    /**
     * Street is replaced only when setStreet is true, but postal code, city, state and coordinates
     * are always overwritten, even with empty values.
     */
    private void setNewValues(final String street,
                              final String postalCode,
                              final String stateLong,
                              final String stateShort,
                              final String city,
                              final boolean setStreet,
                              final String latitude,
                              final String longitude) {
        if (setStreet) {
            this.street = street;
            getView().setStreet(this.street);
        }
        this.latitude = latitude;
        this.longitude = longitude;
        this.postalCode = postalCode;
        getView().setPostalCode(this.postalCode);
        this.city = city;
        // state holds the short form while the view is given the long form.
        this.state = stateShort;
        getView().setCity(this.city);
        getView().setTerritory(stateLong);

        // A postal code wins: with one the zip container shows. Without one, a city and long state
        // name, for example "Springfield" and "Illinois", switch to city/state. If neither holds,
        // the current container stays.
        if (StringsUtil.isNotNullNorBlank(this.postalCode)) {
            showZip();
        } else if (StringsUtil.isNotNullNorBlank(this.city) && StringsUtil.isNotNullNorBlank(stateLong)) {
            showCityState();
        }
    }

    /**
     * Besides the container, this flag makes orderDelivery validate territory and city, and makes
     * launchStoreSearch send the territory code with no postal code.
     */
    private void showCityState() {
        cityStateEntryVisible = true;
        getView().showCityTerritoryContainer();
    }

    /**
     * Clearing the flag makes validation and search use the postal code and state fields instead.
     */
    private void showZip() {
        cityStateEntryVisible = false;
        getView().showPostalCodeContainer();
    }

    @Override
    public void clearView() {
        super.clearView();
        Timber.d("AutoComplete - Disconnecting from location updates");
        // Stops location updates started by setView or locationPermissionGranted once the view is
        // detached.
        locationProvider.disconnect();
    }

    @Override
    public void dontKnowZipTapped() {
        // The event is tracked before the container switches.
        eventFactory.newDontKnowZipCodePressedEvent()
                .track();
        showCityState();
    }

    @Override
    public void enterZipTapped() {
        eventFactory.newEnterZipCodePressedEvent()
                .track();
        showZip();
    }

    @Override
    public AddressDeliverySearchContract.AddressLineTwoType getAddressLineTwoType() {
        return addressLineTwoType;
    }

    @VisibleForTesting
    String getCurrentLocation() {
        return currentLocation;
    }

    @VisibleForTesting
    String getCurrentState() {
        return state;
    }

    @Override
    public void getPredictiveResidencyAddresses(final String input, final String country) {
        final String filter = "country:" + country;
        if (sessionToken == null) {
            sessionToken = UUID.randomUUID()
                    .toString();
        }

        // Use the cloud passthrough or call the Places API directly
        final Observable<PredictionResponseForm> predictions = LeanplumVariables.usePlacesAPIPassthrough
                ? cloudApi.getPredictiveResidencyAddresses(input, currentLocation, "android")
                : placeApi.getPredictiveResidencyAddresses(googleMapsKeyProvider.getApiKey(), input, currentLocation, RADIUS, filter, sessionToken);

        // Request errors become a response with status "Error". That fails the OK check, so the
        // view keeps its previous list instead of the stream ending in an error.
        manageActionSubscription(predictions
                .onErrorResumeNext(Observable.just(new PredictionResponseForm(null,"Error")))
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(result -> {
                    // Only an "OK" status, in any case, updates the view. An OK response with null
                    // predictions sends an empty list.
                    if (result.getStatus() != null && result.getStatus().equalsIgnoreCase("OK")) {
                        final List<Prediction> predictionList = result.getPredictions();
                        final List<PredictiveAddressModel> list = new ArrayList<>();
                        if (predictionList != null) {
                            for (final Prediction prediction : predictionList) {
                                // Predictions without structured formatting, main text or place id
                                // are dropped; secondary text may be null.
                                if (prediction.getStructured_formatting() != null) {
                                    final String mainText = prediction.getStructured_formatting().getMain_text();
                                    final String secondaryText = prediction.getStructured_formatting().getSecondary_text();
                                    final String placeId = prediction.getPlace_id();
                                    if (mainText != null && placeId != null) {
                                        list.add(new PredictiveAddressModel(mainText, secondaryText, placeId));
                                    }
                                }
                            }
                        }
                        getView().updatePredictiveSearchAddress(list);
                    }
                }));
    }

    @VisibleForTesting
    String getSessionToken() {
        return sessionToken;
    }

    @Override
    public void locationFailed() {
        Timber.d("Autocomplete - Location Lookup failed.");
    }

    @Override
    public void locationPermissionGranted() {
        // Registers this presenter for fixes once the user grants permission, the same way setView
        // does when permission already exists.
        locationProvider.connect(this);

    }

    @Override
    public void locationReceived(final Location location) {
        Timber.d("Autocomplete - location recieved %s", location);
        currentLocation = location.getLatitude() + "," + location.getLongitude();
    }

    @Override
    public void onAddressSelected(final SearchLocationType searchLocationType, final String placeId, final String fullAddress) {
        Timber.d("Address Selected: %s", fullAddress);

        getView().showProgressSpinner();
        setNewValues(fullAddress, "", "", "", "", true, "", "");

        // Use the cloud passthrough or call the Places API directly
        final Observable<PlaceDetails> details = LeanplumVariables.usePlacesAPIPassthrough
                ? cloudApi.getDetails(placeId, "android")
                : placeApi.getDetails(placeId, googleMapsKeyProvider.getApiKey(), BASIC_FIELDS, sessionToken);

        manageActionSubscription(details
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(new BaseSubscriber<PlaceDetails>() {
                    @Override
                    public void onError(final Throwable e) {
                        Timber.e(e, "Error looking up details for place %s", placeId);
                        // The token is cleared on failure as well, so a retry starts a new
                        // session.
                        sessionToken = null;
                        getView().hideProgressIndicator();
                    }

                    @Override
                    public void onNext(final PlaceDetails placeDetails) {
                        sessionToken = null;
                        if (placeDetails != null && placeDetails.getResult() != null) {
                            // For a business search the street is rewritten to number and route
                            // from the details; for other types it keeps the full text set before
                            // the lookup.
                            final boolean isStreetAndNumberOnly = searchLocationType == SearchLocationType.BUSINESS;
                            selectedPlace = placeDetails;
                            setAddress(placeDetails, isStreetAndNumberOnly);
                        } else {
                            // Nothing is applied here, and the street keeps the text set before
                            // the lookup.
                            final String status = placeDetails != null ? placeDetails.getStatus() : "place was null";
                            Timber.e("Unable to lookup details for place %s, status %s", placeId, status);
                        }
                        // The spinner is hidden on both branches.
                        getView().hideProgressIndicator();
                    }
                }));
    }

    @Override
    public void orderDelivery(final SearchLocationType searchLocationType, final Country country) {

        boolean isValid = true;

        // Only the visible set of fields is checked; values left in the hidden container are
        // ignored.
        if (cityStateEntryVisible) {
            // depending on which set of fields is showing, we need to validate accordingly
            if (deliveryAddressValidator.isTerritoryInvalid(territory)) {
                getView().showStateValidationError();
                isValid = false;
            }
            if (deliveryAddressValidator.isCityInvalid(city)) {
                getView().showCityValidationError();
                isValid = false;
            }
        } else {
            if (deliveryAddressValidator.isPostalCodeInvalid(postalCode, country)) {
                getView().showPostalCodeValidationError();
                isValid = false;
            }
        }

        if (deliveryAddressValidator.isAddressLineTwoInvalid(addressLineTwoNumber, addressLineTwoType)) {
            getView().showAddressLineTwoNumberValidationError();
            isValid = false;
        }
        if (deliveryAddressValidator.isStreetInvalid(street)) {
            getView().showStreetValidationError();
            isValid = false;
        }

        // The search starts only when all checks pass; otherwise bounceCop.actionCompleted is
        // called and no search starts.
        if (isValid) {
            eventFactory.newLocationSavedEvent(street, addressLineTwoNumber, postalCode)
                    .track();
            launchStoreSearch(searchLocationType, country);
        } else {
            bounceCop.actionCompleted();
        }
    }

    @Override
    public void setAddressLineTwoNumber(@NonNull final String addressLineTwoNumber) {
        this.addressLineTwoNumber = addressLineTwoNumber;
    }

    @Override
    public void setAddressLineTwoType(@NonNull final AddressDeliverySearchContract.AddressLineTwoType addressLineTwoType) {
        this.addressLineTwoType = addressLineTwoType;
        // The number field is enabled for every line-two type except NONE.
        getView().enableAddressLineTwoField(addressLineTwoType != AddressDeliverySearchContract.AddressLineTwoType.NONE);
    }

    @Override
    public void setCity(final String city) {
        this.city = city;
    }

    @Override
    public void setCountry(final Country country) {
        // Only Country.USA gets state and zip wording; every other country gets province and
        // postal code wording.
        final boolean isUSA = Country.USA.equals(country);

        getView().setTerritoryLabel(isUSA
                ? R.string.state
                : R.string.province);

        getView().setDontKnowZipButtonText(isUSA
                ? R.string.dont_know_your_zip_code
                : R.string.dont_know_your_postal_code);

        getView().setEnterZipCodeButtonText(isUSA
                ? R.string.enter_your_zip_code
                : R.string.enter_your_postal_code);

        // The territories for the country become spinner items, collected into a single list and
        // passed to the view in one call.
        manageActionSubscription(configurationRepository.getCurrentConfiguration()
                .getTerritories(country.toString())
                .map(territory -> new CodeSpinnerItem(territory.code, territory.name))
                .toList()
                .subscribe(territories -> getView().setTerritories(territories)));
    }

    @Override
    public void setPostalCode(@NonNull final String postalCode) {
        this.postalCode = postalCode;
    }

    @Override
    public void setSelectedTerritory(final CodeSpinnerItem territory) {
        this.territory = territory;
    }

    @VisibleForTesting
    void setSessionToken(final String sessionToken) {
        this.sessionToken = sessionToken;
    }

    @Override
    public void setStreet(@NonNull final String street) {
        this.street = street;
    }

    @Override
    public void setView(final AddressDeliverySearchContract.View view) {
        // Offers every line-two type in declaration order, enables the order button and shows the
        // store count message. It then either connects to location updates or asks for permission.
        super.setView(view);

        final List<EnumSpinnerItem<AddressDeliverySearchContract.AddressLineTwoType>> options = new ArrayList<>();
        for (final AddressDeliverySearchContract.AddressLineTwoType type : AddressDeliverySearchContract.AddressLineTwoType.values()) {
            options.add(new EnumSpinnerItem<>(type));
        }
        view.setAddressLineTwoTypeOptions(options);

        view.enableOrderDeliveryButton(true);

        final String numberOfStores = configurationRepository.getCurrentConfiguration()
                .getNumberOfStores();
        view.showDeliveryMessage(numberOfStores);

        if (permissionsChecker.hasFineLocationPermission()) {
            Timber.d("AutoComplete - Requesting from location updates");
            locationProvider.connect(this);
        }

        // Without permission, the request is shown only on the first setView of this instance.
        if (!permissionsChecker.hasFineLocationPermission() && !hasShownLocationRequest) {
            hasShownLocationRequest = true;
            getView().requestLocationPermission();
        }
    }

    @Override
    public void viewResumed() {
        super.viewResumed();
        if (cityStateEntryVisible) {
            getView().showCityTerritoryContainer();
        } else {
            getView().showPostalCodeContainer();
        }
    }
}
