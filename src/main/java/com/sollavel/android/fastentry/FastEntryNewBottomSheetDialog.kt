/*
 * Shows a bottom sheet that cannot be cancelled and tells the user which destination their order
 * is set to (carryout or delivery, with its first address line), then lets them keep it or change
 * it. The presenter pushes the current destination through setDestination. That method picks the
 * title and body text and wires the update text view to open store search. The continue button
 * logs acceptance and plays an exit animation; only after the animation does it dismiss the sheet
 * and notify the host activity, if the host implements OnDismissListener. Both handlers log with
 * the start-up flag read from the fragment arguments, so instances must come from newInstance.
 */
package com.sollavel.android.fastentry

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.core.content.ContextCompat

import com.sollavel.android.R
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.FragmentFastentryDeliveryBottomsheetBinding
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.storesearch.StoreSearchActivity
import com.sollavel.android.mvp.MvpBottomSheetDialogFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.AbstractAnimationListener
import com.sollavel.android.views.BounceCop

import javax.inject.Inject

class FastEntryNewBottomSheetDialog : MvpBottomSheetDialogFragment<FastEntryNewBottomSheetContract.Presenter>(),
        FastEntryNewBottomSheetContract.View {

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var presenter: FastEntryNewBottomSheetContract.Presenter
    /**
     * Assigned only in onCreateView; onActivityCreated and setDestination read it, so they rely on
     * the view having been created first.
     */
    var binding: FragmentFastentryDeliveryBottomsheetBinding by autoCleaned()
        private set
    private var onDismissListener: OnDismissListener? = null

    override fun inject() {
        injector.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val continueButton = binding.continueButton
        // Clicks go through bounceCop, and each handler reports back with actionCompleted once its
        // work has run.
        continueButton.setOnClickListener(bounceCop.watchThisClickListener {
            it.onContinueClick()
        })

        (requireView().parent as View).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                android.R.color.transparent
            )
        )

        // Plays the enter animation on the content only, while dismissDialog later animates the
        // whole view out.
        binding.bottomSheetContent.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.enter_animation)
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host activity does not implement the interface, and then dismissal
        // notifies nobody.
        onDismissListener = context as? OnDismissListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentFastentryDeliveryBottomsheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to an activity it has left.
        onDismissListener = null
    }

    override fun onResume() {
        super.onResume()
        // With cancelling disabled, back presses and taps outside do not close the sheet, so the
        // continue button is the way out.
        isCancelable = false
    }

    override fun setDestination(destination: DestinationModel) {

        val isCarryout = destination.orderType == OrderType.CARRYOUT
        val location = destination.addressLineOne
        val isStartupLaunch = isStartUpLaunch()

        // At start-up the title depends on the order type; on resume all order types share one
        // title and differ only in the body. For example, a carryout destination on resume shows
        // the shared resume header and the carryout resume body filled with addressLineOne.
        when {
            isStartupLaunch && isCarryout -> {
                binding.fastLaunchTitle.text = getString(R.string.carryout_new_fast_launch_header_startup)
                binding.fastLaunchBody.text = getString(R.string.carryout_new_fast_launch_body_startup, location)
            }
            isStartupLaunch -> {
                binding.fastLaunchTitle.text = getString(R.string.delivery_new_fast_launch_header_startup)
                binding.fastLaunchBody.text = getString(R.string.delivery_new_fast_launch_body_startup, location)
            }
            else -> {
                binding.fastLaunchTitle.text = getString(R.string.carryout_or_delivery_new_fast_launch_header_resume)
                binding.fastLaunchBody.text =
                    if (isCarryout) getString(R.string.carryout_new_fast_launch_body_resume, location)
                    else getString(R.string.delivery_new_fast_launch_body_resume, location)
            }
        }

        // The start-up flag captured here is the one that gets logged, and store search opens for
        // the same order type.
        binding.updateTextview.setOnClickListener(bounceCop.watchThisClickListener {
            presenter.logUpdateRequested(isStartUpLaunch = isStartupLaunch)
            launchStoreSearch(isCarryout)
            bounceCop.actionCompleted()
        })
    }

    private fun launchStoreSearch(isCarryout: Boolean) {
        val intent = Intent(context, StoreSearchActivity::class.java)
        // Carryout maps to 1 and every other order type maps to 0.
        intent.putExtra("order_type", if (isCarryout) 1 else 0)
        startActivity(intent)
    }

    private fun View.onContinueClick() {
        presenter.logLocationAccepted(isStartUpLaunch())
        bounceCop.actionCompleted()
        dismissDialog()
    }

    private fun dismissDialog() {
        val animation = AnimationUtils.loadAnimation(context, R.anim.exit_animation)
        animation.setAnimationListener(object : AbstractAnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                // Dismissal waits for the exit animation to end, and allowing state loss lets it
                // go ahead even if the host's state has already been saved.
                dismissAllowingStateLoss()
                onDismissListener?.onDismiss()
            }
        })
        requireView().startAnimation(animation)
    }

    private fun isStartUpLaunch(): Boolean {
        // Throws when no arguments were set; a bundle that lacks the key yields false, as
        // Bundle.getBoolean does.
        return this.arguments?.getBoolean(IS_START_UP_ENTRY) ?: throw IllegalStateException("Argument $IS_START_UP_ENTRY required")
    }

    override fun retrieveAssociatedPresenterInstance() = presenter

    /**
     * Dismiss listener interface for the bottom sheet.
     */
    interface OnDismissListener {

        /**
         * Called when the bottom sheet is dismissed.
         */
        fun onDismiss()
    }

    companion object {
        private const val IS_START_UP_ENTRY = "IS_START_UP_ENTRY"

        /**
         * Retrieves a new instance of [FastEntryNewBottomSheetDialog] and set the argument [IS_START_UP_ENTRY]
         *
         * @param isStartUpEntry Is the fast entry bottom sheet dialog being displayed at start up.
         */
        fun newInstance(isStartUpEntry: Boolean) =
            FastEntryNewBottomSheetDialog().apply {
                // isStartUpLaunch reads this flag and throws when arguments are absent, which is
                // why instances should be created here.
                arguments = Bundle().apply {
                    putBoolean(IS_START_UP_ENTRY, isStartUpEntry)
                }
            }
    }
}
