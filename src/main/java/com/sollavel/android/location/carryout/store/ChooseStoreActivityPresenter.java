/*
 * Drives the store-choice screen from the search held in StoreSearchRepository. It turns the
 * search's carryout results into view models whenever it needs them, lists them when a view
 * attaches, and pins and frames them once the map loads. Choosing a store from a row calls
 * StoreRepository through an Rx stream observed on the main thread, with a progress overlay
 * showing and repeat taps ignored. Success moves on through storeChosen, and failure reports an
 * error and re-enables taps. Two flags carry state between calls: processTaps guards selection,
 * and allowMapInteractions blocks pin taps until the map is ready.
 */
package com.sollavel.android.location.carryout.store;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.sollavel.android.R;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.configuration.ConfigurationModel;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.BaseSubscriber;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.service.model.v5.StoreSearchResultForm;
import com.sollavel.android.store.SearchModel;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;

import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class ChooseStoreActivityPresenter extends BasePresenter<ChooseStoreActivityContract.View>
        implements ChooseStoreActivityContract.Presenter {

    /**
     * Sent both to analytics and to the user when choosing a store fails.
     */
    static final String CHOOSE_STORE_FAILURE_MESSAGE = "Unable to choose store. Please try again.";
    private final StoreRepository storeRepository;
    private final StoreSearchRepository storeSearchRepository;
    private final MainThreadScheduler mainThreadScheduler;
    private final ConfigurationModel configurationModel;
    private final TimeHelper timeHelper;
    private final LocationAnalytics analytics;
    /**
     * Becomes true in mapReady and false in clearView. storeMapPinTapped does nothing while it is
     * false.
     */
    private boolean allowMapInteractions;
    private final CrashReporting crashReporting;
    /**
     * Starts true. chooseStore sets it false, and either outcome sets it back, so a second row tap
     * while a selection is pending is dropped.
     */
    private boolean processTaps;

    public ChooseStoreActivityPresenter(final SubscriptionManager subscriptionManager,
                                        final StoreRepository storeRepository,
                                        final StoreSearchRepository storeSearchRepository,
                                        final MainThreadScheduler mainThreadScheduler,
                                        final ConfigurationRepository configurationRepository,
                                        final TimeHelper timeHelper,
                                        final LocationAnalytics analytics,
                                        final CrashReporting crashReporting) {
        super(subscriptionManager);
        this.storeRepository = storeRepository;
        this.storeSearchRepository = storeSearchRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        // The configuration is read once here, so view models built later use the configuration
        // that was current at construction.
        this.configurationModel = configurationRepository.getCurrentConfiguration();
        this.timeHelper = timeHelper;
        this.processTaps = true;
        this.analytics = analytics;
        this.crashReporting = crashReporting;
    }

    private void addMapPins() {
        for (final StoreViewModel model : getSearchResultCarryoutStores()) {
            // getMapPin serves as both the pin label and the marker tag, and that tag comes back
            // through mapMarkerTapped when the pin is tapped.
            getView().showMapPin(model.getLatLng(), model.getMapPin());
        }
    }

    @Override
    public void cancel() {
        getView().stopChooseStoreProgressIndicator();
    }

    @Override
    public void clearView() {
        // Cleared before the base class drops the view, so pin taps are ignored until the next
        // mapReady.
        allowMapInteractions = false;
        super.clearView();
    }

    @Override
    public void collapseMap() {
        getView().collapseMapSize();
    }

    @Override
    public void expandMapSize() {
        getView().expandMapSize();
    }

    @Override
    public boolean mapMarkerTapped(String storeNumber) {
           analytics.storeMapCenter(storeNumber);
           // Always false, so the map still performs its default marker handling after the
           // analytics call.
           return false;
    }

    @Override
    public void mapReady() {
        allowMapInteractions = true;
        // Pins are added before the camera moves, and both rely on the map having loaded.
        addMapPins();
        centerMap();
    }

    private void centerMap() {
        final List<StoreViewModel> models = getSearchResultCarryoutStores();
        // With no results the camera is left where it is.
        if (!models.isEmpty()) {
            // Only the first store in the list sets the size of the visible area.
            final StoreViewModel farthestAwayStore = models.get(0);
            final LatLng userLatLng = getCurrentSearchModel().getUserSearchLocation();

            // latDelta holds the absolute longitude difference and longDelta the absolute latitude
            // difference, and each is applied to the matching coordinate below. Example: user (10,
            // 20) and store (12, 17) give latDelta 3 and longDelta 2. Southwest becomes (8, 17)
            // and northeast (12, 23), a box centred on the user with the store at one corner.
            final double latDelta = Math.abs(userLatLng.longitude - farthestAwayStore.getLatLng().longitude);
            final double longDelta = Math.abs(userLatLng.latitude - farthestAwayStore.getLatLng().latitude);

            final LatLng southwest = new LatLng(userLatLng.latitude - longDelta, userLatLng.longitude - latDelta);
            final LatLng northeast = new LatLng(userLatLng.latitude + longDelta, userLatLng.longitude + latDelta);

            final LatLngBounds bounds = new LatLngBounds(southwest,
                    northeast);

            getView().positionMap(userLatLng, bounds);
        }
    }

    @Override
    public void searchStores(int storeId) {
        // The overlay shows at once, and each subscriber callback hides it before reporting the
        // outcome.
        getView().startChooseStoreProgressIndicator();

        // Observing on the main-thread scheduler keeps the view calls on the UI thread. doOnError
        // logs with the store id before onError runs.
        manageActionSubscription(storeRepository.selectStoreById(storeId).observeOn(mainThreadScheduler.getScheduler())
                .doOnError(e -> Timber.e(e, "Unable to choose store: %s", storeId))
                .subscribe(
                new BaseSubscriber<RepositoryStatus>() {

                    @Override
                    public void onError(final Throwable e) {
                        final ChooseStoreActivityContract.View view = getView();
                        view.stopChooseStoreProgressIndicator();
                        view.showErrorMessage(R.string.store_detail_error);
                    }

                    @Override
                    public void onNext(final RepositoryStatus repositoryStatus) {
                        getView().stopChooseStoreProgressIndicator();
                        getView().onStoreSearchSuccess(storeId);
                    }
                }));
    }

    @Override
    public void setView(ChooseStoreActivityContract.View view) {
        super.setView(view);
        // The list is rebuilt from the current search on every attach, so a recreated activity
        // gets its rows again.
        view.displayStores(getSearchResultCarryoutStores());
    }

    @Override
    public void storeMapPinTapped(final Integer storeId) {
        if (allowMapInteractions) {
            for (final StoreViewModel model : getSearchResultCarryoutStores()) {
                // Because equals is called on the model's id, a null storeId never matches. The
                // loop stops at the first match.
                if (model.getStoreId().equals(storeId)) {
                    analytics.storeViewOnMap(storeId);
                    analytics.storeMapCenter(model.getMapPin());
                    getView().centerMapOn(model.getLatLng());
                    break;
                }
            }
        }
    }

    @Override
    public void storeRowTapped(final Integer storeId) {
        // Taps are ignored while a selection is in flight.
        if (processTaps) {
            chooseStore(storeId);
        }
    }

    @Override
    public void phoneStoreTapped(Integer storeId, String phoneNumber) {
        // Records analytics before the view opens the dialer with the given number.
        analytics.storePhone(storeId);
        getView().launchDialer(phoneNumber);
    }

    private void chooseStore(final int storeId) {
        processTaps = false;
        Timber.d("Choosing a store");
        getView().startChooseStoreProgressIndicator();

        // Passes the search address when the search has one, and null otherwise.
        manageActionSubscription(storeRepository.selectCarryoutStore(storeId,
                getCurrentSearchModel().getSearchAddress().orElse(null), false)
                .observeOn(mainThreadScheduler.getScheduler())
                .doOnError(e -> Timber.e(e, "Unable to choose store: %s", storeId))
                .subscribe(
                new BaseSubscriber<RepositoryStatus>() {
                    @Override
                    public void onError(final Throwable e) {
                        analytics.storeSearchError(CHOOSE_STORE_FAILURE_MESSAGE, storeId);
                        // Re-enabled before the view updates, so the user can retry after seeing
                        // the error.
                        processTaps = true;
                        final ChooseStoreActivityContract.View view = getView();
                        view.stopChooseStoreProgressIndicator();
                        view.showErrorMessage(CHOOSE_STORE_FAILURE_MESSAGE);
                        // Only the exception's message is sent to crash reporting, not the
                        // exception itself.
                        crashReporting.logMessage(e.getMessage());
                    }

                    @Override
                    public void onNext(final RepositoryStatus repositoryStatus) {
                        // Re-enabled on success as well, before the view moves on through
                        // storeChosen.
                        processTaps = true;
                        getView().stopChooseStoreProgressIndicator();
                        getView().storeChosen();
                    }
                }));
    }

    private SearchModel getCurrentSearchModel() {
        return storeSearchRepository.getCurrentSearchModel();
    }

    /**
     * The carryout stores of the current search, as this screen's view models; none before any
     * search has returned.
     */
    private List<StoreViewModel> getSearchResultCarryoutStores() {
        final StoreSearchResultForm storeSearchResult = getCurrentSearchModel().getStoreSearchResult();
        // View models are built anew on every call from the stored result, so each caller sees the
        // current search.
        return storeSearchResult != null
                ? StoreViewModel.createStoreViewModels(storeSearchResult.carryoutStores, configurationModel, timeHelper)
                : Collections.<StoreViewModel>emptyList();
    }
}
