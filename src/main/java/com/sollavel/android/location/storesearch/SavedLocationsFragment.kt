/*
 * Shows one of three states, as the presenter directs: a list of saved locations, a "no saved
 * locations" message, or a sign-in prompt for guests. newInstance puts the delivery flag in the
 * arguments, and the presenter reads it through isDelivery(). The selection listener is held in a
 * plain field and passed to a new adapter in onViewCreated. Because of that, a listener set after
 * the view exists does not reach the current adapter.
 */
package com.sollavel.android.location.storesearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.databinding.FragmentDeliverySavedLocationsListBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.storesearch.SavedLocationsContract.Presenter
import com.sollavel.android.location.storesearch.SavedLocationsContract.View
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned

import javax.inject.Inject


class SavedLocationsFragment : MvpViewFragment<Presenter>(), View {

    /**
     * Assigned in onCreateView; only this class can replace it.
     */
    var binding: FragmentDeliverySavedLocationsListBinding by autoCleaned()
        private set

    @Inject
    internal lateinit var presenter: Presenter

    @Inject
    internal lateinit var storeSearchAnalytics: StoreSearchAnalytics

    /**
     * Not stored in the arguments, so it is null after the system recreates the fragment, and the
     * adapter is then built with null.
     */
    private var listener: OnItemSelectedListener? = null

    /**
     * Stays false when the fragment has no arguments.
     */
    private var isDelivery: Boolean = false

    private lateinit var adapter: LocationsListViewAdapter

    override fun isDelivery(): Boolean {
        return isDelivery
    }

    override fun inject() {
        injector.inject(this)
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View? {

        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentDeliverySavedLocationsListBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        arguments?.run {
            isDelivery = getBoolean(SavedLocationsFragment.KEY_IS_DELIVERY)
        }

        // A new adapter is built each time the view is created, using whatever listener is held at
        // that moment.
        adapter = LocationsListViewAdapter(listener)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        binding.signInButton.setOnClickListener {

            storeSearchAnalytics.onLoginClicked()

            // If the host activity is not a BaseInjectionActivity, this cast throws; a fragment
            // with no activity passes null.
            SignInActivity.launch(activity as BaseInjectionActivity<*>?)

        }

    }

    /**
     * Relies on onViewCreated having run first, because adapter is lateinit.
     */
    override fun showSavedLocations(deliveryLocations: List<DestinationModel>) {

        when {
            deliveryLocations.isNotEmpty() -> {

                binding.recyclerView.visibility = VISIBLE
                binding.noLocationsFound.visibility = GONE

                adapter.setData(deliveryLocations)
                // Redraws the whole list rather than individual rows.
                adapter.notifyDataSetChanged()

            }
            else -> {

                binding.recyclerView.visibility = GONE

                binding.noLocationsFound.visibility = VISIBLE
                binding.noLocationsFound.text = getString(R.string.no_saved_locations)
            }
        }

        // The sign-in prompt is hidden once any list result is shown, whether the list is empty or
        // not.
        binding.signInButtonContainer.visibility = GONE

    }

    /**
     * The empty-state message is left as it is; only the list and the prompt change visibility.
     */
    override fun showGuestView() {

        binding.recyclerView.visibility = GONE

        binding.signInButtonContainer.visibility = VISIBLE

    }

    override fun retrieveAssociatedPresenterInstance(): Presenter = presenter

    companion object {

        private const val KEY_IS_DELIVERY = "isDelivery"

        @JvmStatic
        fun newInstance(listener: OnItemSelectedListener, isDelivery: Boolean): Fragment {

            val bundle = Bundle().apply {
                putBoolean(KEY_IS_DELIVERY, isDelivery)

            }

            return SavedLocationsFragment().apply {
                setOnItemSelectedListener(listener)
                arguments = bundle
            }
        }

    }
}
