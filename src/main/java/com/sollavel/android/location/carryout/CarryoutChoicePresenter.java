/*
 * Shows the customer's saved carryout destinations and, when one is tapped, either selects that
 * destination's known store or searches for a carryout store near it, then hands the result to the
 * shared store-search subscriber. setView renders both lists at once from the current customer
 * model and re-renders them on every later customer update. search keeps the tapped destination in
 * destinationModelSearch until its request emits or fails, so the view can ask isSearching while a
 * row is busy. Deleting a location is two-step: removeLocationRequested asks the view to confirm,
 * then the view calls removeLocation or cancelLocationRemoval.
 */
package com.sollavel.android.location.carryout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.account.locations.LocationManagementAnalytics;
import com.sollavel.android.account.locations.LocationRepository;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerModel;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.locations.SavedLocationsEventFactory;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.search.BaseStoreSearchSubscriber;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.model.StoreType;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;

import timber.log.Timber;

/**
 * Responsible for managing the list of carryout destinations and searching for a store.
 */
public class CarryoutChoicePresenter extends BasePresenter<CarryoutChoiceContract.View> implements CarryoutChoiceContract.Presenter {

    @NonNull
    private final ConfigurationRepository configurationRepository;
    @NonNull
    private final CustomerRepository customerRepository;
    @NonNull
    private final LocationRepository locationRepository;
    @NonNull
    private final StoreRepository storeRepository;
    @NonNull
    private final StoreSearchRepository storeSearchRepository;
    @NonNull
    private final BounceCop bounceCop;
    @NonNull
    private final LocationAnalytics locationAnalytics;
    @NonNull
    private final LocationManagementAnalytics locationManagementAnalytics;
    @NonNull
    private final MainThreadScheduler mainThreadScheduler;
    @NonNull
    private final SavedLocationsEventFactory eventFactory;
    @NonNull
    private final CrashReporting crashReporting;

    /**
     * Destination whose store request is in flight; set at the start of search and reset to null
     * by the request's first emission or error, so null means nothing is pending.
     */
    @Nullable
    private DestinationModel destinationModelSearch;
    /**
     * True when the last search went through selectStore (destination already had a store number),
     * false when it went through searchForStore; set when the observable is built, not when it
     * completes.
     */
    private boolean storeLoaded;

    public CarryoutChoicePresenter(@NonNull final SubscriptionManager subscriptionManager,
                                   @NonNull final CustomerRepository customerRepository,
                                   @NonNull final StoreRepository storeRepository,
                                   @NonNull final BounceCop bounceCop,
                                   @NonNull final LocationAnalytics locationAnalytics,
                                   @NonNull final MainThreadScheduler mainThreadScheduler,
                                   @NonNull final ConfigurationRepository configurationRepository,
                                   @NonNull final SavedLocationsEventFactory eventFactory,
                                   @NonNull final StoreSearchRepository storeSearchRepository,
                                   @NonNull final LocationRepository locationRepository,
                                   @NonNull final LocationManagementAnalytics locationManagementAnalytics,
                                   @NonNull final CrashReporting crashReporting) {
        super(subscriptionManager);

        this.customerRepository = customerRepository;
        this.storeRepository = storeRepository;
        this.bounceCop = bounceCop;
        this.locationAnalytics = locationAnalytics;
        this.mainThreadScheduler = mainThreadScheduler;
        this.configurationRepository = configurationRepository;
        this.eventFactory = eventFactory;
        this.storeSearchRepository = storeSearchRepository;
        this.locationRepository = locationRepository;
        this.locationManagementAnalytics = locationManagementAnalytics;
        this.crashReporting = crashReporting;
    }

    @Override
    public void cancelLocationRemoval() {
        locationManagementAnalytics.deleteCanceled();
    }

    /**
     * Clears storeLoaded and asks the store search repository for carryout stores using the
     * destination's geolocation search form.
     */
    private @NonNull
    Observable<? extends RepositoryStatus> searchForStore(@NonNull DestinationModel destinationModel) {
        storeLoaded = false;
        return storeSearchRepository.findStoreByGeoLocationForm(StoreType.CARRYOUT, destinationModel.getGeoLocationSearchForm(), false);
    }

    /**
     * Marks the store as loaded and selects the destination's own store directly, with no search
     * step.
     */
    private @NonNull
    Observable<RepositoryStatus> selectStore(@NonNull DestinationModel destinationModel) {
        storeLoaded = true;
        return storeRepository.selectStore(destinationModel, false);
    }

    /**
     * Compares by equals against the pending destination; with nothing pending the field is null
     * and, by the equals contract, this returns false.
     */
    @Override
    public boolean isSearching(@NonNull DestinationModel destinationModel) {
        return destinationModel.equals(destinationModelSearch);
    }

    @Override
    public boolean isStoreLoaded() {
        return storeLoaded;
    }

