/*
 * Changes the current customer's saved locations through CustomerApi, and after a successful
 * change usually reloads the customer with refreshCustomer so callers see the server's new state.
 * Every public method first reads the current customer model, so one must be loaded before any
 * call. Results come back as Observables of RepositoryStatus. Errors from addLocation and
 * deleteLocation are handed to networkErrorUtility.unwrapError instead of ending the stream, while
 * errors from updateLocation pass through unchanged.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.model.CustomerLocationFormWrapper;
import com.sollavel.android.service.model.StringResponseWrapper;
import com.sollavel.android.service.model.v2.CustomerLocationForm;
import com.sollavel.android.utils.addLocationFailure;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import timber.log.Timber;

public class LocationRepository {
    private final CustomerRepository customerRepository;
    private final CustomerApi customerApi;
    private final DestinationRepository destinationRepository;
    private final NetworkErrorUtility networkErrorUtility;

    @Inject
    public LocationRepository(final CustomerRepository customerRepository, final CustomerApi customerApi,
                              final DestinationRepository destinationRepository, final NetworkErrorUtility networkErrorUtility) {
        this.customerRepository = customerRepository;
        this.customerApi = customerApi;
        this.networkErrorUtility = networkErrorUtility;
        this.destinationRepository = destinationRepository;
    }

    /**
     * Adds the form as a location. On an error it logs an addLocationFailure carrying the form's
     * geoLocation and the current destination's original delivery search address, using empty
     * strings when either is null. It then continues with whatever Observable unwrapError returns
     * for CustomerLocationFormWrapper.
     */
    public Observable<RepositoryStatus> makeLocationPrimary(final CustomerLocationForm customerLocationForm) {
        final Long customerId = customerRepository.getCurrentCustomerModel().getCustomerId();
        return customerApi.addLocation(customerId, customerLocationForm)
                .onErrorResumeNext(throwable -> {
                    final String originalDeliverySearchAddress = destinationRepository.getCurrentDestination() != null
                            ? destinationRepository.getCurrentDestination().getOriginalDeliverySearchAddress() : "";
                    final String geoLocation = customerLocationForm.geoLocation != null ? customerLocationForm.geoLocation.toString() : "";
                    Timber.e(new addLocationFailure(throwable, "Location : " + geoLocation + " Original Delivery Search Location: " + originalDeliverySearchAddress));
                    return networkErrorUtility.unwrapError(throwable, CustomerLocationFormWrapper.class);
                })
                .flatMap(location -> handleMakeLocationPrimary(location));
    }

    /**
     * There are three outcomes. A response with no data yields the status built from the response,
     * unchanged. Data whose primaryFlag is false yields that status marked unsuccessful. Otherwise
     * the customer is refreshed, and the refresh's status is emitted instead.
     */
    private Observable<RepositoryStatus> handleMakeLocationPrimary(final CustomerLocationFormWrapper response) {
        final CustomerLocationForm data = response.getData();
        final RepositoryStatus status = new RepositoryStatus(response);

        if (data == null) {
            return Observable.just(status);
        }

        if (!data.primaryFlag) {
            status.setSuccess(false);
            return Observable.just(status);
        }

        return customerRepository.refreshCustomer();
    }

    /**
     * Looks up the form by the destination's location id and sets primaryFlag on it before the
     * update is sent. The update's response is ignored, and the emitted status comes from the
     * refresh.
     */
    public Observable<RepositoryStatus> makePrimary(final DestinationModel destination) {
        final CustomerModel customer = customerRepository.getCurrentCustomerModel();
        final CustomerLocationForm location = customerRepository.findCustomerLocationFormById(destination.getLocationId());
        location.primaryFlag = true;

        return customerApi.updateLocation(customer.getCustomerId(), location.locationId, location)
                .flatMap(loc -> customerRepository.refreshCustomer());
    }

    /**
     * Deletes by id, with errors unwrapped into a StringResponseWrapper. Each response becomes a
     * RepositoryStatus, and the customer is refreshed only when that status has no warning.
     */
    public Observable<RepositoryStatus> removeLocation(final long locationId) {
        final CustomerModel customer = customerRepository.getCurrentCustomerModel();

        return customerApi.deleteLocation(customer.getCustomerId(), locationId)
                .onErrorResumeNext(unwrapRemoveLocationError())
                .map(RepositoryStatus::new)
                .flatMap(status -> refreshIfNoWarning(status));
    }

    private Func1<Throwable, Observable<StringResponseWrapper>> unwrapRemoveLocationError() {
        return t -> networkErrorUtility.unwrapError(t, StringResponseWrapper.class);
    }

    /**
     * A status with a warning is returned as it is, without a refresh, so the caller sees the
     * warning rather than the refreshed customer's status.
     */
    private Observable<RepositoryStatus> refreshIfNoWarning(final RepositoryStatus status) {
        if (status.hasWarning()) {
            return Observable.just(status);
        } else {
            return customerRepository.refreshCustomer();
        }
    }

    /**
     * The location to change is chosen by form.locationId. An error from updateLocation is not
     * unwrapped and ends the returned Observable.
     */
    public Observable<RepositoryStatus> updateLocation(final CustomerLocationForm form) {
        final CustomerModel customerModel = customerRepository.getCurrentCustomerModel();
        return customerApi.updateLocation(customerModel.getCustomerId(), form.locationId, form)
                .flatMap(statusWrapper -> handleUpdateLocation(statusWrapper));
    }

    /**
     * The response is not inspected, and any emitted update leads to a refresh.
     */
    private Observable<RepositoryStatus> handleUpdateLocation(final StringResponseWrapper response) {
        return customerRepository.refreshCustomer();
    }

    /**
     * Works like the DestinationModel overload but takes the location id directly.
     */
    public Observable<RepositoryStatus> makePrimary(final long locationId) {
        final CustomerModel customer = customerRepository.getCurrentCustomerModel();
        final CustomerLocationForm location = customerRepository.findCustomerLocationFormById(locationId);
        location.primaryFlag = true;

        return customerApi.updateLocation(customer.getCustomerId(), location.locationId, location)
                .flatMap(loc -> handleMakePrimary(loc));
    }

    private Observable<RepositoryStatus> handleMakePrimary(final StringResponseWrapper response) {
        return customerRepository.refreshCustomer();
    }
}
