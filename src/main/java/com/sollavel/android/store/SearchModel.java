/*
 * Holds the state of one store search: the chosen country, which defaults to USA, the last search
 * result, and a user map position taken from that result. Reading methods pull their data from the
 * stored result. The carryout list and the address fall back to empty values when no result has
 * been set. Setting a result also recomputes the user search location, so callers only need to
 * call setStoreSearchResult to keep both in step.
 */
package com.sollavel.android.store;

import com.google.android.gms.maps.model.LatLng;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.location.Country;
import com.sollavel.android.location.storesearch.carryout.StoreViewModel;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v5.StoreForm;
import com.sollavel.android.service.model.v5.StoreSearchResultForm;
import com.sollavel.android.utils.MoreCollections;
import com.sollavel.android.utils.Optional;

import java.util.Collections;
import java.util.List;

public class SearchModel {
    private Country selectedCountry;
    private StoreSearchResultForm storeSearchResult;

    /**
     * Only setStoreSearchResult writes this field, so it always reflects the result stored last,
     * or null when that result has no usable coordinates.
     */
    private LatLng userSearchLocation;

    public SearchModel() {
        selectedCountry = Country.USA;
    }

    public StoreForm getDeliveryStore() {
        return storeSearchResult.deliveryStores.get(0);
    }

    /**
     * Gets an optional with the address of the most recent search.
     *
     * @return the address of the geoLocationSearch or formatted address
     */
    public Optional<GeoLocationForm> getSearchAddress() {
        // No search has run yet, so there is no address to report.
        if (storeSearchResult != null) {
            return MoreCollections.isNotNullOrEmpty(storeSearchResult.geocodeResults)
                    ? Optional.ofNullable(storeSearchResult.geocodeResults.get(0))
                    : Optional.empty();
        }
        return Optional.empty();
    }

    public List<StoreViewModel> getSearchResultCarryoutStores(ConfigurationModel configurationModel, TimeHelper timeHelper, PaymentMethodTransformer paymentMethodTransformer) {
        if (storeSearchResult != null) {
            // Carryout stores are turned into view models here using the configuration, time and
            // payment helpers passed in, not kept on this model.
            return StoreViewModel.createStoreViewModels(storeSearchResult.carryoutStores, configurationModel, timeHelper, paymentMethodTransformer);
        } else {
            return Collections.emptyList();
        }
    }

    public Country getSelectedCountry() {
        return selectedCountry;
    }

    public StoreSearchResultForm getStoreSearchResult() {
        return storeSearchResult;
    }

    public LatLng getUserSearchLocation() {
        return userSearchLocation;
    }

    public boolean hasCarryoutStores() {
        return !storeSearchResult.carryoutStores.isEmpty();
    }

    public void setSelectedCountry(Country selectedCountry) {
        this.selectedCountry = selectedCountry;
    }

    public void setStoreSearchResult(StoreSearchResultForm storeSearchResult) {
        this.storeSearchResult = storeSearchResult;
        // Only the first geocode result is used; a null or empty result list clears the location
        // instead of keeping one from an older search.
        if (storeSearchResult != null && storeSearchResult.geocodeResults != null
                && !storeSearchResult.geocodeResults.isEmpty()
                && storeSearchResult.geocodeResults.get(0) != null) {

            GeoLocationForm userSearchLocation = storeSearchResult.geocodeResults.get(0);

            // Both coordinates must be present, for example latitude 40.0 and longitude -80.0 give
            // LatLng(40.0, -80.0), while a null longitude leaves the location null.
            if (userSearchLocation.latitude != null && userSearchLocation.longitude != null) {
                this.userSearchLocation = new LatLng(userSearchLocation.latitude, userSearchLocation.longitude);
            } else {
                this.userSearchLocation = null;
            }
        } else {
            this.userSearchLocation = null;
        }
    }
}
