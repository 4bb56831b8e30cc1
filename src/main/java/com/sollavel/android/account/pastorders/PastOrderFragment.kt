/*
 * Shows the user's past orders and lets the list be expanded and collapsed. The presenter pushes
 * PastOrdersViewModel values holding a top list and an other list, and updatePastOrders compares
 * them with what the adapter already holds. From that it collapses the list, shows the top orders,
 * appends the rest or clears the list. Taps in the adapter go straight to the presenter, which
 * calls back here to open order details or web pages.
 */
package com.sollavel.android.account.pastorders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sollavel.android.R
import com.sollavel.android.app.BaseInjectionActivity
import com.sollavel.android.databinding.FragmentPastOrdersBinding
import com.sollavel.android.mvp.MvpViewFragment
import com.sollavel.android.orderdetail.OrderDetailActivity
import com.sollavel.android.orderdetail.OrderDetailContract
import com.sollavel.android.pastorders.PastOrdersViewModel
import com.sollavel.android.utils.autoCleaned
import com.sollavel.android.web.WebViewActivity
import javax.inject.Inject

class PastOrderFragment : MvpViewFragment<PastOrderFragmentContract.Presenter>(), PastOrderFragmentContract.View {

    @Inject internal lateinit var presenter: PastOrderFragmentContract.Presenter

    /**
     * Created with the fragment, not the view, so it outlives view recreation and is attached to
     * the recycler again after each update.
     */
    internal var pastOrderAdapter = PastOrderFragmentAdapter()

    var binding: FragmentPastOrdersBinding by autoCleaned()
        private set

    override fun inject() {
        injector.inject(this)
    }

    override fun retrieveAssociatedPresenterInstance(): PastOrderFragmentContract.Presenter = presenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The presenter must already be injected here, because reading the lateinit property
        // otherwise throws. Adapter callbacks such as taps go to it directly.
        pastOrderAdapter.setInteractionListener(presenter)

        binding = FragmentPastOrdersBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun trackMyPizza(papaTrackUrl: String, transactionId: Long, storeId: Int) {
        // Opens the tracking page in an in-app web view; only the URL and a fixed title are passed
        // on.
        startActivity(WebViewActivity.newIntent(requireContext(), papaTrackUrl, getString(R.string.papa_track_title)))
    }

    override fun launchPastOrder(orderId: Long) {
        // The host activity must be a BaseInjectionActivity, because the cast throws for any other
        // activity or for no activity.
        OrderDetailActivity.launchForResult(activity as BaseInjectionActivity<*>, orderId, null, OrderDetailContract.Type.PAST_ORDER)
    }

    override fun openPostTipUrl(postTripUrl: String) {
        startActivity(WebViewActivity.newIntent(requireContext(), postTripUrl, getString(R.string.post_tip_title)))
    }

    override fun updatePastOrders(pastOrdersViewModel: PastOrdersViewModel) {
        // Collapsed list: collapse back to the top orders or show them; extended list: append the remaining orders
        val partialListShown = pastOrdersViewModel.top.isNotEmpty() && !pastOrderAdapter.`getViewingExtendedList$android_release`()
        if(partialListShown) {
            // The adapter still holds the other orders, so this is a collapse. With top of 3 and
            // other of 4, it removes 4 rows starting at position 4, which is the top size plus one
            // row.
            if(pastOrderAdapter.ordersList.isNotEmpty() && pastOrdersViewModel.other.isNotEmpty() && pastOrderAdapter.ordersList.containsAll(pastOrdersViewModel.other)){
                pastOrderAdapter.`removeOrders$android_release`(pastOrdersViewModel.other)
                pastOrderAdapter.notifyItemRangeRemoved(pastOrdersViewModel.top.size + 1, pastOrdersViewModel.other.size)
                binding.pastOrdersFragmentRecyclerView.adapter = pastOrderAdapter
                return
            }
            // First display or a refresh: show only the top orders and flag whether an extra set
            // can be revealed.
            pastOrderAdapter.`setPastOrders$android_release`(pastOrdersViewModel.top)
            pastOrderAdapter.`setAreMoreOrdersAvailable$android_release`(pastOrdersViewModel.other.isNotEmpty())
            pastOrderAdapter.notifyDataSetChanged()
        }
        else if(!partialListShown){
            if(pastOrdersViewModel.top.isNotEmpty() || pastOrdersViewModel.other.isNotEmpty()) {
                // Appending only when not all of the other orders are present keeps repeated calls
                // from adding them twice. With top of 3 and other of 4, 4 rows are inserted
                // starting at position 4.
                if(!pastOrderAdapter.ordersList.containsAll(pastOrdersViewModel.other)) {
                    pastOrderAdapter.`addMoreOrders$android_release`(pastOrdersViewModel.other)
                    pastOrderAdapter.notifyItemRangeInserted(pastOrdersViewModel.top.size + 1, pastOrdersViewModel.other.size)
                }
            }
            else{
                // Both lists are empty, so the adapter is emptied.
                pastOrderAdapter.`clear$android_release`()
                pastOrderAdapter.notifyDataSetChanged()
            }
        }
        binding.pastOrdersFragmentRecyclerView.adapter = pastOrderAdapter
    }

    /**
     * Called by the presenter when loading fails, so no stale orders stay on screen.
     */
    override fun clearAdapter(){
        pastOrderAdapter.`clear$android_release`()
        pastOrderAdapter.notifyDataSetChanged()
    }

    companion object {

        val TAG = "PastOrderFragment"

        fun newInstance(): PastOrderFragment {

            return PastOrderFragment()
        }
    }
}
