/*
 * Shows the inbox screen: a list of messages that can be tapped or swiped away, plus the dialogs
 * the presenter asks for. The injected presenter drives the screen through the View callbacks, and
 * list changes go to InboxAdapter. The adapter sends row taps and swipe deletions straight back to
 * the presenter. A promo or deal confirmation dialog moves through progress states via
 * onConfirmClick, promoDealValidated and enablePromoDealApply, and promoDealApplied closes the
 * screen with RESULT_OK. onMyCreate must run before any callback that touches binding or
 * inboxAdapter, since both are lateinit.
 */
package com.sollavel.android.inbox

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.sollavel.android.R
import com.sollavel.android.analytics.ReportScreenNameOnResume
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.ActivityInboxBinding
import com.sollavel.android.inbox.data.model.InboxMessage
import com.sollavel.android.menu.promo.PromoWorkerFragment
import com.sollavel.android.notifications.PushNotificationTriageActivity
import com.sollavel.android.views.BounceCop
import com.sollavel.android.views.DividerItemDecoration
import com.sollavel.android.views.notifier.DialogAssistant
import com.sollavel.android.views.swipe.SwipeToDeleteCallback
import javax.inject.Inject

@ReportScreenNameOnResume("appInbox")
class InboxActivity : BaseInjectionActivity<InboxContract.Presenter>(), InboxContract.View {

    @Inject
    lateinit var presenter: InboxContract.Presenter

    @Inject
    lateinit var dialogAssistant: DialogAssistant

    @Inject
    lateinit var bounceCop: BounceCop

    private lateinit var inboxAdapter: InboxAdapter

    /**
     * Held so that later presenter callbacks, the click listeners and onStop can reach the dialog
     * last shown; each new display replaces the reference.
     */
    private var confirmationDialog: AlertDialog? = null
    private var informationDialog: AlertDialog? = null

    lateinit var binding: ActivityInboxBinding

    companion object {
        /**
         * Starts the screen for a result, so the caller can receive the RESULT_OK set in
         * promoDealApplied.
         */
        fun launch(context: BaseInjectionActivity<*>) {
            context.startActivityForResultWhenWeAreInTheForeground(Intent(context, InboxActivity::class.java), 1234)
        }
    }

    override fun findBridgeFragmentTagName(): String {
        return InboxContract::class.java.name
    }

    override fun retrieveAssociatedPresenterInstance(): InboxContract.Presenter {
        return presenter
    }

    override fun inject() {
        injector.inject(this)
    }

    /**
     * showEmptyInbox and showInboxList mirror each other: after either call, exactly one of the
     * list and the empty layout is visible.
     */
    override fun showEmptyInbox() {
        binding.inboxMessages.visibility = View.GONE
        binding.emptyInboxLayout.root.visibility = View.VISIBLE
    }

    override fun showInboxList() {
        binding.inboxMessages.visibility = View.VISIBLE
        binding.emptyInboxLayout.root.visibility = View.GONE
    }

    /**
     * Promos and deals both go through applyPromoDeal; the identifier that does not apply is sent
     * as an empty string, so both extras are always present.
     */
    override fun applyPromo(promoCode: String) {
        applyPromoDeal(promoCode, "")
    }

    override fun applyDeal(dealId: String) {
        applyPromoDeal("", dealId)
    }

    override fun onInboxUpdate(messages: List<InboxMessage>) {
        inboxAdapter.setData(messages)
    }

    override fun displayConfirmationMessage(message: InboxMessage) {
        displayConfirmationMessage(message, false)
    }

    override fun displayConfirmationMessageWithProgress(message: InboxMessage) {
        displayConfirmationMessage(message, true)
    }

    /**
     * The dismiss callback marks the message read without any promo or deal action, then closes
     * the dialog; bounceCop is told the action completed after the dialog is shown.
     */
    override fun displayInformationMessage(message: InboxMessage) {
        informationDialog = dialogAssistant.showInformationDialog(
            this,
            message.title,
            message.message
        ) {
            presenter.markMessageAsReadWithNoAction(message)
            it.dismiss()
        }
        informationDialog?.show()
        bounceCop.actionCompleted()
    }

    /**
     * Called once the presenter accepts the promo or deal; the isShowing check skips the dismiss
     * when no dialog was created or it was already dismissed, for example by onStop.
     */
    override fun promoDealValidated() {
        if (confirmationDialog?.isShowing == true) confirmationDialog?.dismiss()
    }

