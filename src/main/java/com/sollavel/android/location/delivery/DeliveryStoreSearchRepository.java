/*
 * Thin wrapper over CountryApi for the campus and military-base lookups. The list queries unwrap
 * each response to its data list, and the building queries return the API's wrapper unchanged.
 */
package com.sollavel.android.location.delivery;

import com.sollavel.android.service.api.CountryApi;
import com.sollavel.android.service.model.CampusBuildingListWrapper;
import com.sollavel.android.service.model.Wrapper;
import com.sollavel.android.service.model.v2.Campus;

import java.util.List;

import rx.Observable;

public class DeliveryStoreSearchRepository {
    private final CountryApi countryApi;

    public DeliveryStoreSearchRepository(
        CountryApi countryApi) {

        this.countryApi = countryApi;
    }

    /**
     * Passes straight through, so callers receive the whole CampusBuildingListWrapper.
     */
    Observable<CampusBuildingListWrapper> loadUniversityBuildings(String countryCode, String locale, long campusId) {
        return countryApi.getCampusBuildings(countryCode, locale, campusId);
    }
    Observable<List<Campus>> loadUniversities(String countryCode, String locale) {
        // map(Wrapper::getData) turns each wrapped response into its plain list of campuses.
        return countryApi.getUniversities(countryCode, locale)
            .map(Wrapper::getData);
    }

    Observable<List<Campus>> loadMilitaryBases(String countryCode, String locale) {
        // Unwrapped the same way as loadUniversities.
        return countryApi.getBases(countryCode, locale)
            .map(Wrapper::getData);
    }

    Observable<CampusBuildingListWrapper> loadMilitaryBuildings(String countryCode, String locale, long id) {
        // Passes straight through like loadUniversityBuildings.
        return countryApi.getMilitaryBuildings(countryCode, locale, id);
    }
}
