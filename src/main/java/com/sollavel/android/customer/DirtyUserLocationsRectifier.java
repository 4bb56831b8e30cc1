/*
 * Acts as an RxJava transformer over customer responses. For each saved university location that
 * lacks a campus or a building, it logs an error, searches for a store from the location's geo
 * data, and on success overwrites that location's geoLocation with the search address. The changes
 * are made in place on the location forms inside the response. The same wrapper is then emitted
 * once all lookups have finished.
 */
package com.sollavel.android.customer;

import com.sollavel.android.location.SearchLocationType;
import com.sollavel.android.service.model.CustomerFormWrapper;
import com.sollavel.android.service.model.StoreSearchResultFormWrapper;
import com.sollavel.android.service.model.StoreType;
import com.sollavel.android.service.model.v2.CampusAddressForm;
import com.sollavel.android.service.model.v2.CustomerForm;
import com.sollavel.android.service.model.v2.CustomerLocationForm;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.store.StoreSearchStatus;
import com.sollavel.android.utils.BadLocationDataException;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

public class DirtyUserLocationsRectifier implements Observable.Transformer<CustomerFormWrapper, CustomerFormWrapper>
{

    private final StoreSearchRepository storeSearchRepository;

    /**
     * Dagger injects this through the generated factory. The repository serves every store lookup
     * made here.
     */
    @Inject
    public DirtyUserLocationsRectifier(StoreSearchRepository storeSearchRepository)
    {
        this.storeSearchRepository = storeSearchRepository;
    }

    /**
     * Static entry points through which the left-out dispatch classes (such as DispatchingCallback)
     * reach the private checks.
     */
    public static Boolean checkLocationDataDirty(DirtyUserLocationsRectifier rectifier, CustomerLocationForm location)
    {
        return rectifier.isLocationDataDirty(location);
    }

    public static boolean checkUniversityAddress(DirtyUserLocationsRectifier rectifier, CustomerLocationForm location)
    {
        return rectifier.isUniversityAddress(location);
    }

    public static Observable<CustomerFormWrapper> rectifyWrapperLocations(DirtyUserLocationsRectifier rectifier, CustomerFormWrapper response)
    {
        return rectifier.rectifyLocations(response);
    }

    @Override
    public Observable<CustomerFormWrapper> call(Observable<CustomerFormWrapper> wrapperStaticObservable)
    {
        // flatMap replaces each incoming wrapper with the stream from rectifyLocations, which
        // emits that same wrapper after its lookups.
        return wrapperStaticObservable
                .flatMap(this::rectifyLocations);
    }

    private Observable<CustomerFormWrapper> rectifyLocations(CustomerFormWrapper response)
    {
        CustomerForm data = response.getData();
        List<CustomerLocationForm> userLocations = data.customerLocations;
        // The university filter runs before the dirty check, so campus fields are read only for
        // university locations. toList waits for every lookup to finish, and then the original
        // wrapper is emitted. For example, with three locations of which one is a university with
        // no building, exactly one search runs before the wrapper comes out.
        if (userLocations != null)
        {   return Observable.from(userLocations)
                    .filter(this::isUniversityAddress)
                    .filter(this::isLocationDataDirty)
                    .flatMap((CustomerLocationForm location) -> rectifyBadLocation(response, location))
                    .toList()
                    .map(customerLocationForms -> keepWrapper(response, customerLocationForms))
                    .switchIfEmpty(Observable.just(response));
        }
        // A null location list skips all lookups and emits the response unchanged.
        return Observable.just(response);
    }

    private Observable<CustomerLocationForm> rectifyBadLocation(CustomerFormWrapper response, final CustomerLocationForm location)
    {
        // %s uses String.valueOf, so a null id is printed as "null".
        String errorMessage = String.format("User with id %s has bad location data, the corresponding location id is %s", response.getData().customerId, location.locationId);
        // The error is only logged; processing goes on to the store lookup.
        Timber.e(new BadLocationDataException(errorMessage));
        return rectifyCustomerLocation(location);
    }

    private Observable<CustomerLocationForm> rectifyCustomerLocation(final CustomerLocationForm location)
    {
        // A location with no carryout store id is searched as delivery. For example,
        // carryoutStoreId 42 leads to a CARRYOUT search.
        StoreType storeType = location.carryoutStoreId == null ? StoreType.DELIVERY : StoreType.CARRYOUT;
        // onErrorResumeNext turns a failed search into an unsuccessful status, so one failing
        // lookup does not fail the whole customer response.
        return storeSearchRepository.findStoreByGeoLocationForm(storeType, location.geoLocation, true)
                .onErrorResumeNext(throwable -> buildFailedSearchStatus(storeType, throwable))
                .map(storeSearchStatus -> copyAddressIfSuccessful(location, storeSearchStatus));
    }

    public static CustomerLocationForm copyAddressIfSuccessful(CustomerLocationForm location, StoreSearchStatus searchStatus)
    {
        // On success, geoLocation is replaced on the same form object that sits in the customer's
        // location list. Otherwise the location passes through unchanged.
        if (searchStatus.isSuccess())
        {
            location.geoLocation = searchStatus.getSearchAddress();
        }
        return location;
    }

    public static Observable<StoreSearchStatus> buildFailedSearchStatus(StoreType storeType, Throwable throwable)
    {
        // The throwable is dropped. The result is an empty search result marked unsuccessful,
        // which copyAddressIfSuccessful then ignores.
        StoreSearchStatus status = new StoreSearchStatus(new StoreSearchResultFormWrapper(), storeType, false);
        status.setSuccess(false);
        return Observable.just(status);
    }

    private Boolean isLocationDataDirty(CustomerLocationForm location)
    {
        // Expects geoLocation and its campusAddress to be present. The location counts as dirty
        // when either the campus or the building is missing.
        CampusAddressForm campusAddress = location.geoLocation.campusAddress;
        return campusAddress.campus == null || campusAddress.campusBuilding == null;
    }

    private boolean isUniversityAddress(CustomerLocationForm location)
    {
        // valueOf needs an exact constant name. Unknown text throws IllegalArgumentException and
        // null throws NullPointerException, and inside the RxJava filter either one reaches the
        // subscriber as an error.
        SearchLocationType locationType = SearchLocationType.valueOf(location.geoLocation.locationType.locationTypeEnum);
        return SearchLocationType.UNIVERSITY.equals(locationType);
    }

    public static CustomerFormWrapper keepWrapper(CustomerFormWrapper customerFormWrapper, List<CustomerLocationForm> customerLocationForms)
    {
        // Returns the wrapper unchanged; the list only marks that every lookup has completed.
        return customerFormWrapper;
    }
}
