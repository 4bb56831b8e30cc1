/*
 * Shows past orders in a RecyclerView and carries out the actions the injected presenter requests.
 * Each list the presenter pushes through updatePastOrders rebuilds the adapter. For curbside
 * check-in, requestLocationPermission asks the system, and onRequestPermissionsResult reports back
 * to the presenter. While a location is sought, a progress dialog stays up until one of the result
 * handlers removes it. The presenter also triggers the error, warning and system-settings screens
 * opened here.
 */
package com.sollavel.android.account.pastorders

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import androidx.annotation.RequiresApi
import com.sollavel.android.R
import com.sollavel.android.account.GeneralAccountScreenContract
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.databinding.ActivityPastOrdersListBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.gps.LocationPermissionManager
import com.sollavel.android.orderdetail.OrderDetailActivity
import com.sollavel.android.orderdetail.OrderDetailContract
import com.sollavel.android.pastorders.PastOrdersViewModel
import com.sollavel.android.views.BaseInformationDialogInteractionListener
import com.sollavel.android.views.CustomTextViewHelper
import javax.inject.Inject

class PastOrdersListActivity : BaseInjectionActivity<PastOrdersListContract.Presenter>(), PastOrdersListContract.View {
    @Inject
    internal lateinit var locationPermissionManager: LocationPermissionManager

    @Inject
    lateinit var presenter: PastOrdersListContract.Presenter

    lateinit var binding: ActivityPastOrdersListBinding
        private set

    private lateinit var adapter: PastOrderListAdapter

    override fun findBridgeFragmentTagName(): String {
        // Uses the contract's fully qualified class name as the tag.
        return GeneralAccountScreenContract::class.java.name
    }

    private fun hideProgressSpinner() {
        // Runs on the UI thread whichever thread calls it. The tag must match the one used in
        // showProgressSpinner.
        runOnUiThread {
            val frag = supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG_TAG!")
            if (frag != null) {
                // commitAllowingStateLoss lets the removal go through after the activity has saved
                // its state, where a plain commit would throw.
                supportFragmentManager.beginTransaction().remove(frag).commitAllowingStateLoss()
            }
        }
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun launchPastOrder(orderId: Long) {
        OrderDetailActivity.launchForResult(this, orderId, null, OrderDetailContract.Type.PAST_ORDER)
    }

    override fun onError() {
        // Fatal error dialog; accepting it closes the screen.
        userNotifier.notifyUserError(applicationContext, supportFragmentManager, getString(R.string.fatal_error), object : BaseInformationDialogInteractionListener {
            override fun onAcceptButton() {
                finish()
            }
        })
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityPastOrdersListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolBar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId

        if (itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray) {

        // Only the location request code is handled here; all other codes go to the base class.
        if (requestCode == LOCATION_REQUEST_CODE) {
            // The outcome is read back from the permission manager, not from grantResults. When
            // permission is still missing, the rationale flag lets the presenter tell a permanent
            // denial apart.
            if (locationPermissionManager.hasLocationPermission()) {
                presenter.getLocation()
            } else {
                val shouldShowRequestPermissionRationale = locationPermissionManager.shouldShowRequestPermissionRationale(this)
                presenter.setShouldShowRequestPermissionRationale(shouldShowRequestPermissionRationale)
            }

        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun openPostTipUrl(postTipUrl: String) {
        launchBrowser(postTipUrl)
    }

    /**
     * Activity.requestPermissions exists from API 23, hence the annotation. The manager is told of
     * the request before the system dialog opens.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun requestLocationPermission() {
        locationPermissionManager.locationPermissionRequested()
        requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), LOCATION_REQUEST_CODE)
    }

    override fun showDUPUCheckInError() {
        hideProgressSpinner()
        userNotifier.notifyUserErrorWhiteDialog(this, supportFragmentManager, getString(R.string.dupu_check_in_error))
    }

    override fun showDistanceWarningAlert() {
        hideProgressSpinner()
        // The message comes from LeanplumVariables, with a fixed header and an OK button.
        userNotifier.notifyUserPersistentWhiteDialog(
                this,
                supportFragmentManager,
                getString(R.string.alert_header),
                LeanplumVariables.geofenceCurbsideConfirmMessage,
                getString(R.string.ok))
    }

    override fun showLocationFailedError() {
        hideProgressSpinner()
        userNotifier.notifyUserErrorWhiteDialog(this, supportFragmentManager, getString(R.string.failed_to_get_location))
    }

    override fun showProgressSpinner() {
        val dialog = ProgressDialogFragment.newInstance()
        dialog.show(supportFragmentManager, "PROGRESS_DIALOG_TAG!")
    }

    /**
     * adapter is assigned only in updatePastOrders, so this relies on a list having been shown
     * first.
     */
    override fun showSuccessfulCheckIn(dupuOrderPosition: Int) {
        hideProgressSpinner()
        adapter.updateCurbsideOrderCheckInStatus(true, dupuOrderPosition)
    }

    override fun trackMyPizza(papaTrackUrl: String) {
        launchBrowser(papaTrackUrl)
    }

    override fun updatePastOrders(pastOrdersViewModel: PastOrdersViewModel) {
        // Each update builds a fresh adapter over all past orders and hands it the presenter,
        // replacing any earlier adapter.
        val timeHelper = TimeHelper()
        val allPastOrders = pastOrdersViewModel.allPastOrders
        adapter = PastOrderListAdapter(timeHelper, allPastOrders, presenter)
        binding.recyclerView.adapter = adapter
    }

    override fun userMustEnableLocationServices() {
        // Opens the system location settings in a new task.
        val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(settingsIntent)
    }

    override fun userMustGrantPermissionFromSettings() {
        // Builds a "package:" URI for this app so the settings screen opens on its details page.
        val uri = Uri.fromParts("package", packageName, null)
        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(settingsIntent)
    }

    override fun retrieveAssociatedPresenterInstance(): PastOrdersListContract.Presenter {
        return presenter
    }

    private fun setUpToolBar() {
        val toolbar = binding.toolbar
        setSupportActionBar(toolbar)
        CustomTextViewHelper.setFont(toolbar, CustomTextViewHelper.Font.PAPASANS)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setTitle(getString(R.string.orders))
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to pick out this screen's location request.
         */
        const val LOCATION_REQUEST_CODE = 1

        /**
         * Starts this screen from any Context with no extras.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, PastOrdersListActivity::class.java))
        }
    }
}
