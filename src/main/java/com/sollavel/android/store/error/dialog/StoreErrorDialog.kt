/*
 * Shows a non-cancelable dialog when a store cannot take the current order, reading the StoreError
 * from its arguments and the order type from the presenter to fill the title, message and switch
 * button. Button taps are wrapped by bounceCop and go either to the presenter or straight to an
 * activity launch. The presenter answers through the contract: showOptions, the progress toggles,
 * the launch methods and the StoreSearchView callbacks. Only onSearchSuccess goes back to the
 * presenter; the other search outcomes fall back to a carryout store search. Dismissing the
 * dialog, or a PAO date change, finishes the host activity.
 */
package com.sollavel.android.store.error.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.sollavel.android.R
import com.sollavel.android.cart.OrderType
import com.sollavel.android.databinding.DialogStoreErrorBinding
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.location.DestinationModel
import com.sollavel.android.location.pao.PAOActivity
import com.sollavel.android.location.pao.PAOData
import com.sollavel.android.location.storesearch.StoreSearchActivity
import com.sollavel.android.mvp.MvpDialogFragment
import com.sollavel.android.store.error.StoreError
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.utils.IntentResolver
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.SollaVelButton
import javax.inject.Inject

class StoreErrorDialog : MvpDialogFragment<StoreErrorDialogContract.Presenter>(), StoreErrorDialogContract.View,
    PAODialog.PAODialogListener {
    companion object {
        private const val KEY_ERROR = "key_error"

        @JvmStatic
        fun newInstance(storeError: StoreError): StoreErrorDialog {
            val arguments = Bundle()
            return StoreErrorDialog().apply {
                // Inside apply the bare name arguments resolves to the local bundle, not the
                // fragment property, so the error is put into that bundle and then attached
                // through this.arguments on the next line.
                arguments.putSerializable(KEY_ERROR, storeError)
                this.arguments = arguments
            }
        }
    }

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var intentResolver: IntentResolver

    @Inject
    lateinit var presenter: StoreErrorDialogContract.Presenter

    /**
     * Set in onCreateView, so every method below that touches binding assumes the view has already
     * been created.
     */
    var binding by autoCleaned<DialogStoreErrorBinding>()
        private set

    override fun getStoreError(): StoreError? {
        // Gives null when there are no arguments or nothing is stored under KEY_ERROR, because the
        // cast is to a nullable type rather than throwing.
        return arguments?.getSerializable(KEY_ERROR) as StoreError?
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogStoreErrorBinding.inflate(inflater, container, false)
        // Back presses and outside taps do not close the dialog, so it leaves only through the
        // close button, a successful dialer launch or the host activity finishing.
        isCancelable = false
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //Store Error Message Text
        binding.errorTitleText.text = getString(R.string.store_error_title, getTextFromError().uppercase())

        binding.errorMsgText.text = getString(R.string.store_error_message, getTextFromError())

        binding.switchToBtn.text = getSwitchToButtonText()

        // Paths that launch something call bounceCop.actionCompleted afterwards, which pairs with
        // these watched listeners.
        binding.callStoreBtn.setOnClickListener(bounceCop.watchThisClickListener { presenter.callStore() })

        binding.tryAnotherCarryoutBtn.setOnClickListener(bounceCop.watchThisClickListener {
            launchStoreSearch(OrderType.CARRYOUT)
            presenter.trackClickListener("Taps Switch to Other Carryout Store")
        })

        binding.switchToBtn.setOnClickListener(bounceCop.watchThisClickListener {
            // For carryout the switch goes straight to a delivery store search; for any other type
            // the presenter handles switching to carryout and may drive the progress methods
            // below.
            if (presenter.orderType == OrderType.CARRYOUT) {
                presenter.trackClickListener("Taps Switch to Delivery")
                launchStoreSearch(OrderType.DELIVERY)
            } else {
                presenter.switchToCarryoutClicked()
            }
        })

        binding.paoButton.setOnClickListener(bounceCop.watchThisClickListener { presenter.paoButtonClicked() })

        binding.closeButton.setOnClickListener(bounceCop.watchThisClickListener { dismiss() })
    }

    private fun getSwitchToButtonText(): String {
        return when {
            presenter.orderType == OrderType.CARRYOUT -> {
                getString(R.string.switch_to_btn_text, getString(R.string.delivery))
            }
            else -> {
                // For non-carryout orders the label comes from the Leanplum guided-mode map, and
                // the cast requires that entry to be a String.
                LeanplumVariables.guidedModeChangeDialog.get("openThreeClosestViewButtonCopy") as String
            }
        }
    }

    @VisibleForTesting
    private fun getTextFromError(): String {
        // NOT_AVAILABLE or TEMP_UNAVAILABLE yield the store string; any other error, including
        // null, falls back to the order type: CARRYOUT gives carryout and every other type gives
        // delivery.
        return when (getStoreError()) {
            StoreError.TEMP_UNAVAILABLE, StoreError.NOT_AVAILABLE -> {
                getString(R.string.store)
            }
            else -> {
                if (presenter.orderType == OrderType.CARRYOUT) {
                    getString(R.string.carryout)
                } else {
                    getString(R.string.delivery)
                }
            }
        }
    }

    override fun onFatalError() {
        // Fatal errors, no geocode results, warnings, no stores, plain failures and ambiguous
        // responses all open a carryout store search instead of showing their message.
        launchStoreSearch(OrderType.CARRYOUT)
    }

    override fun onNoGeocodeResults(message: String) {
        launchStoreSearch(OrderType.CARRYOUT)
    }

    override fun onSearchSuccess() {
        presenter.searchSuccess()
    }

    override fun onWarning(warningMessage: String?) {
        launchStoreSearch(OrderType.CARRYOUT)
    }

    override fun onNoStoresFound() {
        launchStoreSearch(OrderType.CARRYOUT)
    }

    override fun onSearchFailureWithoutWarnings() {
        launchStoreSearch(OrderType.CARRYOUT)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Because dismissal finishes the host activity, the close button and a successful dial
        // both leave the screen.
        activity?.finish()
    }

    override fun inject() = getInjector().inject(this)

    override fun showStoreSearchProgress() {
        // INVISIBLE keeps the button's space so the layout does not shift while the spinner shows;
        // hideProgressIndicator reverses this and removes the spinner with GONE.
        binding.switchToBtn.visibility = View.INVISIBLE
        binding.storeSearchProgress.visibility = View.VISIBLE
    }

    override fun hideProgressIndicator() {
        binding.storeSearchProgress.visibility = View.GONE
        binding.switchToBtn.visibility = View.VISIBLE
    }

    override fun onAmbiguousSearchResponse() {
        launchStoreSearch(OrderType.CARRYOUT)
    }

    override fun retrieveAssociatedPresenterInstance(): StoreErrorDialogContract.Presenter = presenter

    override fun launchStoreSearch(orderType: OrderType) {
        // The order_type extra encodes CARRYOUT as 1 and every other order type as 0, so DELIVERY
        // is sent as 0.
        startActivity(Intent(context, StoreSearchActivity::class.java)
            .putExtra("order_type",
                when (orderType) {
                    OrderType.CARRYOUT -> 1
                    else -> 0
                }
            ))
        // Releases the bounceCop guard taken by the watched tap once the activity has been
        // started.
        bounceCop.actionCompleted()
    }

    override fun launchDialer(phoneNumber: String) {
        val dial = Intent(Intent.ACTION_DIAL)
        dial.data = Uri.parse("tel:$phoneNumber")
        // The dialer starts only if some activity can handle ACTION_DIAL; otherwise a persistent
        // dialog shows the no-dialer text with the number, and the dialog stays open.
        if (intentResolver.hasActivityHandler(dial)) {
            startActivity(dial)
            dismiss()
        } else {
            userNotifier.notifyUserPersistentWhiteDialog(activity, parentFragmentManager, getString(R.string.no_dialer_installed), phoneNumber)
        }
        bounceCop.actionCompleted()
    }

    override fun showPAOView(paoData: PAOData) {
        val intent = PAOActivity.getIntent(requireContext(), paoData)
        // Unlike showPAODialog, this path does not call bounceCop.actionCompleted.
        startActivityForResult(intent, 10)
    }

    override fun showPAODialog(paoData: PAOData) {
        // Passing this as listener routes the PAO dialog's date change back to onPAODateChange.
        PAODialog.newInstance(
                paoData,
                listener = this
        ).show(parentFragmentManager)
        bounceCop.actionCompleted()
    }

    override fun showOptions(
        showOptionTryAnotherCarryout: Boolean,
        showOptionSwitchToAlternateOrderType: Boolean,
        showOptionEnableForLater: Boolean,
        showOptionCallStore: Boolean
    ) {
        // Each flag makes its button VISIBLE or GONE; the buttons are then checked in the same
        // order, so with the first flag false and the second true, switchToBtn gets the highlight.
        binding.run {
            tryAnotherCarryoutBtn.visibility =
                if (showOptionTryAnotherCarryout) View.VISIBLE else View.GONE
            switchToBtn.visibility =
                if (showOptionSwitchToAlternateOrderType) View.VISIBLE else View.GONE
            paoButton.visibility =
                if (showOptionEnableForLater) View.VISIBLE else View.GONE
            callStoreBtn.visibility =
                if (showOptionCallStore) View.VISIBLE else View.GONE

            highlightFirstVisibleButton(
                listOf(
                    tryAnotherCarryoutBtn,
                    switchToBtn,
                    paoButton,
                    callStoreBtn
                )
            )
        }
    }

    /**
     * Only the first visible button is styled, and if none is visible nothing changes.
     */
    private fun highlightFirstVisibleButton(allButtons: List<SollaVelButton>) {
        for (button in allButtons) {
            if (button.visibility == View.VISIBLE) {
                setCustomButtonBackGroundAndTextColor(button)
                break
            }
        }
    }

    private fun setCustomButtonBackGroundAndTextColor(button: SollaVelButton) {
        button.setBackgroundResource(R.drawable.oval_rounded_button)
        button.setTextColor(ContextCompat.getColor(requireActivity(), R.color.txt_on_primary))
    }

    override fun launchStoreSearchDialog() {
        NearByZipCodeDialog.newInstance().show(parentFragmentManager)
    }

    override fun onPAODateChange(pickerMode: Int, destinationModel: DestinationModel?) {
        // Any date change finishes the host activity directly, whatever the picker mode or
        // destination.
        activity?.finish()
    }

}
