/*
 * Builds store-search queries from a city, coordinates, a postal code, a saved geolocation form, a
 * campus building or a street address, and sends every one through searchWithCriteria, the single
 * path to the store API. Each finder packs its inputs into a CriteriaList. searchWithCriteria then
 * adds the search type, calls the API, records each result that has data in the shared
 * searchModel, and maps the response to a StoreSearchStatus. rehydrateDestination reuses the
 * geolocation finder to refresh a saved non-carryout destination. The searchModel field is one
 * object for the repository's whole life, so it holds the most recent result with data that any
 * search emitted.
 */
package com.sollavel.android.store;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.DestinationTransformer;
import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.service.model.StoreSearchResultFormWrapper;
import com.sollavel.android.service.model.StoreType;
import com.sollavel.android.service.model.v2.CampusAddressForm;
import com.sollavel.android.service.model.v2.CampusBuildingForm;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v5.StoreSearchResultForm;
import com.sollavel.android.utils.MoreCollections;
import com.sollavel.android.utils.Optional;
import com.sollavel.android.utils.StringsUtil;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

public class StoreSearchRepository {

    private final StoreApi storeApi;
    private final NetworkErrorUtility networkErrorUtility;
    private final TimeHelper timeHelper;
    private final DestinationTransformer destinationTransformer;
    private final PaymentMethodTransformer paymentMethodTransformer;
    private final ReservationRepository reservationRepository;
    private final ConfigurationRepository configurationRepository;
    private final SearchModel searchModel = new SearchModel();

    public StoreSearchRepository(final StoreApi storeApi, final NetworkErrorUtility networkErrorUtility,
            final DestinationTransformer destinationTransformer, final TimeHelper timeHelper,
            final PaymentMethodTransformer paymentMethodTransformer, final ReservationRepository reservationRepository,
            final ConfigurationRepository configurationRepository) {
        this.storeApi = storeApi;
        this.networkErrorUtility = networkErrorUtility;
        this.timeHelper = timeHelper;
        this.destinationTransformer = destinationTransformer;
        this.paymentMethodTransformer = paymentMethodTransformer;
        this.reservationRepository = reservationRepository;
        this.configurationRepository = configurationRepository;
    }

    /**
     * Carryout search by place name, with territoryAbbr sent under the state key. A null or empty
     * city or territory is dropped from the query rather than rejected. isStoreClosed must be
     * non-null, because it is unboxed into searchWithCriteria's primitive parameter.
     */
    public Observable<StoreSearchStatus> findCarryoutStoresByCityTerritory(final String city, final String territoryAbbr, final Boolean isStoreClosed) {
        return searchWithCriteria(StoreType.CARRYOUT, new CriteriaList()
                .add("state", territoryAbbr)
                .add("city", city), isStoreClosed);
    }

    /**
     * Coordinates are sent in their Java string form, so 40.5 and -74.25 become "40.5" and
     * "-74.25". These strings are never empty, so both keys always reach the query.
     */
    public Observable<StoreSearchStatus> findCarryoutStoresByLatLong(final double latitude, final double longitude, final boolean isStoreClosed) {
        return searchWithCriteria(StoreType.CARRYOUT, new CriteriaList()
                .add("latitude", String.valueOf(latitude))
                .add("longitude", String.valueOf(longitude)), isStoreClosed);
    }

    /**
     * An empty or null postal code leaves only the searchType criterion in the query.
     */
    public Observable<StoreSearchStatus> findCarryoutStoresByPostalCode(final String postalCode, final boolean isStoreClosed) {
        return searchWithCriteria(StoreType.CARRYOUT,new CriteriaList()
                .add("postalCode", postalCode), isStoreClosed);
    }

