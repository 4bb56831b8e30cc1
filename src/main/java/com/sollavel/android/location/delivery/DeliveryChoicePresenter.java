/*
 * Drives the delivery-choice screen. On setView it shows the customer's primary and secondary
 * delivery destinations at once, then shows each newer customer model as it arrives. Tapping a
 * destination starts a store search for its geolocation, and on success the found delivery store
 * is selected. Deleting a saved location goes through request, confirm and cancel steps, each with
 * its own analytics event. Results are moved onto the main-thread scheduler before the view is
 * touched. The destination being searched is kept in destinationModelSearch so the view can ask
 * isSearching.
 */
package com.sollavel.android.location.delivery;

import androidx.annotation.NonNull;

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
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.model.StoreType;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;

import rx.Observable;

import timber.log.Timber;

public class DeliveryChoicePresenter extends BasePresenter<DeliveryChoiceContract.View> implements DeliveryChoiceContract.Presenter {

    /**
     * Holds the destination whose search is running. It is set when search starts and set back to
     * null when the search chain emits or errors. This is the only mutable field, and isSearching
     * reads it.
     */
    private DestinationModel destinationModelSearch;
    private final MainThreadScheduler mainThreadScheduler;
    private final CustomerRepository customerRepository;
    private final StoreRepository storeRepository;
    private final ConfigurationRepository configurationRepository;
    private final BounceCop bounceCop;
    private final LocationAnalytics locationAnalytics;
    private final SavedLocationsEventFactory eventFactory;
    private final StoreSearchRepository storeSearchRepository;
    private final LocationRepository locationRepository;
    private final LocationManagementAnalytics locationManagementAnalytics;


    public DeliveryChoicePresenter(final SubscriptionManager subscriptionManager,
                                   final MainThreadScheduler mainThreadScheduler,
                                   final CustomerRepository customerRepository,
                                   final StoreRepository storeRepository,
                                   final ConfigurationRepository configurationRepository,
                                   final BounceCop bounceCop,
                                   final LocationAnalytics locationAnalytics,
                                   final SavedLocationsEventFactory eventFactory,
                                   final StoreSearchRepository storeSearchRepository,
                                   final LocationRepository locationRepository,
                                   final LocationManagementAnalytics locationManagementAnalytics) {
        super(subscriptionManager);
        this.mainThreadScheduler = mainThreadScheduler;
        this.customerRepository = customerRepository;
        this.storeRepository = storeRepository;
        this.configurationRepository = configurationRepository;
        this.bounceCop = bounceCop;
        this.locationAnalytics = locationAnalytics;
        this.eventFactory = eventFactory;
        this.storeSearchRepository = storeSearchRepository;
        this.locationRepository = locationRepository;
        this.locationManagementAnalytics = locationManagementAnalytics;
    }

    @Override
    public void cancelLocationRemoval() {
        locationManagementAnalytics.deleteCanceled();
    }

    /**
     * Uses equals, so an equal copy of the searched destination also counts as searching. Returns
     * false when no search is running, because comparing with a null field is false under the
     * equals contract.
     */
    @Override
    public boolean isSearching(@NonNull DestinationModel location) {
        return location.equals(destinationModelSearch);
    }

    @Override
    public void newDeliveryAddress() {
        // The view navigates first. Tracking and bounceCop.actionCompleted follow in the same
        // call.
        getView().startNewDelivery();
        eventFactory.newNewLocationClickedEvent().track();
        locationAnalytics.newLocation(OrderType.DELIVERY);
        bounceCop.actionCompleted();
    }

    /**
     * Shows progress before the repository call and hides it on every outcome: in onError, and in
     * onNext whether or not the status carries a warning.
     */
    @Override
    public void removeLocation(long savedLocationId) {
        locationManagementAnalytics.deleteConfirmed();
        getView().showProgress();
        manageActionSubscription(locationRepository.removeLocation(savedLocationId)
                .observeOn(mainThreadScheduler.getScheduler())
                .compose(BounceCop.releaseOnErrorOrCompleted(bounceCop))
                .subscribe(new BaseSubscriber<RepositoryStatus>() {
                    @Override
                    public void onError(final Throwable ex) {
                        Timber.e(ex, "Could not make location primary");
                        getView().hideProgress();
                        getView().showErrorDeletingLocation();
                    }

                    @Override
                    public void onNext(RepositoryStatus repositoryStatus) {
                        // A warning arrives as a normal emission, not an error. Its text is shown
                        // to the user, and the deleted event is recorded only when there is no
                        // warning.
                        if (repositoryStatus.hasWarning()) {
                            getView().showError(repositoryStatus.getWarning());
                        } else {
                            locationManagementAnalytics.locationDeleted();
                        }

                        getView().hideProgress();
                    }
                })
        );
    }

