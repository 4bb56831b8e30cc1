/*
 * Shows the curbside pickup instructions and an I Am Here button for the check-in model passed in
 * its arguments, and carries out the screen changes that DUPUCheckInPresenter asks for. A button
 * click goes to the presenter. The presenter may call back requestLocationPermission, and the
 * system's answer returns through onRequestPermissionsResult, which sends it on to the presenter.
 * The presenter then calls the show methods, which switch the view switcher between the spinner
 * (secondary) and the content (primary) and open dialogs. If no model was passed in, the success
 * card is shown at once.
 */
package com.sollavel.android.home.dupu

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollavel.android.R
import com.sollavel.android.databinding.DupuCheckinItemBinding
import com.sollavel.android.home.HomeContract
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.gps.LocationPermissionManager
import com.sollavel.android.menu.DUPUCheckInModel
import com.sollavel.android.menu.MenuTabFragment
import com.sollavel.android.utils.autoCleaned

import javax.inject.Inject

/**
 * Fragment for DUPU check in.
 */
class DUPUCheckInFragment : MenuTabFragment<DUPUCheckInContract.Presenter>(), DUPUCheckInContract.View {
    /**
     * Used to check the permission again after the system dialog, to get the rationale flag, and
     * to record a request before asking.
     */
    @Inject
    internal lateinit var locationPermissionManager: LocationPermissionManager
    /**
     * Only used by the close button, to remove this view from the home screen.
     */
    @Inject
    lateinit var homePresenter: HomeContract.Presenter
    @Inject
    lateinit var presenter: DUPUCheckInContract.Presenter

    /**
     * Assigned in onCreateView, so every show method depends on the view having been created.
     */
    var binding: DupuCheckinItemBinding by autoCleaned()
        private set

    companion object {
        const val DUPU_CHECKIN_ITEM = "dupu_check_in_item"
        const val IS_CLOSABLE = "isCloseable"
        val TAG: String = DUPUCheckInFragment::class.java.name

        /**
         * Creates a fragment for check in.
         */
        fun newInstance(model: DUPUCheckInModel? = null, isCloseable: Boolean = false): DUPUCheckInFragment {
            val fragment = DUPUCheckInFragment()
            val bundle = Bundle()
            // A null model is stored as is, and onViewCreated then treats the screen as already
            // checked in.
            bundle.putParcelable(DUPU_CHECKIN_ITEM, model)
            bundle.putBoolean(IS_CLOSABLE, isCloseable)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Passed to requestPermissions and matched in onRequestPermissionsResult; any other code
         * is handed to super.
         */
        const val LOCATION_REQUEST_CODE = 1
    }

    /**
     * Shows a close button if the fragment was created as closeable.
     */
    private fun showCloseButton() {
        // getBoolean gives false when the key is absent, and null arguments also leave the button
        // hidden.
        if (arguments?.getBoolean(IS_CLOSABLE) == true) {
            binding.close.setOnClickListener {
                homePresenter.removeDUPUView()
            }
            binding.close.visibility = View.VISIBLE
        }
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = DupuCheckinItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == LOCATION_REQUEST_CODE) {
            // The permission is checked again through the manager instead of reading grantResults;
            // if granted, getLocation connects the provider and shows the spinner.
            if (locationPermissionManager.hasLocationPermission()) {
                presenter.getLocation()
            } else {
                // If denied, the rationale flag lets the presenter choose between location
                // settings, app settings or doing nothing.
                val shouldShowRequestPermissionRationale = locationPermissionManager
                    .shouldShowRequestPermissionRationale(activity)
                presenter.setShouldShowRequestPermissionRationale(shouldShowRequestPermissionRationale)
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        arguments?.getParcelable<DUPUCheckInModel>(DUPU_CHECKIN_ITEM)?.let { dupuCheckInModel ->
            binding.also {
                it.dupuTitle1.text = LeanplumVariables.curbsideInstructionHeadline1
                it.dupuBody1.text = LeanplumVariables.curbsideInstructionLine1
                it.dupuTitle2.text = LeanplumVariables.curbsideInstructionHeadline2
                it.dupuBody2.text = LeanplumVariables.curbsideInstructionLine2
                // Lets links in the first body text be tapped, with a transparent highlight so the
                // tap leaves no coloured block.
                it.dupuBody1.let { dupuBody ->
                    dupuBody.movementMethod = LinkMovementMethod.getInstance()
                    dupuBody.highlightColor = Color.TRANSPARENT
                }
                // The listener captures the model read from the arguments, so each click checks in
                // that same order.
                it.dupuButton.setOnClickListener {
                    presenter.iAmHereClicked(dupuCheckInModel)
                }
            }
        } ?: run {
            // If there isn't a valid order passed in, then we must assume it's a success
            showSuccessfulCheckIn()
        }
    }

    override fun requestLocationPermission() {
        // The manager is told about the request before the system dialog opens.
        locationPermissionManager.locationPermissionRequested()
        // Both fine and coarse location are asked for; the answer arrives in
        // onRequestPermissionsResult with LOCATION_REQUEST_CODE.
        requestPermissions(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            LOCATION_REQUEST_CODE
        )
    }

    override fun retrieveAssociatedPresenterInstance(): DUPUCheckInContract.Presenter {
        return presenter
    }

    override fun showDUPUCheckInError() {
        // Switches back to primary to hide the spinner from showProgressSpinner before the dialog
        // appears; the other result methods do the same.
        binding.dupuBetterViewSwitcher.showPrimary()
        userNotifier.notifyUserErrorWhiteDialog(
            context,
            childFragmentManager,
            getString(R.string.dupu_check_in_error)
        )
    }

    override fun showDistanceWarningAlert() {
        binding.dupuBetterViewSwitcher.showPrimary()
        // Shows a persistent dialog with the alert header, the configured geofence message and an
        // OK button; no check-in was sent.
        userNotifier.notifyUserPersistentWhiteDialog(
            context,
            childFragmentManager,
            getString(R.string.alert_header),
            LeanplumVariables.geofenceCurbsideConfirmMessage,
            getString(R.string.ok)
        )
    }

    override fun showLocationFailedError() {
        binding.dupuBetterViewSwitcher.showPrimary()
        userNotifier.notifyUserErrorWhiteDialog(
            context,
            childFragmentManager,
            getString(R.string.failed_to_get_location)
        )
    }

    override fun showProgressSpinner() {
        binding.dupuBetterViewSwitcher.showSecondary()
    }

    override fun showSuccessfulCheckIn() {
        binding.let {
            it.dupuBetterViewSwitcher.showPrimary()
            // Replaces the instruction card with the success card, whose texts come from the
            // post-check-in variables.
            it.dupuMessageCard.visibility = View.GONE
            it.dupuSuccessCard.visibility = View.VISIBLE
            it.dupuSuccessTitle.text = LeanplumVariables.curbsideInstructionHeadlinePostCheckin
            it.dupuSuccessBody.text = LeanplumVariables.curbsideInstructionPostCheckin
        }

        // The close button can only appear in the success state, and only if the fragment was
        // created as closeable.
        showCloseButton()
    }

    override fun userMustEnableLocationServices() {
        // Opens the system location settings, because the device's location services are off.
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun userMustGrantPermissionFromSettings() {
        // The package URI makes the settings screen open this app's details page, where the
        // permission can be granted by hand.
        val uri = Uri.fromParts("package", activity?.packageName, null)
        startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
