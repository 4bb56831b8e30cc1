/*
 * Shows carryout store search results as a map above an expandable store list, passes user taps to
 * the presenter, and carries out the presenter's view commands. onMyCreate inflates the binding,
 * installs the list adapter, sizes the map area, attaches the map fragment and asks for the map
 * asynchronously. onMapReady stores the map, wires marker taps, and reports to the presenter once
 * the map has loaded. positionMap, showMapPin and centerMapOn read the lateinit googleMap, so they
 * throw if called before onMapReady has run. Choosing a store, whether through the PAO dialog or
 * the PAO activity result, ends in presenter.chooseStore; storeChosen then opens the menu with the
 * launch intent's pass-through bundle.
 */
package com.sollavel.android.location.storesearch.carryout

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.ActivitySearchChooseStoreBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.pao.PAOActivity
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity
import com.sollavel.android.menu.MenuActivity
import com.sollavel.android.store.error.dialog.PAODialog
import com.sollavel.android.utils.IntentResolver
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.FragmentManagerWrapper
import com.sollavel.android.views.MapMarkerBitmapFactory
import java.net.URLEncoder
import javax.inject.Inject
import javax.inject.Named

/**
 * Acts as the contract view, the map-ready callback, the list adapter's click listener and the PAO
 * dialog listener, so all user input reaches the presenter through this class.
 */
