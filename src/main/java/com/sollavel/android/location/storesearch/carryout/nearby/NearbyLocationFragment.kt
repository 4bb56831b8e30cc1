/*
 * Shows nearby carryout stores as an expandable list and as pins on a map, and routes the user
 * onward to the menu, store details, the PAO screen, directions or the dialer. The fragment only
 * renders and navigates: clicks, map taps and permission results go to the injected presenter,
 * which calls back through the View and StoreSearchView methods. binding must exist (onCreateView)
 * before any of them touch views, and googleMap exists only after onMapReady. The map height is
 * resized between two fixed ratios, and the turn-on-location button changes what it does depending
 * on what the presenter reports.
 */
package com.sollavel.android.location.storesearch.carryout.nearby

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.FragmentNearByLocationBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.gps.LocationPermissionManager
import com.sollavel.android.location.pao.PAOActivity
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.StoreSearchView
import com.sollavel.android.location.storesearch.carryout.SearchLocationExpandableAdapter
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity
import com.sollavel.android.menu.MenuActivity
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.store.error.dialog.PAODialog
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.utils.IntentResolver
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.FragmentManagerWrapper
import com.sollavel.android.views.MapMarkerBitmapFactory
import com.sollavel.android.views.MySupportMapFragment

import java.net.URLEncoder

import javax.inject.Inject
import javax.inject.Named

import kotlin.math.max

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker

import com.google.android.gms.maps.model.BitmapDescriptorFactory


/**
 * Implements the presenter's view contract together with the map, list-click and PAO dialog
 * callbacks, so every user event arrives here first and is mostly forwarded to presenter
 * unchanged.
 */
