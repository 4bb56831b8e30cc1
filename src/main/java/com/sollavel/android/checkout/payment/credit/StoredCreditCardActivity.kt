/*
 * Shows the customer's stored credit cards in a list and passes user actions to the injected
 * presenter, which calls back through the view methods to render cards, toggle progress, ask for
 * removal confirmation or finish. Each row is drawn by a CreditCardRenderer that receives the same
 * presenter and bounceCop, so row actions reach the presenter directly. A chosen card goes back to
 * the caller with RESULT_OK as a parceled extra under STORED_CARD_INFORMATION, and a successful
 * new-card entry is handed straight back to the caller. configureRecycler needs the binding, so
 * onMyCreate inflates it first.
 */
package com.sollavel.android.checkout.payment.credit

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.fullstory.FS
import com.sollavel.android.R
import com.sollavel.android.account.ProgressDialogFragment
import com.sollavel.android.account.payment.AddPaymentMethodActivity
import com.sollavel.android.account.payment.CreditCardRenderer
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.customer.CreditCard
import com.sollavel.android.databinding.ActivityStoredCardsBinding
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.PopUpMenuInflater
import com.sollavel.android.views.notifier.DialogAssistant
import javax.inject.Inject
import org.parceler.Parcels
import com.pedrogomez.renderers.ListAdapteeCollection
import com.pedrogomez.renderers.RVRendererAdapter
import com.pedrogomez.renderers.RendererBuilder

class StoredCreditCardActivity : BaseInjectionActivity<StoredCreditCardContract.Presenter>(), StoredCreditCardContract.View {

    lateinit var binding: ActivityStoredCardsBinding

    private lateinit var creditCardAdapter: RVRendererAdapter<CreditCard>

    @Inject
    lateinit var presenter: StoredCreditCardContract.Presenter

    @Inject
    lateinit var popUpMenuInflater: PopUpMenuInflater

    @Inject
    lateinit var bounceCop: BounceCop

    @Inject
    lateinit var dialogAssistant: DialogAssistant

    private lateinit var confirmDeleteDialog: AlertDialog

    companion object {
        /**
         * Request code for card entry started with startActivityForResult; onActivityResult acts
         * only on this code.
         */
        const val ADD_NEW_CARD_REQUEST_CODE = 5000
        const val STORED_CARD_INFORMATION = "STORED_CARD_INFORMATION"

        fun newIntent(context: Context): Intent = Intent(context, StoredCreditCardActivity::class.java)
    }

    /**
     * One renderer type is bound for CreditCard, so every row in the list uses CreditCardRenderer.
     */
    private fun configureRecycler() {
        val rendererRegistry = RendererBuilder<CreditCard>().apply {
            bind(CreditCard::class.java, CreditCardRenderer(popUpMenuInflater, presenter, bounceCop))
        }

        creditCardAdapter = RVRendererAdapter(rendererRegistry)

        binding.storedPayments.adapter = creditCardAdapter
    }

    override fun findBridgeFragmentTagName(): String = StoredCreditCardActivity::class.java.name

    /**
     * The card is wrapped with Parceler so it can travel in the Intent extras; the caller unwraps
     * it from STORED_CARD_INFORMATION.
     */
    override fun finishWithStoredCard(creditCard: CreditCard) {
        val returnIntent = Intent()
        returnIntent.putExtra(STORED_CARD_INFORMATION, Parcels.wrap(creditCard))
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun hideProgress() {
        // Looks up the same tag that showProgress uses; nothing happens if no progress dialog is
        // showing, and commitAllowingStateLoss lets the removal go through even after the activity
        // state has been saved.
        val fragment = supportFragmentManager.findFragmentByTag("PROGRESS_DIALOG_TAG!")
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
    }

    override fun inject() {
        injector.inject(this)
    }

    override fun launchEditCreditCard(creditCard: CreditCard) {
        AddPaymentMethodActivity.launchInEditMode(this, creditCard, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful new-card result is forwarded; the entry activity's data Intent becomes
        // this activity's result unchanged, then this activity finishes.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                ADD_NEW_CARD_REQUEST_CODE -> {
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityStoredCardsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        configureRecycler()

        binding.addPaymentButton.setOnClickListener {
            presenter.addNewPayment()
        }

        // Tags the whole layout with the fs-mask class so FullStory session capture masks the card
        // details.
        FS.addClass(binding.root, "fs-mask")
    }

    override fun reportError(errorMessage: String) {
        userNotifier.notifyUserError(this, supportFragmentManager, errorMessage)
    }

    override fun retrieveAssociatedPresenterInstance(): StoredCreditCardContract.Presenter = presenter

    override fun showCardRemovalConfirmationDialog(creditCard: CreditCard) {
        // With a brand name the message names the brand and the last four digits; a null or blank
        // name falls back to the message with only the last four.
        val dialogMessage = if (!creditCard.paymentTypeName.isNullOrBlank()) {
            getString(R.string.delete_card_message, creditCard.paymentTypeName, creditCard.lastFour)
        } else {
            getString(R.string.delete_card_message_missing_brand, creditCard.lastFour)
        }

        // The dialog is kept in a field because the button lambdas read it only when clicked,
        // after the assignment has finished, to dismiss it.
        confirmDeleteDialog = dialogAssistant.createPositiveNegativeDialog(
            this,
            getString(R.string.delete_card_title),
            dialogMessage,
            getString(R.string.ok),
            {
                presenter.removeCard(creditCard.cardId!!.toInt())
                confirmDeleteDialog.dismiss()
            },
            getString(R.string.cancel),
            {
                confirmDeleteDialog.dismiss()
                // Declining tells bounceCop the action is over.
                bounceCop.actionCompleted()
            }
        )

        confirmDeleteDialog.show()

        // A cancel by back press or outside touch skips both buttons, so bounceCop is signalled
        // here as well.
        confirmDeleteDialog.setOnCancelListener {
            bounceCop.actionCompleted()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun showCards(creditCards: List<CreditCard>, disableAddPayment: Boolean) {
        // The whole list is swapped and redrawn at once, hence notifyDataSetChanged and the lint
        // suppression.
        creditCardAdapter.setCollection(ListAdapteeCollection(creditCards))
        creditCardAdapter.notifyDataSetChanged()
        if (disableAddPayment) {
            binding.addPaymentButton.hide()
        } else {
            binding.addPaymentButton.show()
        }
    }

    override fun showGenericError() {
        userNotifier.notifyUserError(this, supportFragmentManager,
            getString(R.string.delete_card_general_error))
    }

    override fun showProgress() {
        ProgressDialogFragment.newInstance().show(supportFragmentManager, "PROGRESS_DIALOG_TAG!")
    }

    override fun startCreditCardEntry(needsResult: Boolean) {
        // With needsResult the entry's result returns to onActivityResult under
        // ADD_NEW_CARD_REQUEST_CODE; otherwise FLAG_ACTIVITY_FORWARD_RESULT sends the entry's
        // result to this activity's own caller and this activity finishes at once.
        if (needsResult) {
            startActivityForResult(CreditCardEntryActivity.newIntent(this), ADD_NEW_CARD_REQUEST_CODE)
        } else {
            val creditCardActionIntent = CreditCardEntryActivity.newIntent(this)
            creditCardActionIntent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
            startActivity(creditCardActionIntent)
            finish()
        }
    }
}