    /**
     * Builds the widest query from a saved GeoLocationForm. Address fields, place id and location
     * type go in whenever they are non-empty. Coordinates go in only for carryout, and campus
     * fields only when a campus address is attached.
     */
    public Observable<StoreSearchStatus> findStoreByGeoLocationForm(final StoreType storeType, final GeoLocationForm geoLocationForm, final boolean isStoreClosed) {

        // geoLocationForm and its locationType must be non-null, since both are dereferenced here.
        // aptCode is sent under roomType and address2 under roomNumber.
        CriteriaList searchCriteria = new CriteriaList()
                .add("state", String.valueOf(geoLocationForm.territoryId))
                .add("city", geoLocationForm.city)
                .add("postalCode", geoLocationForm.postalCode)
                .add("locationType", geoLocationForm.locationType.locationTypeEnum)
                .add("placeId", geoLocationForm.placeId)
                .add("street", geoLocationForm.address1)
                .add("postalCode", geoLocationForm.postalCode)
                .add("roomType", geoLocationForm.aptCode)
                .add("roomNumber", geoLocationForm.address2);

        // Only carryout adds coordinates; any other store type is matched by the address criteria
        // alone.
        if (StoreType.CARRYOUT.equals(storeType)) {
            searchCriteria.add("latitude", String.valueOf(geoLocationForm.latitude))
                .add("longitude", String.valueOf(geoLocationForm.longitude));
        }

        final CampusAddressForm campusAddressForm = geoLocationForm.campusAddress;
        if (campusAddressForm != null) {
            final CampusBuildingForm campusBuildingForm = campusAddressForm.campusBuilding;
            // The building id is known only when a building object is attached. Building and room
            // numbers are still sent without it, each skipped if empty.
            if (campusBuildingForm != null) {
                searchCriteria.add("campusBuildingId", String.valueOf(campusBuildingForm.id));
            }

            searchCriteria.add("campusBuildingNumber", geoLocationForm.campusAddress.buildingNumber);
            searchCriteria.add("campusRoomNumber", geoLocationForm.campusAddress.roomNumber);
        }

        return searchWithCriteria(storeType, searchCriteria, isStoreClosed);
    }

    /**
     * Campus search for any store type; searchLocationType must be non-null. campusBuildingId is
     * stringified, so a null id becomes the text "null" and is still sent, while empty building or
     * room numbers are dropped.
     */
    public Observable<StoreSearchStatus> findStoresByCampusBuilding(final StoreType storeType, final SearchLocationType searchLocationType,
            final Long campusBuildingId, final String buildingNumber, final String roomNumber, final boolean isStoreClosed) {

        return searchWithCriteria(storeType, new CriteriaList()
                .add("locationType", searchLocationType.getApiEnumStringValue())
                .add("campusBuildingId", String.valueOf(campusBuildingId))
                .add("campusBuildingNumber", buildingNumber)
                .add("campusRoomNumber", roomNumber), isStoreClosed);
    }

    public Observable<StoreSearchStatus> findStoresByStreetPostalCode(final StoreType storeType, final SearchLocationType searchLocationType,
            final String streetAddress, final String city, final String state, final String postalCode, final String roomType, final String roomNumber,
            final String latitude, final String longitude, final boolean isStoreClosed) {

        CriteriaList criteriaList = new CriteriaList()
                .add("locationType", searchLocationType.getApiEnumStringValue())
                .add("street", streetAddress)
                .add("postalCode", postalCode)
                .add("roomNumber", roomNumber);

        if (roomType != null) {
            criteriaList.add("roomType", roomType);
        }

        // City and state are added only as a pair, when both are non-blank. Latitude and longitude
        // depend on that pair and also on the
        // LeanplumVariables.enableLatLongForDeliveryStoreSearch flag, so an address without a city
        // never sends coordinates.
        if (StringsUtil.isNotNullNorBlank(city) && StringsUtil.isNotNullNorBlank(state)) {
            criteriaList
                    .add("city", city)
                    .add("state", state);
            if (LeanplumVariables.enableLatLongForDeliveryStoreSearch) {
                criteriaList
                    .add("latitude", latitude)
                    .add("longitude", longitude);
            }
        }

        return searchWithCriteria(storeType, criteriaList, isStoreClosed);
    }

    /**
     * Gets the current SearchModel
     *
     * @return SearchModel
     */
    @NonNull
    public SearchModel getCurrentSearchModel() {
        // Returns the live instance rather than a snapshot, so a caller holding it sees whatever
        // search result lands next.
        return searchModel;
    }

    /**
     * Takes a destination that may have gone stale and repopulates it with a searched destination. If the destination has no
     * {@link DestinationModel#getOrderType()} or no {@link DestinationModel#getGeoLocationSearchForm()}, an empty result is returned.
     * Carryout destinations are returned as they are; otherwise the search form is used to repopulate the destination from
     * {@link StoreSearchRepository#findStoreByGeoLocationForm(StoreType, GeoLocationForm, boolean)}.
     *
     * @param destinationToCheck The current destination, or a declined destination
     * @param isStoreClosed Flag passed on to the store search.
     * @return An optional search result model
     */
    public Observable<Optional<DestinationModel>> rehydrateDestination(@NonNull final DestinationModel destinationToCheck,
                                                                       final boolean isStoreClosed) {
        final OrderType orderType = destinationToCheck.getOrderType();
        final GeoLocationForm previousSearchAddress = destinationToCheck.getGeoLocationSearchForm();

        if (orderType == null || previousSearchAddress == null) {
            return Observable.just(Optional.empty());
        }

        //We don't need to research carryout
        if (OrderType.CARRYOUT.equals(orderType)) {
            return Observable.just(Optional.of(destinationToCheck));
        }

        // Re-runs the search with the stored form. Only successful statuses become a delivery
        // destination, built from the status's delivery store id and search address. A failed
        // search emits nothing past the filter, so defaultIfEmpty turns it into an empty Optional.
        return findStoreByGeoLocationForm(orderType.toStoreType(), previousSearchAddress, isStoreClosed)
                .filter(StoreSearchStatus::isSuccess)
                .map(status -> Optional.of(destinationTransformer.buildDeliveryDestination(status.getDeliveryStoreId(), status.getSearchAddress())))
                .defaultIfEmpty(Optional.empty());
    }

