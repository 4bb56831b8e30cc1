package com.sollavel.android.store;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.DestinationRepository;

import java.util.Objects;

import rx.Observable;

/**
 * Rebuilds the selected store from the destination held in DestinationRepository.
 */
public class StoreModelRestorer {

    private final DestinationRepository destinationRepository;
    private final StoreRepository storeRepository;
    private final CustomerRepository customerRepository;
    private final StoreSearchRepository storeSearchRepository;

    public StoreModelRestorer(
            DestinationRepository destinationRepository,
            StoreRepository storeRepository,
            CustomerRepository customerRepository,
            StoreSearchRepository storeSearchRepository) {

        this.destinationRepository = destinationRepository;
        this.storeRepository = storeRepository;
        this.customerRepository = customerRepository;
        this.storeSearchRepository = storeSearchRepository;
    }

    private boolean isLocalDataAvailable() {
        return isLocationValid(destinationRepository.getCurrentDestination());
    }

    private boolean isLocationValid(DestinationModel location) {
        // A destination is usable only when its store number, order type and geo search form are
        // all set.
        return location != null && location.getStoreNumber() != null && location.getOrderType() != null && location.getGeoLocationSearchForm() != null;
    }

    private Observable<RepositoryStatus> selectStoreWithoutConfirming(DestinationModel destinationModel) {

        return storeRepository.selectStoreWithoutConfirming(destinationModel, true);
    }

    /**
     * Whether or not we can restore a store model.
     *
     * @return Whether or not there is a current destination in storage that we can use to restore with
     */
    public boolean canBeRestored() {
        return this.isLocalDataAvailable();
    }

    /**
     * Whether or not the last store of the customer differs from the current store.
     *
     * @return if the last location of the customer model differs from the current destination
     */
    public boolean isLocationDifferentFromPast() {
        // Requires a current customer model.
        DestinationModel pastLocation = customerRepository.getCurrentCustomerModel().getLastLocation();
        DestinationModel currentDestination = destinationRepository.getCurrentDestination();

        // A missing or incomplete location on either side counts as different. Order types compare
        // by identity, store numbers by value.
        return !isLocationValid(pastLocation) || !isLocationValid(currentDestination)
                || pastLocation.getOrderType() != currentDestination.getOrderType()
                || !Objects.equals(pastLocation.getStoreNumber(), currentDestination.getStoreNumber());
    }

    /**
     * Async restore the store branch of the model.
     *
     * @return A RepositoryStatus Observable that indicates if the restore was successful
     */
    public Observable<RepositoryStatus> restore() {
        // Does not re-check canBeRestored. The rehydrated destination, not the stored one, is the
        // one passed on to store selection.
        DestinationModel destinationModel = destinationRepository.getCurrentDestination();
        return storeSearchRepository.rehydrateDestination(destinationModel, true)
                .map(destinationModelSearchStatus -> destinationModelSearchStatus.get()) // unwrap the rehydrated destination
                .flatMap(this::selectStoreWithoutConfirming);
    }
}