    @Override
    public void newCarryoutAddress() {
        getView().startNewCarryout();
        eventFactory.newNewLocationClickedEvent().track();
        locationAnalytics.newLocation(OrderType.CARRYOUT);
        bounceCop.actionCompleted();
    }

    /**
     * Runs after the user confirms in the view; progress stays up until the repository either
     * emits or fails, and BounceCop is released on error or completion so taps are accepted again.
     */
    @Override
    public void removeLocation(final long locationId) {
        locationManagementAnalytics.deleteConfirmed();
        getView().showProgress();
        manageActionSubscription(locationRepository.removeLocation(locationId)
                .observeOn(mainThreadScheduler.getScheduler())
                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .subscribe(new BaseSubscriber<RepositoryStatus>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e, "Could not make location primary");
                        getView().hideProgress();
                        getView().showErrorDeletingLocation();
                    }

                    @Override
                    public void onNext(@NonNull RepositoryStatus repositoryStatus) {
                        // A warning status is shown to the user instead of counting as a deletion,
                        // so the deleted analytics event fires only for a warning-free result.
                        if (repositoryStatus.hasWarning()) {
                            getView().showError(repositoryStatus.getWarning());
                        } else {
                            locationManagementAnalytics.locationDeleted();
                        }
                        getView().hideProgress();
                    }
                }));
    }

    @Override
    public void removeLocationRequested(DestinationModel destinationModel) {
        locationManagementAnalytics.deleteSelected();
        getView().confirmLocationRemoval(destinationModel);
    }

    /**
     * Collapses destinations that share a store number, keeping the first per store in input order
     * and converting each to a carryout destination. Example: store numbers 12, 7, 12 give two
     * entries, for 12 and 7. HashSet accepts null, so all destinations without a store number
     * collapse into the first of them.
     */
    @NonNull
    private List<DestinationModel> getStoreDestinations(@NonNull List<DestinationModel> locationDestinations) {
        final List<DestinationModel> storeDestinations = new ArrayList<>();
        final Set<Integer> addedStores = new HashSet<>();

        for (final DestinationModel destination : locationDestinations) {
            final Integer storeNumber = destination.getStoreNumber();

            if (!addedStores.contains(storeNumber)) {
                addedStores.add(storeNumber);
                storeDestinations.add(storeRepository.convertToCarryout(destination));
            }
        }

        return storeDestinations;
    }

    /**
     * Records the pending destination before any tracking so isSearching is already true when the
     * view redraws, then tracks the tap as a primary or recent location.
     */
    @Override
    public void search(@NonNull DestinationModel destinationModel) {
        destinationModelSearch = destinationModel;
        if (destinationModel.isPrimary()) {
            crashReporting.setCrashKeys("location_isprimary", destinationModel.isPrimary());
            eventFactory.newPrimaryLocationClickedEvent(destinationModel).track();
            locationAnalytics.primaryLocation(OrderType.CARRYOUT);
        } else {
            eventFactory.newRecentLocationClickedEvent(destinationModel).track();
            locationAnalytics.recentLocation(OrderType.CARRYOUT);
        }

        final Observable<? extends RepositoryStatus> searchObservable;

        // A destination tied to a store number selects that store straight away; otherwise a
        // geolocation search has to find one first.
        if (destinationModel.getStoreNumber() != null) {
            searchObservable = selectStore(destinationModel);
        } else {
            searchObservable = searchForStore(destinationModel);
        }

        // The pending destination is cleared upstream of observeOn, so it is already null by the
        // time the subscriber updates the view on the main thread.
        manageActionSubscription(searchObservable
                // clear the selected destination when the request emits a result or errors.
                .doOnError(throwable -> destinationModelSearch = null)
                .doOnNext(result -> destinationModelSearch = null)
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(new BaseStoreSearchSubscriber(this::getView, bounceCop, configurationRepository)));
    }

    /**
     * Renders immediately from the customer model already held, so the lists appear without
     * waiting for the first emission of the customer stream.
     */
    @Override
    public void setView(@NonNull CarryoutChoiceContract.View view) {
        super.setView(view);

        final CustomerModel customerModel = customerRepository.getCurrentCustomerModel();
        view.showCarryoutLocations(getStoreDestinations(customerModel.getPrimaryDestinations()),
                getStoreDestinations(customerModel.getSecondaryCarryoutDestinations()));

        // Tied to the view's lifetime through manageViewSubscription; each emitted customer
        // rebuilds both deduplicated lists, reading the view through getView() at emission time
        // rather than the view passed in.
        manageViewSubscription(customerRepository.getCustomerModel()
                .observeOn(mainThreadScheduler.getScheduler())
                .doOnNext(customer ->
                        getView().showCarryoutLocations(getStoreDestinations(customer.getPrimaryDestinations()),
                                getStoreDestinations(customer.getSecondaryCarryoutDestinations())))
                .subscribe());
    }
}
