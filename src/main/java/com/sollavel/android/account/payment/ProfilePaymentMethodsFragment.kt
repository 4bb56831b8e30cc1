/*
 * Shows the user's saved credit cards in a recycler list and passes delete and edit actions to the
 * presenter. The presenter drives the screen through the View methods. setPaymentMethods replaces
 * the list with a header followed by the cards. showNoAdditionalCardsCanBeAdded appends a notice
 * below the list, and showNoSavedPayments swaps the list for an empty-state view. A delete asks
 * for confirmation in a dialog before the presenter is called. The adapter is created in
 * onViewCreated, so list updates only work after that has run.
 */
package com.sollavel.android.account.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.cart.items.Spacer
import com.sollavel.android.customer.CreditCard
import com.sollavel.android.databinding.FragmentProfilePaymentMethodsBinding
import com.sollavel.android.location.storesearch.delivery.SmallSpacerRenderer
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.PopUpMenuInflater
import com.sollavel.android.views.notifier.DialogAssistant
import com.sollavel.android.views.renderer.CompositeRenderer
import com.sollavel.android.views.renderer.Header
import com.sollavel.android.views.renderer.HeaderRenderer
import com.sollavel.android.views.renderer.Message
import com.sollavel.android.views.renderer.MessageRenderer
import com.sollavel.android.views.renderer.Renderable

import javax.inject.Inject


class ProfilePaymentMethodsFragment : MvpViewFragment<ProfilePaymentMethodsContract.Presenter>(),
                                      ProfilePaymentMethodsContract.View {

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var popUpMenuInflater: PopUpMenuInflater

    @Inject
    lateinit var dialogAssistant: DialogAssistant

    @Inject
    lateinit var presenter: ProfilePaymentMethodsContract.Presenter

    /**
     * Assigned only in onViewCreated; a presenter callback that arrives before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerAdapter: RVRendererAdapter<Renderable>
    /**
     * Replaced each time a confirmation is shown; both button listeners read this field when
     * clicked, so they dismiss the most recently created dialog.
     */
    private lateinit var confirmDeleteDialog: AlertDialog

    /**
     * Set in onCreateView and read by every method that touches views.
     */
    var binding by autoCleaned<FragmentProfilePaymentMethodsBinding>()
        private set

    override fun inject() = injector.inject(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentProfilePaymentMethodsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One renderer for each kind of row the list can hold: headers, cards, messages and
        // spacers.
        val renderer =
                CompositeRenderer(listOf(HeaderRenderer(2).apply { setAllCaps(true) },
                                         CreditCardRenderer(popUpMenuInflater, presenter, bounceCop),
                                         MessageRenderer(),
                                         SmallSpacerRenderer()))

        val binder = RendererBuilder<Renderable>()
        // Registers the composite's renderers with the builder, which the adapter uses to draw
        // each item.
        renderer.bindAll(binder)
        binding.savedPaymentMethodRecycler.layoutManager = LinearLayoutManager(activity)
        // Starts with an empty list that setPaymentMethods later fills.
        recyclerAdapter = RVRendererAdapter(binder, ListAdapteeCollection(ArrayList()))
        binding.savedPaymentMethodRecycler.adapter = recyclerAdapter
    }

    override fun retrieveAssociatedPresenterInstance() = presenter

    override fun showProgress() {
        // Does nothing when the fragment has no activity; hideProgress finds the dialog through
        // the same tag.
        activity?.supportFragmentManager?.let { ProgressDialogFragment.newInstance().show(it, PROGRESS_DIALOG_TAG) }
    }

    override fun hideProgress() {
        val progressDialog = activity?.supportFragmentManager?.findFragmentByTag(PROGRESS_DIALOG_TAG)
        // Allowing state loss lets the dialog be removed even if the activity has already saved
        // its state.
        progressDialog?.let { activity?.supportFragmentManager?.beginTransaction()?.remove(it)?.commitAllowingStateLoss() }
    }

    override fun setPaymentMethods(creditCards: List<CreditCard>) {
        // Clearing first means repeated calls do not stack rows; with three cards the adapter
        // holds four items, the header and then the cards.
        recyclerAdapter.clear()
        recyclerAdapter.add(Header(R.string.saved_payments))
        recyclerAdapter.addAll(creditCards)
        recyclerAdapter.notifyDataSetChanged()
        binding.noSavedPayments.visibility = View.GONE
        binding.savedPaymentMethodRecycler.visibility = View.VISIBLE
    }

    override fun showNoAdditionalCardsCanBeAdded() {
        // Appends after whatever the adapter already holds, so calling this after
        // setPaymentMethods places the spacer and message below the last card.
        recyclerAdapter.add(Spacer())
        recyclerAdapter.add(Message(getString(R.string.max_credit_cards_met)))
    }

    override fun showNoSavedPayments() {
        binding.noSavedPayments.visibility = View.VISIBLE
        binding.savedPaymentMethodRecycler.visibility = View.GONE
    }

    override fun showGenericError() {
        userNotifier.notifyUserError(context, activity?.supportFragmentManager, getString(R.string.delete_card_general_error))
    }

    override fun reportError(errorMessage: String) {
        userNotifier.notifyUserError(context, activity?.supportFragmentManager, errorMessage)
    }

    override fun showCardRemovalConfirmationDialog(creditCard: CreditCard) {
        // The card's last four digits are formatted with the mask string and then placed into the
        // delete message.
        val lastFour = getString(R.string.card_number_mask, creditCard.lastFour)
        confirmDeleteDialog = dialogAssistant.createPositiveNegativeDialog(requireContext(),
                                                                           getString(R.string.delete_card_title),
                                                                           getString(R.string.delete_card_message, lastFour),
                                                                           getString(R.string.ok),
                                                                           View.OnClickListener {
                                                                               // The card id is converted to Int before the removal
                                                                               // request, and the dialog closes right after.
                                                                               presenter.removeCard(creditCard.cardId.toInt())
                                                                               confirmDeleteDialog.dismiss()
                                                                           },
                                                                           getString(R.string.cancel),
                                                                           View.OnClickListener {
                                                                               confirmDeleteDialog.dismiss()
                                                                               // The cancel button releases bounceCop here, while
                                                                               // the OK path leaves that to the code handling the
                                                                               // removal.
                                                                               bounceCop.actionCompleted()
                                                                           })
        confirmDeleteDialog.show()
        // Covers dismissal by back press or an outside tap, which does not go through the cancel
        // button's listener.
        confirmDeleteDialog.setOnCancelListener { bounceCop.actionCompleted() }
    }

    override fun launchEditCreditCard(creditCard: CreditCard) {
        AddPaymentMethodActivity.launchInEditMode(context, creditCard)
    }

    companion object {

        /**
         * Shared by showProgress and hideProgress so the dialog can be found again by tag.
         */
        const val PROGRESS_DIALOG_TAG = "PROGRESS_DIALOG_TAG!"

        fun newInstance() = ProfilePaymentMethodsFragment()
    }
}