    /**
     * Only asks the view to confirm. The actual removal happens later through removeLocation, or
     * stops through cancelLocationRemoval, and each of those records its own analytics event.
     */
    @Override
    public void removeLocationRequested(final DestinationModel destinationModel){
        locationManagementAnalytics.deleteSelected();
        getView().confirmLocationRemoval(destinationModel);
    }

    @Override
    public void search(@NonNull DestinationModel destinationModel) {
        // Set before any tracking or network work, so isSearching already returns true while the
        // request runs.
        destinationModelSearch = destinationModel;

        // Primary and non-primary destinations are tracked as different events. Both use the
        // delivery order type.
        if (destinationModel.isPrimary()) {
            eventFactory.newPrimaryLocationClickedEvent(destinationModel).track();
            locationAnalytics.primaryLocation(OrderType.DELIVERY);
        } else {
            eventFactory.newRecentLocationClickedEvent(destinationModel).track();
            locationAnalytics.recentLocation(OrderType.DELIVERY);
        }

        GeoLocationForm geoLocationForm = destinationModel.getGeoLocationSearchForm();
        // destinationModelSearch is cleared in doOnNext and doOnError, which sit before observeOn.
        // The clearing therefore runs on whatever thread emits, not on the main-thread scheduler.
        // BaseStoreSearchSubscriber then reports the outcome to the view returned by getView.
        manageActionSubscription(
                storeSearchRepository.findStoreByGeoLocationForm(StoreType.ALL, geoLocationForm, false)
                        .flatMap(storeSearchStatus -> {
                            // On success, the tapped destination is copied and the copy gets the
                            // delivery order type, the found delivery store id and the resolved
                            // search address. That copy is what gets selected, and the original
                            // model is left unchanged. On failure the status itself is passed
                            // downstream for the subscriber to report.
                            if (storeSearchStatus.isSuccess()) {
                                DestinationModel modifiedDestinationModel = new DestinationModel(destinationModel);
                                modifiedDestinationModel.setOrderType(OrderType.DELIVERY);
                                modifiedDestinationModel.setStoreNumber(storeSearchStatus.getDeliveryStoreId());
                                modifiedDestinationModel.setGeoLocationSearchForm(storeSearchStatus.getSearchAddress());
                                return storeRepository.selectStore(modifiedDestinationModel, false);
                            } else {
                                return Observable.just(storeSearchStatus);
                            }
                        })
                        .doOnError(Timber::e)
                        .doOnError(e -> destinationModelSearch = null)
                        .doOnNext(result -> destinationModelSearch = null)
                        .observeOn(mainThreadScheduler.getScheduler())
                        .subscribe(new BaseStoreSearchSubscriber(this::getView, bounceCop, configurationRepository)));
    }

    /**
     * super.setView must run first so that getView() inside the later doOnNext returns this view.
     * The current customer model is shown synchronously so the list is filled before any emission
     * arrives. Updates are registered through manageViewSubscription, which ties them to the view
     * rather than to a single action.
     */
    @Override
    public void setView(DeliveryChoiceContract.View view) {
        super.setView(view);

        CustomerModel customerModel = customerRepository.getCurrentCustomerModel();
        view.showDeliveryLocations(customerModel.getPrimaryDestinations(), customerModel.getSecondaryDeliveryDestinations());
        manageViewSubscription(customerRepository.getCustomerModel()
                .observeOn(mainThreadScheduler.getScheduler())
                .doOnNext(model -> getView().showDeliveryLocations(model.getPrimaryDestinations(), model.getSecondaryDeliveryDestinations()))
                .subscribe());
    }
}
