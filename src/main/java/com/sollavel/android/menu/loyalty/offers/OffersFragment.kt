/*
 * Hosts the offers list and must be a child of a fragment implementing RewardDataProvider, which
 * supplies the offer list and handles refresh. On every onStart the parent's offers go to the
 * presenter, which answers through the show* methods that toggle the list, empty and error views.
 * Row taps travel through the adapter to the shared presenter. The View side then opens
 * DealBuilderActivity, and its result comes back in onActivityResult. A progress dialog is added
 * by startProgressIndicator and found again by the same tag in stopCartUpdateProgress.
 */
package com.sollavel.android.menu.loyalty.offers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.databinding.FragmentOfferBinding
import com.sollavel.android.deal.DealBuilderActivity
import com.sollavel.android.images.ImageLoader
import com.sollavel.android.leanplum.LeanplumVariables
import com.sollavel.android.loyalty.offers.OfferHistoryBottomSheet
import com.sollavel.android.menu.MenuActivity
import com.sollavel.android.menu.loyalty.RewardDataProvider
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.service.model.v4.Offer
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BaseInformationDialogInteractionListener
import com.sollavel.android.views.BounceCop
import javax.inject.Inject

class OffersFragment : MvpViewFragment<OffersContract.Presenter>(),
    OffersContract.View {

    /**
     * Assigned in onCreateView; the private setter keeps every other class from replacing it.
     */
    var binding: FragmentOfferBinding by autoCleaned()
        private set

    private lateinit var adapter: OffersAdapter

    private lateinit var rewardDataProvider: RewardDataProvider

    @Inject
    lateinit var presenter: OffersContract.Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var timeHelper: TimeHelper

    @Inject
    lateinit var bounceCop: BounceCop

    override fun inject() {
        injector.inject(this)
    }

    /**
     * Checking the parent here means that refresh and onStart, which come later, can rely on
     * rewardDataProvider being set. Any other parent fails fast with IllegalStateException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        val parentFragment = parentFragment
        if (parentFragment !is RewardDataProvider) {
            throw IllegalStateException("Must be attached to a data provider")
        } else {
            this.rewardDataProvider = parentFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentOfferBinding.inflate(inflater, container, false)

        // A new adapter is built for each view creation and shares the injected presenter, so row
        // taps reach the same presenter that this fragment exposes.
        adapter = OffersAdapter(imageLoader, presenter, timeHelper)

        binding.listView.adapter = adapter

        binding.viewSpecialsButton.setOnClickListener(View.OnClickListener { launchSpecials() })

        // The retry button asks the parent to refresh instead of calling the presenter.
        binding.errorGroup.refreshPage.setOnClickListener(View.OnClickListener { rewardDataProvider.refresh() })

        binding.offerHistoryButton.setOnClickListener(View.OnClickListener { showOfferHistory() })

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // This runs on each start, so returning to the screen resends the parent's current list,
        // which may be null since sendOffers accepts a nullable list.
        presenter.sendOffers(rewardDataProvider.offerList)
    }

    /**
     * showOffers, showNoOffers and showError each set the list, empty text and error group so that
     * exactly one is visible. Only showError also hides the history button. Otherwise that button
     * keeps whatever showOfferHistoryButton or hideOfferHistoryButton last set.
     */
    override fun showOffers(offers: List<Offer>, offerAppliedToCart: Offer?) {
        binding.listView.visibility = View.VISIBLE
        binding.emptyTextView.visibility = View.GONE
        binding.errorGroup.root.visibility = View.GONE

        binding.viewSpecialsButton.visibility = View.VISIBLE

        adapter.setOffers(offers, offerAppliedToCart)
    }

    override fun showNoOffers() {
        binding.listView.visibility = View.GONE
        binding.emptyTextView.visibility = View.VISIBLE
        binding.errorGroup.root.visibility = View.GONE

        binding.viewSpecialsButton.visibility = View.VISIBLE
    }

    override fun showError() {
        binding.listView.visibility = View.GONE
        binding.emptyTextView.visibility = View.GONE
        binding.errorGroup.root.visibility = View.VISIBLE

        binding.viewSpecialsButton.visibility = View.GONE

        binding.offerHistoryButton.visibility = View.GONE
    }

    override fun startProgressIndicator() {
        val progressFragment = ProgressDialogFragment.newInstance()
        // The tag must match the one in stopCartUpdateProgress, or the dialog cannot be found and
        // removed.
        progressFragment.show(childFragmentManager, "PROGRESS_DIALOG_TAG!")
    }

    override fun stopCartUpdateProgress() {
        // If no dialog with the tag is present, nothing happens. commitAllowingStateLoss lets the
        // removal go through even after the fragment's state has been saved.
        val dialog = childFragmentManager.findFragmentByTag("PROGRESS_DIALOG_TAG!")
        dialog?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun showReplaceOfferNotification(clickedOffer: Offer) {
        getUserNotifier().notifyUserPersistentWhiteDialog(
            requireContext(),
            childFragmentManager,
            "",
            LeanplumVariables.maxRedeemableSwapMessage,
            getString(R.string.yes),
            getString(R.string.cancel),
            object : BaseInformationDialogInteractionListener {
                // Accepting calls offerSelected with the tapped offer, not replaceOffer. Cancel
                // has no handler here.
                override fun onAcceptButton() {
                    presenter.offerSelected(clickedOffer)
                }
            }
        )
    }

    private fun showOfferHistory() {
        val sheet = OfferHistoryBottomSheet()
        // The class's simple name serves as the fragment tag.
        sheet.show(childFragmentManager, OfferHistoryBottomSheet::class.simpleName)
    }

    private fun launchSpecials() {
        val bundle = Bundle()
        // MenuActivity reads both tab ids from this bundle when it relaunches as the new top.
        bundle.putInt("home_tab_id", 1002)
        bundle.putInt("nav_tab_id", R.id.navigation_home)
        MenuActivity.launchAsNewTop(requireActivity() as BaseInjectionActivity<*>, bundle)
    }

    override fun closeForSuccess() {
        getUserNotifier().notifyUserTransientWithAddToOrderToast(
            requireContext(),
            getString(R.string.single_click_add_to_cart_success)
        )
    }

    override fun closeForSuccessfullyUpdated() {
        getUserNotifier().notifyUserTransientWithAddToOrderToast(
            requireContext(),
            getString(R.string.single_click_replace_cart_success)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only OK results for request code 1001 are handled. A returned add-to-cart status is
        // shown as an error; without one, the presenter refreshes the applied offer. Every other
        // result is ignored.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("menu_activity_add_to_cart_status")) {
                getUserNotifier().notifyUserError(requireContext(), childFragmentManager, data.getStringExtra("menu_activity_add_to_cart_status"))
            } else {
                presenter.updateAppliedOffer()
            }
        }
    }

    override fun redeemOffer(dealId: Long, vendorRewardId: String) {
        DealBuilderActivity.launchDeal(
            dealId,
            vendorRewardId,
            requireActivity() as BaseInjectionActivity<*>,
            false)
    }

    override fun replaceOffer(dealId: Long, vendorRewardId: String, shopCartIdToReplace: String) {
        // Passes the cart entry id so the deal builder can swap out the offer currently in the
        // cart.
        DealBuilderActivity.launchReplaceDeal(
                requireActivity() as BaseInjectionActivity<*>,
                dealId,
                vendorRewardId,
                shopCartIdToReplace)
    }

    override fun showOfferHistoryButton() {
        binding.offerHistoryButton.visibility = View.VISIBLE
    }

    override fun hideOfferHistoryButton() {
        binding.offerHistoryButton.visibility = View.GONE
    }

    override fun showEmptyDealMessage() {
        getUserNotifier().notifyUserError(requireContext(), childFragmentManager, getString(R.string.deal_temporarily_unavailable))
    }

    /**
     * Hands the base class the same injected instance that the adapter uses.
     */
    override fun retrieveAssociatedPresenterInstance(): OffersContract.Presenter {
        return presenter
    }

    companion object {
        /**
         * Takes no arguments, because all data comes from the parent RewardDataProvider.
         */
        fun getInstance() = OffersFragment()
    }
}
