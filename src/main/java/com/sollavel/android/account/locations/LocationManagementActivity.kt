/*
 * Shows the customer's saved delivery addresses and carryout stores in one list, and opens a
 * detail screen for a tapped entry. onMyCreate inflates the layout and sets up the toolbar. The
 * injected presenter then drives the screen by calling showLocations, the progress methods, the
 * launch methods and onError. The progress dialog is added in showProgressIndicator and removed in
 * hideProgressIndicator through one shared fragment tag, so the two strings must stay equal.
 * Errors show a dialog whose accept button closes the screen.
 */
package com.sollavel.android.account.locations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivityLocationManagmentBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.SearchLocationType
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity
import com.sollavel.android.views.BaseInformationDialogInteractionListener
import com.sollavel.android.views.CustomTextViewHelper
import javax.inject.Inject

class LocationManagementActivity :
    BaseInjectionActivity<LocationManagementContract.Presenter>(),
    LocationManagementContract.View {

    /**
     * Set only in onMyCreate, so reading it earlier throws UninitializedPropertyAccessException;
     * showLocations and setUpToolBar both depend on it.
     */
    lateinit var binding: ActivityLocationManagmentBinding
        private set

    @Inject
    lateinit var presenter: LocationManagementContract.Presenter

    companion object {
        /**
         * The intent carries no extras; the screen gets all of its data from the presenter.
         */
        fun launch(context: Context) {
            context.startActivity(
                Intent(context, LocationManagementActivity::class.java)
            )
        }
    }

    override fun findBridgeFragmentTagName(): String {
        return LocationManagementContract::class.java.getName()
    }

    override fun hideProgressIndicator() {
        // Finds the dialog by the tag used in showProgressIndicator; if none is showing, nothing
        // happens. commitAllowingStateLoss lets the removal go through after state has been saved,
        // where commit would throw.
        val progressDialog = supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG_TAG!")
        progressDialog?.let {
            supportFragmentManager.beginTransaction().remove(progressDialog)
                .commitAllowingStateLoss()
        }
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun launchCarryoutDetails(destinationModel: DestinationModel) {
        CarryoutLocationsDetailsActivity.launch(this, destinationModel, true, null)
    }

    override fun launchDeliveryDetails(destinationModel: DestinationModel) {
        SearchDeliveryAddressActivity.launch(
            this,
            SearchLocationType.HOME,
            destinationModel,
            true
        )
    }

    /**
     * Accepting the dialog finishes the activity, so a failed load or a failed store selection
     * closes this screen.
     */
    override fun onError() {
        userNotifier.notifyUserError(
            applicationContext,
            supportFragmentManager,
            getString(R.string.fatal_error),
            object : BaseInformationDialogInteractionListener {
                override fun onAcceptButton() {
                    finish()
                }
            }
        )
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityLocationManagmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpToolBar()
    }

    /**
     * The toolbar's up arrow closes this screen; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun retrieveAssociatedPresenterInstance(): LocationManagementContract.Presenter {
        return presenter
    }

    override fun showLocations(
        primaryDestinations: List<DestinationModel>,
        allSecondaryDestinations: List<DestinationModel>
    ) {
        // show primary first
        val locations = ArrayList<DestinationModel>()
        // Primary destinations go in before secondary ones, so they head the list; for example,
        // one primary and two secondaries put the primary at position 0.
        locations.addAll(primaryDestinations)
        locations.addAll(allSecondaryDestinations)
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        // If the divider drawable can't be loaded, the decoration keeps its default divider.
        AppCompatResources.getDrawable(this, R.drawable.divider_line)?.let {
            dividerItemDecoration.setDrawable(it)
        }

        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        // The adapter gets the presenter so that row taps reach presenter.launchDetails.
        val locationsAdapter = LocationManagementAdapter(locations, this.presenter)
        binding.recyclerView.adapter = locationsAdapter
    }

    override fun showProgressIndicator() {
        ProgressDialogFragment.newInstance().show(
            supportFragmentManager,
            "PROGRESS_DIALOG_TAG!"
        )
    }

    /**
     * supportActionBar is available only after setSupportActionBar, so the up arrow and title are
     * set after that call.
     */
    private fun setUpToolBar() {
        setSupportActionBar(binding.toolbar)
        CustomTextViewHelper.setFont(binding.toolbar, CustomTextViewHelper.Font.PAPASANS)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.title = getString(R.string.addresses_stores)
    }
}