    /**
     * RESULT_OK must be set before finish so that it reaches the activity that launched this
     * screen for a result.
     */
    override fun promoDealApplied() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Turns the progress off again but leaves the dialog open so the user can retry or cancel; it
     * stays non-cancelable, because onConfirmClick set that and nothing here resets it.
     */
    override fun enablePromoDealApply() {
        if (confirmationDialog?.isShowing == true) {
            dialogAssistant.setProgress(confirmationDialog, false)
        }
    }

    /**
     * Order matters: binding must exist before the action bar and list use it, and the list setup
     * creates inboxAdapter, which onInboxUpdate needs.
     */
    override fun onMyCreate(savedInstanceState: Bundle?) {
        binding = ActivityInboxBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpActionBar()
        setUpRecyclerView()
        setUpPromoWorkerFragment()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts as back, and returning true marks the event handled so
            // the superclass never sees it.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Dismissing here leaves no dialog open while the activity is stopped; the references stay
     * set, so the isShowing checks in later callbacks read false.
     */
    override fun onStop() {
        super.onStop()
        confirmationDialog?.dismiss()
        informationDialog?.dismiss()
    }

    private fun applyPromoDeal(promoCode: String, dealId: String) {
        startActivityWhenWeAreInTheForeground(
            Intent(
                this,
                PushNotificationTriageActivity::class.java
            )
                .putExtra("promoId", promoCode)
                .putExtra("dealId", dealId)
        )
    }

    /**
     * showProgress picks the starting state: false opens with Apply ready, and true opens it
     * already busy; setProgress runs after show, so it acts on a dialog already on screen.
     */
    private fun displayConfirmationMessage(message: InboxMessage, showProgress: Boolean) {
        confirmationDialog = dialogAssistant.createPositiveNegativeDialog(
            this,
            message.title,
            message.message,
            getString(R.string.apply),
            onConfirmClick(this, message),
            getString(R.string.cancel),
            onCancelClick(this, message)
        )
        confirmationDialog?.show()
        dialogAssistant.setProgress(confirmationDialog, showProgress)
        bounceCop.actionCompleted()
    }

    private fun setUpActionBar() {
        setSupportActionBar(binding.toolBar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.arrow_left)
        }
    }

    /**
     * The adapter gets the presenter directly, so row taps and swipe deletions reach it without
     * passing through this activity.
     */
    private fun setUpRecyclerView() {
        inboxAdapter = InboxAdapter(presenter, bounceCop)
        binding.inboxMessages.run {
            addItemDecoration(DividerItemDecoration(this@InboxActivity, 16, 16, 1))
            adapter = inboxAdapter
        }
        // A swipe deletes the row through the adapter, which also tells the presenter; the adapter
        // read back from the RecyclerView is the inboxAdapter set just above.
        val swipeHandler = object : SwipeToDeleteCallback(this) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                (binding.inboxMessages.adapter as InboxAdapter).removeAt(viewHolder.bindingAdapterPosition)
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.inboxMessages)
    }

    /**
     * The tag lookup stops a second PromoWorkerFragment from being added when the activity is
     * recreated and the fragment manager has already restored the first one.
     */
    private fun setUpPromoWorkerFragment() {
        if (supportFragmentManager.findFragmentByTag("promo_worker_tag") == null) {
            supportFragmentManager.beginTransaction()
                .add(PromoWorkerFragment(), "promo_worker_tag")
                .commit()
        }
    }

    /**
     * Cancel marks the message read with no promo or deal action and closes the dialog.
     */
    private fun onCancelClick(activity: InboxActivity, message: InboxMessage): View.OnClickListener {
        return View.OnClickListener {
            activity.presenter.markMessageAsReadWithNoAction(message)
            activity.confirmationDialog?.dismiss()
        }
    }

    /**
     * Confirm does not dismiss the dialog: it shows progress and blocks back and outside-touch
     * cancelling while the presenter marks the message read, then waits for promoDealValidated to
     * dismiss it or for enablePromoDealApply to stop the progress.
     */
    private fun onConfirmClick(activity: InboxActivity, message: InboxMessage): View.OnClickListener {
        return View.OnClickListener {
            activity.dialogAssistant.setProgress(activity.confirmationDialog, true)
            activity.confirmationDialog?.setCancelable(false)
            activity.presenter.markMessageAsRead(message)
        }
    }
}
