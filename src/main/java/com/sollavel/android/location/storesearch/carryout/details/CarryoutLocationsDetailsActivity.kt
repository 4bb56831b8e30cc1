/*
 * Shows one carryout store's details and lets the user call it, get directions, order carryout,
 * start a plan-ahead order or remove a saved location. A launch method puts the store id, location
 * id and optional destination and pass-through bundle into the intent. onMyCreate inflates the
 * layout, attaches the map fragment and asks for the map asynchronously. Once the map has loaded,
 * the location id goes to the presenter, and the overridden view methods are where results come
 * back. The map-drawing methods need googleMap, which is set only in onMapReady. The pass-through
 * bundle is forwarded unchanged to whichever screen follows a successful store choice.
 */
package com.sollavel.android.location.storesearch.carryout.details

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.sollavel.android.R
import com.sollavel.android.account.locations.RemoveLocationConfirmationDialog
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.ActivityCarryoutLocationDetailsBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.pao.PAOActivity
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.carryout.ChooseStoreSearchActivity
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.location.storesearch.makeprimary.MakeLocationPrimaryFragment
import com.sollavel.android.menu.MenuActivity
import com.sollavel.android.store.error.dialog.PAODialog
import com.sollavel.android.utils.IntentResolver
import com.sollavel.android.utils.StringsUtil
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.FragmentManagerWrapper
import com.sollavel.android.views.MapMarkerBitmapFactory

import javax.inject.Inject
import javax.inject.Named

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.OnMapReadyCallback


import com.google.android.gms.maps.model.BitmapDescriptorFactory

import org.parceler.Parcels

@ReportScreenNameOnResume("store search - carryout store details")
class CarryoutLocationsDetailsActivity : BaseInjectionActivity<CarryoutLocationsDetailsContract.Presenter>(), CarryoutLocationsDetailsContract.View, OnMapReadyCallback, PAODialog.PAODialogListener {

    /**
     * Injected, but onMyCreate overwrites it with the fragment the wrapper returns, so after
     * creation it refers to the fragment placed in the layout container.
     */
    @field:Named("choose_store")
    @Inject
    internal lateinit var mapFragment: SupportMapFragment
    @Inject
    internal lateinit var bounceCop: BounceCop
    @Inject
    internal lateinit var presenter: CarryoutLocationsDetailsContract.Presenter
    @Inject
    internal lateinit var fragmentManagerWrapper: FragmentManagerWrapper
    @Inject
    internal lateinit var intentResolver: IntentResolver

    internal lateinit var appbar: AppBarLayout
    /**
     * Assigned only in onMapReady, so positionMap, showMapPin and centerMapOn throw
     * UninitializedPropertyAccessException if they run before the map is ready.
     */
    private lateinit var googleMap: GoogleMap
    lateinit var binding: ActivityCarryoutLocationDetailsBinding

    companion object {
        /**
         * Key of an optional bundle that this screen never reads itself; storeChosen and
         * onSearchSuccess hand it on to the next screen.
         */
        private const val PASS_THROUGH_ARGS = "pass_through_args"
        const val KEY_DESTINATION = "destination"
        const val KEY_IS_FROM_ACCOUNT = "is_from_account"
        const val KEY_STORE_ID = "store id"
        const val KEY_LOCATION_ID = "location id"
        /**
         * Defaults for getIntExtra and getLongExtra when the intent lacks the id extras, so
         * missing ids reach the presenter and fragments as -1.
         */
        const val INVALID_STORE_ID = -1
        const val INVALID_LOCATION_ID = -1L

        /**
         * Id-only launch: without KEY_DESTINATION, chooseStore takes the presenter.chooseStore
         * branch and no remove listener is bound. Without KEY_IS_FROM_ACCOUNT the flag reads
         * false, so the order button shows.
         */
        fun launch(activity: BaseInjectionActivity<*>, storeId: Int, locationId: Long, bundle: Bundle?) {
            val intent = Intent(activity, CarryoutLocationsDetailsActivity::class.java)
            intent.putExtra(KEY_STORE_ID, storeId)
            intent.putExtra(KEY_LOCATION_ID, locationId)
            if (bundle != null) {
                intent.putExtra(PASS_THROUGH_ARGS, bundle)
            }
            activity.startActivityWhenWeAreInTheForeground(intent)
        }

        /**
         * Destination launch: the model is wrapped with Parceler so that setCarryoutStoreDetails
         * and chooseStore can unwrap it later, and its storeNumber and locationId are also stored
         * under the plain id keys.
         */
        fun launch(activity: BaseInjectionActivity<*>, destinationModel: DestinationModel, isFromAccount: Boolean, bundle: Bundle?) {
            val intent = Intent(activity, CarryoutLocationsDetailsActivity::class.java)
            intent.putExtra(KEY_STORE_ID, destinationModel.storeNumber.toInt())
            intent.putExtra(KEY_LOCATION_ID, destinationModel.locationId)
            intent.putExtra(KEY_IS_FROM_ACCOUNT, isFromAccount)
            intent.putExtra(KEY_DESTINATION, Parcels.wrap(destinationModel))
            if (bundle != null) {
                intent.putExtra(PASS_THROUGH_ARGS, bundle)
            }
            activity.startActivityWhenWeAreInTheForeground(intent)
        }
    }

