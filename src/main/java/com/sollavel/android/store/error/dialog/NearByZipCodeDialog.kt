/*
 * Shows a dialog that lists nearby carryout stores for the current postal code, next to a map with
 * one pin per store. The injected presenter supplies the store list when it attaches and drives
 * store selection. onCreateView inflates the binding, then onActivityCreated sets the title and
 * attaches the map fragment. The map then reports back through onMapReady and its loaded callback,
 * and the presenter answers by calling showMapPin. Choosing a store either opens the PAO screen,
 * whose OK result feeds the store id back into presenter.chooseStore, or goes straight to the
 * menu.
 */
package com.sollavel.android.store.error.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.DialogNearByStoresBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.pao.PAOActivity
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.StoreSearchActivity
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.menu.MenuActivity
import com.sollavel.android.mvp.MvpDialogFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.DividerItemDecoration
import com.sollavel.android.views.FragmentManagerWrapper
import com.sollavel.android.views.MapMarkerBitmapFactory

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.OnMapReadyCallback

import com.google.android.gms.maps.model.Marker

import com.google.android.gms.maps.model.BitmapDescriptorFactory

import javax.inject.Inject
import javax.inject.Named

class NearByZipCodeDialog :
    MvpDialogFragment<NearByZipCodeContract.Presenter>(),
    NearByZipCodeContract.View,
    OnMapReadyCallback {
    /**
     * Assigned in onCreateView; every later use of binding assumes the view has already been
     * created.
     */
    var binding by autoCleaned<DialogNearByStoresBinding>()
        private set

    @Inject
    lateinit var presenter: NearByZipCodeContract.Presenter

    /**
     * The injected instance may be swapped in onActivityCreated for whatever replaceIfAbsent
     * returns.
     */
    @Inject
    @Named("choose_store")
    internal lateinit var mapFragment: SupportMapFragment

    /**
     * Set only in onMapReady, so showMapPin must not run before the map callback has fired.
     */
    private lateinit var googleMap: GoogleMap

    @Inject
    internal lateinit var fragmentManagerWrapper: FragmentManagerWrapper

    companion object {
        const val MAX_VISIBLE_STORE = 3

        @JvmStatic
        fun newInstance(): NearByZipCodeDialog =
            NearByZipCodeDialog()
    }

    override fun retrieveAssociatedPresenterInstance(): NearByZipCodeContract.Presenter =
        presenter

    override fun inject() {
        injector.inject(this)
    }

    /**
     * Replaces the whole adapter on each call and hands it the presenter along with the stores.
     */
    override fun displayStores(stores: List<StoreViewModel>) {
        val adapter =
            NearByZipCodeAdapter(
                requireContext(),
                stores,
                presenter,
            )
        binding.storesList.adapter = adapter
    }

    override fun launchPaoActivity(paoData: PAOData) {
        // Request code 10 must match the check in onActivityResult, or the chosen store is never
        // forwarded.
        startActivityForResult(
            PAOActivity.getIntent(requireContext(), paoData),
            10,
        )
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // Waits for the map to finish loading, not just for it to be ready, because the camera
        // move in showMapPin uses padded bounds, and GoogleMap rejects those before the map view
        // has been laid out.
        val googleMapCallback =
            GoogleMap.OnMapLoadedCallback {
                presenter.mapReady()
            }
        googleMap.setOnMapLoadedCallback(googleMapCallback)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.titleTextView.text = getString(R.string.store_list_dialog_title, presenter.getPostalCode())
        // The fragment returned here replaces the injected one, and getMapAsync is then registered
        // on it.
        mapFragment = fragmentManagerWrapper.replaceIfAbsent(
            childFragmentManager,
            R.id.mapFragment,
            mapFragment,
        ) as SupportMapFragment
        // Get notified when map is ready to use
        mapFragment.getMapAsync(this)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the PAO screen counts; a missing store_id extra becomes 0, and
        // true marks the store as picked from the nearest list.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            data?.apply {
                val storeId = getIntExtra("store_id", 0)
                presenter.chooseStore(storeId, true)
            }
        }
    }

    /**
     * Adds one marker per store, then fits the camera to every marker. An empty list fails the
     * check below with IllegalStateException, and the presenter calls this only when its list is
     * non-empty.
     */
    override fun showMapPin(stores: List<StoreViewModel>) {
        // The infinite start values let the first marker set both latitude bounds, while NaN
        // longitudes mean that no point has been seen yet.
        var minLat = Double.POSITIVE_INFINITY
        var maxLat = Double.NEGATIVE_INFINITY
        var minLng = Double.NaN
        var maxLng = Double.NaN

        for (store in stores) {
            val size = resources.getDimensionPixelSize(R.dimen.map_pin_size)
            val bitmap =
                MapMarkerBitmapFactory.getBitmap(
                    size,
                    R.drawable.map_pin,
                    store.mapPin,
                    requireContext(),
                )
            val icon = BitmapDescriptorFactory.fromBitmap(bitmap)
            val marker: Marker? =
                googleMap.addMarker(
                    MarkerOptions()
                        .position(
                            // Position of the marker
                            store.latLng,
                        ).icon(icon),
                )
            // Tags each marker with its store's mapPin value.
            marker?.tag = store.mapPin
            val position = marker?.position

            // This throws if addMarker returned null.
            minLat = minOf(minLat, position!!.latitude)
            maxLat = maxOf(maxLat, position.latitude)

            val longitude = position.longitude
            if (minLng.isNaN()) {
                minLng = longitude
                maxLng = longitude
            } else {
                // When min <= max, the range does not cross the ±180° line. A point outside it
                // extends whichever edge is nearer going east or west. Example: range 170..175 and
                // point -178 give 348 toward min and 7 toward max, so maxLng becomes -178 and the
                // range now wraps.
                if (minLng <= maxLng) {
                    if (!(minLng <= longitude && longitude <= maxLng)) {
                        if ((minLng - longitude + 360.0) % 360.0 < (longitude - maxLng + 360.0) % 360.0) {
                            minLng = longitude
                        } else {
                            maxLng = longitude
                        }
                    }
                } else {
                    // A wrapped range (min > max) covers everything except the gap between maxLng
                    // and minLng, so only points in that gap widen it.
                    if (minLng > longitude && longitude > maxLng) {
                        if ((minLng - longitude + 360.0) % 360.0 < (longitude - maxLng + 360.0) % 360.0) {
                            minLng = longitude
                        } else {
                            maxLng = longitude
                        }
                    }
                }
            }
        }
        check(!minLng.isNaN()) { "no included points" }
        val newLatLngBounds =
            LatLngBounds(
                LatLng(minLat, minLng),
                LatLng(maxLat, maxLng),
            )
        // Padding comes from the map_padding dimension and is truncated to whole pixels.
        googleMap.moveCamera(
            CameraUpdateFactory.newLatLngBounds(
                newLatLngBounds,
                resources
                    .getDimension(R.dimen.map_padding)
                    .toInt(),
            ),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogNearByStoresBinding.inflate(inflater, container, false)

        // Adds a divider between store rows.
        binding.storesList.addItemDecoration(DividerItemDecoration(requireContext(), 16, 16, 1))

        binding.seeAllBtn.setOnClickListener(View.OnClickListener {
                seeAllBtnClicked()
            })

        binding.backImageView.setOnClickListener(View.OnClickListener {
                dismiss()
            })

        // The subheadline is overridden only when the Leanplum variable holds a value; otherwise
        // the layout's own text stays.
        val threeClosestSubheadline =
            LeanplumVariables.guidedModeChangeDialog["threeClosestViewSubheadline"] as String?
        threeClosestSubheadline?.apply {
            binding.subHeadingTextView.text = this
        }

        return binding.root
    }

    override fun showErrorMessage(message: String) {
        userNotifier.notifyUserErrorWhiteDialog(requireContext(), parentFragmentManager, message)
    }

    override fun startChooseStoreProgressIndicator() {
        val progressDialogFragment = ProgressDialogFragment.newInstance()
        // Stop looks this fragment up by the same tag, so both methods must use an identical
        // string.
        progressDialogFragment.show(parentFragmentManager, "PROGRESS_DIALOG_TAG!")
    }

    override fun stopChooseStoreProgressIndicator() {
        val dialog = parentFragmentManager.findFragmentByTag("PROGRESS_DIALOG_TAG!")
        if (dialog != null) {
            // commitAllowingStateLoss lets the progress dialog be removed even after the host has
            // saved its state.
            parentFragmentManager
                .beginTransaction()
                .remove(dialog)
                .commitAllowingStateLoss()
        }
    }

    override fun storeChosen() {
        // Requires the host activity to be a BaseInjectionActivity, or the cast throws
        // ClassCastException.
        val activity = requireActivity() as BaseInjectionActivity<*>
        MenuActivity.launchAsNewTop(activity)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.attributes?.windowAnimations = R.style.DialogAnimation

        val displayMetrics = DisplayMetrics()

        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        val width = displayMetrics.widthPixels
        // Sets the dialog 120 pixels narrower than the screen, with its height wrapping the
        // content.
        dialog?.window?.setLayout(width - 120, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Opens the full store search, passing order_type 1.
     */
    private fun seeAllBtnClicked() {
        val intent = Intent(context, StoreSearchActivity::class.java)
        intent.putExtra("order_type", 1)
        startActivity(intent)
    }
}
