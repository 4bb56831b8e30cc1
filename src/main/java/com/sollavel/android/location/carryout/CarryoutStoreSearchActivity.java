/*
 * Runs the carryout store search screen: a postal code search fragment plus a use-my-location
 * button, both driven by the injected presenter. Taps go to presenter.useMyLocation. The presenter
 * calls back through the View methods here to show the spinner, ask for fine location permission,
 * or route to the store list, disambiguation, no-stores or error handling. Denied permission
 * results and each resume pass the current rationale flag back to the presenter. From that flag
 * the presenter picks one of three button states: enabled, enable location services, or grant
 * permission in app settings.
 */
package com.sollavel.android.location.carryout;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sollavel.android.R;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.location.carryout.store.ChooseStoreActivity;
import com.sollavel.android.location.disambiguation.LocationDisambiguationActivity;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.search.NoStoresFoundActivity;
import com.sollavel.android.views.BetterViewSwitcher;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.CustomTextViewHelper;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.RobotoButton;

import javax.inject.Inject;

public class CarryoutStoreSearchActivity
        extends BaseInjectionActivity<CarryoutStoreSearchContract.Presenter>
        implements CarryoutStoreSearchContract.View {

    /** Request code for the location permission request */
    static final int CARRYOUT_SEARCH_LOCATION_PERMISSION_KEY = 351;

    /**
     * Filled in by inject(); the same instance is returned by retrieveAssociatedPresenterInstance
     * and receives button taps and permission outcomes.
     */
    @Inject CarryoutStoreSearchContract.Presenter presenter;
    @Inject LocationPermissionManager locationPermissionManager;
    @Inject KeyboardController keyboardController;
    @Inject BounceCop bounceCop;

    @BindView(R.id.tool_bar) Toolbar toolBar;
    @BindView(R.id.use_my_location_button) Button useMyLocation;
    @BindView(R.id.use_my_location_better_switcher) BetterViewSwitcher switcher;
    @BindView(R.id.location_permission_disabled) RobotoButton locationPermissionDisabled;

    public static void launch(BaseInjectionActivity activity) {
        activity.startActivityWhenWeAreInTheForeground(
                new Intent(activity, CarryoutStoreSearchActivity.class));
    }

    @Override
    public void inject() { getInjector().inject(this); }

    @Override
    public String findBridgeFragmentTagName() { return CarryoutStoreSearchContract.class.getName(); }

    /**
     * Has no body and no super call, so any user-interaction handling in the base classes does not
     * run for this screen.
     */
    @Override  // Activity
    public void onUserInteraction() {}

    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_carryout_store_search);
        ButterKnife.bind(this);

        setSupportActionBar(toolBar);
        CustomTextViewHelper.setFont(toolBar, CustomTextViewHelper.Font.ITALIANPLATE_BOLD);

        FragmentManager manager = getSupportFragmentManager();
        // Adds the postal code fragment only when none with that tag exists. After recreation the
        // fragment manager restores the old one, and a second add would stack a duplicate in the
        // container.
        if(manager.findFragmentByTag(CarryoutPostalCodeSearchFragment.class.getName()) == null) {
            manager.beginTransaction()
                    .add(R.id.postal_code_search_container, CarryoutPostalCodeSearchFragment.newInstance(),
                            CarryoutPostalCodeSearchFragment.class.getName())
                    .commit();
        }

        // The click listener is wrapped by bounceCop; the presenter calls
        // bounceCop.actionCompleted() when a lookup fails, is destroyed, or stops for a permission
        // request.
        useMyLocation.setOnClickListener(bounceCop.watchThisClickListener(
                v -> presenter.useMyLocation()));
    }

    @Override  // StoreSearchView
    public void onSearchSuccess() { ChooseStoreActivity.launch(this); }

    @Override  // StoreSearchView
    public void onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores));
    }

    @Override  // StoreSearchView
    public void onAmbiguousSearchResponse() {
        LocationDisambiguationActivity.launch(this, OrderType.CARRYOUT);
    }

    @Override  // StoreSearchView
    public void onNoStoresFound() {
        Intent intent = new Intent(getApplicationContext(), NoStoresFoundActivity.class);
        // The order type travels to NoStoresFoundActivity under the "search_type" key, so the
        // receiving screen must read that same key.
        intent.putExtra("search_type", OrderType.CARRYOUT);
        startActivityWhenWeAreInTheForeground(intent);
    }

    @Override  // StoreSearchView
    public void onNoGeocodeResults(String errorMsg) { onWarning(errorMsg); }

    /**
     * Fatal errors show the same generic store search error as a failure without warnings.
     */
    @Override  // StoreSearchView
    public void onFatalError() { onSearchFailureWithoutWarnings(); }

    // User Notifier pass-through
    @Override public void onWarning(String text) {
        userNotifier.notifyUserError(this,
                getSupportFragmentManager(),
                text);
    }

    @Override // Presenter View
    public void showErrorMessage(@StringRes int message) {
        onWarning(getString(message));
    }

    @Override // Presenter View
    public void showLookupLocationSpinner() {
        // Hides the soft keyboard before switching the view switcher to its progress child;
        // hideProgressIndicator switches back to the primary child.
        keyboardController.hide(this);

        // Show the location progress indicator.
        switcher.showSecondary();
    }

    @Override public void hideProgressIndicator() { switcher.showPrimary(); }

    @Override public CarryoutStoreSearchContract.Presenter retrieveAssociatedPresenterInstance() { return presenter; }

    @Override public void requestLocationPermission() {
        // Tells locationPermissionManager a request is being made before the system dialog opens;
        // the answer arrives in onRequestPermissionsResult.
        locationPermissionManager.locationPermissionRequested();
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                CARRYOUT_SEARCH_LOCATION_PERMISSION_KEY);
    }

    @Override public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Reads the permission state from locationPermissionManager rather than from grantResults
        // or requestCode. If granted, the tap is replayed through presenter.useMyLocation, which
        // now connects to the location provider. Otherwise the rationale flag lets the presenter
        // choose between the enable and settings button states.
        if(locationPermissionManager.hasLocationPermission()) {
            presenter.useMyLocation();
        } else {
            boolean shouldShowRequestPermissionRationale = locationPermissionManager
                    .shouldShowRequestPermissionRationale(this);
            presenter.setShouldShowRequestPermissionRationale(
                    shouldShowRequestPermissionRationale);
        }
    }

    @Override public void onResume() {
        // Re-evaluates the button state on every resume, so returning from the settings screens
        // opened below refreshes it.
        super.onResume();
        boolean shouldShowRequestPermissionRationale = locationPermissionManager
                .shouldShowRequestPermissionRationale(this);
        presenter.setShouldShowRequestPermissionRationale(
                shouldShowRequestPermissionRationale);
    }

    @Override public void enableUseMyLocation() {
        useMyLocation.setEnabled(true);
        locationPermissionDisabled.setVisibility(View.GONE);
    }

    @Override public void userMustEnableLocationServices() {
        // Points the fallback button at the system location source settings; the new-task flag
        // starts that screen in its own task.
        configureLocationPermissionButton(new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override public void userMustGrantPermissionFromSettings() {
        // Builds a package: URI for this app so the settings intent opens this app's details page,
        // where the permission can be granted.
        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
        configureLocationPermissionButton(new Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void configureLocationPermissionButton(Intent intent) {
        // Shows the fallback button and disables use-my-location; enableUseMyLocation undoes both.
        locationPermissionDisabled.setOnClickListener(v -> startActivityWhenWeAreInTheForeground(intent));
        locationPermissionDisabled.setVisibility(View.VISIBLE);
        useMyLocation.setEnabled(false);
    }
}
