/*
 * Shows the carryout stores from the current search as a list under an app bar that holds a map,
 * and passes user actions to the injected presenter. The presenter calls back through the View
 * methods here to fill the list, place pins, move the camera, toggle the progress overlay, and
 * open the dialer or the menu screen. The map is requested in onMyCreate. Once it reports loaded,
 * presenter.mapReady drives pin placement and camera framing, so googleMap must be set before
 * those callbacks run. Whether the progress overlay was showing survives recreation through the
 * saved instance state.
 */
package com.sollavel.android.location.carryout.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.sollavel.android.R;
import com.sollavel.android.analytics.ReportScreenNameOnResume;
import com.sollavel.android.app.BaseInjectionActivity;
import com.sollavel.android.menu.MenuActivity;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.DividerItemDecoration;
import com.sollavel.android.views.FragmentManagerWrapper;
import com.sollavel.android.views.MapMarkerBitmapFactory;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

@ReportScreenNameOnResume("carryout_search_results_screen")
public class ChooseStoreActivity extends BaseInjectionActivity<ChooseStoreActivityContract.Presenter>
        implements OnMapReadyCallback, ChooseStoreActivityContract.View {
    /**
     * Bundle key for whether the progress overlay was visible. It is written in
     * onSaveInstanceState and read back in onMyCreate.
     */
    private static final String IN_PROGRESS = "progress_indicator";

    @BindView(R.id.select_store_recycler_view)
    RecyclerView selectStoreRecyclerView;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.progress_spinner)
    ProgressBar progressBar;
    @BindView(R.id.white_background)
    View whiteBackground;
    @Inject
    ChooseStoreActivityContract.Presenter presenter;
    @Inject
    @Named("choose_store")
    SupportMapFragment mapFragment;

    @Inject
    FragmentManagerWrapper fragmentManagerWrapper;

    @Inject
    IntentResolver intentResolver;

    /**
     * Set only in onMapReady. positionMap, centerMapOn and showMapPin all use it, so they depend
     * on the map having been delivered first.
     */
    private GoogleMap googleMap;

    public static void launch(BaseInjectionActivity activity) {
        activity.startActivityWhenWeAreInTheForeground(new Intent(activity, ChooseStoreActivity.class));
    }

    @Override
    public void onUserInteraction() {
    }

    @Override
    public void onBackPressed() {
        // After the base handling, the presenter's cancel hides the progress overlay, so a spinner
        // left over from a store selection does not stay on screen.
        super.onBackPressed();
        presenter.cancel();
    }

    @Override
    public void inject() {
        getInjector().inject(this);
    }

    @Override
    public String findBridgeFragmentTagName() {
        return ChooseStoreActivityContract.class.getName();
    }

    @Override
    public ChooseStoreActivityContract.Presenter retrieveAssociatedPresenterInstance() {
        return presenter;
    }

    @Override
    public void onStoreSearchSuccess(final int storeId) {
    }

    @Override
    public void showErrorMessage(final String message) {
        // The presenter sends its fixed failure text here when choosing a carryout store fails.
        userNotifier.notifyUserError(this, getSupportFragmentManager(), message);
    }

    @Override
    public void showErrorMessage(final int messageResId) {
    }

    @Override
    public void startChooseStoreProgressIndicator() {
        // The white background's visibility doubles as the record of whether progress is showing.
        // onSaveInstanceState reads it, so it must change together with the spinner.
        whiteBackground.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopChooseStoreProgressIndicator() {
        whiteBackground.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void storeChosen() {
        // Reached once the presenter's carryout selection succeeds. It hands off to the menu
        // screen through launchAsNewTop.
        MenuActivity.Companion.launchAsNewTop(this);
    }

    @Override
    public void displayStores(final List<StoreViewModel> carryoutStores) {
        // Called from presenter.setView, so the list gets a new adapter each time a view attaches.
        // The presenter is handed to the adapter along with the rows.
        selectStoreRecyclerView.setAdapter(new StoreListAdapter(carryoutStores, presenter));
        selectStoreRecyclerView.setLayoutManager(new LinearLayoutManager(ChooseStoreActivity.this));
    }

    @Override
    public void positionMap(final LatLng userSearchLatLng, final LatLngBounds bounds) {
        // newLatLngBounds with padding needs a map that has been laid out. This method runs from
        // presenter.mapReady, which the map-loaded callback triggers, so that condition holds.
        // getDimension gives pixels as a float, and the cast truncates it.
        final CameraUpdate update =
                CameraUpdateFactory.newLatLngBounds(bounds, (int) getResources().getDimension(R.dimen.map_padding));
        googleMap.moveCamera(update);

        final int size = getResources().getDimensionPixelSize(R.dimen.map_user_dot_size);
        // The user dot is drawn with an empty label, unlike store pins, which carry the store
        // number.
        final Bitmap bitmap = MapMarkerBitmapFactory
                .getBitmap(size, R.drawable.user_location_dot, "", this);
        final BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(bitmap);
        // Anchor (0.5, 0.5) centres the dot on the search point. This marker gets no tag, so the
        // click listener in onMapReady returns false for it without calling the presenter.
        googleMap.addMarker(
                new MarkerOptions().icon(icon).anchor(0.5f, 0.5f).position(userSearchLatLng));
    }

    @Override
    public void centerMapOn(final LatLng userSearchLatLng) {
        // Only pans and keeps the current zoom, bringing the tapped store's location to the
        // centre.
        final CameraUpdate update =
                CameraUpdateFactory.newLatLng(userSearchLatLng);
        googleMap.moveCamera(update);
    }


    @Override
    public void showMapPin(final LatLng latLng, final String storeNumber) {
        final int size = getResources().getDimensionPixelSize(R.dimen.map_pin_size);
        // The store number is drawn on the pin bitmap and is also stored below as the marker's
        // tag.
        final Bitmap yourMarkerBitmap =
                MapMarkerBitmapFactory.getBitmap(size, R.drawable.map_pin, storeNumber, this);
        final BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(yourMarkerBitmap);

        final Marker marker = googleMap.addMarker(
                new MarkerOptions().icon(icon).position(latLng));
        // addMarker can return null, so the tag is set only when a marker exists. The click
        // listener reads this tag back to tell the presenter which store number was tapped.
        if (marker != null) {
            marker.setTag(storeNumber);
        }
    }

    @Override
    public void collapseMapSize() {
    }

    @Override
    public void expandMapSize() {
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The listener returns the presenter's answer only for markers that have a tag; every
        // other marker gets false. Returning false lets the map run its default marker handling,
        // such as centring on the marker.
        googleMap.setOnMarkerClickListener(marker -> null != marker && null != marker.getTag() && presenter.mapMarkerTapped(marker.getTag().toString()));

        // Pins and camera framing wait for the map-loaded callback, not just onMapReady, because
        // positionMap's bounds update needs a laid-out map.
        googleMap.setOnMapLoadedCallback(() -> presenter.mapReady());
    }

    @Override
    public void onMyCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_choose_store);
        // Binding must follow setContentView and come before any use of the bound views below.
        ButterKnife.bind(this);

        setSupportActionBar(toolBar);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, 16, 16, 16);
        selectStoreRecyclerView.addItemDecoration(itemDecoration);

        // app bar height is a third of the larger screen dimension
        AppBarLayout appBar = findViewById(R.id.app_bar);
        // On a 1080 × 2340 pixel portrait screen, for example, height/3 = 780 and width/3 = 360,
        // so the app bar is 780 pixels tall.
        int height = getResources().getDisplayMetrics().heightPixels / 3;
        int width = getResources().getDisplayMetrics().widthPixels / 3;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        layoutParams.height = Math.max(height, width);

        // Restores the overlay if a selection was in progress when the previous instance saved its
        // state. stopChooseStoreProgressIndicator clears it when the presenter finishes.
        if (savedInstanceState != null && savedInstanceState.getBoolean(IN_PROGRESS)) {
            startChooseStoreProgressIndicator();
        }

        // mapFragment is reassigned to whatever fragment replaceIfAbsent returns, and getMapAsync
        // is called on that one, which leads to onMapReady.
        this.mapFragment = (SupportMapFragment) fragmentManagerWrapper
                .replaceIfAbsent(getSupportFragmentManager(), R.id.map_fragment, mapFragment);
        mapFragment.getMapAsync(this);

        CoordinatorLayout.LayoutParams params =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        // canDrag always returns false, so dragging on the app bar itself cannot collapse or
        // expand it.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
        params.setBehavior(behavior);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the overlay state by reading the white background's visibility, which the start
        // and stop progress methods keep in step with the spinner.
        outState.putBoolean(IN_PROGRESS, whiteBackground.getVisibility() == View.VISIBLE);
    }

    @Override
    public void launchDialer(final String phoneNumber) {
        // ACTION_DIAL opens a dialer with the number filled in and does not place the call itself.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        // Starting an intent that has no handler would throw, so the resolver is checked first.
        // Without a handler, the number is shown in a persistent notice instead.
        if (intentResolver.hasActivityHandler(intent)) {
            startActivityWhenWeAreInTheForeground(intent);
        } else {
            //No dialer installed
            userNotifier.notifyUserPersistent(getSupportFragmentManager(), getString(R.string.no_dialer_installed),
                    phoneNumber);
        }
    }
}