    override fun retrieveAssociatedPresenterInstance(): CarryoutLocationsDetailsContract.Presenter {
        return presenter
    }

    override fun findBridgeFragmentTagName(): String {
        return CarryoutLocationsDetailsContract::class.java.name
    }

    override fun inject() {
        injector.inject(this)
    }

    /**
     * Inflating the binding must come first because both the app bar reference and the map
     * container id are read from it.
     */
    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityCarryoutLocationDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        appbar = binding.appBar

        // The instance the wrapper returns replaces the injected field, so getMapAsync registers
        // this activity on the fragment that is actually in the container.
        val fragment = fragmentManagerWrapper.replaceIfAbsent<SupportMapFragment>(supportFragmentManager, binding.mapFragment.id, mapFragment)
        mapFragment = fragment as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        //save a reference to the map as soon as it's ready to use
        this.googleMap = googleMap
        // Returning true consumes the tap; when the presenter returns false, the map's default
        // marker behaviour runs instead.
        googleMap.setOnMarkerClickListener { marker ->
            marker != null && marker.id != null && presenter.mapMarkerTapped(marker.id.toString())
        }
        // The presenter is called when the map has fully loaded, not merely when it is ready; an
        // intent without a location id passes -1L.
        googleMap.setOnMapLoadedCallback {
            presenter.mapReady(intent.getLongExtra(KEY_LOCATION_ID, INVALID_LOCATION_ID))
        }
    }

    /**
     * With a null box, the store pin is dropped at latLng and the camera centres there at zoom 12.
     * With a box, the camera frames the whole box and a centred user dot, not a pin, is drawn at
     * latLng.
     */
    override fun positionMap(latLng: LatLng, boundingBox: LatLngBounds?) {
        if (boundingBox == null) {
            //we don't have a bounding box to frame our storefront and the user's location,
            // so just drop a pin
            val userLocationBitmap = MapMarkerBitmapFactory.getBitmap(resources.getDimensionPixelSize(R.dimen.map_pin_size), R.drawable.store_indicator, "", this)
            val marker = googleMap.addMarker(MarkerOptions().apply {
                //create a bitmap icon to use for the marker
                icon(BitmapDescriptorFactory.fromBitmap(userLocationBitmap))
                position(latLng)
            })
            //no bounding box, so center the map on the pin with a fixed zoom level
            val pinPosition = marker.position
            // Fixed zoom of 12.
            val cameraUpdate = CameraUpdateFactory.newLatLngZoom(pinPosition, 12f)
            googleMap.moveCamera(cameraUpdate)
        } else {
            //found a bounding box for the user and the store, so frame the map to show both
            val padding = resources.getDimension(R.dimen.map_padding).toInt()
            val cu = CameraUpdateFactory.newLatLngBounds(boundingBox, padding)
            googleMap.moveCamera(cu)
            //create a drawable bitmap icon to use for the marker
            val userLocationBitmap = MapMarkerBitmapFactory.getBitmap(resources.getDimensionPixelSize(R.dimen.map_user_dot_size), R.drawable.user_location_dot_red, "", this@CarryoutLocationsDetailsActivity)
            googleMap.addMarker(MarkerOptions().apply {
                icon(BitmapDescriptorFactory.fromBitmap(userLocationBitmap))
                // anchor the dot at its center
                anchor(0.5f, 0.5f)
                position(latLng)
            })
        }
    }

    /**
     * Draws the same store pin as the no-bounding-box branch of positionMap but leaves the camera
     * where it is.
     */
    override fun showMapPin(latLng: LatLng) {
        //create a bitmap icon to use for the marker
        val userLocationBitmap = MapMarkerBitmapFactory.getBitmap(resources.getDimensionPixelSize(R.dimen.map_pin_size), R.drawable.store_indicator, "", this)
        googleMap.addMarker(MarkerOptions().apply {
            icon(BitmapDescriptorFactory.fromBitmap(userLocationBitmap))
            position(latLng)
        })
    }

    /**
     * Only the app bar and the directions button are hidden; the fragment is not touched directly.
     */
    override fun hideMap() {
        binding.appBar.visibility = View.GONE
        binding.directionsButton.visibility = View.GONE
    }

    /**
     * Each call rebinds every listener, so the latest store's data wins. The curbside container is
     * only ever set to VISIBLE here, so its hidden state must come from the layout.
     */
    override fun setCarryoutStoreDetails(store: StoreViewModel) {
        binding.addressOneTv.text = store.addressLine1
        binding.addressTwoTv.text = getString(R.string.city_state_zip_format, store.city, store.state, store.zip)
        binding.storeId.text = getString(R.string.store_number, store.storeId)
        updateStoreTiming(binding.inStoreTimings, store.isValidCarryoutTime, store.carryoutHoursDetails)
        updateStoreTiming(binding.deliveryTimings, store.isValidDeliveryTime, store.deliveryHoursDetails)
        if (!store.curbsideHourDetails.isNullOrEmpty()) {
            binding.curbsideHoursContainer.visibility = View.VISIBLE
            updateStoreTiming(binding.curbsideTimings, store.isValidCurbsideTime, store.curbsideHourDetails)
            binding.curbsideText.text = getString(R.string.driveup_pickup_text)
        }
        binding.phoneText.text = store.phoneNumber
        // The delivery label uses deliveryOpen and the in-store label uses isCarryoutAvailable;
        // see updateStoreStatus for how the validity flag changes the text.
        updateStoreStatus(binding.storeClosed, store.isValidDeliveryTime, store.deliveryOpen)
        updateStoreStatus(binding.inStoreClosed, store.isValidCarryoutTime, store.isCarryoutAvailable)
        // The curbside closed label shows unless both the curbside time is valid and curbside is
        // enabled, e.g. valid time with curbside disabled still shows it.
        binding.curbsideClosed.visibility = if (store.isValidCurbsideTime && store.isCurbsideEnabled) View.GONE else View.VISIBLE
        //add a place call listener to call as soon as the user taps the phone number
        binding.phoneContainer.setOnClickListener(bounceCop.watchThisClickListener { presenter.phoneStoreTapped(store.storeId.toInt(), store.phoneNumber) })
        //add a clicklistener as soon as the user taps the "Order for Carryout" button
        binding.orderCarryout.setOnClickListener(bounceCop.watchThisClickListener { chooseStore(store.storeId.toInt(), false) })
        //add a click listener so as soon as the user taps 'view directions' button, they go to google maps
        binding.directionsButton.setOnClickListener(bounceCop.watchThisClickListener { loadMap(store.latLng!!) })
        //if the user at going up from Account page delete a saved location.
        val destModel: DestinationModel? = Parcels.unwrap(intent.getParcelableExtra(KEY_DESTINATION))
        val fromAccountLocations = intent.getBooleanExtra(KEY_IS_FROM_ACCOUNT, false)
        binding.orderCarryout.setVisibility(if (fromAccountLocations) View.GONE else View.VISIBLE)

        // The plan-ahead button shows only outside the account flow and when the store allows
        // plan-ahead orders.
        binding.paoButton.visibility = if (fromAccountLocations || !store.allowPlanAheadOrderFlag) View.GONE else View.VISIBLE

        if (destModel != null) {
            binding.removeCarryout.setOnClickListener(bounceCop.watchThisClickListener { presenter.removeLocationRequested(destModel) })
            // Removal is offered only from the account flow and never for the primary location.
            binding.removeCarryout.visibility = if (fromAccountLocations && !destModel.isPrimary) View.VISIBLE else View.GONE
        }
        binding.paoButton.setOnClickListener({ onPAOButtonClicked(store) })
    }

    /**
     * With an invalid time the label reads unavailable and is always shown. Otherwise it reads
     * closed and shows only when pickup is unavailable, e.g. valid time and available means
     * hidden.
     */
    private fun updateStoreStatus(storeStatusTextView: TextView, isValidTime: Boolean, isAvailableForPickup: Boolean) {
        if (!isValidTime) {
            storeStatusTextView.text = storeStatusTextView.context.getString(R.string.unavailable)
            storeStatusTextView.visibility = View.VISIBLE
        } else {
            storeStatusTextView.text = storeStatusTextView.context.getString(R.string.closed)
            storeStatusTextView.visibility = if (isAvailableForPickup) View.GONE else View.VISIBLE
        }
    }

    /**
     * Hours show only when the text is neither null nor blank and the time is valid; otherwise the
     * view is hidden, with no placeholder text.
     */
    private fun updateStoreTiming(storeTimingTextView: TextView, isValidTime: Boolean, timeText: String?) {
        if (StringsUtil.isNotNullNorBlank(timeText) && isValidTime) {
            storeTimingTextView.text = timeText
            storeTimingTextView.visibility = View.VISIBLE
        } else {
            storeTimingTextView.visibility = View.GONE
        }
    }

    /**
     * Dials only when some activity can handle ACTION_DIAL; otherwise the number is shown in a
     * persistent dialog so the user can still read it.
     */
    override fun launchDialer(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        if (intentResolver.hasActivityHandler(intent)) {
            startActivityWhenWeAreInTheForeground(intent)
        } else {
            userNotifier.notifyUserPersistentWhiteDialog(this, supportFragmentManager, getString(R.string.no_dialer_installed), phoneNumber)
        }
    }

    /**
     * bounceCop is reset before leaving because the directions click went through
     * watchThisClickListener. Latitude and longitude are formatted into the directions URL
     * resource as strings.
     */
    override fun loadMap(latLng: LatLng) {
        bounceCop.actionCompleted() // needs this to reset
        //try to open that location in google maps
        val mapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.google_directions_url, latLng.latitude.toString(), latLng.longitude.toString())))
        startActivity(mapsIntent)
    }

    override fun onWarning(message: String) {
        userNotifier.notifyUserErrorWhiteDialog(this, supportFragmentManager, message)
    }

    override fun onFatalError() {
        onSearchFailureWithoutWarnings()
    }

    override fun startChooseStoreProgressIndicator() {
        binding.btnLayout.visibility = View.GONE
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun stopChooseStoreProgressIndicator() {
        binding.btnLayout.visibility = View.VISIBLE
        binding.progressIndicator.visibility = View.GONE
    }

    /**
     * Unlike stopChooseStoreProgressIndicator, this restores only the order button, not the whole
     * btnLayout.
     */
    override fun hideProgressIndicator() {
        binding.orderCarryout.visibility = View.VISIBLE
        binding.progressIndicator.visibility = View.GONE
    }

    /**
     * getBundle returns null when no pass-through bundle was given, and that null is what
     * MenuActivity receives.
     */
    override fun storeChosen() {
        val bundle = intent.extras?.getBundle(PASS_THROUGH_ARGS)
        MenuActivity.launchAsNewTop(this, bundle)
    }

    override fun startRemoveStoreProgressIndicator() {
        binding.removeCarryout.visibility = View.GONE
        binding.progressIndicator.visibility = View.VISIBLE
    }

    override fun stopRemoveStoreProgressIndicator() {
        binding.removeCarryout.visibility = View.VISIBLE
        binding.progressIndicator.visibility = View.GONE
    }

    /**
     * The activity closes after a successful removal, so the user returns to the previous screen.
     */
    override fun onRemoveSuccess() {
        userNotifier.notifyUserTransient(this, getString(R.string.information_updated))
        finish()
    }

    override fun onRemoveError() {
        userNotifier.notifyUserErrorWhiteDialog(this, supportFragmentManager, getString(R.string.unable_to_remove_item))
    }

    override fun showErrorMessage(message: String) {
        userNotifier.notifyUserErrorWhiteDialog(this, supportFragmentManager, message)
    }

    override fun onAmbiguousSearchResponse() {
        onWarning(getString(R.string.store_not_available))
    }

    override fun onSearchFailureWithoutWarnings() {
        onWarning(getString(R.string.general_error_searching_for_stores))
    }

    override fun onNoGeocodeResults(message: String) {
        onWarning(message)
    }

    override fun onNoStoresFound() {
        onWarning(getString(R.string.store_not_available))
    }

    /**
     * The store and location ids come from the intent extras, so a missing extra passes -1 or -1L
     * to the fragment.
     */
    override fun addPrimaryFragment() {
        val storeId = intent.getIntExtra(KEY_STORE_ID, INVALID_STORE_ID)
        val locationId = intent.getLongExtra(KEY_LOCATION_ID, INVALID_LOCATION_ID)
        supportFragmentManager
                .beginTransaction()
                .add(binding.primaryFragmentContainer.id, MakeLocationPrimaryFragment.newInstance(storeId, locationId, OrderType.CARRYOUT), MakeLocationPrimaryFragment::class.java.name)
                .commit()
    }

    /**
     * A loaded store goes straight to the menu; otherwise the store search screen opens. Both
     * receive the pass-through bundle.
     */
    override fun onSearchSuccess() {
        if (presenter.isStoreLoaded()) {
            val bundle = intent.extras?.getBundle(PASS_THROUGH_ARGS)
            MenuActivity.launchAsNewTop(this, bundle)
        } else {
            val bundle = intent.extras?.getBundle(PASS_THROUGH_ARGS)
            ChooseStoreSearchActivity.launch(this, false, bundle)
        }
    }

    /**
     * The destination extra, when present, takes precedence and storeId is ignored. The cast
     * throws if the unwrapped value is not a DestinationModel. The order button passes validate
     * false; plan-ahead paths pass true.
     */
    fun chooseStore(storeId: Int, validate: Boolean) {
        if (intent.hasExtra(KEY_DESTINATION)) {
            val destModel = Parcels.unwrap<Any?>(intent.getParcelableExtra(KEY_DESTINATION)) as DestinationModel
            presenter.searchStore(destModel, validate)
        } else {
            presenter.chooseStore(storeId, validate)
        }
    }

    /**
     * With a null locationId no confirmation dialog appears and nothing else happens.
     */
    override fun confirmLocationRemoval(location: DestinationModel) {
        val locationId = location.locationId
        if (locationId != null) {
            RemoveLocationConfirmationDialog.newInstance(locationId)
                    .show(supportFragmentManager, "RemoveLocationConfirmationDialog")
        }
    }

    /**
     * Called back from the remove confirmation dialog.
     */
    override fun onAccept(locationId: Long) {
        presenter.removeLocation(locationId)
    }

    override fun onReject() {
        presenter.cancelLocationRemoval()
    }

    /**
     * The parcelable argument is ignored; the choice goes through chooseStore with validation, so
     * the destination extra still takes precedence.
     */
    override fun onPAODateChange(storeId: Int, parcelable: DestinationModel?) {
        chooseStore(storeId, true)
    }

    private fun onPAOButtonClicked(store: StoreViewModel) {
        PAODialog.newInstance(
                PAOData.newInstance(OrderType.CARRYOUT, store, getString(R.string.continue_text)),
                listener = this
        ).show(supportFragmentManager)
    }

    override fun showPAOView(paoData: PAOData) {
        paoData.orderType = OrderType.CARRYOUT
        // Request code 10 must match the check in onActivityResult.
        startActivityForResult(PAOActivity.getIntent(this, paoData), 10)
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //when plan ahead order activity passes requestCode and resultCode made store to become active store
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            // storeId is null only when data is null. If data lacks "store_id", getIntExtra
            // returns 0 and chooseStore(0, true) runs.
            val storeId: Int? = data?.getIntExtra("store_id", 0)
            storeId?.let { presenter.chooseStore(storeId, true) }
        }
    }

    /**
     * newLatLng moves the camera target only, keeping the current zoom.
     */
    override fun centerMapOn(latLng: LatLng) {
        //center the map on the position specified
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }
}
