/*
 * Shows a signed-in customer's primary delivery or carryout locations in a list, or a sign-in
 * prompt for guests. newInstance stores the mode flag in the arguments and sets the selection
 * listener. onViewCreated then reads the flag and builds the adapter with whatever listener is set
 * at that moment. So the listener has to be set before the view is created. After that, the
 * presenter drives the screen through showGuestView or showPrimaryLocations, and the fragment only
 * toggles which views are visible.
 */
package com.sollavel.android.location.storesearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.SignInActivity
import com.sollavel.android.databinding.FragmentDeliverySavedLocationsListBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned

import javax.inject.Inject

class PrimaryLocationFragment : MvpViewFragment<PrimaryLocationContract.Presenter>(), PrimaryLocationContract.View {

    @Inject
    internal lateinit var presenter: PrimaryLocationContract.Presenter
    @Inject lateinit var storeAnalytics: StoreSearchAnalytics
    var binding: FragmentDeliverySavedLocationsListBinding by autoCleaned()
        private set
    private lateinit var adapter: LocationsListViewAdapter
    /**
     * The adapter copies this value once in onViewCreated, so setting a new listener later does
     * not reach an adapter that already exists.
     */
    private var listener: OnItemSelectedListener? = null
    /**
     * Stays false until onViewCreated reads the arguments, and also when the arguments lack the
     * key, since getBoolean defaults to false.
     */
    private var isDelivery: Boolean = false

    override fun isDelivery(): Boolean = isDelivery

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDeliverySavedLocationsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key has to match the one newInstance writes, or the flag silently stays false and
        // the carryout mode is used.
        this.arguments?.let { isDelivery = it.getBoolean("isDelivery") }
        adapter = LocationsListViewAdapter(listener)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        binding.signInButton.setOnClickListener {
            storeAnalytics.onLoginClicked()
            // The cast requires the host activity to be a BaseInjectionActivity; any other host
            // throws ClassCastException here.
            SignInActivity.launch(activity as BaseInjectionActivity<*>)
        }
    }

    override fun retrieveAssociatedPresenterInstance() = presenter

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        this.listener = listener
    }

    /**
     * The empty-state text is left as it was, so any earlier showPrimaryLocations message stays in
     * whatever visibility it had.
     */
    override fun showGuestView() {
        binding.recyclerView.visibility = View.GONE
        binding.signInButtonContainer.visibility = View.VISIBLE
    }

    override fun showPrimaryLocations(deliveryLocations: List<DestinationModel>) {
        // An empty list hides the list and shows a message chosen by mode, for example the
        // delivery text when isDelivery is true.
        if(deliveryLocations.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.noLocationsFound.visibility = View.GONE
            adapter.setData(deliveryLocations)
            // The whole list is rebound on every emission, with no per-item diffing.
            adapter.notifyDataSetChanged()
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.noLocationsFound.visibility = View.VISIBLE
            binding.noLocationsFound.text = if (isDelivery) {
                getString(R.string.no_primary_location_for_delivery)
            } else {
                getString(R.string.no_primary_location_for_carryout)
            }
        }
        // Runs in both branches, so a signed-in result hides a sign-in prompt that an earlier
        // guest emission showed.
        binding.signInButtonContainer.visibility = View.GONE
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: OnItemSelectedListener, isDelivery: Boolean): Fragment {
            // Only the flag goes into the arguments; the listener lives in a plain field set
            // through the setter.
            val args: Bundle = Bundle().apply {
                putBoolean("isDelivery", isDelivery)
            }
            return PrimaryLocationFragment().also {
                it.setOnItemSelectedListener(listener)
                it.arguments = args
            }
        }
    }
}