@ReportScreenNameOnResume("store search - carryout - results")
class ChooseStoreSearchActivity : BaseInjectionActivity<ChooseStoreActivityContract.Presenter>(),
    ChooseStoreActivityContract.View,
    OnMapReadyCallback,
    SearchLocationExpandableAdapter.SearchedCarryoutStoreClickListener,
    PAODialog.PAODialogListener {

    @Inject
    internal lateinit var fragmentManagerWrapper: FragmentManagerWrapper

    @Inject
    internal lateinit var presenter: ChooseStoreActivityContract.Presenter

    /**
     * The injected fragment is replaced in onMyCreate by the one that replaceIfAbsent returns, and
     * only that one is asked for the map.
     */
    @Inject
    @Named("choose_store")
    internal lateinit var mapFragment: SupportMapFragment
    /**
     * Assigned only in onMapReady; every method that moves the camera or adds markers depends on
     * it.
     */
    private lateinit var googleMap: GoogleMap

    @Inject
    internal lateinit var intentResolver: IntentResolver

    /**
     * Wraps the expand and collapse click listeners; changeLayoutSize calls actionCompleted on it
     * after every resize.
     */
    @Inject
    internal lateinit var bounceCop: BounceCop
    /**
     * Must be assigned before the first changeLayoutSize call, which reads its layout params.
     */
    internal lateinit var appbar: AppBarLayout

    lateinit var binding: ActivitySearchChooseStoreBinding

    override fun retrieveAssociatedPresenterInstance() = presenter

    override fun inject() {
        injector.inject(this)
    }

    /**
     * The presenter is cancelled after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        presenter.cancel()
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivitySearchChooseStoreBinding
            .inflate(layoutInflater)

        setContentView(binding.root)

        binding.selectStoreRecyclerView.adapter = SearchLocationExpandableAdapter(this)

        appbar = binding.appBar

        // The map area starts collapsed; this call follows the appbar assignment on purpose.
        changeLayoutSize(MAP_WEIGHT_SHRINK)

        // Restores the spinner overlay if it was showing when onSaveInstanceState ran.
        if (savedInstanceState != null && savedInstanceState.getBoolean(IN_PROGRESS)) {
            startChooseStoreProgressIndicator()
        }

        val tempMapFragment = fragmentManagerWrapper.replaceIfAbsent(
            supportFragmentManager,
            R.id.map_fragment,
            mapFragment
        ) as SupportMapFragment

        mapFragment = tempMapFragment
        mapFragment.getMapAsync(this)

        //disable app drag of fragment
        val layoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        // A drag callback that always returns false stops the user from dragging the app bar that
        // holds the map, so only the expand and collapse buttons change its size.
        val behavior = AppBarLayout.Behavior()
        behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                return false
            }
        })
        layoutParams.behavior = behavior

        //for delivery search
        if (intent.hasExtra(SEARCH_TYPE)) {
            // launch adds SEARCH_TYPE only for delivery searches, so the extra's presence alone
            // marks a delivery search.
            binding.outOfDeliveryAreaText.visibility = View.VISIBLE
        }

        // Both buttons pass through the bounceCop wrapper before they reach the presenter.
        binding.expandMap
            .setOnClickListener(bounceCop.watchThisClickListener { presenter.expandMapSize() })

        binding.collapseMap
            .setOnClickListener(bounceCop.watchThisClickListener { presenter.collapseMap() })
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // the tapped marker is identified by the label stored in its tag
        googleMap.setOnMarkerClickListener { marker ->
            marker != null &&
                    marker.tag != null &&
                    presenter.mapMarkerTapped(marker.tag.toString())
        }

        // presenter.mapReady waits for the map to finish loading, not just for the GoogleMap
        // object to exist.
        googleMap.setOnMapLoadedCallback { presenter.mapReady() }
    }

    override fun onUserInteraction() {}

    /**
     * Fits the camera to the bounds with dimension padding, then drops an unlabelled red dot at
     * the centre position.
     */
    override fun positionMap(centerPosition: LatLng, bounds: LatLngBounds) {
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, resources.getDimension(R.dimen.map_padding).toInt())
        googleMap.moveCamera(cameraUpdate)

        val dot = MapMarkerBitmapFactory
                .getBitmap(resources.getDimensionPixelSize(R.dimen.map_user_dot_size), R.drawable.user_location_dot_red, "", this)
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(dot)
        val options = MarkerOptions()
        options.icon(bitmapDescriptor)
        // A 0.5/0.5 anchor centres the dot on the point instead of placing its bottom edge there.
        options.anchor(0.5F, 0.5F)
        options.position(centerPosition)
        googleMap.addMarker(options)
    }

    override fun centerMapOn(latLng: LatLng) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(latLng))
    }

    override fun collapseMapSize(){
        changeLayoutSize(MAP_WEIGHT_SHRINK)
        binding.betterSwitcherMap.showPrimary()
    }

    override fun expandMapSize(){
        changeLayoutSize(MAP_WEIGHT_GROW)
        binding.betterSwitcherMap.showSecondary()
    }

    /**
     * The app bar height is a fraction of the larger screen side. For a 1080x1920 screen, divisor
     * 4 gives 480 against 270, so 480; divisor 3 gives 640. A bigger divisor makes the map
     * shorter.
     */
    private fun changeLayoutSize(divisor: Int) {
        val height = resources.displayMetrics.heightPixels / divisor
        val width = resources.displayMetrics.widthPixels / divisor
        val layoutParams = appbar.layoutParams as CoordinatorLayout.LayoutParams
        //use the larger of the two dimensions
        layoutParams.height = if(height < width) width else height
        appbar.requestLayout()
        bounceCop.actionCompleted()
    }

    override fun showMapPin(latLng: LatLng, mapPinLabel: String) {
        val pin = MapMarkerBitmapFactory
                .getBitmap(resources.getDimensionPixelSize(R.dimen.map_pin_size), R.drawable.map_pin, mapPinLabel, this)
        val bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(pin)
        val options = MarkerOptions()
        options.icon(bitmapDescriptor)
        options.position(latLng)
        // The label becomes the marker's tag so the marker click listener can pass it back to the
        // presenter; if addMarker returns null, no tag is set.
        googleMap.addMarker(options)?.tag = mapPinLabel
    }

    /**
     * The safe cast makes this a no-op if the list has some other adapter.
     */
    override fun displayStores(stores: List<StoreViewModel>) {
        (binding.selectStoreRecyclerView.adapter as? SearchLocationExpandableAdapter)?.setData(stores)
    }


    override fun onStoreRowTapped(store: StoreViewModel, selected: Boolean) {
        // The presenter receives the opposite of the row's current selection, that is, the state
        // the row should move to.
        presenter.storeRowTapped(store.storeId, !selected)
    }

    override fun onStoreMapPinTapped(storeId: Int) {
        presenter.storeMapPinTapped(storeId)
    }

    override fun onDirectionsClicked(address: String) {
        // URL-encoding keeps spaces and symbols in the address from breaking the query; the
        // chooser lets the user pick any app that can view the link.
        val urlDirectories = "http://maps.google.com/maps?q=" + URLEncoder.encode(address, "UTF-8")
        val directions = Intent(Intent.ACTION_VIEW, Uri.parse(urlDirectories))
        startActivity(Intent.createChooser(directions, "Select an application"))
    }

    override fun onCallButtonClicked(phoneNumber: String) {
        launchDialer(phoneNumber)
    }

    override fun launchDialer(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")

        // Starts the dialer only if some app can handle ACTION_DIAL; otherwise a persistent dialog
        // shows the number instead.
        if (intentResolver.hasActivityHandler(intent)) {
            startActivityWhenWeAreInTheForeground(intent)
        } else { //Show something if there is no dialer in the device
            userNotifier.notifyUserPersistentWhiteDialog(
                this,
                supportFragmentManager,
                getString(R.string.no_dialer_installed),
                phoneNumber
            )
        }
    }

    override fun onPAOButtonClicked(store: StoreViewModel) {
        // The dialog is built as a carryout order for the tapped store.
        val paoData = PAOData.newInstance(OrderType.CARRYOUT, store, getString(R.string.continue_text))
        PAODialog.newInstance(paoData, null, this).show(supportFragmentManager)
    }

    override fun startChooseStoreProgressIndicator() {
        binding.whiteBackground.visibility = View.VISIBLE
        binding.progressSpinner.visibility = View.VISIBLE
    }

    override fun stopChooseStoreProgressIndicator() {
        binding.whiteBackground.visibility = View.GONE
        binding.progressSpinner.visibility = View.GONE
    }

    override fun showErrorMessage(messageId: Int) {
        userNotifier.notifyUserErrorWhiteDialog(this, supportFragmentManager, getString(messageId))
    }

    override fun showErrorMessage(message: String) {
        userNotifier.notifyUserErrorWhiteDialog(this, supportFragmentManager, message)
    }

    override fun launchPaoActivity(paoData: PAOData) {
        val paoIntent = PAOActivity.getIntent(this, paoData)

        startActivityForResult(paoIntent, PAO_REQUEST_CODE)
    }

    override fun onPAODateChange(storeNumber: Int, destination: DestinationModel?) {
        // Changing the PAO date in the dialog chooses the store right away, with the same flag as
        // the PAO activity result.
        presenter.chooseStore(storeNumber, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result from the PAO request that carries data counts; a missing store_id
        // reads as 0.
        if (requestCode == PAO_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            val storeNumber = data.getIntExtra("store_id", 0)
            presenter.chooseStore(storeNumber, true)
        }
    }

    override fun storeChosen() {
        // The promo is applied before the menu opens, and the launch's pass-through bundle is
        // forwarded unchanged.
        presenter.applyPromoOnStoreSelection(getPromo(), getPromoOrderType())
        MenuActivity.launchAsNewTop(this, intent.extras?.getBundle(PASS_THROUGH_ARGS))
    }

    override fun onStoreSearchSuccess(storeId: Int) {
        // The -1L argument is passed as a fixed value, next to the forwarded pass-through bundle.
        CarryoutLocationsDetailsActivity.launch(this, storeId, -1L, intent.extras?.getBundle(PASS_THROUGH_ARGS))
    }

    override fun findBridgeFragmentTagName(): String = ChooseStoreActivityContract::class.java.name

    override fun getPromo(): String?{
        return intent.extras?.getString(PROMO_CODE)
    }

    override fun getPromoOrderType(): Int?{
        // Null when the key is missing or was stored as null.
        return intent.extras?.get(PROMO_ORDER_TYPE) as Int?
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Overlay visibility is saved as the in-progress flag that onMyCreate reads back.
        outState.putBoolean(IN_PROGRESS, binding.whiteBackground.visibility == View.VISIBLE)
    }

    companion object {
        private const val PAO_REQUEST_CODE = 10
        const val IN_PROGRESS = "progress_indicator"
        /**
         * GROW is the smaller divisor, so it yields the taller map area.
         */
        private const val MAP_WEIGHT_GROW = 3
        private const val MAP_WEIGHT_SHRINK = 4
        const val SEARCH_TYPE: String = "delivery"
        private const val PASS_THROUGH_ARGS = "pass_through_args"
        private const val PROMO_CODE = "promo_code"
        private const val PROMO_ORDER_TYPE = "promo_order_type"

        /**
         * JvmOverloads gives Java callers overloads that leave out promo and promoOrderType.
         */
        @JvmOverloads
        @JvmStatic
        fun launch(
            activity: BaseInjectionActivity<*>,
            isDelivery: Boolean,
            passThroughArgs: Bundle?,
            promo: String?  = null,
            promoOrderType: Int? = null
        ) {
            val launchIntent = Intent(activity, ChooseStoreSearchActivity::class.java)

            if (isDelivery) {
                // The extra is added only when true, because the reader checks whether the key is
                // present, not its value.
                launchIntent.putExtra(SEARCH_TYPE, isDelivery)
            }

            if (passThroughArgs != null){
                launchIntent.putExtra(PASS_THROUGH_ARGS, passThroughArgs)
            }

            // Both keys are stored even when null, so getPromo and getPromoOrderType then read
            // null.
            launchIntent.putExtra(PROMO_CODE, promo)
            launchIntent.putExtra(PROMO_ORDER_TYPE, promoOrderType)

            activity.startActivityWhenWeAreInTheForeground(launchIntent)
        }
    }
}
