/*
 * Hosts the order tracking section of the confirmation screen. newInstance packs the completed
 * order into arguments, and onCreate unpacks them into the presenter. onCreateView inflates the
 * binding, and onViewCreated sets the tracking button icons, forwards the ready-time range and
 * wires the tracking and sign-up taps. The contract methods write into the binding, so they depend
 * on the view having been created.
 */
package com.sollavel.android.checkout.confirmation.papatrack

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.authentication.signup.SignupActivity
import com.sollavel.android.cart.OrderType
import com.sollavel.android.checkout.confirmation.CompletedOrderDetails
import com.sollavel.android.databinding.FragmentPapaTrackBinding
import com.sollavel.android.home.dupu.DUPUCheckInFragment
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.menu.DUPUCheckInModel
import com.sollavel.android.mvp.NonRetainedMvpViewFragment
import com.sollavel.android.utils.autoCleaned
import javax.inject.Inject

class PapaTrackFragment : NonRetainedMvpViewFragment<PapaTrackContract.Presenter>(),
    PapaTrackContract.View {

    @Inject
    internal lateinit var presenter: PapaTrackContract.Presenter

    /**
     * Only onCreateView assigns this, so every binding access below assumes the view exists.
     */
    var binding by autoCleaned<FragmentPapaTrackBinding>()
        private set


    override fun inject() {
        injector.inject(this)
    }

    /**
     * Requires the host activity to be a BaseInjectionActivity, because this cast is not optional.
     */
    private fun startSignUp() {
        SignupActivity.launch(activity as BaseInjectionActivity<*>)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the subscription id is missing, the presenter receives no arguments at all.
        arguments?.let {
            val subscriptionId = it.getString(SUBSCRIPTION_ID_KEY)
            if (subscriptionId != null) {
                // The order type is rebuilt from the ordinal that newInstance stored, so the order
                // of OrderType values must stay the same. A missing order number reads as 0.
                // Curbside is true only when enableCurbsidePickup is on and the order was
                // curbside.
                presenter.setArguments(it.getLong(ORDER_NUMBER_KEY), subscriptionId, OrderType.values()[it.getInt(ORDER_TYPE_KEY)], LeanplumVariables.enableCurbsidePickup && it.getBoolean(IS_CURBSIDE))

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPapaTrackBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icons are set only while a context is available.
        context?.let {
            binding.trackMyPizza.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(it, R.drawable.ic_papa_track_white),
                null,
                AppCompatResources.getDrawable(it, R.drawable.ic_navigate_next_white_24dp),
                null
            )
        }
        // The range goes through the presenter rather than straight to the view.
        arguments?.let {
            it.getString(ORDER_READY_RANGE_KEY)?.let {
                presenter.setEstimatedOrderReadyRange(it)
            }
        }

        binding.trackMyPizza.setOnClickListener({
            presenter.trackMyPizzaSelected()
        })

        binding.signUpButton.setOnClickListener({
            startSignUp()
        })
    }

    // region contract

    override fun showDUPUCheckIn(dupuCheckInModel: DUPUCheckInModel) {
        // Each call adds another check-in fragment to the container. commitAllowingStateLoss lets
        // the commit go through after state is saved, but it may then not be restored.
        binding.dupuCheckIn.visibility = View.VISIBLE
        val checkInFragment = DUPUCheckInFragment.newInstance(dupuCheckInModel)
        childFragmentManager.beginTransaction()
            .add(binding.dupuCheckIn.id, checkInFragment, DUPUCheckInFragment.TAG)
            .commitAllowingStateLoss()
    }

    /**
     * Does nothing when the host activity is not a BaseInjectionActivity.
     */
    override fun trackMyPizza(papaTrackUrl: PapaTrackUrl) {
        (activity as? BaseInjectionActivity<*>)?.launchBrowser(papaTrackUrl.url)
    }

    override fun showEstimatedOrderReadyRange(orderReadyTimeRange: String) {
        binding.estimatedDelivery.estimateRange.text = orderReadyTimeRange
    }

    override fun setEstimatedFulfillmentLabel(orderTypeLabel: Int) {
        binding.estimatedDelivery.estimatedFulfillmentLabel.setText(orderTypeLabel)
    }

    override fun setVisibilityForSingUp(visibility: Int) {
        binding.laySignup.visibility = visibility
    }

    // endregion

    override fun retrieveAssociatedPresenterInstance() = presenter

    // TODO - move this to the navigator
    companion object {
        const val EVENT_PAST_ORDER_VIEW = "track_view_order_details"
        const val EVENT_TRACK_MY_PIZZA = "track_my_pizza"
        private const val ORDER_READY_RANGE_KEY = "ORDER_READY_RANGE_KEY"
        private const val ORDER_NUMBER_KEY = "ORDER_NUMBER_KEY"
        private const val SUBSCRIPTION_ID_KEY = "SUBSCRIPTION_ID_KEY"
        private const val ORDER_TYPE_KEY = "ORDER_TYPE_KEY"
        private const val IS_CURBSIDE = "IS_CURBSIDE"

        /**
         * Stores the order type as its ordinal and the curbside flag as given, under the keys that
         * onCreate reads back. A null subscriptionId makes onCreate skip setArguments.
         */
        fun newInstance(
            completedOrderDetails: CompletedOrderDetails,
            papaTrackOrderReadyRange: String
        ) = PapaTrackFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_CURBSIDE, completedOrderDetails.isCurbsideOrder)
                putLong(ORDER_NUMBER_KEY, completedOrderDetails.orderNumber)
                putString(SUBSCRIPTION_ID_KEY, completedOrderDetails.subscriptionId)
                putString(ORDER_READY_RANGE_KEY, papaTrackOrderReadyRange)
                putInt(ORDER_TYPE_KEY, completedOrderDetails.orderType.ordinal)

            }
        }
    }
}