    /**
     * Adds the search type to the supplied criteria and searches for stores with them.
     *
     * @param storeType Type of store to search for
     * @param criteriaList Query criteria of the search
     * @param isStoreClosed Flag passed on to the resulting status
     * @return The status of the search
     */
    @NonNull
    @VisibleForTesting
    public Observable<StoreSearchStatus> searchWithCriteria(final StoreType storeType,
                                                            final CriteriaList criteriaList, final boolean isStoreClosed) {
        // This mutates the caller's list. The searchType entry, for example "CARRYOUT" from the
        // enum name, stays in it and in any map already taken from asMap; reusing the list for
        // another search overwrites that entry.
        criteriaList.add("searchType", storeType.name());

        // Errors are passed to networkErrorUtility.unwrapError. Whatever wrappers it emits go
        // through the same recording and mapping steps as a normal response.
        return storeApi.getStores(criteriaList.asMap())
            .onErrorResumeNext(throwable -> networkErrorUtility.unwrapError(throwable, StoreSearchResultFormWrapper.class))
            .doOnNext(wrappedResult -> {
                // Populate the search model with each result that has data
                final StoreSearchResultForm model = wrappedResult.getData();
                // Results without data are not recorded, so the shared searchModel keeps the
                // previous search instead of being cleared.
                if (model != null) {
                    searchModel.setStoreSearchResult(model);
                }
            })
            .map(wrappedSearchResult -> {
                final StoreViewModel store;

                final StoreSearchResultForm model = wrappedSearchResult.getData();
                // Only the first delivery store is turned into a StoreViewModel. With no data or
                // no delivery stores, the status is built with its closed flag off, so no
                // maxPaoDaysData, hours or payments are attached. The check looks only at
                // deliveryStores.
                if (model != null && MoreCollections.isNotNullOrEmpty(model.deliveryStores)) {
                    final ConfigurationModel configurationModel = configurationRepository.getCurrentConfiguration();
                    store = StoreViewModel.createStoreViewModel(model.deliveryStores.get(0), configurationModel, timeHelper, paymentMethodTransformer);
                } else {
                    return new StoreSearchStatus(wrappedSearchResult, storeType, false);
                }

                // The flag handed to StoreSearchStatus is true only when all four of these hold:
                // earlyFunnelPlanAhead's "enabled" entry is true, getDeliveryOpen() is false for
                // the first store, the reservation repository is cleared, and the caller's
                // isStoreClosed is false. For example, a closed store with isStoreClosed=true
                // yields false. When the flag is true, the status fails and carries the store's
                // max PAO data, day hours and payments. The "enabled" entry must be present,
                // because the cast value is unboxed.
                return new StoreSearchStatus(wrappedSearchResult, storeType,
                        (Boolean) LeanplumVariables.earlyFunnelPlanAhead.get("enabled") && !store.getDeliveryOpen() && reservationRepository.isCleared() && !isStoreClosed,
                        store.getMaxPAOData(), store.getStoreDayHoursList(), store.getPayments());
            });
    }

    /** Collection of query criteria that serves two purposes -
     * - to contribute a queries map to the searchWithCriteria and
     * - to serve up a Map representation of its contents.
     */
    @SuppressWarnings("unused")
    public static class CriteriaList{

        /**
         * A HashMap, so a repeated key keeps the last value and entry order carries no meaning.
         */
        private final Map<String, String> map = new HashMap<>();

        /** Constructs an unpopulated CriteriaList */
        public CriteriaList(){}

        /**
         * Add the key and value to the criterial list if the value is not null or empty.
         *
         * @param key Name of the criterion
         * @param value Value of the criterion
         * @return This list
         */
        public CriteriaList add(final String key, final String value){
            // Only null and the empty string are skipped; whitespace-only values such as " " are
            // kept and sent.
            if(value != null && !value.isEmpty()){
                map.put(key,value);
            }
            return this;
        }

        /**
        * Beware! The backing map is returned, so later additions show up in it.
        *
        * @return A Map
        */
        public Map<String, String> asMap(){
             return map;
        }
    }
}
