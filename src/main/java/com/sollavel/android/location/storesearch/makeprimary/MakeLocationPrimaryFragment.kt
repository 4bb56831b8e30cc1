/*
 * Shows a store location with a control that makes it the customer's primary location. newInstance
 * packs the store id, location id and order type into the arguments. onActivityCreated unpacks
 * them and passes them to setArguments, which asks the presenter whether the store is already
 * primary and wires the click to the presenter's request. The presenter then reports progress,
 * success and error back through this fragment's View methods.
 */
package com.sollavel.android.location.storesearch.makeprimary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollavel.android.R
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.FragmentMakePrimaryLocationBinding
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import javax.inject.Inject

class MakeLocationPrimaryFragment : MvpViewFragment<MakeLocationPrimaryContract.Presenter>(), MakeLocationPrimaryContract.View {

    @Inject
    lateinit var bounceCop: BounceCop
    @Inject
    lateinit var presenter: MakeLocationPrimaryContract.Presenter

    var binding: FragmentMakePrimaryLocationBinding by autoCleaned()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentMakePrimaryLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val bundle = arguments

        bundle?.let {
            // The -1 location default matches the presenter's check for an unsaved location, which
            // it then builds from the latest store search.
            val storeId = it.getInt("store id", -1)
            val locationId = it.getLong("location id", -1)
            // The order type has no default, so the bundle must carry one; newInstance always puts
            // it.
            val orderType = it.getSerializable(KEY_ORDER_TYPE) as OrderType
            setArguments(storeId, locationId, orderType)
        }

    }

    /**
     * Needs binding, so it must run after onCreateView; here it is only called from
     * onActivityCreated.
     */
    fun setArguments(storeId: Int, locationId: Long, orderType: OrderType) {
        presenter.checkIfPrimary(storeId)
        val primaryGrey = binding.primaryGrey
        primaryGrey.setOnClickListener(bounceCop.watchThisClickListener{ presenter.makePrimaryLocationRequested(storeId, locationId, orderType) })
    }

    override fun makeAsPrimarySuccess() {
        showPimarySelected()
        userNotifier
                .notifyUserTransient(context, getString(R.string.information_updated))
        // Closes the hosting activity once the primary location is saved.
        activity?.finish()
    }

    override fun reportMakePrimaryError() {
        userNotifier.notifyUserErrorWhiteDialog(
                activity, childFragmentManager,
                getString(R.string.error_setting_primary_location))
    }

    override fun showProgress() {
        binding.betterSwitcherProgress.showSecondary();
    }

    override fun hideProgress() {
        binding.betterSwitcherProgress.showPrimary();
    }

    override fun showPimarySelected() {
        binding.betterSwitcher.showSecondary();
    }

    override fun retrieveAssociatedPresenterInstance(): MakeLocationPrimaryContract.Presenter {
        return presenter
    }

    companion object {
        private const val KEY_ORDER_TYPE = "order_type"

        fun newInstance(storeId: Int, locationId: Long, orderType: OrderType): MakeLocationPrimaryFragment {
            val fragment = MakeLocationPrimaryFragment()

            val arguments = Bundle()
            arguments.putInt("store id", storeId)
            arguments.putLong("location id", locationId)
            arguments.putSerializable(KEY_ORDER_TYPE, orderType)
            fragment.setArguments(arguments)

            return fragment
        }
    }
}
