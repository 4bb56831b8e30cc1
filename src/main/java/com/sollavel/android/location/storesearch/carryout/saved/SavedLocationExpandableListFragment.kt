/*
 * A fragment that shows the user's saved locations in an expandable list and switches between a
 * sign-in prompt, an empty message and the list as the presenter directs. The adapter is given
 * this fragment as its listener, so row actions come back here. The fragment turns them into
 * dialer or map intents, launches detail activities, shows the PAO dialog, or reports a selection
 * to the OnItemSelectedListener. The delivery flag and an optional pass-through bundle travel in
 * the arguments, while the listener is kept in a plain field set by newInstance.
 */
package com.sollavel.android.location.storesearch.carryout.saved

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.FragmentStoresExpandableListBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.SearchLocationType
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.OnItemSelectedListener
import com.sollavel.android.location.storesearch.carryout.StoreViewModel
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsActivity
import com.sollavel.android.location.storesearch.carryout.saved.SavedLocationExpandableListAdapter.LocationData
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressActivity
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.store.error.dialog.PAODialog
import com.sollavel.android.utils.IntentResolver
import com.sollavel.android.utils.autoCleaned
import java.net.URLEncoder
import javax.inject.Inject

class SavedLocationExpandableListFragment : MvpViewFragment<SavedLocationExpandableListContract.Presenter>(),
    SavedLocationExpandableListContract.View,
    PAODialog.PAODialogListener {

    companion object {
        /**
         * Key under which the caller's bundle is nested inside this fragment's arguments, later
         * forwarded unchanged to the detail activities.
         */
        private const val PASS_THROUGH_ARGS = "pass_through_args"

        @JvmStatic
        fun newInstance(
            onItemSelectedListener: OnItemSelectedListener,
            isForDelivery: Boolean,
            bundle: Bundle?
        ): Fragment {
            val args = Bundle()
            args.putBoolean("isDelivery", isForDelivery)
            // A null bundle is simply not stored, so later reads of PASS_THROUGH_ARGS return null
            // and the launched activities receive null.
            if (bundle != null) {
                args.putBundle(PASS_THROUGH_ARGS, bundle)
            }
            val fragment = SavedLocationExpandableListFragment()
            // The listener goes into an instance field rather than the arguments, since arguments
            // hold only bundle-able values.
            fragment.setOnItemSelectedListener(onItemSelectedListener)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var presenter: SavedLocationExpandableListContract.Presenter

    @Inject
    lateinit var intentResolver: IntentResolver

    var binding: FragmentStoresExpandableListBinding by autoCleaned()
        private set
    private var listener: OnItemSelectedListener? = null

    /**
     * Created in onViewCreated; showSavedLocations reaches it directly, so calling that before the
     * view exists throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: SavedLocationExpandableListAdapter

    override fun retrieveAssociatedPresenterInstance() = presenter

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentStoresExpandableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is told about the click before SignInActivity is launched from the host
        // activity.
        binding.signInButton.setOnClickListener(View.OnClickListener {
            presenter.onLoginClicked()
            SignInActivity.launch(activity as BaseInjectionActivity<*>?)
        })

        adapter = SavedLocationExpandableListAdapter(context)
        // Registers this fragment for the adapter's row callbacks, such as call, directions,
        // select and PAO.
        adapter.setListener(this)
        binding.savedCarryoutList.setAdapter(adapter)

        binding.savedCarryoutList.apply {
            // Collapse restores the background_variant colour, undoing the
            // saved_locations_background colour set on expand; getChildAt returns null when no
            // such view exists, hence the safe call.
            setOnGroupCollapseListener { groupPosition ->
                val firstItem = getChildAt(groupPosition)
                firstItem?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_variant))
            }

            // Keeps only one group expanded at a time
            setOnGroupExpandListener(object : ExpandableListView.OnGroupExpandListener {
                // Holds -1 until the first expansion, meaning no group was open; it lives inside
                // this listener object, so it starts over each time the view is created.
                private var previousGroup = -1

                override fun onGroupExpand(groupPosition: Int) {
                    // Expanding group 2 and then group 5 collapses 2 and records 5; re-expanding
                    // the already open group collapses nothing.
                    if (groupPosition != previousGroup && previousGroup != -1) {
                        collapseGroup(previousGroup)
                    }
                    previousGroup = groupPosition
                    val firstItem = getChildAt(groupPosition)
                    firstItem?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.saved_locations_background));
                }
            })
        }
    }

    override fun isDelivery(): Boolean {
        // Returns false when there are no arguments or the key was never set.
        return arguments?.getBoolean("isDelivery") ?: false
    }

    override fun expandDetails(groupPosition: Int) {
        binding.savedCarryoutList.expandGroup(groupPosition)
    }

    override fun collapsedDetails(groupPosition: Int) {
        binding.savedCarryoutList.collapseGroup(groupPosition)
    }

    override fun setDataToAdapter(storeInfo: StoreViewModel, groupPosition: Int) {
        (binding.savedCarryoutList.expandableListAdapter as SavedLocationExpandableListAdapter).setStoresData(storeInfo)
        binding.savedCarryoutList.expandGroup(groupPosition, true)
    }

    override fun showProgressIndicator() {
        ProgressDialogFragment
            .newInstance()
            .show(childFragmentManager, "PROGRESS_DIALOG_TAG!")
    }

    override fun hideProgressIndicator() {
        // Looks the dialog up by the same tag used in showProgressIndicator; if none is showing,
        // it returns without doing anything.
        val dialog =
            childFragmentManager
                .findFragmentByTag("PROGRESS_DIALOG_TAG!") ?: return
        childFragmentManager
            .beginTransaction()
            .remove(dialog)
            .commitAllowingStateLoss()
    }

    override fun showNoStoreView() {
        // The sign-in container and the list are hidden, and only the empty-state text is shown.
        binding.signInButtonContainer.visibility = View.GONE
        binding.savedCarryoutList.visibility = View.GONE
        binding.noLocationsFound.visibility = View.VISIBLE
        binding.noLocationsFound.text = getString(R.string.no_saved_location_add_one)
    }

    /**
     * Unlike the other states, noLocationsFound is left as it was.
     */
    override fun showGuestView() {
        binding.savedCarryoutList.visibility = View.GONE
        binding.signInButtonContainer.visibility = View.VISIBLE
    }

    override fun showErrorMessage() {
        userNotifier.notifyUserErrorWhiteDialog(
            activity,
            childFragmentManager,
            getString(R.string.store_detail_error)
        )
    }

    override fun showSavedLocations(list: List<LocationData>) {
        binding.signInButtonContainer.visibility = View.GONE
        binding.savedCarryoutList.visibility = View.VISIBLE
        binding.noLocationsFound.visibility = View.GONE
        adapter.setData(list)
        adapter.notifyDataSetChanged()
    }

    override fun onCallButtonClicked(number: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$number")
        }
        // When no app can handle the intent, a persistent dialog shows the number so the user can
        // still read it.
        if (intentResolver.hasActivityHandler(intent)) {
            startActivity(intent)
        } else {
            userNotifier.notifyUserPersistentWhiteDialog(
                requireContext(),
                childFragmentManager,
                getString(R.string.no_dialer_installed),
                number
            )
        }
    }

    override fun onDirectionsClicked(address: String) {
        // Encoding as form data turns spaces into '+' and escapes commas and other reserved
        // characters, so "1 Main St, X" becomes "1+Main+St%2C+X".
        val encodedUri = URLEncoder.encode(address, Charsets.UTF_8.name())
        val uri = "http://maps.google.com/maps?q=$encodedUri".toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // The chooser lets the user pick which app opens the map link.
        startActivity(Intent.createChooser(intent, "Select an application"))
    }

    override fun launchCarryoutStoreDetails(locationData: LocationData) {
        // Opens the carryout details for the saved destination and forwards the pass-through
        // bundle, or null.
        CarryoutLocationsDetailsActivity.launch(
            activity as BaseInjectionActivity<*>,
            locationData.destinationModel,
            false,
            arguments?.getBundle(PASS_THROUGH_ARGS)
        )
    }

    override fun launchDeliveryStoreDetails(destinationModel: DestinationModel) {
        // Opens the delivery address search as type HOME with the saved destination and the same
        // pass-through bundle.
        SearchDeliveryAddressActivity.launch(
            activity as BaseInjectionActivity<*>,
            SearchLocationType.HOME,
            destinationModel,
            false,
            arguments?.getBundle(PASS_THROUGH_ARGS)
        )
    }

    override fun onSelectStoreClicked(destinationModel: DestinationModel) {
        // Reports a plain selection; onPAODateChange sends the same destination with true instead.
        listener?.onItemSelected(destinationModel, false)
    }

    override fun onPAODateChange(scheduleDateType: Int, destinationModel: DestinationModel?) {
        // The schedule type is ignored, and nothing is reported when the dialog returns no
        // destination.
        destinationModel?.let { listener?.onItemSelected(it, true) }
    }

    override fun onPAOButtonClicked(locationData: LocationData) {
        // The order type comes from the isDelivery argument; without a store view model, no dialog
        // is shown.
        val orderType = if (isDelivery()) OrderType.DELIVERY else OrderType.CARRYOUT
        locationData.storeViewModel?.let { storeViewModel ->
            val continueText = getString(R.string.continue_text)
            // This fragment is passed as the PAODialogListener, so a date change in the dialog
            // comes back through onPAODateChange.
            PAODialog.newInstance(
                PAOData.newInstance(orderType, storeViewModel, continueText),
                locationData.destinationModel,
                this
            ).show(parentFragmentManager)
        }
    }

    override fun searchStores(locationData: LocationData, groupPosition: Int) {
        // Destinations without a usable store number (null or 0), and university or military ones,
        // are selected directly without a search.
        if (locationData.destinationModel.storeNumber == null || locationData.destinationModel.storeNumber == 0 || locationData.destinationModel.isUniversityOrMillitry()) {
            listener?.onItemSelected(locationData.destinationModel, false)
        } else {
            // The group position goes to the presenter along with the location, and
            // setDataToAdapter takes the same kind of position when store data is shown.
            presenter.searchStoresByStoreId(locationData, groupPosition)
        }
    }


    /**
     * Sets the field that the selection callbacks notify; if it was never set, those selections
     * are silently dropped.
     */
    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }
}
