package com.sollavel.android.menu.loyalty.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.sollavel.android.R
import com.sollavel.android.app.TimeHelper
import com.sollavel.android.databinding.FragmentLoyaltyHistoryBinding
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.service.model.v4.LoyaltyHistoryPoint
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.views.BounceCop
import javax.inject.Inject
import org.joda.time.DateTime
/**
 * Loyalty history fragment that displays the rewards program activity.
 */
class LoyaltyHistoryFragment: MvpViewFragment<LoyaltyHistoryContract.Presenter>(), LoyaltyHistoryContract.View {

    @Inject
    internal lateinit var bounceCop: BounceCop

    @Inject
    internal lateinit var timeHelper: TimeHelper

    @Inject
    internal lateinit var presenter: LoyaltyHistoryContract.Presenter

    var binding: FragmentLoyaltyHistoryBinding by autoCleaned()
        private set

    @VisibleForTesting
    lateinit var adapter: LoyaltyHistoryViewAdapter

    override fun inject() {
        injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val myBinding = FragmentLoyaltyHistoryBinding.inflate(inflater, container, false)

        binding = myBinding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is lateinit and created here, so calling clearData or showHistory before
        // onViewCreated throws UninitializedPropertyAccessException.
        adapter = LoyaltyHistoryViewAdapter(requireContext(), presenter, timeHelper)
        binding.loyaltyHistoryRecyclerView.adapter = adapter
    }

    /**
     * Adds the events to the adapter along with whether more can be loaded.
     */
    private fun addEvents(historyPoints: List<LoyaltyHistoryPoint>, hasMore: Boolean) {
        // toList gives the adapter its own copy of the caller's list.
        adapter.addEvents(historyPoints.toList(), hasMore)
    }

    /**
     * Clear the loaded history data.
     */
    override fun clearData() {
        adapter.clear()
    }

    /**
     * Hide the progress indicator.
     */
    override fun hideProgressIndicator() {
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Show the error page with a refresh action when [date] is null, otherwise an error dialog.
     * @param date The date of the failed request, or null.
     */
    override fun showFailedPage(date: DateTime?) {
        // This is called on both failure and success, before any view changes.
        bounceCop.actionCompleted()

        // A null date replaces the list with the full-page error and its refresh action. A dated
        // failure only shows a dialog and leaves the loaded list in place.
        if (date == null) {
            showOrHideErrorMessageOrEvents(true)

            binding.errorGroup.refreshPage.setOnClickListener({ presenter.retrieveHistory() })
        } else {
            userNotifier.notifyUserErrorWhiteDialog(context, childFragmentManager, getString(R.string.loyalty_history_error_message))
        }
    }

    /**
     * Show the history display.
     * @param historyPoints The list of loyalty history points to show.
     * @param hasMore True if more history can be loaded.
     */
    override fun showHistory(historyPoints: List<LoyaltyHistoryPoint>, hasMore: Boolean) {
        bounceCop.actionCompleted()

        // The error group is hidden first. The list visibility set here is then overridden by the
        // call below.
        showOrHideErrorMessageOrEvents(false)

        addEvents(historyPoints, hasMore)

        // New points are appended, so earlier pages count. The list stays visible while hasMore is
        // true even with no events, and the no-items message shows only when nothing is loaded and
        // nothing more can be.
        showOrHideEventsOrNoItemsMessage(adapter.containsEvents() || hasMore)
    }

    /**
     * Show or hide the appropriate events and message based upon the availability of events.
     * @param show True, if the error message should be shown otherwise, false.
     */
    private fun showOrHideErrorMessageOrEvents(show: Boolean) {
        binding.loyaltyHistoryRecyclerView.visibility = if (show) View.GONE else View.VISIBLE
        binding.errorGroup.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Show or hide the appropriate events and message based upon the availability of events.
     * @param show True if the events should be shown, and the no status message hidden; otherwise,
     *             the opposite.
     */
    private fun showOrHideEventsOrNoItemsMessage(show: Boolean) {
        binding.apply {
            loyaltyHistoryRecyclerView.visibility = if (show) View.VISIBLE else View.GONE
            noItemsMessage.visibility = if (show) View.GONE else View.VISIBLE
        }
    }

    /**
     * While data is loading, show the progress indicator.
     */
    override fun showProgressIndicator() {
        binding.progressBar.visibility = View.VISIBLE
    }

    /**
     * Returns the presenter associated with this view.
     * @return The presenter for this view.
     */
    override fun retrieveAssociatedPresenterInstance(): LoyaltyHistoryContract.Presenter {
        return presenter
    }
}