class NearbyLocationFragment :
      MvpViewFragment<NearbyLocationContractor.Presenter>(),
      NearbyLocationContractor.View, StoreSearchView, OnMapReadyCallback,
      SearchLocationExpandableAdapter.SearchedCarryoutStoreClickListener, PAODialog.PAODialogListener {

    @Inject
    internal lateinit var locationPermissionManager: LocationPermissionManager
    @Inject
    internal lateinit var bounceCop: BounceCop
    @Inject
    @field:Named("my_choose_store")
    internal lateinit var mapFragment: MySupportMapFragment
    @Inject
    internal lateinit var intentResolver: IntentResolver
    @Inject
    internal lateinit var fragmentManagerWrapper: FragmentManagerWrapper
    @Inject
    internal lateinit var presenter: NearbyLocationContractor.Presenter

    /**
     * Assigned in onCreateView; every method below that reads binding depends on that having run
     * first.
     */
    var binding: FragmentNearByLocationBinding by autoCleaned()
        private set
    /**
     * Set only in onMapReady; positionMap, centerMapOn and showMapPin read it, so the presenter
     * may call them only after the map has loaded.
     */
    private lateinit var googleMap : GoogleMap

    override fun startChooseStoreProgressIndicator() {
        binding.progressIndicator.isVisible = true
    }

    override fun stopChooseStoreProgressIndicator() {
        binding.progressIndicator.isVisible = false
    }

    override fun getPromo(): String? {
        return arguments?.getString(PROMO_CODE)
    }

    override fun getPromoOrderType(): Int? {
        // When newInstance got a null order type the key is never written, so null comes back
        // both then and when the fragment has no arguments at all.
        return arguments?.takeIf { it.containsKey(PROMO_ORDER_TYPE) }?.getInt(PROMO_ORDER_TYPE)
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The adapter is created here, after onCreateView; displayStores uses a safe cast, so
        // stores arriving before this point are dropped rather than crashing.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = SearchLocationExpandableAdapter(this)

        // This first listener asks the presenter to turn on location;
        // configureLocationPermissionButton later replaces it with one that opens a settings
        // screen.
        binding.turnOnLocationButtonContainer.setOnClickListener(bounceCop.watchThisClickListener {
            presenter.turnOnLocation()
        })
    }

    /**
     * Divides both screen dimensions by size and uses the larger result as the map height, e.g. on
     * 1080x2160 pixels size 5 gives max(432, 216) = 432 and size 4 gives 540.
     * bounceCop.actionCompleted() follows every resize, including the first one in onCreateView,
     * while the expand and collapse clicks are wrapped by watchThisClickListener.
     */
    private fun changeLayoutSize(size: Int) {
        val mapHeight = resources.displayMetrics.heightPixels / size
        val mapWidth = resources.displayMetrics.widthPixels / size
        (binding.mapContainer.layoutParams as LinearLayout.LayoutParams).height = max(mapHeight, mapWidth)
        binding.mapContainer.requestLayout()

        bounceCop.actionCompleted()
    }

    override fun showPAOView(paoData: PAOData) {
        // The order type is forced to carryout before launching, and request code 10 is the one
        // onActivityResult checks.
        paoData.orderType = OrderType.CARRYOUT
        startActivityForResult(
            PAOActivity.getIntent(
                requireContext(),
                paoData
            ), 10
        )
    }

    override fun onPAODateChange(position: Int, destinationModel: DestinationModel?) {
        // Forwards the dialog's position as storeRowTapped's first argument, with true as the
        // second.
        presenter.storeRowTapped(position, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request 10 with RESULT_OK and data is handled; if the result lacks "store_id", 0 is
        // passed on.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            val storeId = data.getIntExtra("store_id", 0)
            presenter.storeRowTapped(storeId, true)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentNearByLocationBinding.inflate(inflater, container, false)
        changeLayoutSize(5)
        // The field is replaced by whatever replaceIfAbsent returns, so getMapAsync and
        // setListener act on the fragment actually placed in R.id.map_fragment.
        mapFragment = fragmentManagerWrapper.replaceIfAbsent(
            childFragmentManager,
            R.id.map_fragment,
            mapFragment
        ) as MySupportMapFragment
        mapFragment.getMapAsync(this)
        // Touching the map stops nearbyStoreContainer from intercepting the gesture, so map drags
        // are not taken over by the parent container.
        mapFragment.setListener(MySupportMapFragment.OnTouchListener {
            binding.nearbyStoreContainer.requestDisallowInterceptTouchEvent(true)
        })
        binding.expandMap.setOnClickListener(bounceCop.watchThisClickListener {
            presenter.expandMapSize()
        })
        binding.collapseMap.setOnClickListener(bounceCop.watchThisClickListener {
            presenter.collapseMap()
        })

        return binding.root
    }

    /*
    View callbacks
    */

    override fun showErrorMessage(message: String) {
        userNotifier.notifyUserErrorWhiteDialog(activity, childFragmentManager, message)
    }

    override fun onResume() {
        super.onResume()
        // Refreshed on every resume, so the presenter sees the current rationale state after the
        // user returns from a settings screen.
        presenter.setShouldShowRequestPermissionRationale(
            locationPermissionManager.shouldShowRequestPermissionRationale(activity)
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // The marker title is the key: showMapPin sets it to the pin label. Returning false when
        // the marker or title is missing, or when the presenter does not handle the tap, lets the
        // map run its default marker behaviour.
        googleMap.setOnMarkerClickListener { marker: Marker? ->
            return@setOnMarkerClickListener marker != null && marker.title != null && presenter.mapMarkerTapped(
                marker.title.toString())
        }
        // mapReady waits for the map to finish loading, which guarantees googleMap is already
        // assigned and the map is laid out before newLatLngBounds is used in positionMap.
        googleMap.setOnMapLoadedCallback {
            presenter.mapReady()
        }
    }

    override fun userMustGrantPermissionFromSettings() {
        // The package-scheme URI opens this app's details page in system settings, where a
        // permission denied for good can be granted.
        val uri = Uri.fromParts("package", activity?.packageName, null)
        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        configureLocationPermissionButton(settingsIntent)
    }

    override fun requestLocationPermission() {
        locationPermissionManager.locationPermissionRequested()
        // The request is recorded with the manager before the system dialog appears; the answer
        // comes back through onRequestPermissionsResult.
        requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            CARRYOUT_SEARCH_LOCATION_PERMISSION_KEY)
    }

    override fun userMustEnableLocationServices() {
        val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        configureLocationPermissionButton(settingsIntent)
    }

    override fun showProgressSpinner() {
        // The spinner is the switcher's secondary child; hideProgressIndicator restores the
        // primary child and also hides the turn-on-location button.
        binding.locationBetterSwitcher.showSecondary()
    }

    override fun hideProgressIndicator() {
        binding.locationBetterSwitcher.showPrimary()
        binding.turnOnLocationButtonContainer.visibility = View.GONE
    }

    override fun expandMapSize() {
        changeLayoutSize(4)
        binding.betterSwitcherMap.showSecondary()
    }

    override fun collapseMapSize() {
        changeLayoutSize(5)
        binding.betterSwitcherMap.showPrimary()
    }

    override fun positionMap(bounds: LatLngBounds) {
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, resources.getDimension(R.dimen.map_padding).toInt())
        googleMap.moveCamera(cameraUpdate)
        // Enabling the my-location layer requires location permission, so this must only run once
        // the presenter has a location; the built-in button stays hidden.
        googleMap.isMyLocationEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = false
    }

    override fun showErrorMessage(@StringRes text: Int) {
        onWarning(getString(text))
    }

    override fun centerMapOn(latLng: LatLng) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    override fun showMapPin(latLng: LatLng, mapPinLabel: String) {
        val bitmap = MapMarkerBitmapFactory.getBitmap(resources.getDimensionPixelSize(R.dimen.map_pin_size), R.drawable.map_pin, mapPinLabel, activity)
        val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
        val options = MarkerOptions()
        options.icon(icon)
        options.position(latLng)
        // addMarker can return null, in which case no title is set and the pin cannot be matched
        // by the marker click listener.
        googleMap.addMarker(options)?.title = mapPinLabel
    }

    override fun retrieveAssociatedPresenterInstance(): NearbyLocationContractor.Presenter {
        return presenter
    }

    override fun storeChosen() {
        // The promo is handed to the presenter before the menu is launched as a new top, and the
        // pass-through bundle is forwarded unchanged.
        presenter.applyPromoOnStoreSelection(getPromo(), getPromoOrderType())
        MenuActivity.launchAsNewTop(
            activity as BaseInjectionActivity<*>,
            arguments?.getBundle(PASS_THROUGH_ARGS)
        )
    }

    override fun displayStores(stores: List<StoreViewModel>) {
        val adapter = binding.recyclerView.adapter as? SearchLocationExpandableAdapter
        adapter?.setData(stores)
    }

    private fun configureLocationPermissionButton(intent: Intent) {
        // Unlike the first listener, this one is not wrapped by bounceCop and simply starts the
        // settings intent on each click.
        binding.turnOnLocationButtonContainer.setOnClickListener(View.OnClickListener {
            startActivity(intent)
        })
    }

    override fun onSearchSuccess() {
        // The container becomes visible before the list is requested, undoing any earlier warning
        // state that hid it.
        binding.nearbyStoreContainer.isVisible = true
        presenter.getNearByStoreList()
    }

    override fun onStoreMapPinTapped(storeId: Int) {
        presenter.storeMapPinTapped(storeId)
    }

    override fun onStoreSearchSuccess(storeId: Long, storeRIS: Int) {
        CarryoutLocationsDetailsActivity.launch(
            activity as BaseInjectionActivity<*>, storeRIS, storeId, arguments?.getBundle(PASS_THROUGH_ARGS)
        )
    }

    override fun onPAOButtonClicked(store: StoreViewModel) {
        PAODialog.newInstance(
            PAOData.newInstance(
                OrderType.CARRYOUT,
                store,
                getString(R.string.continue_text)
            ),
            null,
            this
        ).show(parentFragmentManager)
    }

    override fun onStoreRowTapped(store: StoreViewModel, fromMap: Boolean) {
        // The second argument is true for list taps and false for map taps.
        presenter.storeRowTapped(store.storeId.toInt(), !fromMap)
    }

    /*
    StoreSearchView callbacks
    */

    override fun onWarning(warning: String) {
        // A warning hides the list and its container and shows the text instead; onNoStoresFound
        // and onAmbiguousSearchResponse do the same with a fixed string.
        binding.noLocations.isVisible = true
        binding.nearbyStoreContainer.isVisible = false
        binding.recyclerView.isVisible = false
        binding.noLocations.text = warning
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The real permission state is checked instead of grantResults, and requestCode is not
        // compared, so any permission result in this fragment ends up here.
        if (locationPermissionManager.hasLocationPermission()) {
            presenter.getLocation()
        } else {
            val shouldShowRequestPermissionRationale = locationPermissionManager.shouldShowRequestPermissionRationale(activity)
            presenter.setShouldShowRequestPermissionRationale(shouldShowRequestPermissionRationale)
        }
    }

    override fun onDirectionsClicked(address: String) {
        // The address is form-encoded for the query string, e.g. "12 Main St" becomes
        // "12+Main+St", and the chooser makes the user pick a maps app.
        val encoded = URLEncoder.encode(address, Charsets.UTF_8.name())
        val uri = Uri.parse("http://maps.google.com/maps?q=$encoded")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        startActivity(Intent.createChooser(intent, "Select an application"))
    }

    override fun onCallButtonClicked(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        // When no app can handle ACTION_DIAL, a persistent dialog shows the number instead so the
        // user can still read it.
        if (intentResolver.hasActivityHandler(intent)) {
            startActivity(intent)
        } else {
            userNotifier.notifyUserPersistentWhiteDialog(
                requireContext(),
                parentFragmentManager,
                getString(R.string.no_dialer_installed),
                phoneNumber
            )
        }
    }

    override fun onFatalError() {
        // A fatal error shows the same generic search error as a failure without warnings.
        onSearchFailureWithoutWarnings()
    }

    override fun onNoStoresFound() {
        binding.noLocations.isVisible = true
        binding.nearbyStoreContainer.isVisible = false
        binding.recyclerView.isVisible = false
        binding.noLocations.text = getString(R.string.store_not_available)
    }

    override fun onNoGeocodeResults(message: String) {
        onWarning(message)
    }

    override fun onAmbiguousSearchResponse() {
        binding.noLocations.isVisible = true
        binding.nearbyStoreContainer.isVisible = false
        binding.recyclerView.isVisible = false
        binding.noLocations.text = getString(R.string.store_not_available)
    }

    override fun onSearchFailureWithoutWarnings() {
        val messageText = getString(R.string.general_error_searching_for_stores)
        onWarning(messageText)
    }

    companion object {
        /**
         * Request code passed with the location permission request.
         */
        const val CARRYOUT_SEARCH_LOCATION_PERMISSION_KEY = 351

        private const val PASS_THROUGH_ARGS = "pass_through_args"
        private const val PROMO_CODE = "promo_code"
        private const val PROMO_ORDER_TYPE = "promo_order_type"

        /**
         * The pass-through bundle and promo are always written, even when null, and read back as
         * null; the order type is written only when present.
         */
        fun newInstance(passThroughBundle: Bundle?, promo: String?, promoOrderType: Int?): NearbyLocationFragment {
            val fragment = NearbyLocationFragment()
            val bundle = bundleOf(PASS_THROUGH_ARGS to passThroughBundle)
            bundle.putString(PROMO_CODE, promo)
            promoOrderType?.apply { bundle.putInt(PROMO_ORDER_TYPE, promoOrderType) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
