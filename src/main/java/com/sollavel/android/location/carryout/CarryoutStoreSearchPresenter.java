/*
 * Decides the use-my-location flow: on a tap it logs analytics, then either connects the location
 * provider or asks the view to request permission. The provider reports back through
 * locationFailed or locationReceived. A received position starts a carryout store search by
 * latitude and longitude, whose results a BaseStoreSearchSubscriber delivers to the view on the
 * main thread. Separately, setShouldShowRequestPermissionRationale maps the device's location
 * settings and the rationale flag to one of three button states.
 */
package com.sollavel.android.location.carryout;

import android.location.Location;

import com.sollavel.android.R;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.gps.LocationListener;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.search.BaseStoreSearchSubscriber;
import com.sollavel.android.mvp.BasePresenter;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.views.BounceCop;

public class CarryoutStoreSearchPresenter extends BasePresenter<CarryoutStoreSearchContract.View>
        implements CarryoutStoreSearchContract.Presenter, LocationListener
{
    private final StoreSearchRepository storeSearchRepository;
    private final MainThreadScheduler mainThreadScheduler;
    private final LocationProvider locationProvider;
    private final BounceCop bounceCop;
    private final ConfigurationRepository configurationRepository;
    private final CarryoutLocationEventFactory eventFactory;
    private final PermissionsChecker permissionsChecker;
    private final LocationPermissionManager locationPermissionManager;
    private final LocationAnalytics locationAnalytics;

    public CarryoutStoreSearchPresenter(SubscriptionManager subscriptionManager,
                                        StoreSearchRepository storeSearchRepository,
                                        MainThreadScheduler mainThreadScheduler,
                                        LocationProvider locationProvider,
                                        BounceCop bounceCop,
                                        ConfigurationRepository configurationRepository,
                                        CarryoutLocationEventFactory eventFactory,
                                        PermissionsChecker permissionsChecker,
                                        LocationPermissionManager locationPermissionManager,
                                        LocationAnalytics locationAnalytics)
    {
        super(subscriptionManager);
        this.storeSearchRepository = storeSearchRepository;
        this.mainThreadScheduler = mainThreadScheduler;
        this.locationProvider = locationProvider;
        this.bounceCop = bounceCop;
        this.configurationRepository = configurationRepository;
        this.eventFactory = eventFactory;
        this.permissionsChecker = permissionsChecker;
        this.locationPermissionManager = locationPermissionManager;
        this.locationAnalytics = locationAnalytics;
    }

    @Override
    public void destroy() {
        // Runs super.destroy first, then hides the spinner, signals bounceCop that the action is
        // over, and disconnects the location provider.
        super.destroy();
        getView().hideProgressIndicator();
        bounceCop.actionCompleted();
        locationProvider.disconnect();
    }

    // LocationListener
    @Override // invoked by LocationProvider
    public void locationFailed() {
        // Undoes what useMyLocation set up when it showed the spinner, then shows the
        // failed-to-get-location message.
        getView().hideProgressIndicator();
        bounceCop.actionCompleted();
        getView().showErrorMessage(R.string.failed_to_get_location);
    }

    // LocationListener
    @Override // invoked by LocationProvider
    public void locationReceived(Location userLocation) {
        // The subscriber gets a supplier for the view rather than the view itself, so the view is
        // looked up only when results arrive. observeOn moves those callbacks to the main thread
        // before they touch the UI.
        manageActionSubscription(
                storeSearchRepository.findCarryoutStoresByLatLong(
                        userLocation.getLatitude(),
                        userLocation.getLongitude(),
                        false)
                .observeOn(mainThreadScheduler.getScheduler())
                .subscribe(new BaseStoreSearchSubscriber(this::getView, bounceCop, configurationRepository)));
    }

    @Override public void setShouldShowRequestPermissionRationale(
            boolean shouldShowRequestPermissionRationale) {
        // Checks run in priority order: location services off wins even when permission is also
        // denied, a permanent denial comes next, and only if neither holds is the button enabled.
        // Example: with services on, rationale false and useLocationDeniedAlways returning true,
        // the result is the settings button.
        if (locationPermissionManager.locationServicesDisabled()) {
            getView().userMustEnableLocationServices();
        } else if (locationPermissionManager
                .useLocationDeniedAlways(shouldShowRequestPermissionRationale)) {
            getView().userMustGrantPermissionFromSettings();
        } else {
            getView().enableUseMyLocation();
        }
    }

    @Override
    public void useMyLocation() {
        // Both analytics calls run on every call, including the replay from the activity's
        // onRequestPermissionsResult after a grant. So one tap followed by a grant is tracked
        // twice.
        eventFactory.newDetectLocationPressedEvent().track();
        locationAnalytics.carryoutUseMyLocation();
        if (permissionsChecker.hasFineLocationPermission()) {
            // Registers this presenter as the listener, so the result later comes back through
            // locationReceived or locationFailed.
            locationProvider.connect(this);
            getView().showLookupLocationSpinner();
        } else if (!permissionsChecker.hasFineLocationPermission()) {
            // No lookup starts on this path, so bounceCop is signalled right away, before the
            // permission dialog is requested.
            bounceCop.actionCompleted();
            getView().requestLocationPermission();
        }
    }
}
