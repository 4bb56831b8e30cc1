/*
 * Hosts the offer history list in a frameless bottom sheet as the view side of the offer history
 * contract. onCreateView builds the binding and an empty adapter. The presenter then drives the
 * sheet through showProgress, showOfferHistory and showError, and the load-more row sends further
 * requests back to it.
 */
package com.sollavel.android.loyalty.offers

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sollavel.android.R
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.databinding.BottomSheetOfferHistoryBinding
import com.sollavel.android.mvp.MvpBottomSheetDialogFragment
import com.sollavel.android.service.model.v4.LoyaltyHistoryPoint
import com.sollavel.android.utils.autoCleaned

import javax.inject.Inject

/**
 * Offer History Bottom Sheet to display a user's offer history
 *
 */
class OfferHistoryBottomSheet : MvpBottomSheetDialogFragment<OfferHistoryContract.Presenter>(), OfferHistoryContract.View {

    @Inject
    lateinit var presenter: OfferHistoryContract.Presenter

    /**
     * Fills the injected presenter, which retrieveAssociatedPresenterInstance returns, so
     * injection has to come before that call.
     */
    override fun inject() {
        injector.inject(this)
    }

    var binding: BottomSheetOfferHistoryBinding by autoCleaned()
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetOfferHistoryBinding.inflate(inflater, container, false)

        with(binding) {
            // Each new view starts with a fresh empty adapter, and every batch from the presenter
            // is appended to it.
            recyclerView.adapter = OfferHistoryAdapter(TimeHelper())

            closeButton.setOnClickListener {
                dismiss()
            }
        }

        return binding.root
    }

    /**
     * The safe cast skips the append, rather than throwing, if the list holds some other adapter.
     */
    override fun showOfferHistory(data: List<LoyaltyHistoryPoint>, hasEarlierEvents: Boolean) {
        (binding.recyclerView.adapter as? OfferHistoryAdapter)?.addData(data)
        binding.loadSwitcherView.showPrimary()

        binding.loadMoreView.apply {
            // Without earlier events the row becomes a plain end-of-history label with no click
            // handler and no background.
            if (!hasEarlierEvents) {
                text = getString(R.string.end_offer_history)
                setOnClickListener(null)
                background = null
            } else {
                text = getString(R.string.load_more)
                setOnClickListener {
                    presenter.loadMoreClicked()
                }

                // Resolves the theme's selectableItemBackground into this TypedValue; its
                // resourceId gives the row touch feedback while it is clickable.
                with(TypedValue()) {
                    context.theme.resolveAttribute(
                        android.R.attr.selectableItemBackground,
                        this,
                        true
                    )
                    setBackgroundResource(resourceId)
                }
            }
        }
    }

    override fun showProgress() {
        binding.loadSwitcherView.showSecondary()
    }

    override fun showError() {
        binding.loadSwitcherView.showPrimary()
        userNotifier.notifyUserErrorWhiteDialog(
            requireContext(),
            childFragmentManager,
            getString(R.string.fatal_error)
        )
    }

    override fun retrieveAssociatedPresenterInstance(): OfferHistoryContract.Presenter = presenter
}
