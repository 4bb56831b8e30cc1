/*
 * Shows the user's saved locations in a RecyclerView as two groups, primary and saved, each under
 * its own header row. The injected presenter drives the screen through the view contract: it
 * pushes lists into showLocations, asks for removal confirmation and toggles a progress dialog.
 * The binding is inflated in onCreateView and the recycler is wired in onViewCreated, so both must
 * run before showLocations can refresh anything. One content collection is shared by the adapter
 * and showLocations: the fragment mutates it in place and then tells the adapter to redraw.
 */
package com.sollavel.android.account.locations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder
import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.databinding.FragmentLocationManagementBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.renderer.CompositeRenderer
import com.sollavel.android.views.renderer.Header
import com.sollavel.android.views.renderer.HeaderRenderer
import javax.inject.Inject

/**
 * Location List screen.
 */
class LocationManagementFragment : MvpViewFragment<LocationManagementContract.Presenter>(), LocationManagementContract.View {

    @Inject lateinit var presenter: LocationManagementContract.Presenter
    @Inject lateinit var locationRenderer: LocationRenderer

    var binding: FragmentLocationManagementBinding by autoCleaned()
        private set

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, parent, savedInstanceState)

        binding = FragmentLocationManagementBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun retrieveAssociatedPresenterInstance(): LocationManagementContract.Presenter = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureRecycler()
    }

    private fun configureRecycler() {
        // Header rows are drawn by their own renderer in all caps; the location renderer is
        // injected so it can be set up outside this fragment.
        val headerRenderer = HeaderRenderer(2).apply { isAllCaps = true }
        val composite = CompositeRenderer(listOf(headerRenderer, locationRenderer))
        // The composite registers the header and location renderers on one builder, so the adapter
        // picks a renderer per item from a single mixed list of Header and DestinationModel
        // objects.
        val rendererRegistry = RendererBuilder<Any>()
        composite.bindAll(rendererRegistry)
        // The adapter keeps a reference to content rather than a copy of its items, which is why
        // showLocations can clear and refill it and then only call notifyDataSetChanged.
        binding.locationsRecyclerView.adapter = RVRendererAdapter(rendererRegistry, content)
    }

    override fun confirmLocationRemoval(location: DestinationModel) {
        // If the fragment has no activity or the location has no id, nothing is shown and the call
        // returns quietly.
        activity?.supportFragmentManager?.let {manager ->
            location.locationId?.let { locationId ->
                val confirmationDialog = RemoveLocationConfirmationDialog.newInstance(locationId)
                confirmationDialog.show(manager, REMOVE_LOCATION_DIALOG_TAG)
            }
        }
    }

    override fun showProgress() {
        // The dialog is added under PROGRESS_DIALOG_TAG so hideProgress can find it again without
        // keeping a field.
        activity?.supportFragmentManager?.let {
            ProgressDialogFragment.newInstance()
                    .show(it, PROGRESS_DIALOG_TAG)
        }
    }

    override fun hideProgress() {
        val progress = activity?.supportFragmentManager?.findFragmentByTag(PROGRESS_DIALOG_TAG)
        if (progress != null) {
            // commitAllowingStateLoss lets the dialog be removed even after the activity has saved
            // its state, where a plain commit would throw IllegalStateException.
            activity?.supportFragmentManager?.beginTransaction()?.remove(progress)?.commitAllowingStateLoss()
        }
    }

    override fun reportMakePrimaryError() {
        // requireActivity throws if the fragment is not attached at the moment the error is
        // reported.
        userNotifier.notifyUserError(context, requireActivity().supportFragmentManager, getString(R.string.error_setting_primary_location))
    }

    override fun showError(message: String) {
        userNotifier.notifyUserError(context, requireActivity().supportFragmentManager, message)
    }

    override fun showErrorDeletingLocation() {
        userNotifier.notifyUserError(context, requireActivity().supportFragmentManager, getString(R.string.error_deleting_location))
    }

    /**
     * Initialized when the fragment is constructed, so it already exists when configureRecycler
     * hands it to the adapter.
     */
    private val content: ListAdapteeCollection<Any> = ListAdapteeCollection()

    /**
     * Rebuilds the whole list on each call, leaving out the header of any empty group. For
     * example, 1 primary and 2 secondary locations give 5 rows: primary header, p1, saved header,
     * s1, s2; two empty lists give no rows.
     */
    override fun showLocations(primaryLocations: List<DestinationModel>, secondaryLocations: List<DestinationModel>) {
        content.clear()
        if (primaryLocations.isNotEmpty()) {
            content.add(Header(R.string.primary_location))
            content.addAll(primaryLocations)
        }
        if (secondaryLocations.isNotEmpty()) {
            content.add(Header(R.string.saved_locations))
            content.addAll(secondaryLocations)
        }

        // Does nothing if no adapter has been set on the recycler yet.
        binding.locationsRecyclerView.adapter?.notifyDataSetChanged()
    }

    companion object {

        /**
         * These tags are the only way the dialogs are found again later, so a value must not be
         * changed in just one place.
         */
        private val PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_TAG!"
        private val REMOVE_LOCATION_DIALOG_TAG = "CONFIRM_DELETE_DIALOG_TAG"

        fun newInstance(): LocationManagementFragment {
            return LocationManagementFragment()
        }
    }
}
